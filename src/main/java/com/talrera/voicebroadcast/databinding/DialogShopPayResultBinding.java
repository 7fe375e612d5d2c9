/*
 * Wraps dialog_shop_pay_result, exposing an ImageView and two TextViews as final fields next to
 * the root ConstraintLayout. Every path to an instance goes through bind. The inflate overloads
 * build the tree, optionally add it to parent, then call bind. bind resolves iv_result, tv_result
 * and tv_time in that order and throws at the first one absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * Bound views of the shop pay result dialog.
 */
public final class DialogShopPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  private DialogShopPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResult, @NonNull TextView tvResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it shape the layout params while the call returns the
    // inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopPayResultBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    // Each null result jumps past the return to the throw with id naming the absent view. For
    // example, tv_result is reported when the image is found but tv_result is not.
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogShopPayResultBinding((ConstraintLayout) rootView, ivResult, tvResult,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
