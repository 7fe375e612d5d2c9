/*
 * Connects PcAppealDialog's fields to views in its inflated layout and routes clicks on R.id.e1
 * and R.id.e4 to onViewClicked through debouncing listeners. unbind undoes this: it nulls the
 * bound fields, removes both click listeners, and throws if called a second time.
 */
package com.talrera.module.pushcoin;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class PcAppealDialog_ViewBinding implements Unbinder {

    private PcAppealDialog target;
    /**
     * Views kept only so that unbind can remove their click listeners.
     */
    private View bnCommitView;
    private View submitView;

    @UiThread
    public PcAppealDialog_ViewBinding(final PcAppealDialog target, View source) {
        this.target = target;
        target.rvReason = Utils.findRequiredViewAsType(source, R.id.a5l, "field 'rvReason'", RecyclerView.class);
        target.cFrame = Utils.findRequiredView(source, R.id.id, "field 'cFrame'");

        // findRequiredView throws if the id is absent, with a message naming the field and method
        // that need the view.
        View bnCommit = Utils.findRequiredView(source, R.id.e1, "field 'bnCommit' and method 'onViewClicked'");
        target.bnCommit = bnCommit;
        bnCommitView = bnCommit;
        bnCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAppealCount = Utils.findRequiredViewAsType(source, R.id.aav, "field 'tvAppealCount'", TextView.class);

        // R.id.e4 has no field in the dialog; it is looked up only to attach the click handler.
        View submit = Utils.findRequiredView(source, R.id.e4, "method 'onViewClicked'");
        submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PcAppealDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind fail the check above.
        this.target = null;

        target.rvReason = null;
        target.cFrame = null;
        target.bnCommit = null;
        target.tvAppealCount = null;

        bnCommitView.setOnClickListener(null);
        bnCommitView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

}
