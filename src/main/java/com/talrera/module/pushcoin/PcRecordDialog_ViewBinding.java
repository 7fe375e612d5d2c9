/*
 * Binds PcRecordDialog's rvRd to its RecyclerView by id, and unbind clears the field again; a
 * second unbind throws because target is already null.
 */
package com.talrera.module.pushcoin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class PcRecordDialog_ViewBinding implements Unbinder {

    private PcRecordDialog target;

    @UiThread
    public PcRecordDialog_ViewBinding(final PcRecordDialog target, View source) {
        this.target = target;
        target.rvRd = Utils.findRequiredViewAsType(source, R.id.a5k, "field 'rvRd'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PcRecordDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.rvRd = null;
    }
}
