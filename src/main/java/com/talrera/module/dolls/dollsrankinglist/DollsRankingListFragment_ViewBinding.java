/*
 * Binds the fragment's ranking list, the two text views for the user's count and rank, and the
 * card container by id from the given root; unbind nulls the same four fields.
 */
package com.talrera.module.dolls.dollsrankinglist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class DollsRankingListFragment_ViewBinding implements Unbinder {
  private DollsRankingListFragment target;

  @UiThread
  public DollsRankingListFragment_ViewBinding(DollsRankingListFragment target, View source) {
    this.target = target;

    target.rvRankingList = Utils.findRequiredViewAsType(source, R.id.a6q, "field 'rvRankingList'", RecyclerView.class);
    target.my_catch_count = Utils.findRequiredViewAsType(source, R.id.zt, "field 'my_catch_count'", TextView.class);
    target.my_rank = Utils.findRequiredViewAsType(source, R.id.zu, "field 'my_rank'", TextView.class);
    // Bound as a plain View, so any view type fits here; the fragment only changes its visibility.
    target.cv_my = Utils.findRequiredView(source, R.id.im, "field 'cv_my'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsRankingListFragment target = this.target;
    // A binding is single use: a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRankingList = null;
    target.my_catch_count = null;
    target.my_rank = null;
    target.cv_my = null;
  }
}
