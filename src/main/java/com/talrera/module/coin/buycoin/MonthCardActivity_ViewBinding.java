/*
 * Binds MonthCardActivity's RecyclerView field from a root view and clears it again on unbind.
 */
package com.talrera.module.coin.buycoin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class MonthCardActivity_ViewBinding implements Unbinder {
    private MonthCardActivity activity;

    @UiThread
    public MonthCardActivity_ViewBinding(MonthCardActivity activity) {
        // Uses the window's decor view as the root for the lookup.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MonthCardActivity_ViewBinding(MonthCardActivity activity, View view) {
        this.activity = activity;

        // Fails at bind time if the id is missing or the view is not a RecyclerView.
        activity.rv = Utils.findRequiredViewAsType(view, R.id.a7j, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthCardActivity activity = this.activity;
        if (activity == null) {
            // A second unbind throws, because the first one already cleared the activity
            // reference.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.rv = null;
    }
}
