/*
 * Binds a dialog layout with a ConstraintLayout root and twenty-five required children, each
 * stored in a public final field. The children are two ConstraintLayouts, five ImageViews, two
 * ComposeTextViews, two ShapeTexts, twelve TextViews, a Space and a plain View. Both inflate
 * overloads create the tree and delegate to bind, which resolves every child by id in declaration
 * order. bind constructs the binding only when none of the children is missing. A missing child
 * aborts with a NullPointerException naming its id, so a caller never holds a partly filled
 * binding. The fields are final and reflect the views found at bind time.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;

public final class DialogQuickChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class under this id without the lookup
   * failing on type.
   */
  @NonNull
  public final View base;

  /**
   * Typed as ConstraintLayout, so the views under these ids must be ConstraintLayouts or the
   * assignments in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clBuyItemOne;

  @NonNull
  public final ConstraintLayout clBuyItemTwo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoinImg1;

  @NonNull
  public final ImageView ivCoinImg2;

  /**
   * The layout must declare these ids with ComposeTextView or a subclass to satisfy the typed
   * lookup.
   */
  @NonNull
  public final ComposeTextView ivCoinPrice1;

  @NonNull
  public final ComposeTextView ivCoinPrice2;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ShapeText ivNohuaweiWeixin;

  @NonNull
  public final ShapeText ivNohuaweiZhifubao;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView orderGenerating;

  /**
   * This is the androidx.legacy Space, not the android.widget.Space used in the avatar binding.
   * The layout must use the matching class or bind throws ClassCastException.
   */
  @NonNull
  public final Space spaceAli;

  /**
   * Resolved under butterknife.R.id.title rather than an app id, so the layout must tag this view
   * with that library id.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvGetCoin1;

  @NonNull
  public final TextView tvGetCoin2;

  @NonNull
  public final TextView tvHuaweiPay;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView tvSentCoin1;

  @NonNull
  public final TextView tvSentCoin2;

  /**
   * Despite its prefix, this field holds a TextView and is checked as one in bind.
   */
  @NonNull
  public final TextView vMore;

  /**
   * Private, so a binding exists only after bind has found all twenty-five views. The parameters
   * follow field order.
   */
  private DialogQuickChargeBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ConstraintLayout clBuyItemOne, @NonNull ConstraintLayout clBuyItemTwo,
      @NonNull ImageView ivClose, @NonNull ImageView ivCoinImg1, @NonNull ImageView ivCoinImg2,
      @NonNull ComposeTextView ivCoinPrice1, @NonNull ComposeTextView ivCoinPrice2,
      @NonNull ImageView ivJian, @NonNull ShapeText ivNohuaweiWeixin,
      @NonNull ShapeText ivNohuaweiZhifubao, @NonNull ImageView ivReduce,
      @NonNull TextView orderGenerating, @NonNull Space spaceAli, @NonNull TextView title,
      @NonNull TextView tvCoupon1, @NonNull TextView tvCoupon2, @NonNull TextView tvGetCoin1,
      @NonNull TextView tvGetCoin2, @NonNull TextView tvHuaweiPay, @NonNull TextView tvMore,
      @NonNull TextView tvRecomend, @NonNull TextView tvSentCoin1, @NonNull TextView tvSentCoin2,
      @NonNull TextView vMore) {
    this.rootView = rootView;
    this.base = base;
    this.clBuyItemOne = clBuyItemOne;
    this.clBuyItemTwo = clBuyItemTwo;
    this.ivClose = ivClose;
    this.ivCoinImg1 = ivCoinImg1;
    this.ivCoinImg2 = ivCoinImg2;
    this.ivCoinPrice1 = ivCoinPrice1;
    this.ivCoinPrice2 = ivCoinPrice2;
    this.ivJian = ivJian;
    this.ivNohuaweiWeixin = ivNohuaweiWeixin;
    this.ivNohuaweiZhifubao = ivNohuaweiZhifubao;
    this.ivReduce = ivReduce;
    this.orderGenerating = orderGenerating;
    this.spaceAli = spaceAli;
    this.title = title;
    this.tvCoupon1 = tvCoupon1;
    this.tvCoupon2 = tvCoupon2;
    this.tvGetCoin1 = tvGetCoin1;
    this.tvGetCoin2 = tvGetCoin2;
    this.tvHuaweiPay = tvHuaweiPay;
    this.tvMore = tvMore;
    this.tvRecomend = tvRecomend;
    this.tvSentCoin1 = tvSentCoin1;
    this.tvSentCoin2 = tvSentCoin2;
    this.vMore = vMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; with no parent, no layout params are
    // generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // new root that bind needs. Attaching is done by hand instead, and a true attachToParent with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.f7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ck;
      View base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.g8;
      ConstraintLayout clBuyItemOne = rootView.findViewById(R.id.g8);
      if (clBuyItemOne == null) {
        break missingId;
      }

      id = R.id.g9;
      ConstraintLayout clBuyItemTwo = rootView.findViewById(R.id.g9);
      if (clBuyItemTwo == null) {
        break missingId;
      }

      id = R.id.pz;
      ImageView ivClose = rootView.findViewById(R.id.pz);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.q3;
      ImageView ivCoinImg1 = rootView.findViewById(R.id.q3);
      if (ivCoinImg1 == null) {
        break missingId;
      }

      id = R.id.q4;
      ImageView ivCoinImg2 = rootView.findViewById(R.id.q4);
      if (ivCoinImg2 == null) {
        break missingId;
      }

      id = R.id.q5;
      ComposeTextView ivCoinPrice1 = rootView.findViewById(R.id.q5);
      if (ivCoinPrice1 == null) {
        break missingId;
      }

      id = R.id.q6;
      ComposeTextView ivCoinPrice2 = rootView.findViewById(R.id.q6);
      if (ivCoinPrice2 == null) {
        break missingId;
      }

      id = R.id.rl;
      ImageView ivJian = rootView.findViewById(R.id.rl);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.s7;
      ShapeText ivNohuaweiWeixin = rootView.findViewById(R.id.s7);
      if (ivNohuaweiWeixin == null) {
        break missingId;
      }

      id = R.id.s8;
      ShapeText ivNohuaweiZhifubao = rootView.findViewById(R.id.s8);
      if (ivNohuaweiZhifubao == null) {
        break missingId;
      }

      id = R.id.t7;
      ImageView ivReduce = rootView.findViewById(R.id.t7);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.a0p;
      TextView orderGenerating = rootView.findViewById(R.id.a0p);
      if (orderGenerating == null) {
        break missingId;
      }

      id = R.id.a93;
      Space spaceAli = rootView.findViewById(R.id.a93);
      if (spaceAli == null) {
        break missingId;
      }

      // Unlike every other lookup, this id comes from the butterknife R class, but findViewById
      // still searches only within rootView.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.afs;
      TextView tvCoupon1 = rootView.findViewById(R.id.afs);
      if (tvCoupon1 == null) {
        break missingId;
      }

      id = R.id.aft;
      TextView tvCoupon2 = rootView.findViewById(R.id.aft);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.aht;
      TextView tvGetCoin1 = rootView.findViewById(R.id.aht);
      if (tvGetCoin1 == null) {
        break missingId;
      }

      id = R.id.ahu;
      TextView tvGetCoin2 = rootView.findViewById(R.id.ahu);
      if (tvGetCoin2 == null) {
        break missingId;
      }

      id = R.id.aia;
      TextView tvHuaweiPay = rootView.findViewById(R.id.aia);
      if (tvHuaweiPay == null) {
        break missingId;
      }

      id = R.id.ajb;
      TextView tvMore = rootView.findViewById(R.id.ajb);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.alf;
      TextView tvRecomend = rootView.findViewById(R.id.alf);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.am_;
      TextView tvSentCoin1 = rootView.findViewById(R.id.am_);
      if (tvSentCoin1 == null) {
        break missingId;
      }

      id = R.id.ama;
      TextView tvSentCoin2 = rootView.findViewById(R.id.ama);
      if (tvSentCoin2 == null) {
        break missingId;
      }

      id = R.id.apm;
      TextView vMore = rootView.findViewById(R.id.apm);
      if (vMore == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The unchecked cast on rootView throws
      // ClassCastException for any other root type.
      return new DialogQuickChargeBinding((ConstraintLayout) rootView, base, clBuyItemOne,
          clBuyItemTwo, ivClose, ivCoinImg1, ivCoinImg2, ivCoinPrice1, ivCoinPrice2, ivJian,
          ivNohuaweiWeixin, ivNohuaweiZhifubao, ivReduce, orderGenerating, spaceAli, title,
          tvCoupon1, tvCoupon2, tvGetCoin1, tvGetCoin2, tvHuaweiPay, tvMore, tvRecomend,
          tvSentCoin1, tvSentCoin2, vMore);
    }
    // id holds the first id whose lookup returned null. If both ivClose and vMore are absent, the
    // message names ivClose's id, because the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
