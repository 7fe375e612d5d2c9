/*
 * Keeps typed references to the twenty-seven views of R.layout.dialog_shop_bag_pay, whose widget
 * types range from plain View to CardView and CircleImageView. The inflate methods build the tree
 * unattached, optionally add it to a parent, and pass the root to bind. bind looks up each view by
 * id in field order and either builds the binding or throws, naming the first id not found. Every
 * field of a returned binding is non-null, and the root must be a ConstraintLayout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Bound views of the lucky-bag pay dialog: goods, prices, probabilities and pay channels.
 */
public final class DialogShopBagPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup fails with ClassCastException if the layout puts a plain ImageView, rather than a
   * CircleImageView, under civ_img.
   */
  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ComposeTextView ctvDrawPrice;

  @NonNull
  public final ComposeTextView ctvPrice;

  @NonNull
  public final ComposeTextView ctvSum;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWxSelect;

  @NonNull
  public final ImageView ivYunSelect;

  /**
   * Typed as plain View, like line2, so its lookup accepts any widget class under this id and can
   * fail only when the id is absent.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llProbabilityContent;

  /**
   * Found under R.id.zb, an id whose name differs from the field's, so a missing-view message for
   * this field names zb.
   */
  @NonNull
  public final LinearLayout llXz;

  @NonNull
  public final CardView probabilityCard;

  /**
   * stAlipay, stButton, stWx and stYun are found under aak, aan, abc and abd, so missing-view
   * messages for them name those ids rather than the fields.
   */
  @NonNull
  public final ShapeText stAlipay;

  @NonNull
  public final ShapeText stButton;

  @NonNull
  public final ShapeText stWx;

  @NonNull
  public final ShapeText stYun;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvLeftTimeTips;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostageCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXz;

  /**
   * Only bind calls this, once all twenty-seven lookups succeed. Arguments are positional and many
   * share a type, so swapping two TextViews such as tvName and tvTime, or line1 and line2,
   * compiles but binds the wrong views.
   */
  private DialogShopBagPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civImg, @NonNull ImageView close,
      @NonNull ComposeTextView ctvDrawPrice, @NonNull ComposeTextView ctvPrice,
      @NonNull ComposeTextView ctvSum, @NonNull ImageView ivAlipaySelect,
      @NonNull ImageView ivSelect, @NonNull ImageView ivWxSelect, @NonNull ImageView ivYunSelect,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llProbabilityContent,
      @NonNull LinearLayout llXz, @NonNull CardView probabilityCard, @NonNull ShapeText stAlipay,
      @NonNull ShapeText stButton, @NonNull ShapeText stWx, @NonNull ShapeText stYun,
      @NonNull TextView tvCostPrice, @NonNull TextView tvCoupon, @NonNull TextView tvDrawCount,
      @NonNull TextView tvLeftTimeTips, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvPostageCount, @NonNull TextView tvTime, @NonNull TextView tvXz) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.close = close;
    this.ctvDrawPrice = ctvDrawPrice;
    this.ctvPrice = ctvPrice;
    this.ctvSum = ctvSum;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivSelect = ivSelect;
    this.ivWxSelect = ivWxSelect;
    this.ivYunSelect = ivYunSelect;
    this.line1 = line1;
    this.line2 = line2;
    this.llProbabilityContent = llProbabilityContent;
    this.llXz = llXz;
    this.probabilityCard = probabilityCard;
    this.stAlipay = stAlipay;
    this.stButton = stButton;
    this.stWx = stWx;
    this.stYun = stYun;
    this.tvCostPrice = tvCostPrice;
    this.tvCoupon = tvCoupon;
    this.tvDrawCount = tvDrawCount;
    this.tvLeftTimeTips = tvLeftTimeTips;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPostageCount = tvPostageCount;
    this.tvTime = tvTime;
    this.tvXz = tvXz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopBagPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the new root rather than parent. addView
   * then attaches only when attachToParent is true, and a null parent in that case throws
   * NullPointerException.
   */
  @NonNull
  public static DialogShopBagPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shop_bag_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, and the first null ends the block with id still set to its
   * id. For example, with tv_draw_count and tv_time both missing, every lookup through ai1
   * succeeds, the break happens at tv_draw_count, and only that id is reported. A view found under
   * an id but of another class throws ClassCastException at its assignment, before any later
   * lookup runs.
   */
  @NonNull
  public static DialogShopBagPayBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    missingId: {
      // civ_img is checked first, so it is the id reported when the layout has none of these
      // views.
      id = R.id.civ_img;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ctv_draw_price;
      ComposeTextView ctvDrawPrice = rootView.findViewById(id);
      if (ctvDrawPrice == null) {
        break missingId;
      }

      id = R.id.ctv_price;
      ComposeTextView ctvPrice = rootView.findViewById(id);
      if (ctvPrice == null) {
        break missingId;
      }

      id = R.id.ctv_sum;
      ComposeTextView ctvSum = rootView.findViewById(id);
      if (ctvSum == null) {
        break missingId;
      }

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = rootView.findViewById(id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_wx_select;
      ImageView ivWxSelect = rootView.findViewById(id);
      if (ivWxSelect == null) {
        break missingId;
      }

      id = R.id.iv_yun_select;
      ImageView ivYunSelect = rootView.findViewById(id);
      if (ivYunSelect == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_probability_content;
      LinearLayout llProbabilityContent = rootView.findViewById(id);
      if (llProbabilityContent == null) {
        break missingId;
      }

      id = R.id.zb;
      LinearLayout llXz = rootView.findViewById(id);
      if (llXz == null) {
        break missingId;
      }

      id = R.id.probability_card;
      CardView probabilityCard = rootView.findViewById(id);
      if (probabilityCard == null) {
        break missingId;
      }

      id = R.id.aak;
      ShapeText stAlipay = rootView.findViewById(id);
      if (stAlipay == null) {
        break missingId;
      }

      id = R.id.aan;
      ShapeText stButton = rootView.findViewById(id);
      if (stButton == null) {
        break missingId;
      }

      id = R.id.abc;
      ShapeText stWx = rootView.findViewById(id);
      if (stWx == null) {
        break missingId;
      }

      id = R.id.abd;
      ShapeText stYun = rootView.findViewById(id);
      if (stYun == null) {
        break missingId;
      }

      id = R.id.tv_cost_price;
      TextView tvCostPrice = rootView.findViewById(id);
      if (tvCostPrice == null) {
        break missingId;
      }

      // tvCoupon and, further on, tvMore are found under ai1 and alt, whose names differ from the
      // field names.
      id = R.id.ai1;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_draw_count;
      TextView tvDrawCount = rootView.findViewById(id);
      if (tvDrawCount == null) {
        break missingId;
      }

      id = R.id.tv_left_time_tips;
      TextView tvLeftTimeTips = rootView.findViewById(id);
      if (tvLeftTimeTips == null) {
        break missingId;
      }

      id = R.id.alt;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_postage_count;
      TextView tvPostageCount = rootView.findViewById(id);
      if (tvPostageCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_xz is the last check, so a message naming it means every other view was found.
      id = R.id.tv_xz;
      TextView tvXz = rootView.findViewById(id);
      if (tvXz == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogShopBagPayBinding((ConstraintLayout) rootView, civImg, close, ctvDrawPrice,
          ctvPrice, ctvSum, ivAlipaySelect, ivSelect, ivWxSelect, ivYunSelect, line1, line2,
          llProbabilityContent, llXz, probabilityCard, stAlipay, stButton, stWx, stYun, tvCostPrice,
          tvCoupon, tvDrawCount, tvLeftTimeTips, tvMore, tvName, tvPostageCount, tvTime, tvXz);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the failing
    // id, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
