package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

/**
 * Connects the order-detail activity to its layout. The constructor finds each view by id inside
 * the source view, casts it where the field needs a narrower type, and stores it in the activity's
 * fields. Nine views get a debouncing click listener that forwards to the activity's single
 * onViewClicked(View), so the activity must tell them apart by id. unbind reverses this by
 * clearing the fields and the listeners, and it may be called only once per binding.
 */
public class CheckDollsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private CheckDollsActivity target;

  /**
   * Views carrying a click listener are kept here so unbind can detach each listener after the
   * activity fields are cleared.
   */
  private View logisticsView;

  private View copyEmsNoView;

  private View addressLayoutView;

  private View firstMethodOnlyView;

  private View secondMethodOnlyView;

  private View welfareView;

  private View modifyAddrView;

  private View cancelOrderView;

  private View kefuView;

  @UiThread
  public CheckDollsActivity_ViewBinding(CheckDollsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread because it touches views. Every lookup below is required, so one
   * missing or wrongly typed view stops binding with an exception.
   */
  @UiThread
  public CheckDollsActivity_ViewBinding(final CheckDollsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing.
    target.bnBack = Utils.findRequiredView(source, R.id.p5, "field 'bnBack'");
    // Views that are both a field and a click target are looked up once as a plain View, then cast
    // for the field and also saved for unbind.
    view = Utils.findRequiredView(source, R.id.dj, "field 'bnLogistics' and method 'onViewClicked'");
    target.bnLogistics = Utils.castView(view, R.id.dj, "field 'bnLogistics'", TextView.class);
    logisticsView = view;
    // DebouncingOnClickListener drops any click that arrives before the main thread runs the reset
    // it posts after a handled click, so taps in quick succession fire onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast; a view of another type throws instead of
    // filling the field.
    target.rvDoll = Utils.findRequiredViewAsType(source, R.id.a69, "field 'rvDoll'", RecyclerView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.ak8, "field 'tvOrderNo'", TextView.class);
    target.tvCatchTime = Utils.findRequiredViewAsType(source, R.id.aeq, "field 'tvCatchTime'", TextView.class);
    target.tv_credits = Utils.findRequiredViewAsType(source, R.id.afz, "field 'tv_credits'", TextView.class);
    target.credits_layout = Utils.findRequiredView(source, R.id.i7, "field 'credits_layout'");
    target.tvCurState = Utils.findRequiredViewAsType(source, R.id.ag0, "field 'tvCurState'", TextView.class);
    target.state_coin = Utils.findRequiredViewAsType(source, R.id.a_k, "field 'state_coin'", ImageView.class);
    target.state_content = Utils.findRequiredViewAsType(source, R.id.a_l, "field 'state_content'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.alb, "field 'tvRealName'", TextView.class);
    target.sa_layout = Utils.findRequiredView(source, R.id.a77, "field 'sa_layout'");
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.akj, "field 'tvPhoneNumber'", TextView.class);
    target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.ald, "field 'tvReceiveAddr'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.ahd, "field 'tvFee'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.l1, "field 'etNote'", TextView.class);
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.ade, "field 'tvAnnounce'", TextView.class);
    // vAnnounce requires a PercentFrameLayout at this id.
    target.vAnnounce = Utils.findRequiredViewAsType(source, R.id.ap3, "field 'vAnnounce'", PercentFrameLayout.class);
    target.address_content = Utils.findRequiredViewAsType(source, R.id.bl, "field 'address_content'", TextView.class);
    target.ems_no = Utils.findRequiredViewAsType(source, R.id.kg, "field 'ems_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i2, "field 'copy_ems_no' and method 'onViewClicked'");
    target.copy_ems_no = Utils.castView(view, R.id.i2, "field 'copy_ems_no'", TextView.class);
    copyEmsNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found without a cast, so any view type at this id is accepted.
    target.tracking_number = Utils.findRequiredView(source, R.id.acm, "field 'tracking_number'");
    target.address_time = Utils.findRequiredViewAsType(source, R.id.bn, "field 'address_time'", TextView.class);
    // address_layout is a plain View field, so the found view is stored as is, with no castView
    // step.
    view = Utils.findRequiredView(source, R.id.bm, "field 'address_layout' and method 'onViewClicked'");
    target.address_layout = view;
    addressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.send_layout = Utils.findRequiredView(source, R.id.a7z, "field 'send_layout'");
    target.tv_send_time = Utils.findRequiredViewAsType(source, R.id.am9, "field 'tv_send_time'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.vg, "field 'line'");
    target.express = Utils.findRequiredView(source, R.id.ld, "field 'express'");
    target.resubmit_layout = Utils.findRequiredView(source, R.id.a3n, "field 'resubmit_layout'");
    target.resubmit = Utils.findRequiredViewAsType(source, R.id.a3m, "field 'resubmit'", TextView.class);
    target.resubmit_tag = Utils.findRequiredViewAsType(source, R.id.a3o, "field 'resubmit_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aj9, "field 'tvModifyAddr' and method 'onViewClicked'");
    target.tvModifyAddr = Utils.castView(view, R.id.aj9, "field 'tvModifyAddr'", TextView.class);
    modifyAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goto_logistics = Utils.findRequiredView(source, R.id.mm, "field 'goto_logistics'");
    target.tvArrivalTime = Utils.findRequiredViewAsType(source, R.id.adn, "field 'tvArrivalTime'", TextView.class);
    target.lineBottom = Utils.findRequiredView(source, R.id.vk, "field 'lineBottom'");
    // Cancel and customer-service views follow the same pattern: one view is shared by the field,
    // the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.aej, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.aej, "field 'tvCancelOrder'", TextView.class);
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiq, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = Utils.castView(view, R.id.aiq, "field 'tvKefu'", TextView.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clWelfare = Utils.findRequiredViewAsType(source, R.id.h8, "field 'clWelfare'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ui, "field 'ivWelfare' and method 'onViewClicked'");
    target.ivWelfare = Utils.castView(view, R.id.ui, "field 'ivWelfare'", ImageView.class);
    welfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExpressDesc = Utils.findRequiredViewAsType(source, R.id.ahc, "field 'tvExpressDesc'", TextView.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.g7, "field 'clBottom'", ConstraintLayout.class);
    target.tvProblemDesc = Utils.findRequiredViewAsType(source, R.id.aks, "field 'tvProblemDesc'", TextView.class);
    // These two ids have no field. Each view is bound only for its click, and the saved reference
    // is the only handle unbind has to clear that listener.
    view = Utils.findRequiredView(source, R.id.i3, "method 'onViewClicked'");
    firstMethodOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i4, "method 'onViewClicked'");
    secondMethodOnlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the binding; a second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before the field is cleared, so the activity fields below can
    // still be reached.
    CheckDollsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.bnBack = null;
    target.bnLogistics = null;
    target.rvDoll = null;
    target.tvOrderNo = null;
    target.tvCatchTime = null;
    target.tv_credits = null;
    target.credits_layout = null;
    target.tvCurState = null;
    target.state_coin = null;
    target.state_content = null;
    target.tvRealName = null;
    target.sa_layout = null;
    target.tvPhoneNumber = null;
    target.tvReceiveAddr = null;
    target.tvFee = null;
    target.etNote = null;
    target.tvAnnounce = null;
    target.vAnnounce = null;
    target.address_content = null;
    target.ems_no = null;
    target.copy_ems_no = null;
    target.tracking_number = null;
    target.address_time = null;
    target.address_layout = null;
    target.send_layout = null;
    target.tv_send_time = null;
    target.line = null;
    target.express = null;
    target.resubmit_layout = null;
    target.resubmit = null;
    target.resubmit_tag = null;
    target.tvModifyAddr = null;
    target.goto_logistics = null;
    target.tvArrivalTime = null;
    target.lineBottom = null;
    target.tvCancelOrder = null;
    target.tvKefu = null;
    target.clWelfare = null;
    target.ivWelfare = null;
    target.tvExpressDesc = null;
    target.clBottom = null;
    target.tvProblemDesc = null;

    // Each anonymous listener captures target, so removing the listener stops the views from
    // holding the activity; the saved references are dropped afterwards.
    logisticsView.setOnClickListener(null);
    logisticsView = null;
    copyEmsNoView.setOnClickListener(null);
    copyEmsNoView = null;
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    modifyAddrView.setOnClickListener(null);
    modifyAddrView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    welfareView.setOnClickListener(null);
    welfareView = null;
    firstMethodOnlyView.setOnClickListener(null);
    firstMethodOnlyView = null;
    secondMethodOnlyView.setOnClickListener(null);
    secondMethodOnlyView = null;
  }
}
