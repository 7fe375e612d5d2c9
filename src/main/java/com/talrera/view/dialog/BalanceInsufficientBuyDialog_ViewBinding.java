/*
 * Binds a BalanceInsufficientBuyDialog to the views under a given root view. The constructor looks
 * up each view by resource id, casts it where the target field needs a narrower type, and stores
 * it on the dialog. Eight of those views also get a debounced click listener that forwards to the
 * dialog's single onViewClicked, so that method must branch on the clicked view's id. unbind
 * undoes the work by nulling the dialog's fields, detaching the eight listeners and dropping its
 * own view references. It may run only once per binding; a second call throws
 * IllegalStateException.
 */
package com.talrera.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;

public class BalanceInsufficientBuyDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private BalanceInsufficientBuyDialog target;

  /**
   * Each of the eight view fields below keeps a view that received a click listener, so unbind can
   * detach exactly those listeners without going through the dialog's fields.
   */
  private View vMoreView;

  private View ivCloseView;

  private View buyItemOneView;

  private View buyItemTwoView;

  private View wxButtonView;

  private View nohuaweiZhifubaoView;

  private View huaweiPayView;

  private View clickTargetView;

  @UiThread
  public BalanceInsufficientBuyDialog_ViewBinding(BalanceInsufficientBuyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent under source; the description
    // string only names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.apm, "field 'vMore' and method 'onViewClicked'");
    target.vMore = Utils.castView(view, R.id.apm, "field 'vMore'", TextView.class);
    vMoreView = view;
    // Taps pass through ButterKnife's debouncing listener, which ignores a repeat click arriving
    // before the previous one has been handled, so onViewClicked does not run twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.spaceAli = Utils.findRequiredViewAsType(source, R.id.a93, "field 'spaceAli'", Space.class);
    target.tvRecomend = Utils.findRequiredViewAsType(source, R.id.alf, "field 'tvRecomend'", TextView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.rl, "field 'ivJian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pz, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.pz, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.g8, "field 'cl_buy_item_one' and method 'onViewClicked'");
    target.cl_buy_item_one = Utils.castView(view, R.id.g8, "field 'cl_buy_item_one'", ConstraintLayout.class);
    buyItemOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.g9, "field 'cl_buy_item_two' and method 'onViewClicked'");
    target.cl_buy_item_two = Utils.castView(view, R.id.g9, "field 'cl_buy_item_two'", ConstraintLayout.class);
    buyItemTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_get_coin1 = Utils.findRequiredViewAsType(source, R.id.aht, "field 'tv_get_coin1'", TextView.class);
    target.tv_get_coin2 = Utils.findRequiredViewAsType(source, R.id.ahu, "field 'tv_get_coin2'", TextView.class);
    target.iv_coin_img1 = Utils.findRequiredViewAsType(source, R.id.q3, "field 'iv_coin_img1'", ImageView.class);
    target.iv_coin_img2 = Utils.findRequiredViewAsType(source, R.id.q4, "field 'iv_coin_img2'", ImageView.class);
    target.tv_sent_coin1 = Utils.findRequiredViewAsType(source, R.id.am_, "field 'tv_sent_coin1'", TextView.class);
    target.tv_sent_coin2 = Utils.findRequiredViewAsType(source, R.id.ama, "field 'tv_sent_coin2'", TextView.class);
    target.tv_coupon1 = Utils.findRequiredViewAsType(source, R.id.afs, "field 'tv_coupon1'", TextView.class);
    target.tv_coupon2 = Utils.findRequiredViewAsType(source, R.id.aft, "field 'tv_coupon2'", TextView.class);
    target.iv_coin_price1 = Utils.findRequiredViewAsType(source, R.id.q5, "field 'iv_coin_price1'", ComposeTextView.class);
    target.iv_coin_price2 = Utils.findRequiredViewAsType(source, R.id.q6, "field 'iv_coin_price2'", ComposeTextView.class);
    // wxButton is stored as a plain View with no cast, so any view type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.s7, "field 'wxButton' and method 'onViewClicked'");
    target.wxButton = view;
    wxButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like wxButton, this field is a plain View and needs no cast.
    view = Utils.findRequiredView(source, R.id.s8, "field 'iv_nohuawei_zhifubao' and method 'onViewClicked'");
    target.iv_nohuawei_zhifubao = view;
    nohuaweiZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aia, "field 'tv_huawei_pay' and method 'onViewClicked'");
    target.tv_huawei_pay = Utils.castView(view, R.id.aia, "field 'tv_huawei_pay'", TextView.class);
    huaweiPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderGenerating = Utils.findRequiredViewAsType(source, R.id.a0p, "field 'orderGenerating'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.t7, "field 'ivReduce'", ImageView.class);
    // This view has no field on the dialog, only a click handler, so clickTargetView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.ajb, "method 'onViewClicked'");
    clickTargetView = view;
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
    BalanceInsufficientBuyDialog target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown means any later call hits the guard above.
    this.target = null;

    // Nulling the dialog's fields lets the old view tree be collected while the dialog object
    // itself lives on.
    target.vMore = null;
    target.spaceAli = null;
    target.tvRecomend = null;
    target.ivJian = null;
    target.ivClose = null;
    target.cl_buy_item_one = null;
    target.cl_buy_item_two = null;
    target.tv_get_coin1 = null;
    target.tv_get_coin2 = null;
    target.iv_coin_img1 = null;
    target.iv_coin_img2 = null;
    target.tv_sent_coin1 = null;
    target.tv_sent_coin2 = null;
    target.tv_coupon1 = null;
    target.tv_coupon2 = null;
    target.iv_coin_price1 = null;
    target.iv_coin_price2 = null;
    target.wxButton = null;
    target.iv_nohuawei_zhifubao = null;
    target.tv_huawei_pay = null;
    target.orderGenerating = null;
    target.ivReduce = null;

    // Each listener captured the dialog, so removing it breaks the view-to-listener-to-dialog
    // reference chain before the view reference is dropped.
    vMoreView.setOnClickListener(null);
    vMoreView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    buyItemOneView.setOnClickListener(null);
    buyItemOneView = null;
    buyItemTwoView.setOnClickListener(null);
    buyItemTwoView = null;
    wxButtonView.setOnClickListener(null);
    wxButtonView = null;
    nohuaweiZhifubaoView.setOnClickListener(null);
    nohuaweiZhifubaoView = null;
    huaweiPayView.setOnClickListener(null);
    huaweiPayView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
