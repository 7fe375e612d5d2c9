/*
 * Fills OrderFragment's indicator, pager and after-sale text fields from a root view by id, and
 * unbind clears them again. Each lookup is required, so a missing view or a wrong type stops
 * construction. unbind may run only once, because the target is nulled and a second call throws.
 */
package com.talrera.module.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Fields are assigned in this order, so if one lookup fails, the fields after it stay unset.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.nr, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.aqg, "field 'mViewPager'", ViewPager.class);
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.ad7, "field 'tvAfterSale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first lets the fragment's fields be cleared through the local
    // copy.
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
    target.tvAfterSale = null;
  }
}
