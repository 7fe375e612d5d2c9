/*
 * Exposes 31 views of one ConstraintLayout-rooted layout as final public fields, plus the root
 * through getRoot. inflate creates the view tree and passes it to bind. bind walks the ids in the
 * same order as the fields and keeps the current id in a local, so the first lookup that returns
 * null breaks out to one throw naming that resource. The holder is constructed only when all 31
 * lookups succeed, so callers never receive a partly bound instance.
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
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;

public final class PayCoinDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkAlipay;

  @NonNull
  public final ImageView checkCpay;

  @NonNull
  public final ImageView checkWx;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clCpay;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCpay;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivWx;

  /**
   * Typed only as View, so a view of any class with this id binds. Callers get no TextView or
   * ImageView methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineHead;

  @NonNull
  public final LinearLayout llSelectPay;

  /**
   * The three ShapeText fields need views of the ShapeText class, or a subclass, at their ids. A
   * plain TextView there fails the cast in bind.
   */
  @NonNull
  public final ShapeText stAli;

  @NonNull
  public final ShapeText stAlipayTips;

  @NonNull
  public final ShapeText stUnionTips;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvCostTips;

  @NonNull
  public final TextView tvCountCoupon;

  @NonNull
  public final TextView tvCpay;

  /**
   * Typed as ComposeTextView, so the element with this id must be that class or a subclass of it,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ComposeTextView tvLeftTime;

  @NonNull
  public final TextView tvMore;

  /**
   * Bound as an ImageView despite its tv prefix. The declared type, not the name, decides what the
   * layout element must be.
   */
  @NonNull
  public final ImageView tvMoreJiantou;

  @NonNull
  public final TextView tvOrderGenerating;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, and it passes the views in exactly this parameter
   * order. Adding a view means keeping the field, the parameter, the assignment and the bind call
   * in step. Many parameters share a type, so a swapped pair would still compile.
   */
  private PayCoinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkAlipay,
      @NonNull ImageView checkCpay, @NonNull ImageView checkWx,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clCpay,
      @NonNull ConstraintLayout clMore, @NonNull ConstraintLayout clPay,
      @NonNull ConstraintLayout clWx, @NonNull ImageView ivAlipay, @NonNull ImageView ivClose,
      @NonNull ImageView ivCpay, @NonNull ImageView ivJiantou, @NonNull ImageView ivReduce,
      @NonNull ImageView ivWx, @NonNull View line, @NonNull View lineHead,
      @NonNull LinearLayout llSelectPay, @NonNull ShapeText stAli,
      @NonNull ShapeText stAlipayTips, @NonNull ShapeText stUnionTips, @NonNull TextView tvAlipay,
      @NonNull TextView tvCostTips, @NonNull TextView tvCountCoupon, @NonNull TextView tvCpay,
      @NonNull ComposeTextView tvLeftTime, @NonNull TextView tvMore,
      @NonNull ImageView tvMoreJiantou, @NonNull TextView tvOrderGenerating,
      @NonNull TextView tvRmb, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkAlipay = checkAlipay;
    this.checkCpay = checkCpay;
    this.checkWx = checkWx;
    this.clAlipay = clAlipay;
    this.clCpay = clCpay;
    this.clMore = clMore;
    this.clPay = clPay;
    this.clWx = clWx;
    this.ivAlipay = ivAlipay;
    this.ivClose = ivClose;
    this.ivCpay = ivCpay;
    this.ivJiantou = ivJiantou;
    this.ivReduce = ivReduce;
    this.ivWx = ivWx;
    this.line = line;
    this.lineHead = lineHead;
    this.llSelectPay = llSelectPay;
    this.stAli = stAli;
    this.stAlipayTips = stAlipayTips;
    this.stUnionTips = stUnionTips;
    this.tvAlipay = tvAlipay;
    this.tvCostTips = tvCostTips;
    this.tvCountCoupon = tvCountCoupon;
    this.tvCpay = tvCpay;
    this.tvLeftTime = tvLeftTime;
    this.tvMore = tvMore;
    this.tvMoreJiantou = tvMoreJiantou;
    this.tvOrderGenerating = tvOrderGenerating;
    this.tvRmb = tvRmb;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout reference that bind received; every public field is a view
   * found inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attachment is off. The explicit addView
    // attaches the root afterwards, and with a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.mu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCoinDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // findViewById searches the root and its whole subtree and returns the first match. If the
      // layout duplicates an id, only one of the copies is bound.
      id = R.id.ff;
      ImageView checkAlipay = rootView.findViewById(id);
      if (checkAlipay == null) {
        break missingId;
      }

      id = R.id.fg;
      ImageView checkCpay = rootView.findViewById(id);
      if (checkCpay == null) {
        break missingId;
      }

      id = R.id.fh;
      ImageView checkWx = rootView.findViewById(id);
      if (checkWx == null) {
        break missingId;
      }

      id = R.id.g3;
      ConstraintLayout clAlipay = rootView.findViewById(id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.gc;
      ConstraintLayout clCpay = rootView.findViewById(id);
      if (clCpay == null) {
        break missingId;
      }

      id = R.id.gq;
      ConstraintLayout clMore = rootView.findViewById(id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.gu;
      ConstraintLayout clPay = rootView.findViewById(id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.h9;
      ConstraintLayout clWx = rootView.findViewById(id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.oj;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.pz;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.qa;
      ImageView ivCpay = rootView.findViewById(id);
      if (ivCpay == null) {
        break missingId;
      }

      id = R.id.rm;
      ImageView ivJiantou = rootView.findViewById(id);
      if (ivJiantou == null) {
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

      // R.id.vg is also bound as the line TextView in the notice item binding. Lookups stay inside
      // this root's subtree, so the other layout's use of the id has no effect here, and this view
      // may be of any class.
      id = R.id.vg;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.vl;
      View lineHead = rootView.findViewById(id);
      if (lineHead == null) {
        break missingId;
      }

      id = R.id.x6;
      LinearLayout llSelectPay = rootView.findViewById(id);
      if (llSelectPay == null) {
        break missingId;
      }

      id = R.id.a9r;
      ShapeText stAli = rootView.findViewById(id);
      if (stAli == null) {
        break missingId;
      }

      id = R.id.a9s;
      ShapeText stAlipayTips = rootView.findViewById(id);
      if (stAlipayTips == null) {
        break missingId;
      }

      id = R.id.a_b;
      ShapeText stUnionTips = rootView.findViewById(id);
      if (stUnionTips == null) {
        break missingId;
      }

      id = R.id.ada;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.afh;
      TextView tvCostTips = rootView.findViewById(id);
      if (tvCostTips == null) {
        break missingId;
      }

      id = R.id.afk;
      TextView tvCountCoupon = rootView.findViewById(id);
      if (tvCountCoupon == null) {
        break missingId;
      }

      id = R.id.afv;
      TextView tvCpay = rootView.findViewById(id);
      if (tvCpay == null) {
        break missingId;
      }

      id = R.id.aiv;
      ComposeTextView tvLeftTime = rootView.findViewById(id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.ajb;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.ajc;
      // tvMoreJiantou follows tvMore in lookup order. If both were missing, only tvMore's id would
      // appear in the exception.
      ImageView tvMoreJiantou = rootView.findViewById(id);
      if (tvMoreJiantou == null) {
        break missingId;
      }

      id = R.id.ak6;
      TextView tvOrderGenerating = rootView.findViewById(id);
      if (tvOrderGenerating == null) {
        break missingId;
      }

      id = R.id.alp;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.ams;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // R.id.anb also names the title view in the title layout binding; again only views under
      // this root are searched.
      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root class throws ClassCastException
      // after every lookup has already succeeded.
      return new PayCoinDialogBinding((ConstraintLayout) rootView, checkAlipay, checkCpay, checkWx,
          clAlipay, clCpay, clMore, clPay, clWx, ivAlipay, ivClose, ivCpay, ivJiantou, ivReduce,
          ivWx, line, lineHead, llSelectPay, stAli, stAlipayTips, stUnionTips, tvAlipay, tvCostTips,
          tvCountCoupon, tvCpay, tvLeftTime, tvMore, tvMoreJiantou, tvOrderGenerating, tvRmb,
          tvSure, tvTitle);
    }
    // getResourceName gives the readable package:type/entry form of the missing id, so the message
    // points to the layout element that must be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
