/*
 * Connects LiveRoomBuyPurchaseDialog's view fields to views in the inflated layout and routes
 * clicks on five views to its onViewClicked. The constructor looks up each view by id and fails,
 * naming the quoted field, if a required view is missing or has the wrong type. It keeps the
 * clickable views so that unbind can detach their listeners. unbind nulls the dialog's view fields
 * and these references, and it can succeed only once per binding.
 */
package com.talrera.module.common;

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

public class LiveRoomBuyPurchaseDialog_ViewBinding implements Unbinder {
    private LiveRoomBuyPurchaseDialog target;

    /**
     * These clickable views are held here only so that unbind can remove their listeners.
     */
    private View viewHuawei;

    private View viewAlipay;

    private View viewWxpay;

    private View viewMore;

    private View viewClose;

    @UiThread
    public LiveRoomBuyPurchaseDialog_ViewBinding(final LiveRoomBuyPurchaseDialog target, View source) {
        this.target = target;

        View view;
        target.vBg = Utils.findRequiredViewAsType(source, R.id.aq0, "field 'vBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.aqb, "field 'vHuawei' and method 'onViewClicked'");
        target.vHuawei = Utils.castView(view, R.id.aqb, "field 'vHuawei'", ImageView.class);
        viewHuawei = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap on a pay button produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.apx, "field 'vAlipay' and method 'onViewClicked'");
        target.vAlipay = Utils.castView(view, R.id.apx, "field 'vAlipay'", ImageView.class);
        viewAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.aqo, "field 'vWxpay' and method 'onViewClicked'");
        target.vWxpay = Utils.castView(view, R.id.aqo, "field 'vWxpay'", ImageView.class);
        viewWxpay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOrderGenerating = Utils.findRequiredViewAsType(source, R.id.al6, "field 'tvOrderGenerating'", TextView.class);
        target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.agn, "field 'tv_count_down'", TextView.class);
        target.cl_root = Utils.findRequiredViewAsType(source, R.id.gx, "field 'cl_root'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.aqh, "field 'vMore' and method 'onViewClicked'");
        target.vMore = Utils.castView(view, R.id.aqh, "field 'vMore'", TextView.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.spaceAli = Utils.findRequiredViewAsType(source, R.id.a_4, "field 'spaceAli'", Space.class);
        target.tvRecomend = Utils.findRequiredViewAsType(source, R.id.ama, "field 'tvRecomend'", TextView.class);
        // This view is bound only for its click, and the dialog keeps no field for it.
        view = Utils.findRequiredView(source, R.id.qn, "method 'onViewClicked'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomBuyPurchaseDialog target = this.target;
        // target also serves as the bound flag. It is cleared here, so a second unbind throws
        // instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vBg = null;
        target.vHuawei = null;
        target.vAlipay = null;
        target.vWxpay = null;
        target.tvOrderGenerating = null;
        target.tv_count_down = null;
        target.cl_root = null;
        target.vMore = null;
        target.spaceAli = null;
        target.tvRecomend = null;

        // Removing the listeners, not just dropping the references, stops a view that outlives the
        // dialog's view from calling back into the dialog.
        viewHuawei.setOnClickListener(null);
        viewHuawei = null;
        viewAlipay.setOnClickListener(null);
        viewAlipay = null;
        viewWxpay.setOnClickListener(null);
        viewWxpay = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
