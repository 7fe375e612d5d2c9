/*
 * Binds a ConstraintLayout-rooted layout holding a CusImageView and three TextViews. inflate
 * builds the view tree and passes it to bind, which looks up ivDoll, tvAfterSale, tvCount and
 * tvDoll in that order and returns a holder only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.talrera.view.CusImageView;

public final class ListAfterSaleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDoll;

  private ListAfterSaleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusImageView ivDoll, @NonNull TextView tvAfterSale, @NonNull TextView tvCount,
      @NonNull TextView tvDoll) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.tvAfterSale = tvAfterSale;
    this.tvCount = tvCount;
    this.tvDoll = tvDoll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAfterSaleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAfterSaleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching is done by the addView call below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAfterSaleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qj;
      // CusImageView is assigned from findViewById without an explicit cast, so a different view
      // class under this id fails with ClassCastException.
      CusImageView ivDoll = rootView.findViewById(id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.ad7;
      TextView tvAfterSale = rootView.findViewById(id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.afi;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.agj;
      TextView tvDoll = rootView.findViewById(id);
      if (tvDoll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListAfterSaleDialogBinding((ConstraintLayout) rootView, ivDoll, tvAfterSale,
          tvCount, tvDoll);
    }
    // getResourceName converts the failed int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
