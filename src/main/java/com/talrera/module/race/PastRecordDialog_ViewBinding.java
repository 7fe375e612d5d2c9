/*
 * Assigns PastRecordDialog's record list from the given root view, and fails if that id is missing
 * or is not a RecyclerView. unbind clears that field and the stored dialog, and throws if it is
 * called twice.
 */
package com.talrera.module.race;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class PastRecordDialog_ViewBinding implements Unbinder {
    private PastRecordDialog target;

    @UiThread
    public PastRecordDialog_ViewBinding(PastRecordDialog target, View source) {
        this.target = target;

        target.rvRecord = Utils.findRequiredViewAsType(source, R.id.a5q, "field 'rvRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PastRecordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecord = null;
    }
}
