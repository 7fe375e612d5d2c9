/*
 * Holds typed references to a RelativeLayout-rooted layout holding a RecyclerView, three text
 * labels, two image views, nested RelativeLayouts and one plain View, so a caller reaches them
 * without repeated lookups. inflate creates the tree, and bind resolves all ten ids in order. bind
 * either returns a complete binding or throws with the resource name of the first id not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogSelectorCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * bind casts whatever is found under this id to RelativeLayout, so the layout must use that
   * class or a subclass here.
   */
  @NonNull
  public final RelativeLayout llCoupon;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvDialog;

  @NonNull
  public final TextView tvGoVip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvShow;

  /**
   * Typed as plain View, so bind accepts any widget class under its id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view;

  private DialogSelectorCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout llCoupon, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvDialog, @NonNull TextView tvGoVip,
      @NonNull TextView tvPay, @NonNull TextView tvShow, @NonNull View view) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.llCoupon = llCoupon;
    this.rlEmpty = rlEmpty;
    this.rlTop = rlTop;
    this.rvDialog = rvDialog;
    this.tvGoVip = tvGoVip;
    this.tvPay = tvPay;
    this.tvShow = tvShow;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for LayoutParams and inflates unattached, then adds the root manually when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogSelectorCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the ten lookups in field order, recording each id before searching. The first lookup that
   * returns null breaks out of missingId, so later views are not checked.
   */
  @NonNull
  public static DialogSelectorCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.q_;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.qy;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.w6;
      RelativeLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.a3m;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.a4d;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.a52;
      RecyclerView rvDialog = rootView.findViewById(id);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.aez;
      TextView tvGoVip = rootView.findViewById(id);
      if (tvGoVip == null) {
        break missingId;
      }

      id = R.id.ahd;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.aje;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.amq;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Built only after all ten lookups return non-null, so every public field of the result
      // refers to a view in this tree.
      return new DialogSelectorCouponBinding((RelativeLayout) rootView, ivClose, ivEmpty, llCoupon,
          rlEmpty, rlTop, rvDialog, tvGoVip, tvPay, tvShow, view);
    }
    // Reached only through a break; getResourceName makes the exception message show the id's
    // entry name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
