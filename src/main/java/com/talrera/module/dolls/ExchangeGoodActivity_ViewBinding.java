/*
 * Binds the exchange screen's image, text and list views to ExchangeGoodActivity's fields and
 * routes taps on the commit button to onViewClicked; unbind reverses this and may run only once
 * per binding.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class ExchangeGoodActivity_ViewBinding implements Unbinder {
    private ExchangeGoodActivity target;

    private View viewCommit;

    @UiThread
    public ExchangeGoodActivity_ViewBinding(ExchangeGoodActivity target) {
        // Uses the window's decor view as the search root, so every required view must already be
        // in the activity's inflated content when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeGoodActivity_ViewBinding(final ExchangeGoodActivity target, View source) {
        this.target = target;

        View view;
        target.ivDoll = Utils.findRequiredViewAsType(source, R.id.qq, "field 'ivDoll'", ImageView.class);
        target.tvDoll = Utils.findRequiredViewAsType(source, R.id.adk, "field 'tvDoll'", TextView.class);
        target.tvExpire = Utils.findRequiredViewAsType(source, R.id.ae6, "field 'tvExpire'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.a5g, "field 'rvList'", RecyclerView.class);
        // The commit view is fetched once as a plain View, cast for the field, and kept in
        // viewCommit so unbind can detach its listener later.
        view = Utils.findRequiredView(source, R.id.db, "field 'bnCommit' and method 'onViewClicked'");
        target.bnCommit = Utils.castView(view, R.id.db, "field 'bnCommit'", TextView.class);
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeGoodActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDoll = null;
        target.tvDoll = null;
        target.tvExpire = null;
        target.rvList = null;
        target.bnCommit = null;

        // Clearing the listener drops the anonymous listener, which holds a reference to the
        // activity.
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
