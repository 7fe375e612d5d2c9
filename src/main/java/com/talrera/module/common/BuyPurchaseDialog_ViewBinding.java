// Generated code from Butter Knife. Do not modify!
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires the purchase dialog's views and routes five clickable views, four of them also held as
 * fields, to one onViewClicked(View), which must tell them apart by the view passed in.
 */
public class BuyPurchaseDialog_ViewBinding implements Unbinder {
  private BuyPurchaseDialog target;

  /**
   * These five fields hold the clickable views so unbind can detach their listeners; each is set
   * once in the constructor.
   */
  private View view7f090334;

  private View view7f090326;

  private View view7f090342;

  private View view7f09033a;

  private View view7f09062d;

  @UiThread
  public BuyPurchaseDialog_ViewBinding(final BuyPurchaseDialog target, View source) {
    this.target = target;

    View view;
    target.vBg = Utils.findRequiredViewAsType(source, R.id.ap4, "field 'vBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.apg, "field 'vHuawei' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws, naming vHuawei, if it is
    // not, so changing this view's type in the layout breaks binding when the dialog opens.
    target.vHuawei = Utils.castView(view, R.id.apg, "field 'vHuawei'", ImageView.class);
    view7f090334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ap1, "field 'vAlipay' and method 'onViewClicked'");
    target.vAlipay = Utils.castView(view, R.id.ap1, "field 'vAlipay'", ImageView.class);
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apt, "field 'vWxpay' and method 'onViewClicked'");
    target.vWxpay = Utils.castView(view, R.id.apt, "field 'vWxpay'", ImageView.class);
    view7f090342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apm, "field 'vMore' and method 'onViewClicked'");
    target.vMore = Utils.castView(view, R.id.apm, "field 'vMore'", TextView.class);
    view7f09033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four views are only looked up and get no click handling; a missing id still throws.
    target.tvRecomend = Utils.findRequiredViewAsType(source, R.id.alf, "field 'tvRecomend'", TextView.class);
    target.spaceAli = Utils.findRequiredViewAsType(source, R.id.a93, "field 'spaceAli'", Space.class);
    target.tvOrderGenerating = Utils.findRequiredViewAsType(source, R.id.ak6, "field 'tvOrderGenerating'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.t7, "field 'ivReduce'", ImageView.class);
    // This view is required only for its click and has no field on the target, so view7f09062d is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.pz, "method 'onViewClicked'");
    view7f09062d = view;
    // Like the four listeners above, this one passes the tapped view p0 through, which is how the
    // shared handler learns which of the five was clicked.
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
    BuyPurchaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a repeated unbind stops at the null check above and throws.
    this.target = null;

    target.vBg = null;
    target.vHuawei = null;
    target.vAlipay = null;
    target.vWxpay = null;
    target.vMore = null;
    target.tvRecomend = null;
    target.spaceAli = null;
    target.tvOrderGenerating = null;
    target.ivReduce = null;

    // Listeners are removed through the saved views, not the target fields, since those were just
    // nulled and the pz view never had a field.
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
    view7f090342.setOnClickListener(null);
    view7f090342 = null;
    view7f09033a.setOnClickListener(null);
    view7f09033a = null;
    view7f09062d.setOnClickListener(null);
    view7f09062d = null;
  }
}
