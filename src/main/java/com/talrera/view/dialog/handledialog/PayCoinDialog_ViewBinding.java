/*
 * Connects a PayCoinDialog to the views of its inflated layout. The constructor looks up each
 * required view in source and stores it in the dialog's fields. For nine clickable views it also
 * attaches a debouncing listener that forwards to the dialog's single onClick method. Those nine
 * views are kept in fields here as well, so unbind can detach their listeners later. Construction
 * runs on the UI thread once the layout exists, and unbind is the teardown, allowed to run once.
 */
package com.talrera.view.dialog.handledialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;

public class PayCoinDialog_ViewBinding implements Unbinder {
  /**
   * The dialog receiving the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PayCoinDialog target;

  /**
   * Each View field in this class holds a clickable view whose listener unbind must clear. Views
   * without a listener are kept only in the target.
   */
  private View ivCloseView;

  private View llSelectPayView;

  private View clWxView;

  private View clAlipayView;

  private View clCpayView;

  private View tvSureView;

  private View stAlipayTipsView;

  private View stUnionTipsView;

  private View clMoreView;

  @UiThread
  public PayCoinDialog_ViewBinding(final PayCoinDialog target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast to its field type,
    // remembered here, and given a listener.
    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type. The
    // quoted description names the field in that error, so a layout change fails at bind time
    // rather than later with a null field.
    target.tvOrderGenerating = Utils.findRequiredViewAsType(source, R.id.ak6, "field 'tvOrderGenerating'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.anb, "field 'tvTitle'", TextView.class);
    // The description names onClick too, since this view both fills a field and routes clicks to
    // the dialog.
    view = Utils.findRequiredView(source, R.id.pz, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.pz, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores repeated taps until the current one has been handled, so a
    // fast double tap does not reach onClick twice. v is the clicked view, which lets the shared
    // onClick branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.alp, "field 'tvRmb'", TextView.class);
    target.tvCountCoupon = Utils.findRequiredViewAsType(source, R.id.afk, "field 'tvCountCoupon'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.rm, "field 'ivJiantou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.x6, "field 'llSelectPay' and method 'onClick'");
    target.llSelectPay = Utils.castView(view, R.id.x6, "field 'llSelectPay'", LinearLayout.class);
    llSelectPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // line is bound as a plain View, so no type check is applied to it.
    target.line = Utils.findRequiredView(source, R.id.vg, "field 'line'");
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.uo, "field 'ivWx'", ImageView.class);
    target.checkWx = Utils.findRequiredViewAsType(source, R.id.fh, "field 'checkWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.h9, "field 'clWx' and method 'onClick'");
    target.clWx = Utils.castView(view, R.id.h9, "field 'clWx'", ConstraintLayout.class);
    clWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.oj, "field 'ivAlipay'", ImageView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.ada, "field 'tvAlipay'", TextView.class);
    target.checkAlipay = Utils.findRequiredViewAsType(source, R.id.ff, "field 'checkAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.g3, "field 'clAlipay' and method 'onClick'");
    target.clAlipay = Utils.castView(view, R.id.g3, "field 'clAlipay'", ConstraintLayout.class);
    clAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCpay = Utils.findRequiredViewAsType(source, R.id.qa, "field 'ivCpay'", ImageView.class);
    target.tvCpay = Utils.findRequiredViewAsType(source, R.id.afv, "field 'tvCpay'", TextView.class);
    target.checkCpay = Utils.findRequiredViewAsType(source, R.id.fg, "field 'checkCpay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gc, "field 'clCpay' and method 'onClick'");
    target.clCpay = Utils.castView(view, R.id.gc, "field 'clCpay'", ConstraintLayout.class);
    clCpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ams, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.ams, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clPay = Utils.findRequiredViewAsType(source, R.id.gu, "field 'clPay'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.a9s, "field 'stAlipayTips' and method 'onClick'");
    target.stAlipayTips = Utils.castView(view, R.id.a9s, "field 'stAlipayTips'", ShapeText.class);
    stAlipayTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_b, "field 'stUnionTips' and method 'onClick'");
    target.stUnionTips = Utils.castView(view, R.id.a_b, "field 'stUnionTips'", ShapeText.class);
    stUnionTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.aiv, "field 'tvLeftTime'", ComposeTextView.class);
    view = Utils.findRequiredView(source, R.id.gq, "field 'clMore' and method 'onClick'");
    target.clMore = Utils.castView(view, R.id.gq, "field 'clMore'", ConstraintLayout.class);
    clMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stAli = Utils.findRequiredViewAsType(source, R.id.a9r, "field 'stAli'", ShapeText.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.t7, "field 'ivReduce'", ImageView.class);
    target.tvCostTips = Utils.findRequiredViewAsType(source, R.id.afh, "field 'tvCostTips'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The field is copied to a local before being nulled. The clearing below can then proceed,
    // while a repeated call sees null and throws.
    PayCoinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields stops it from keeping the layout alive after unbind. From
    // then on, any access to these fields inside the dialog yields null.
    target.tvOrderGenerating = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.tvRmb = null;
    target.tvCountCoupon = null;
    target.ivJiantou = null;
    target.llSelectPay = null;
    target.line = null;
    target.ivWx = null;
    target.checkWx = null;
    target.clWx = null;
    target.ivAlipay = null;
    target.tvAlipay = null;
    target.checkAlipay = null;
    target.clAlipay = null;
    target.ivCpay = null;
    target.tvCpay = null;
    target.checkCpay = null;
    target.clCpay = null;
    target.tvSure = null;
    target.clPay = null;
    target.stAlipayTips = null;
    target.stUnionTips = null;
    target.tvLeftTime = null;
    target.clMore = null;
    target.stAli = null;
    target.ivReduce = null;
    target.tvCostTips = null;

    // Each listener captures target. Removing them keeps the views from holding the dialog and
    // stops a late click from calling onClick on an unbound dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llSelectPayView.setOnClickListener(null);
    llSelectPayView = null;
    clWxView.setOnClickListener(null);
    clWxView = null;
    clAlipayView.setOnClickListener(null);
    clAlipayView = null;
    clCpayView.setOnClickListener(null);
    clCpayView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    stAlipayTipsView.setOnClickListener(null);
    stAlipayTipsView = null;
    stUnionTipsView.setOnClickListener(null);
    stUnionTipsView = null;
    clMoreView.setOnClickListener(null);
    clMoreView = null;
  }
}
