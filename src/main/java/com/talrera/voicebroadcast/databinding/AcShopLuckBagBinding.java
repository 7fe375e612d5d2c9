/*
 * Keeps typed references to the sixteen views of the layout built from R.layout.ac_shop_luck_bag.
 * Inflation and binding follow one path: inflate builds the tree unattached and optionally adds it
 * to a parent. bind then looks up each required view in a fixed order and either returns a binding
 * or throws, naming the first absent id. A returned binding has every field non-null, and its root
 * must be a ConstraintLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;

/**
 * Bound views of the lucky-bag shop screen: doll pager, buy buttons and bag list.
 */
public final class AcShopLuckBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeTextView ctvOne;

  @NonNull
  public final ComposeTextView ctvThree;

  @NonNull
  public final ComposeTextView ctvTwo;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final ImageView ivBuyOne;

  @NonNull
  public final ImageView ivBuyThree;

  @NonNull
  public final ImageView ivBuyTwo;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivShiwan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this, after all sixteen lookups succeed. Arguments are positional, so swapping
   * same-typed ones such as ivBuyOne and ivBuyThree compiles but binds the wrong views.
   */
  private AcShopLuckBagBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeTextView ctvOne,
      @NonNull ComposeTextView ctvThree, @NonNull ComposeTextView ctvTwo, @NonNull ImageView ivBag,
      @NonNull ImageView ivBuyOne, @NonNull ImageView ivBuyThree, @NonNull ImageView ivBuyTwo,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLeft, @NonNull ImageView ivMode,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRight, @NonNull ImageView ivRule,
      @NonNull ImageView ivShiwan, @NonNull RecyclerView rvList, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ctvOne = ctvOne;
    this.ctvThree = ctvThree;
    this.ctvTwo = ctvTwo;
    this.ivBag = ivBag;
    this.ivBuyOne = ivBuyOne;
    this.ivBuyThree = ivBuyThree;
    this.ivBuyTwo = ivBuyTwo;
    this.ivCollect = ivCollect;
    this.ivLeft = ivLeft;
    this.ivMode = ivMode;
    this.ivRecord = ivRecord;
    this.ivRight = ivRight;
    this.ivRule = ivRule;
    this.ivShiwan = ivShiwan;
    this.rvList = rvList;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShopLuckBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the new root, not parent. addView then
   * attaches only when asked, and a true attachToParent needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static AcShopLuckBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_shop_luck_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ctv_one, ctv_three, ctv_two, then the eleven image views, then
   * rv_list and vp, and only the first missing id is reported. If ctv_three and rv_list are both
   * absent, the message names ctv_three alone. A view present under an id but of a different class
   * throws ClassCastException at its assignment rather than the missing-view exception.
   */
  @NonNull
  public static AcShopLuckBagBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ctv_one;
      ComposeTextView ctvOne = rootView.findViewById(id);
      if (ctvOne == null) {
        break missingId;
      }

      id = R.id.ctv_three;
      ComposeTextView ctvThree = rootView.findViewById(id);
      if (ctvThree == null) {
        break missingId;
      }

      id = R.id.ctv_two;
      ComposeTextView ctvTwo = rootView.findViewById(id);
      if (ctvTwo == null) {
        break missingId;
      }

      // From here through ivShiwan the id names differ from the field names, so a missing-view
      // message names the id, such as px, not the field.
      id = R.id.px;
      ImageView ivBag = rootView.findViewById(id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.qk;
      ImageView ivBuyOne = rootView.findViewById(id);
      if (ivBuyOne == null) {
        break missingId;
      }

      id = R.id.ql;
      ImageView ivBuyThree = rootView.findViewById(id);
      if (ivBuyThree == null) {
        break missingId;
      }

      id = R.id.qm;
      ImageView ivBuyTwo = rootView.findViewById(id);
      if (ivBuyTwo == null) {
        break missingId;
      }

      id = R.id.r5;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.t2;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.t_;
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.ue;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.uq;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.uv;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.v5;
      ImageView ivShiwan = rootView.findViewById(id);
      if (ivShiwan == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new AcShopLuckBagBinding((ConstraintLayout) rootView, ctvOne, ctvThree, ctvTwo, ivBag,
          ivBuyOne, ivBuyThree, ivBuyTwo, ivCollect, ivLeft, ivMode, ivRecord, ivRight, ivRule,
          ivShiwan, rvList, vp);
    }
    // Reached only by a break, so id still holds the failing id, which getResourceName turns into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
