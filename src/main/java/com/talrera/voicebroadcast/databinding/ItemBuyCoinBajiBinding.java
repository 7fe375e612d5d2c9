/*
 * Wraps the item_buy_coin_baji layout and exposes its six child views as final fields. bind looks
 * up each id in the listed order, casting to the declared type, and constructs the binding only
 * once all are found; otherwise it throws with the resource name of the first missing id. The
 * inflate overloads inflate the layout without attaching, optionally add it to a parent, and then
 * bind the root.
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
import com.talrera.view.ComposeTextView;

public final class ItemBuyCoinBajiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view carries id base is accepted without a cast.
   */
  @NonNull
  public final View base;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView ivTe;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPrivilege;

  /**
   * ComposeTextView is from com.talrera.view; bind casts the tv_rmb view to it, so the layout must
   * use that class or a subclass there.
   */
  @NonNull
  public final ComposeTextView tvRmb;

  private ItemBuyCoinBajiBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ImageView ivItemBg, @NonNull ImageView ivTe, @NonNull TextView tvCoin,
      @NonNull TextView tvPrivilege, @NonNull ComposeTextView tvRmb) {
    this.rootView = rootView;
    this.base = base;
    this.ivItemBg = ivItemBg;
    this.ivTe = ivTe;
    this.tvCoin = tvCoin;
    this.tvPrivilege = tvPrivilege;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCoinBajiBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.base;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_item_bg;
      ImageView ivItemBg = (ImageView) rootView.findViewById(id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.iv_te;
      ImageView ivTe = (ImageView) rootView.findViewById(id);
      if (ivTe == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = (TextView) rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = (TextView) rootView.findViewById(id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      ComposeTextView tvRmb = (ComposeTextView) rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      return new ItemBuyCoinBajiBinding((ConstraintLayout) rootView, base, ivItemBg, ivTe, tvCoin,
          tvPrivilege, tvRmb);
    }
    // For example, if base, iv_item_bg and iv_te are found but tv_coin is not, id holds
    // R.id.tv_coin here and tv_privilege and tv_rmb are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBuyCoinBajiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for adding the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCoinBajiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_coin_baji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
