/*
 * Binds the views of the WawaDetailsActivity layout into that activity's fields, routes clicks on
 * three of those views to its onClick, and undoes all of this in unbind. The constructor looks up
 * each view by resource id under a source view, and any missing or wrongly typed view fails the
 * binding. The three clickable views are also kept in this class, so their listeners can still be
 * removed after the activity's fields are cleared. unbind may run once; after it, every bound
 * field on the activity is null and the click listeners are detached.
 */
package com.talrera.module.myinfo.userdolls;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;

public class WawaDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private WawaDetailsActivity target;

  /**
   * Kept here because unbind nulls the activity's ivShare before it removes this view's listener;
   * viewSubmit and viewCredit play the same role for tvSubmit and bnCredit.
   */
  private View viewShare;

  private View viewSubmit;

  private View viewCredit;

  @UiThread
  public WawaDetailsActivity_ViewBinding(WawaDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; the layout must already be set on the activity or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WawaDetailsActivity_ViewBinding(final WawaDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error raised when the view is missing or is not
    // of the given class.
    target.tvCreditTips = Utils.findRequiredViewAsType(source, R.id.afy, "field 'tvCreditTips'", TextView.class);
    // Lookup and cast are split for clickable views so that the same View can be stored, cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tq, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.tq, "field 'ivShare'", ImageView.class);
    viewShare = view;
    // All three listeners call the same target.onClick, so the activity must tell the views apart
    // by the id of the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivWawa = Utils.findRequiredViewAsType(source, R.id.ue, "field 'ivWawa'", CusImageView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.a8y, "field 'space'", Space.class);
    target.tvWawaName = Utils.findRequiredViewAsType(source, R.id.ao2, "field 'tvWawaName'", TextView.class);
    target.tvNameText = Utils.findRequiredViewAsType(source, R.id.ajo, "field 'tvNameText'", TextView.class);
    // line and line2 are bound as plain View, so no type check or cast is applied to them.
    target.line = Utils.findRequiredView(source, R.id.vg, "field 'line'");
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.ae5, "field 'tvBianhao'", TextView.class);
    target.tvWawaNo = Utils.findRequiredViewAsType(source, R.id.ao3, "field 'tvWawaNo'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.vi, "field 'line2'");
    target.tvGrabTime = Utils.findRequiredViewAsType(source, R.id.ai4, "field 'tvGrabTime'", TextView.class);
    target.clCatch = Utils.findRequiredViewAsType(source, R.id.ga, "field 'clCatch'", ConstraintLayout.class);
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.an1, "field 'tvTimeShow'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.an0, "field 'tvTimeEnd'", TextView.class);
    target.clExpire = Utils.findRequiredViewAsType(source, R.id.gf, "field 'clExpire'", ConstraintLayout.class);
    target.tvWawaState = Utils.findRequiredViewAsType(source, R.id.ao4, "field 'tvWawaState'", TextView.class);
    target.clState = Utils.findRequiredViewAsType(source, R.id.h2, "field 'clState'", ConstraintLayout.class);
    target.labelCredit = Utils.findRequiredViewAsType(source, R.id.v2, "field 'labelCredit'", TextView.class);
    target.tvCreditNo = Utils.findRequiredViewAsType(source, R.id.afx, "field 'tvCreditNo'", TextView.class);
    target.clPoint = Utils.findRequiredViewAsType(source, R.id.gv, "field 'clPoint'", ConstraintLayout.class);
    target.spaceHead = Utils.findRequiredViewAsType(source, R.id.a95, "field 'spaceHead'", Space.class);
    target.spaceBottom = Utils.findRequiredViewAsType(source, R.id.a94, "field 'spaceBottom'", Space.class);
    target.tvScrapDescText = Utils.findRequiredViewAsType(source, R.id.alx, "field 'tvScrapDescText'", TextView.class);
    target.tvScrapDesc = Utils.findRequiredViewAsType(source, R.id.alw, "field 'tvScrapDesc'", TextView.class);
    target.clDesc = Utils.findRequiredViewAsType(source, R.id.ge, "field 'clDesc'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.amq, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.amq, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The click target for bnCredit is cast to ShapeText rather than a framework widget, so the
    // layout must declare that class at this id.
    view = Utils.findRequiredView(source, R.id.d8, "field 'bnCredit' and method 'onClick'");
    target.bnCredit = Utils.castView(view, R.id.d8, "field 'bnCredit'", ShapeText.class);
    viewCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCatch = Utils.findRequiredViewAsType(source, R.id.aek, "field 'tvCatch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WawaDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields again and reach the
    // already nulled viewShare.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.tvCreditTips = null;
    target.ivShare = null;
    target.ivWawa = null;
    target.space = null;
    target.tvWawaName = null;
    target.tvNameText = null;
    target.line = null;
    target.tvBianhao = null;
    target.tvWawaNo = null;
    target.line2 = null;
    target.tvGrabTime = null;
    target.clCatch = null;
    target.tvTimeShow = null;
    target.tvTimeEnd = null;
    target.clExpire = null;
    target.tvWawaState = null;
    target.clState = null;
    target.labelCredit = null;
    target.tvCreditNo = null;
    target.clPoint = null;
    target.spaceHead = null;
    target.spaceBottom = null;
    target.tvScrapDescText = null;
    target.tvScrapDesc = null;
    target.clDesc = null;
    target.tvSubmit = null;
    target.bnCredit = null;
    target.tvCatch = null;

    // The anonymous listeners capture the activity, so they are removed here to stop the views
    // from keeping it reachable after unbinding.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCredit.setOnClickListener(null);
    viewCredit = null;
  }
}
