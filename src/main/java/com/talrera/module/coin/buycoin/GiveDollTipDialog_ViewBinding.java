/*
 * Finds the six views of the tip dialog's layout, stores them in its fields, and routes taps on
 * tvBuy to the argument-free onViewClicked(). unbind() clears the target, the six fields and the
 * tvBuy listener. A second call to unbind() throws IllegalStateException.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class GiveDollTipDialog_ViewBinding implements Unbinder {
  private GiveDollTipDialog target;

  /**
   * Kept only so unbind() can detach the click listener.
   */
  private View tvBuyView;

  @UiThread
  public GiveDollTipDialog_ViewBinding(final GiveDollTipDialog target, View source) {
    this.target = target;

    View view;
    target.close = Utils.findRequiredViewAsType(source, R.id.hm, "field 'close'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqb, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.se, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.ahj, "field 'tvContent'", TextView.class);
    target.tvDollList = Utils.findRequiredViewAsType(source, R.id.aiw, "field 'tvDollList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agm, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.agm, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // Debounced, so quick repeated taps call onViewClicked, and therefore the dismissal, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveDollTipDialog target = this.target;
    // Throws on a repeated unbind(), because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.tvTitle = null;
    target.ivIcon = null;
    target.tvContent = null;
    target.tvDollList = null;
    target.tvBuy = null;

    // The listener captures target, so removing it keeps the view from holding on to the dialog.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
