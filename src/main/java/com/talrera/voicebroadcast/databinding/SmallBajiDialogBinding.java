/*
 * Holds typed references to the views of a dialog layout: a close button, several images, text
 * views, and two spacers of different classes. The inflate overloads create the tree and call
 * bind. bind finds each required child by ID in a fixed order and throws, naming the first one
 * missing; otherwise it passes all of them to the private constructor. The ID constants for
 * ivReduce, orderGenerating, spaceAli, tvRecomend and vMore are also bound by
 * ShowboxAcBuyCoinBinding, so changing one of these IDs touches both classes.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * 小弹窗
 */
public final class SmallBajiDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Declared as the framework Space, while spaceAli below is the androidx.legacy Space. bind casts
   * each lookup to its declared class, so the layout must use matching classes.
   */
  @NonNull
  public final Space llTime;

  @NonNull
  public final TextView orderGenerating;

  @NonNull
  public final androidx.legacy.widget.Space spaceAli;

  @NonNull
  public final TextView tvRecomend;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under this ID must be an
   * AppCompatTextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vAlipay;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final ImageView vHuawei;

  @NonNull
  public final TextView vMore;

  @NonNull
  public final ImageView vWxpay;

  /**
   * Private, and bind is the only caller, so every argument has already been found non-null.
   */
  private SmallBajiDialogBinding(@NonNull ConstraintLayout root, @NonNull ImageButton ivClose,
      @NonNull ImageView ivReduce, @NonNull Space llTime, @NonNull TextView orderGenerating,
      @NonNull androidx.legacy.widget.Space spaceAli, @NonNull TextView tvRecomend,
      @NonNull AppCompatTextView tvState, @NonNull TextView tvTime, @NonNull ImageView vAlipay,
      @NonNull ImageView vBg, @NonNull ImageView vHuawei, @NonNull TextView vMore,
      @NonNull ImageView vWxpay) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.llTime = llTime;
    this.orderGenerating = orderGenerating;
    this.spaceAli = spaceAli;
    this.tvRecomend = tvRecomend;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vAlipay = vAlipay;
    this.vBg = vBg;
    this.vHuawei = vHuawei;
    this.vMore = vMore;
    this.vWxpay = vWxpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SmallBajiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallBajiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned as is. Adding it to parent happens only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.o4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallBajiDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the constructor to the exception below, with id left at
    // the failing lookup. For example, a missing tvTime leaves id equal to R.id.amz.
    missingId: {
      id = R.id.pz;
      ImageButton ivClose = rootView.findViewById(R.id.pz);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.t7;
      ImageView ivReduce = rootView.findViewById(R.id.t7);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.xg;
      Space llTime = rootView.findViewById(R.id.xg);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.a0p;
      TextView orderGenerating = rootView.findViewById(R.id.a0p);
      if (orderGenerating == null) {
        break missingId;
      }

      id = R.id.a93;
      androidx.legacy.widget.Space spaceAli = rootView.findViewById(R.id.a93);
      if (spaceAli == null) {
        break missingId;
      }

      id = R.id.alf;
      TextView tvRecomend = rootView.findViewById(R.id.alf);
      if (tvRecomend == null) {
        break missingId;
      }

      id = R.id.amm;
      AppCompatTextView tvState = rootView.findViewById(R.id.amm);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView tvTime = rootView.findViewById(R.id.amz);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ap1;
      ImageView vAlipay = rootView.findViewById(R.id.ap1);
      if (vAlipay == null) {
        break missingId;
      }

      id = R.id.ap4;
      ImageView vBg = rootView.findViewById(R.id.ap4);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.apg;
      ImageView vHuawei = rootView.findViewById(R.id.apg);
      if (vHuawei == null) {
        break missingId;
      }

      id = R.id.apm;
      TextView vMore = rootView.findViewById(R.id.apm);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.apt;
      ImageView vWxpay = rootView.findViewById(R.id.apt);
      if (vWxpay == null) {
        break missingId;
      }

      return new SmallBajiDialogBinding((ConstraintLayout) rootView, ivClose, ivReduce, llTime,
          orderGenerating, spaceAli, tvRecomend, tvState, tvTime, vAlipay, vBg, vHuawei, vMore,
          vWxpay);
    }
    // Resolves the failing ID to its resource name so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
