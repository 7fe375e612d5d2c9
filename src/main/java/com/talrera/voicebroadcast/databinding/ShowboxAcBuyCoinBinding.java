/*
 * Wraps the views of one inflated layout so callers reach its buttons, images, text views, list
 * and spacers through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds each required child by resource ID in a fixed
 * order, stops at the first one that is absent and throws, and otherwise passes all of them with
 * the root to the private constructor. The fields are final and point at the views in the inflated
 * tree, so changes made through them show on screen.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

/**
 * 购买币
 */
public final class ShowboxAcBuyCoinBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout whose top view has another class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final TextView bnHuaweiPay;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ImageView ivZhifubao;

  @NonNull
  public final TextView orderGenerating;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final LinearLayout rlWxpay;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final Space spaceAli;

  @NonNull
  public final TextView tagBa;

  @NonNull
  public final TextView tagSeconds;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final ImageView vClose;

  /**
   * Unlike spaceAli, this is the framework Space class, not the androidx.legacy one. The two are
   * distinct types, so swapping the layout's classes would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final android.widget.Space vCoin;

  @NonNull
  public final TextView vMore;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ShowboxAcBuyCoinBinding(@NonNull ConstraintLayout root, @NonNull ShapeView base,
      @NonNull TextView bnHuaweiPay, @NonNull ImageView ivJian, @NonNull ImageView ivReduce,
      @NonNull ImageView ivWeixin, @NonNull ImageView ivZhifubao,
      @NonNull TextView orderGenerating, @NonNull RelativeLayout rlAlipay,
      @NonNull LinearLayout rlWxpay, @NonNull RecyclerView rvBuy, @NonNull Space spaceAli,
      @NonNull TextView tagBa, @NonNull TextView tagSeconds, @NonNull TextView tvAlipay,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvRecomend, @NonNull ImageView vClose,
      @NonNull android.widget.Space vCoin, @NonNull TextView vMore) {
    this.root = root;
    this.base = base;
    this.bnHuaweiPay = bnHuaweiPay;
    this.ivJian = ivJian;
    this.ivReduce = ivReduce;
    this.ivWeixin = ivWeixin;
    this.ivZhifubao = ivZhifubao;
    this.orderGenerating = orderGenerating;
    this.rlAlipay = rlAlipay;
    this.rlWxpay = rlWxpay;
    this.rvBuy = rvBuy;
    this.spaceAli = spaceAli;
    this.tagBa = tagBa;
    this.tagSeconds = tagSeconds;
    this.tvAlipay = tvAlipay;
    this.tvBalanceValue = tvBalanceValue;
    this.tvRecomend = tvRecomend;
    this.vClose = vClose;
    this.vCoin = vCoin;
    this.vMore = vMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ShowboxAcBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowboxAcBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // When parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.o0, parent, false);
    // Attaching is done by hand so that the returned root is the inflated view. parent must be
    // non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowboxAcBuyCoinBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names the first missing view.
    // For example, if base is found but the next lookup returns null, id is R.id.de when the block
    // exits.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.ck;
      // findViewById searches rootView and its descendants. The result is cast to the local
      // variable's type, so a view of another class under this ID throws ClassCastException
      // instead of taking the break.
      ShapeView base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.de;
      TextView bnHuaweiPay = rootView.findViewById(R.id.de);
      if (bnHuaweiPay == null) {
        break missingId;
      }

      id = R.id.rl;
      ImageView ivJian = rootView.findViewById(R.id.rl);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.t7;
      ImageView ivReduce = rootView.findViewById(R.id.t7);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.uh;
      ImageView ivWeixin = rootView.findViewById(R.id.uh);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.ur;
      ImageView ivZhifubao = rootView.findViewById(R.id.ur);
      if (ivZhifubao == null) {
        break missingId;
      }

      id = R.id.a0p;
      TextView orderGenerating = rootView.findViewById(R.id.a0p);
      if (orderGenerating == null) {
        break missingId;
      }

      id = R.id.a4_;
      RelativeLayout rlAlipay = rootView.findViewById(R.id.a4_);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.a5n;
      LinearLayout rlWxpay = rootView.findViewById(R.id.a5n);
      if (rlWxpay == null) {
        break missingId;
      }

      id = R.id.a61;
      RecyclerView rvBuy = rootView.findViewById(R.id.a61);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.a93;
      Space spaceAli = rootView.findViewById(R.id.a93);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.aan;
      TextView tagBa = rootView.findViewById(R.id.aan);
      if (tagBa == null) {
        break missingId;
      }

      id = R.id.aav;
      TextView tagSeconds = rootView.findViewById(R.id.aav);
      if (tagSeconds == null) {
        break missingId;
      }

      id = R.id.ada;
      TextView tvAlipay = rootView.findViewById(R.id.ada);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.ads;
      TextView tvBalanceValue = rootView.findViewById(R.id.ads);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.alf;
      TextView tvRecomend = rootView.findViewById(R.id.alf);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.ap9;
      ImageView vClose = rootView.findViewById(R.id.ap9);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.apa;
      android.widget.Space vCoin = rootView.findViewById(R.id.apa);
      if (vCoin == null) {
        break missingId;
      }

      id = R.id.apm;
      TextView vMore = rootView.findViewById(R.id.apm);
      if (vMore == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, so a swap would still compile and would silently bind the wrong view.
      return new ShowboxAcBuyCoinBinding((ConstraintLayout) rootView, base, bnHuaweiPay, ivJian,
          ivReduce, ivWeixin, ivZhifubao, orderGenerating, rlAlipay, rlWxpay, rvBuy, spaceAli,
          tagBa, tagSeconds, tvAlipay, tvBalanceValue, tvRecomend, vClose, vCoin, vMore);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, so the
    // error names the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
