/*
 * Wraps fr_shop_luck_bag, exposing two ImageViews and three TextViews as final fields next to the
 * root ConstraintLayout. Instances come only from bind, reached directly or through either inflate
 * overload. bind resolves iv_doll, iv_level, tv_name, tv_page and tv_price in that order and
 * throws at the first id with no matching view, so a returned binding never has a null field.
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
 * Bound views of one page of the lucky-bag doll pager.
 */
public final class FrShopLuckBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDoll;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPrice;

  private FrShopLuckBagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDoll,
      @NonNull ImageView ivLevel, @NonNull TextView tvName, @NonNull TextView tvPage,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.ivLevel = ivLevel;
    this.tvName = tvName;
    this.tvPage = tvPage;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShopLuckBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShopLuckBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the inflated root and gives it layout
    // params from parent. Attaching is done below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fr_shop_luck_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShopLuckBagBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, and a break leaves it pointing at the failing view. For
    // example, if tv_page is missing while the first three are found, the message names tv_page
    // and tv_price is not searched.
    missingId: {
      id = R.id.iv_doll;
      ImageView ivDoll = rootView.findViewById(id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = rootView.findViewById(id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new FrShopLuckBagBinding((ConstraintLayout) rootView, ivDoll, ivLevel, tvName, tvPage,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
