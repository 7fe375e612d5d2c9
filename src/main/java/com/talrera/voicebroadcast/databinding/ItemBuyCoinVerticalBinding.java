/*
 * Wraps the item_buy_coin_vertical layout and exposes nine child views, among them a LinearLayout
 * ll, four text views and two plain View fields, alongside the ConstraintLayout root. Building
 * goes inflate, then bind, then the private constructor: bind searches each id in order, casting
 * to the field's type, and either returns the finished binding or throws naming the first id it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemBuyCoinVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final ImageView ivTe;

  /**
   * findViewById searches all descendants of the root, so ll and the other views need not be
   * direct children of it.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCoinTip;

  @NonNull
  public final TextView tvCoinValueBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * viewBg and viewMoney are plain View, so bind needs no cast for them and only checks that they
   * exist.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewMoney;

  private ItemBuyCoinVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemBg, @NonNull ImageView ivTe, @NonNull LinearLayout ll,
      @NonNull TextView tvCoinTip, @NonNull TextView tvCoinValueBottom, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull View viewBg, @NonNull View viewMoney) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
    this.ivTe = ivTe;
    this.ll = ll;
    this.tvCoinTip = tvCoinTip;
    this.tvCoinValueBottom = tvCoinValueBottom;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewBg = viewBg;
    this.viewMoney = viewMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCoinVerticalBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.ll;
      // The cast expects a LinearLayout; if the layout gives ll another ViewGroup type, bind fails
      // here with a ClassCastException rather than the missing-view NullPointerException.
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_coin_tip;
      TextView tvCoinTip = (TextView) rootView.findViewById(id);
      if (tvCoinTip == null) {
        break missingId;
      }

      id = R.id.tv_coin_value_bottom;
      TextView tvCoinValueBottom = (TextView) rootView.findViewById(id);
      if (tvCoinValueBottom == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_money;
      View viewMoney = rootView.findViewById(id);
      if (viewMoney == null) {
        break missingId;
      }

      return new ItemBuyCoinVerticalBinding((ConstraintLayout) rootView, ivItemBg, ivTe, ll,
          tvCoinTip, tvCoinValueBottom, tvLeft, tvRight, viewBg, viewMoney);
    }
    // With every view present this line is skipped by the return above; dropping view_money from
    // the layout lets eight lookups succeed and yields a message ending in id/view_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBuyCoinVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCoinVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams for the root; attaching is done
    // by addView so the new root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_buy_coin_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
