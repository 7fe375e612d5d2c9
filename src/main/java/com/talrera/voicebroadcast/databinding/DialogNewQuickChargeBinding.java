/*
 * Holds typed, final references to sixteen child views of an inflated dialog layout: six images,
 * two spacers of different Space classes, seven text views and one plain view. Both inflate
 * overloads funnel into bind, which resolves every child by id in a fixed order. It either builds
 * the binding with all fields set or throws naming the first id it could not find. No view is
 * optional, so a layout variant that lacks any one of these ids cannot be bound at all.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogNewQuickChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHuawei;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final Space space;

  /**
   * space is android.widget.Space, while spaceAli is the androidx.legacy Space class. Each field
   * type must match the class declared for its id in the layout, otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final androidx.legacy.widget.Space spaceAli;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiveDesc;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecomend;

  @NonNull
  public final TextView vMore;

  /**
   * Typed only as View, so any widget class under its id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private DialogNewQuickChargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivBg, @NonNull ImageView ivHuawei,
      @NonNull ImageView ivReduce, @NonNull ImageView ivWx, @NonNull Space space,
      @NonNull androidx.legacy.widget.Space spaceAli, @NonNull TextView tvDesc, @NonNull TextView tvGiveDesc,
      @NonNull TextView tvGoldNum, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRecomend, @NonNull TextView vMore, @NonNull View view1) {
    this.rootView = rootView;
    this.close = close;
    this.ivAlipay = ivAlipay;
    this.ivBg = ivBg;
    this.ivHuawei = ivHuawei;
    this.ivReduce = ivReduce;
    this.ivWx = ivWx;
    this.space = space;
    this.spaceAli = spaceAli;
    this.tvDesc = tvDesc;
    this.tvGiveDesc = tvGiveDesc;
    this.tvGoldNum = tvGoldNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRecomend = tvRecomend;
    this.vMore = vMore;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewQuickChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewQuickChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens afterwards through addView, so
    // the returned view is always the layout root. Passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.er, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewQuickChargeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out of this block leaves id equal to
    // the first view that was not found. Reordering the lookups changes which missing view gets
    // reported when several are absent, but not the outcome.
    missingId: {
      id = R.id.hi;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.oj;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.pe;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rb;
      ImageView ivHuawei = rootView.findViewById(id);
      if (ivHuawei == null) {
        break missingId;
      }

      id = R.id.t7;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.uo;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      // findViewById returns the first view with this id in the root's subtree, so if the layout
      // repeats an id, only one of those views is bound.
      id = R.id.a8y;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.a93;
      androidx.legacy.widget.Space spaceAli = rootView.findViewById(id);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.agg;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ahx;
      TextView tvGiveDesc = rootView.findViewById(id);
      if (tvGiveDesc == null) {
        break missingId;
      }

      id = R.id.ai2;
      TextView tvGoldNum = rootView.findViewById(id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.ak2;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.akq;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.alf;
      TextView tvRecomend = rootView.findViewById(id);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.apm;
      TextView vMore = rootView.findViewById(id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.aq3;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because several share a
      // type. Swapping two ImageViews or two TextViews would still compile but would bind the
      // wrong views. The root cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new DialogNewQuickChargeBinding((ConstraintLayout) rootView, close, ivAlipay, ivBg,
          ivHuawei, ivReduce, ivWx, space, spaceAli, tvDesc, tvGiveDesc, tvGoldNum, tvOldPrice,
          tvPrice, tvRecomend, vMore, view1);
    }
    // This is reached only through a break. The message carries the full resource name of the
    // missing id, and the thrown type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
