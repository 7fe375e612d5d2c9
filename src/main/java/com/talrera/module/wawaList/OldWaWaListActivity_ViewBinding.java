/*
 * Fills the title bar, recycler view and swipe-refresh fields of an OldWaWaListActivity from its
 * layout and nulls them again in unbind. There are no click bindings, so unbinding only clears
 * fields. Calling unbind twice throws because the first call clears target.
 */
package com.talrera.module.wawaList;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.TitleBar;

public class OldWaWaListActivity_ViewBinding implements Unbinder {
    private OldWaWaListActivity target;

    @UiThread
    public OldWaWaListActivity_ViewBinding(OldWaWaListActivity target) {
        // The decor view is the root of the whole window, so the ids are searched across the
        // activity's full content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OldWaWaListActivity_ViewBinding(OldWaWaListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given type, so the
        // layout must contain all three.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.a_d, "field 'titleBar'", TitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.a5g, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a95, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OldWaWaListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
