/*
 * Wires UserDollsFragment's ButterKnife fields. The constructor finds the list, title bar, refresh
 * layout and catch-record text in source, assigns them, and routes clicks on the catch-record view
 * to onViewClicked. unbind undoes all of this and nulls the fields; it may run only once per
 * binding.
 */
package com.talrera.module.myinfo.userdolls;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.NewTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserDollsFragment_ViewBinding implements Unbinder {
  private UserDollsFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field is cleared.
   */
  private View tvCatchView;

  @UiThread
  public UserDollsFragment_ViewBinding(final UserDollsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout change fails here rather than at first use.
    target.rvRolls = Utils.findRequiredViewAsType(source, R.id.a5r, "field 'rvRolls'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.a_d, "field 'titleBar'", NewTitleBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a95, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.abn, "field 'tvCatch' and method 'onViewClicked'");
    target.tvCatch = Utils.castView(view, R.id.abn, "field 'tvCatch'", TextView.class);
    tvCatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDollsFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRolls = null;
    target.titleBar = null;
    target.mSwipeRefreshLayout = null;
    target.tvCatch = null;

    tvCatchView.setOnClickListener(null);
    tvCatchView = null;
  }
}
