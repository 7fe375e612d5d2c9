/*
 * Wires BajiCoinDialog's payment views into its fields. Clicks on five of them (Alipay row, WeChat
 * row, close, Huawei pay, more) go to one onViewClicked(View), which gets the clicked view to tell
 * them apart. Only the constructor taking an explicit root exists, so the dialog must pass its own
 * inflated view. Each lookup fails at once if a view is missing or has the wrong type. unbind runs
 * once: it clears all seventeen fields of the dialog, then removes the five listeners held in
 * view0 to view4.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;

/**
 * Binds the views and click handlers of BajiCoinDialog, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class BajiCoinDialog_ViewBinding implements Unbinder {
  private BajiCoinDialog target;

  /**
   * view0 to view4 keep the clickable views so unbind can detach their listeners even after the
   * dialog's fields are nulled.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public BajiCoinDialog_ViewBinding(final BajiCoinDialog target, View source) {
    this.target = target;

    View view;
    // Plain field lookups come first; they bind views that have no click handler.
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.rl, "field 'ivJian'", ImageView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.t7, "field 'ivReduce'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.uh, "field 'ivWeixin'", ImageView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.ur, "field 'ivZhifubao'", ImageView.class);
    target.orderGenerating = Utils.findRequiredViewAsType(source, R.id.a0p, "field 'orderGenerating'", TextView.class);
    target.rvBuy = Utils.findRequiredViewAsType(source, R.id.a61, "field 'rvBuy'", RecyclerView.class);
    target.spaceAli = Utils.findRequiredViewAsType(source, R.id.a93, "field 'spaceAli'", Space.class);
    target.tagBa = Utils.findRequiredViewAsType(source, R.id.aan, "field 'tagBa'", TextView.class);
    target.tagSeconds = Utils.findRequiredViewAsType(source, R.id.aav, "field 'tagSeconds'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.ada, "field 'tvAlipay'", TextView.class);
    target.tvBalanceValue = Utils.findRequiredViewAsType(source, R.id.ads, "field 'tvBalanceValue'", TextView.class);
    target.tvRecomend = Utils.findRequiredViewAsType(source, R.id.alf, "field 'tvRecomend'", TextView.class);
    // rlAlipay and rlWxpay are kept as plain View, so no cast is applied; the later three are cast
    // to their declared types.
    view = Utils.findRequiredView(source, R.id.a4_, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = view;
    view0 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its next
    // pending task. So a quick double tap on a pay option calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5n, "field 'rlWxpay' and method 'onViewClicked'");
    target.rlWxpay = view;
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ap9, "field 'vClose' and method 'onViewClicked'");
    // castView throws if the view with this id is not an ImageView.
    target.vClose = Utils.castView(view, R.id.ap9, "field 'vClose'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.de, "field 'bnHuaweiPay' and method 'onViewClicked'");
    target.bnHuaweiPay = Utils.castView(view, R.id.de, "field 'bnHuaweiPay'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apm, "field 'vMore' and method 'onViewClicked'");
    target.vMore = Utils.castView(view, R.id.apm, "field 'vMore'", TextView.class);
    view4 = view;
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
    BajiCoinDialog target = this.target;
    // Throws on a second call, since target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnHuaweiPay = null;
    target.ivJian = null;
    target.ivReduce = null;
    target.ivWeixin = null;
    target.ivZhifubao = null;
    target.orderGenerating = null;
    target.rlAlipay = null;
    target.rlWxpay = null;
    target.rvBuy = null;
    target.spaceAli = null;
    target.tagBa = null;
    target.tagSeconds = null;
    target.tvAlipay = null;
    target.tvBalanceValue = null;
    target.tvRecomend = null;
    target.vClose = null;
    target.vMore = null;

    // Removing the listeners drops the anonymous handlers' reference to the dialog.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
