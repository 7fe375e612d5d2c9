/*
 * Binds a ConstraintLayout-rooted layout and exposes two TextViews and one ShapeText. A binding
 * can only be created through inflate or bind. bind looks the three children up by id and throws
 * if any is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class ListWsyChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final ShapeText tvPrice;

  private ListWsyChargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvExtra, @NonNull ShapeText tvPrice) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvExtra = tvExtra;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWsyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWsyChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attach is false. When
    // attachToParent is true, parent must be non-null, since the code then calls parent.addView
    // itself.
    View root = inflater.inflate(R.layout.kq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWsyChargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order: adb, then ahh, then akq. The first one missing ends the
      // block, so the later ids are never checked.
      id = R.id.adb;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.ahh;
      TextView tvExtra = rootView.findViewById(id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.akq;
      // The found view is assigned straight to ShapeText, so a view with id akq of another type
      // fails with a ClassCastException rather than the missing-view exception.
      ShapeText tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ListWsyChargeBinding((ConstraintLayout) rootView, tvAmount, tvExtra, tvPrice);
    }
    // Example: if adb and ahh resolve but akq does not, id holds R.id.akq, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
