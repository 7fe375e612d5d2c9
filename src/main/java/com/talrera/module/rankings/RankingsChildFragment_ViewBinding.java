/*
 * Binds RankingsChildFragment's three @BindView fields (countdown label, list, refresh layout) to
 * views in the inflated layout, and clears them on unbind. ButterKnife.bind in onCreateView
 * creates it, and fields that are still null are read there as unbound.
 */
package com.talrera.module.rankings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RankingsChildFragment_ViewBinding implements Unbinder {
    private RankingsChildFragment fragment;

    @UiThread
    public RankingsChildFragment_ViewBinding(RankingsChildFragment target, View source) {
        this.fragment = target;

        // Throws if a view id is missing or has another type; the quoted field name goes into the
        // error message.
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.afl, "field 'tvCountDown'", TextView.class);
        target.rvRankingList = Utils.findRequiredViewAsType(source, R.id.a6q, "field 'rvRankingList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.aae, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingsChildFragment target = fragment;
        // A second unbind throws; the reference is cleared before the fields so this check catches
        // it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.tvCountDown = null;
        target.rvRankingList = null;
        target.swipeRefreshLayout = null;
    }
}
