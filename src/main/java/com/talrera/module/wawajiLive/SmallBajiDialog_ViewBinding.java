/*
 * Binds SmallBajiDialog's annotated fields to views in the inflated layout and routes clicks on
 * the five ids listed in its @OnClick to onViewClicked. The constructor does every lookup at once
 * and keeps the clickable views so unbind can detach their listeners; unbind then nulls every
 * bound field and may be called only once.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class SmallBajiDialog_ViewBinding implements Unbinder {
    private SmallBajiDialog target;

    /**
     * Held only so unbind can remove the click listener; the dialog's own ivClose field is cleared
     * separately.
     */
    private View viewClose;

    private View viewHuawei;

    private View viewAlipay;

    private View viewWxpay;

    private View viewMore;

    @UiThread
    public SmallBajiDialog_ViewBinding(SmallBajiDialog target, View source) {
        this.target = target;

        View view;
        target.vBg = Utils.findRequiredViewAsType(source, R.id.ap4, "field 'vBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pz, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.pz, "field 'ivClose'", ImageButton.class);
        viewClose = view;
        // The debouncing listener ignores further clicks until its re-enable runnable runs on the
        // main thread, so a quick double tap on a pay button starts one flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.apg, "field 'vHuawei' and method 'onViewClicked'");
        target.vHuawei = Utils.castView(view, R.id.apg, "field 'vHuawei'", ImageView.class);
        viewHuawei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ap1, "field 'vAlipay' and method 'onViewClicked'");
        target.vAlipay = Utils.castView(view, R.id.ap1, "field 'vAlipay'", ImageView.class);
        viewAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.apt, "field 'vWxpay' and method 'onViewClicked'");
        target.vWxpay = Utils.castView(view, R.id.apt, "field 'vWxpay'", ImageView.class);
        viewWxpay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are only looked up and cast; no extra reference is kept for
        // them.
        target.llTime = Utils.findRequiredViewAsType(source, R.id.xg, "field 'llTime'", Space.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.amz, "field 'tvTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.amm, "field 'tvState'", TextView.class);
        target.orderGenerating = Utils.findRequiredViewAsType(source, R.id.a0p, "field 'orderGenerating'", TextView.class);
        view = Utils.findRequiredView(source, R.id.apm, "field 'vMore' and method 'onViewClicked'");
        target.vMore = Utils.castView(view, R.id.apm, "field 'vMore'", TextView.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.spaceAli = Utils.findRequiredViewAsType(source, R.id.a93, "field 'spaceAli'", androidx.legacy.widget.Space.class);
        target.tvRecomend = Utils.findRequiredViewAsType(source, R.id.alf, "field 'tvRecomend'", TextView.class);
        target.ivReduce = Utils.findRequiredViewAsType(source, R.id.t7, "field 'ivReduce'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled first so a second unbind fails with IllegalStateException rather than
        // clearing twice.
        SmallBajiDialog target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vBg = null;
        target.ivClose = null;
        target.vHuawei = null;
        target.vAlipay = null;
        target.vWxpay = null;
        target.llTime = null;
        target.tvTime = null;
        target.tvState = null;
        target.orderGenerating = null;
        target.vMore = null;
        target.spaceAli = null;
        target.tvRecomend = null;
        target.ivReduce = null;

        // Removing the listeners breaks the link from each view back to the dialog through the
        // anonymous listeners.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewHuawei.setOnClickListener(null);
        viewHuawei = null;
        viewAlipay.setOnClickListener(null);
        viewAlipay = null;
        viewWxpay.setOnClickListener(null);
        viewWxpay = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
    }
}
