/*
 * Binds the style dialog's grid RecyclerView to rvList and routes clicks on the confirm view to
 * onClick through a debouncing listener. unbind undoes both and throws if it is called twice.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class ChooseStyleDialog_ViewBinding implements Unbinder {
    private ChooseStyleDialog target;

    /**
     * Kept so unbind can remove the click listener, which captures the dialog.
     */
    private View clickView;

    @UiThread
    public ChooseStyleDialog_ViewBinding(final ChooseStyleDialog target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.a6m, "field 'rvList'", RecyclerView.class);
        // Bound only for its click; no field receives this view.
        view = Utils.findRequiredView(source, R.id.ams, "method 'onClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseStyleDialog target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
