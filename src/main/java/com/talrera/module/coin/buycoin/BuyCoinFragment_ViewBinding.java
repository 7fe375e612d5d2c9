/*
 * Binds the views of the buy-coin fragment's layout into the fragment's fields and routes eight
 * clickable views to its single onViewClicked(View) handler. The constructor finds each view by id
 * inside the given source view and casts it to the field's type. For each clickable view it also
 * keeps a private reference, so that unbind() can detach the listener later. The binding holds the
 * fragment as its target from construction until unbind(). unbind() may run only once: it nulls
 * every bound field and every listener so the view tree and the fragment can be released.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.ShapeText;

public class BuyCoinFragment_ViewBinding implements Unbinder {
  private BuyCoinFragment target;

  /**
   * Each clickable view is kept here only so unbind() can remove its listener. billClickView and
   * zpClickView have no matching fragment field.
   */
  private View fanhuiView;

  private View ivBillView;

  private View ivWelfareView;

  private View stWelfareView;

  private View consDailyRechargeFloatView;

  private View ivWeekView;

  private View billClickView;

  private View zpClickView;

  @UiThread
  public BuyCoinFragment_ViewBinding(final BuyCoinFragment target, View source) {
    // unbind() later treats a null target as the sign that the bindings were already cleared.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from source or the view there has the wrong type.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.ann, "field 'tvValue'", TextView.class);
    target.tvBalanceValue = Utils.findRequiredViewAsType(source, R.id.ads, "field 'tvBalanceValue'", ComposeTextView.class);
    // Clickable views are looked up untyped and then cast in a second step. The untyped view is
    // still needed for the listener and for the saved reference. The description names both the
    // field and the method so a lookup failure points at both.
    view = Utils.findRequiredView(source, R.id.lk, "field 'fanhui' and method 'onViewClicked'");
    target.fanhui = Utils.castView(view, R.id.lk, "field 'fanhui'", ImageView.class);
    fanhuiView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same handler and passes the clicked view, so the handler
        // must tell the sources apart from p0.
        target.onViewClicked(p0);
      }
    });
    target.rvBuy = Utils.findRequiredViewAsType(source, R.id.a61, "field 'rvBuy'", RecyclerView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.a62, "field 'rvCard'", RecyclerView.class);
    // No cast here, so buyicon accepts whatever view type sits at that id.
    target.buyicon = Utils.findRequiredView(source, R.id.es, "field 'buyicon'");
    view = Utils.findRequiredView(source, R.id.pj, "field 'ivBill' and method 'onViewClicked'");
    target.ivBill = Utils.castView(view, R.id.pj, "field 'ivBill'", ImageView.class);
    ivBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSc = Utils.findRequiredViewAsType(source, R.id.a7a, "field 'mSc'", ObservableScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.xh, "field 'llTitle'", AutoToolbar.class);
    target.view_top = Utils.findRequiredView(source, R.id.aqi, "field 'view_top'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ac8, "field 'toolbar'", AutoToolbar.class);
    target.vAnnounce = Utils.findRequiredViewAsType(source, R.id.ap3, "field 'vAnnounce'", AnnounceView.class);
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.ao8, "field 'tvWelfare'", TextView.class);
    target.clWelfare = Utils.findRequiredViewAsType(source, R.id.h8, "field 'clWelfare'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ui, "field 'ivWelfare' and method 'onViewClicked'");
    target.ivWelfare = Utils.castView(view, R.id.ui, "field 'ivWelfare'", ImageView.class);
    ivWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWelfareBg = Utils.findRequiredView(source, R.id.uj, "field 'ivWelfareBg'");
    view = Utils.findRequiredView(source, R.id.a_c, "field 'stWelfare' and method 'onViewClicked'");
    target.stWelfare = Utils.castView(view, R.id.a_c, "field 'stWelfare'", ShapeText.class);
    stWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hq, "field 'consDailyRechargeFloat' and method 'onViewClicked'");
    // The untyped view is stored directly without castView, so any view type is accepted.
    target.consDailyRechargeFloat = view;
    consDailyRechargeFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBi = Utils.findRequiredViewAsType(source, R.id.ae4, "field 'tvBi'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.rc, "field 'ivIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.amz, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ug, "field 'ivWeek' and method 'onViewClicked'");
    target.ivWeek = Utils.castView(view, R.id.ug, "field 'ivWeek'", ImageView.class);
    ivWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stZpTime = Utils.findRequiredViewAsType(source, R.id.a_d, "field 'stZpTime'", ShapeText.class);
    target.clZp = Utils.findRequiredViewAsType(source, R.id.ha, "field 'clZp'", ConstraintLayout.class);
    // This view backs no field and only triggers onViewClicked, so the description mentions just
    // the method.
    view = Utils.findRequiredView(source, R.id.pk, "method 'onViewClicked'");
    billClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hb, "method 'onViewClicked'");
    zpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCoinFragment target = this.target;
    // A second call to unbind() fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call is caught by the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.tvValue = null;
    target.tvBalanceValue = null;
    target.fanhui = null;
    target.rvBuy = null;
    target.rvCard = null;
    target.buyicon = null;
    target.ivBill = null;
    target.mSc = null;
    target.llTitle = null;
    target.view_top = null;
    target.toolbar = null;
    target.vAnnounce = null;
    target.tvWelfare = null;
    target.clWelfare = null;
    target.ivWelfare = null;
    target.ivWelfareBg = null;
    target.stWelfare = null;
    target.consDailyRechargeFloat = null;
    target.tvBi = null;
    target.ivIcon = null;
    target.tvTime = null;
    target.ivWeek = null;
    target.stZpTime = null;
    target.clZp = null;

    // Each anonymous listener captures target, so the listeners are detached before the references
    // are dropped. A view left with its listener would still reach the fragment.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    ivBillView.setOnClickListener(null);
    ivBillView = null;
    ivWelfareView.setOnClickListener(null);
    ivWelfareView = null;
    stWelfareView.setOnClickListener(null);
    stWelfareView = null;
    consDailyRechargeFloatView.setOnClickListener(null);
    consDailyRechargeFloatView = null;
    ivWeekView.setOnClickListener(null);
    ivWeekView = null;
    billClickView.setOnClickListener(null);
    billClickView = null;
    zpClickView.setOnClickListener(null);
    zpClickView = null;
  }
}
