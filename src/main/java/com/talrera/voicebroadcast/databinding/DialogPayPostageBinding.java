/*
 * Collects the twenty-two child views of a dialog layout under a ConstraintLayout root into typed
 * final fields. The layout holds several nested containers (three ConstraintLayouts and a
 * LinearLayout), plus image, text and spacer views. Callers obtain an instance either from one of
 * the inflate overloads, which inflate the layout and pass its root to bind, or from bind on an
 * existing view. bind fills every field or throws, so code using this binding can touch any field
 * without null checks.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

/**
 * All fields are public and final, so callers use the views directly, but they cannot swap them
 * after bind has built the instance.
 */
public final class DialogPayPostageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This nested ConstraintLayout is distinct from rootView; the root itself is reached only
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clReChargeDialog;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivWx;

  /**
   * The declared types come from the layout, not from the name prefix: llAlipay must be a
   * ConstraintLayout, whereas llWx must be a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llAlipay;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView orderGenerating;

  /**
   * Typed as Space, so the layout must use a Space widget at this ID; any other widget type fails
   * the implicit cast in bind.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText stAli;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView tvMoreJiantou;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvShowText;

  /**
   * v1 and vLine are declared as plain View, so any widget at their IDs is accepted, and callers
   * get only the base View API without casting.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View vLine;

  /**
   * The parameter order matches both the field order and the lookup order in bind, which keeps the
   * one constructor call in bind aligned with its twenty-three arguments.
   */
  private DialogPayPostageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMore, @NonNull ConstraintLayout clReChargeDialog,
      @NonNull ImageView ivAli, @NonNull ImageView ivAlipay, @NonNull ImageView ivClose,
      @NonNull ImageView ivReduce, @NonNull ImageView ivWx, @NonNull ConstraintLayout llAlipay,
      @NonNull LinearLayout llWx, @NonNull TextView orderGenerating, @NonNull Space space,
      @NonNull ShapeText stAli, @NonNull TextView tvAlipay, @NonNull TextView tvMoney,
      @NonNull TextView tvMore, @NonNull ImageView tvMoreJiantou, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvPay, @NonNull TextView tvShowText,
      @NonNull View v1, @NonNull View vLine) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.clReChargeDialog = clReChargeDialog;
    this.ivAli = ivAli;
    this.ivAlipay = ivAlipay;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.ivWx = ivWx;
    this.llAlipay = llAlipay;
    this.llWx = llWx;
    this.orderGenerating = orderGenerating;
    this.space = space;
    this.stAli = stAli;
    this.tvAlipay = tvAlipay;
    this.tvMoney = tvMoney;
    this.tvMore = tvMore;
    this.tvMoreJiantou = tvMoreJiantou;
    this.tvOrder = tvOrder;
    this.tvOrderInfo = tvOrderInfo;
    this.tvPay = tvPay;
    this.tvShowText = tvShowText;
    this.v1 = v1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPostageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false gives a detached root without container
    // layout params; the caller must add it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPostageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added afterwards
    // with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ez, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPostageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every lookup below follows the same three steps: record the ID, search under rootView, and
    // break out on null. Adding a view means repeating that pattern and extending the constructor
    // in the same order.
    missingId: {
      id = R.id.gq;
      // findViewById searches rootView and its descendants, and its result type is inferred from
      // each assignment. A view of the wrong type at a given ID therefore raises a
      // ClassCastException at that line, not the missing-view exception.
      ConstraintLayout clMore = rootView.findViewById(R.id.gq);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.gw;
      ConstraintLayout clReChargeDialog = rootView.findViewById(R.id.gw);
      if (clReChargeDialog == null) {
        break missingId;
      }

      id = R.id.oi;
      ImageView ivAli = rootView.findViewById(R.id.oi);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.oj;
      ImageView ivAlipay = rootView.findViewById(R.id.oj);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.pz;
      ImageView ivClose = rootView.findViewById(R.id.pz);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.t7;
      ImageView ivReduce = rootView.findViewById(R.id.t7);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.uo;
      ImageView ivWx = rootView.findViewById(R.id.uo);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.vw;
      ConstraintLayout llAlipay = rootView.findViewById(R.id.vw);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.xl;
      LinearLayout llWx = rootView.findViewById(R.id.xl);
      if (llWx == null) {
        break missingId;
      }

      // This TextView is looked up under R.id.a0p. If it is absent, id already holds that value
      // when the break fires, so the error reports this view and not the one before it.
      id = R.id.a0p;
      TextView orderGenerating = rootView.findViewById(R.id.a0p);
      if (orderGenerating == null) {
        break missingId;
      }

      id = R.id.a8y;
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        break missingId;
      }

      id = R.id.a9r;
      ShapeText stAli = rootView.findViewById(R.id.a9r);
      if (stAli == null) {
        break missingId;
      }

      id = R.id.ada;
      TextView tvAlipay = rootView.findViewById(R.id.ada);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.aj_;
      TextView tvMoney = rootView.findViewById(R.id.aj_);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.ajb;
      TextView tvMore = rootView.findViewById(R.id.ajb);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.ajc;
      ImageView tvMoreJiantou = rootView.findViewById(R.id.ajc);
      if (tvMoreJiantou == null) {
        break missingId;
      }

      id = R.id.ak4;
      TextView tvOrder = rootView.findViewById(R.id.ak4);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.ak7;
      TextView tvOrderInfo = rootView.findViewById(R.id.ak7);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.akc;
      TextView tvPay = rootView.findViewById(R.id.akc);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.ami;
      TextView tvShowText = rootView.findViewById(R.id.ami);
      if (tvShowText == null) {
        break missingId;
      }

      id = R.id.ap0;
      View v1 = rootView.findViewById(R.id.ap0);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.apj;
      View vLine = rootView.findViewById(R.id.apj);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root cast then requires
      // the inflated layout's top view to be a ConstraintLayout.
      return new DialogPayPostageBinding((ConstraintLayout) rootView, clMore, clReChargeDialog,
          ivAli, ivAlipay, ivClose, ivReduce, ivWx, llAlipay, llWx, orderGenerating, space, stAli,
          tvAlipay, tvMoney, tvMore, tvMoreJiantou, tvOrder, tvOrderInfo, tvPay, tvShowText, v1,
          vLine);
    }
    // id holds the first unresolved ID in lookup order. For example, a root that has clMore but
    // lacks clReChargeDialog stops at the second lookup and reports the resource name for R.id.gw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
