/*
 * Binds the fragment's two views for ButterKnife. The constructor looks up the refresh layout and
 * the list by id in the inflated view and stores them in the fragment's fields. unbind drops the
 * fragment and nulls both fields. findRequiredViewAsType throws if a view is missing or has
 * another type.
 */
package com.talrera.module.rankings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryRankingsTwoFragment_ViewBinding implements Unbinder {
  private HistoryRankingsTwoFragment target;

  @UiThread
  public HistoryRankingsTwoFragment_ViewBinding(HistoryRankingsTwoFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.nf, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyc_two = Utils.findRequiredViewAsType(source, R.id.a2q, "field 'recyc_two'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRankingsTwoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyc_two = null;
  }
}
