/*
 * Wraps the item_back_home layout, holding two images, two AutofitTextView fields, two text views
 * and a line view as final fields beside the ConstraintLayout root. inflate builds the tree and
 * defers to bind, which resolves each id in declaration order and constructs the binding only
 * after all seven are found; a missing one ends binding with a NullPointerException that names it.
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

import me.grantland.widget.AutofitTextView;

public final class ItemBackHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoUse;

  /**
   * AutofitTextView comes from the me.grantland.widget library; tv_coin and tv_coupon must be
   * declared with that class for the casts in bind to succeed.
   */
  @NonNull
  public final AutofitTextView tvCoin;

  @NonNull
  public final TextView tvCoinCn;

  @NonNull
  public final AutofitTextView tvCoupon;

  @NonNull
  public final TextView tvDes;

  /**
   * Kept as a plain View, so bind does no cast for it and any view type carrying id v_line is
   * accepted.
   */
  @NonNull
  public final View vLine;

  private ItemBackHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGoUse, @NonNull AutofitTextView tvCoin, @NonNull TextView tvCoinCn,
      @NonNull AutofitTextView tvCoupon, @NonNull TextView tvDes, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGoUse = ivGoUse;
    this.tvCoin = tvCoin;
    this.tvCoinCn = tvCoinCn;
    this.tvCoupon = tvCoupon;
    this.tvDes = tvDes;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackHomeBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_go_use;
      ImageView ivGoUse = (ImageView) rootView.findViewById(id);
      if (ivGoUse == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AutofitTextView tvCoin = (AutofitTextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_cn;
      TextView tvCoinCn = (TextView) rootView.findViewById(id);
      if (tvCoinCn == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      AutofitTextView tvCoupon = (AutofitTextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached when every lookup above returned non-null, so all fields of the new binding
      // are set; the root must still be a ConstraintLayout for the cast.
      return new ItemBackHomeBinding((ConstraintLayout) rootView, ivBg, ivGoUse, tvCoin, tvCoinCn,
          tvCoupon, tvDes, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBackHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root from its
    // layout attributes; callers that need those should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_back_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
