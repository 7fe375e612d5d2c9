/*
 * Binds the indicator strip and pager of OrderGrabFragment by resource ID and nulls them on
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

public class OrderGrabFragment_ViewBinding implements Unbinder {
    private OrderGrabFragment target;

    /**
     * Both lookups throw if the ID is absent or the view has a different type, so the fields are
     * non-null after construction.
     */
    @UiThread
    public OrderGrabFragment_ViewBinding(OrderGrabFragment target, View source) {
        this.target = target;

        target.indyStatus = Utils.findRequiredViewAsType(source, R.id.nr, "field 'indyStatus'", MagicIndicator.class);
        target.orderPager = Utils.findRequiredViewAsType(source, R.id.aqg, "field 'orderPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderGrabFragment target = this.target;
        // Nulling target first makes any repeated unbind fail here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indyStatus = null;
        target.orderPager = null;
    }
}
