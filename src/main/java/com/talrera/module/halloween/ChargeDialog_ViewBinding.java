/*
 * Looks up the three payment buttons and the package list inside the dialog's view, assigns them
 * to ChargeDialog's fields, and sends a click on any of the buttons to onViewClicked with the
 * tapped view; unbind undoes all of this once.
 */
package com.talrera.module.halloween;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class ChargeDialog_ViewBinding implements Unbinder {
    private ChargeDialog target;

    private View viewHuawei;
    private View viewWx;
    private View viewAli;

    @UiThread
    public ChargeDialog_ViewBinding(final ChargeDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dq, "field 'bnHuawei' and method " +
                "'onViewClicked'");
        target.bnHuawei = view;
        viewHuawei = view;
        // Each button gets its own debouncing listener, yet all three call the same method, which
        // tells the buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.a5e,
                "field 'rvItem'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ev, "field 'bnWx' and method 'onViewClicked'");
        target.bnWx = view;
        viewWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.d2, "field 'bnAli' and method 'onViewClicked'");
        target.bnAli = view;
        viewAli = view;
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
        ChargeDialog target = this.target;
        // Throws on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bnHuawei = null;
        target.rvItem = null;
        target.bnWx = null;
        target.bnAli = null;

        // The button views are kept in their own fields because the dialog's fields have already
        // been cleared above.
        viewHuawei.setOnClickListener(null);
        viewHuawei = null;
        viewWx.setOnClickListener(null);
        viewWx = null;
        viewAli.setOnClickListener(null);
        viewAli = null;
    }
}
