/*
 * Binds a PercentFrameLayout-rooted layout with five children: three TextViews, a plain View and a
 * LinearLayout held in the field ivIcon. inflate builds the tree and passes it to bind, which
 * resolves bnWithdraw, divider, ivIcon, tvPrice and tvWxamount in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ListCashBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final TextView bnWithdraw;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout ivIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWxamount;

  private ListCashBinding(@NonNull PercentFrameLayout rootView, @NonNull TextView bnWithdraw,
      @NonNull View divider, @NonNull LinearLayout ivIcon, @NonNull TextView tvPrice,
      @NonNull TextView tvWxamount) {
    this.rootView = rootView;
    this.bnWithdraw = bnWithdraw;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvWxamount = tvWxamount;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; the addView below
    // attaches, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e0;
      TextView bnWithdraw = rootView.findViewById(id);
      if (bnWithdraw == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class under this id is accepted; only its absence
      // makes bind fail.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rc;
      // Assigned as a LinearLayout, so a view of another class under this id throws
      // ClassCastException.
      LinearLayout ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.akq;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.aob;
      TextView tvWxamount = rootView.findViewById(id);
      if (tvWxamount == null) {
        break missingId;
      }

      return new ListCashBinding((PercentFrameLayout) rootView, bnWithdraw, divider, ivIcon,
          tvPrice, tvWxamount);
    }
    // id holds the id of the lookup that failed, for example the last one if only tvWxamount is
    // missing; getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
