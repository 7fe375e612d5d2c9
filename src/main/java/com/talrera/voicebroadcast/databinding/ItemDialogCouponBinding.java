/*
 * Wraps the item layout R.layout.id, whose root is a LinearLayout, and holds its ImageView and
 * TextView children. inflate builds the tree and passes the root to bind, which checks both views
 * and throws if either is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemDialogCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvCouponName;

  private ItemDialogCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRadio,
      @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated view as the return value that bind needs.
    View root = inflater.inflate(R.layout.id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCouponBinding bind(@NonNull View rootView) {
    // Tracks which ID is being resolved so the error message can name it.
    int id;
    missingId: {
      id = R.id.ss;
      ImageView ivRadio = rootView.findViewById(R.id.ss);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.afu;
      TextView tvCouponName = rootView.findViewById(R.id.afu);
      if (tvCouponName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout fails this cast.
      return new ItemDialogCouponBinding((LinearLayout) rootView, ivRadio, tvCouponName);
    }
    // If ss is absent, afu is never looked up, and ss alone is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
