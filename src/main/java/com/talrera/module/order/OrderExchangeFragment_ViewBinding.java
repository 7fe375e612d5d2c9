/*
 * Binds the indicator strip and pager of OrderExchangeFragment by resource ID and nulls them on
 * unbind; ButterKnife.bind returns this object as that fragment's Unbinder.
 */
package com.talrera.module.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderExchangeFragment_ViewBinding implements Unbinder {
    private OrderExchangeFragment target;

    /**
     * Each lookup throws if the ID is absent or the view has a different type, so both fields are
     * non-null once construction succeeds.
     */
    @UiThread
    public OrderExchangeFragment_ViewBinding(OrderExchangeFragment target, View source) {
        this.target = target;

        target.indyStatus = Utils.findRequiredViewAsType(source, R.id.nr, "field 'indyStatus'", MagicIndicator.class);
        target.orderPager = Utils.findRequiredViewAsType(source, R.id.aqg, "field 'orderPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderExchangeFragment target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of nulling the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indyStatus = null;
        target.orderPager = null;
    }
}
