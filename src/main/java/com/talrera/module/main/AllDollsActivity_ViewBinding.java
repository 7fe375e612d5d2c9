/*
 * Binds the four views AllDollsActivity needs by resource ID from the given root view, each looked
 * up as required and cast to its field's type, and unbind() later nulls them so the activity no
 * longer holds them.
 */
package com.talrera.module.main;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shizhefei.view.indicator.RecyclerIndicatorView;

public class AllDollsActivity_ViewBinding implements Unbinder {
  private AllDollsActivity target;

  @UiThread
  public AllDollsActivity_ViewBinding(AllDollsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The indicator field is filled from the view with ID sdv.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'indicator'", RecyclerIndicatorView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDollsActivity target = this.target;
    // A second unbind() call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.indicator = null;
    target.vp = null;
    target.swipeRefreshLayout = null;
  }
}
