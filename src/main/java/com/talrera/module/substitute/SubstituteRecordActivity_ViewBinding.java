/*
 * Connects SubstituteRecordActivity to its layout. The constructor stores the title bar, the
 * empty-state text, the list and the swipe-refresh layout in the activity's fields. It also sends
 * clicks on two further views to onClick(View). Those two views get no field; view0 and view1 keep
 * them only so unbind can remove their listeners.
 */
package com.talrera.module.substitute;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import com.talrera.view.TitleBar;

/**
 * Binds the views and click handlers of SubstituteRecordActivity, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class SubstituteRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind throws.
   */
  private SubstituteRecordActivity target;

  private View view0;

  private View view1;

  @UiThread
  public SubstituteRecordActivity_ViewBinding(SubstituteRecordActivity target) {
    // Searches from the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubstituteRecordActivity_ViewBinding(final SubstituteRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.a_j, "field 'mTitlebar'", TitleBar.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.agw, "field 'tvNoContent'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.a4o, "field 'mRv'", RecyclerView.class);
    // Every lookup is required: a missing id throws IllegalStateException naming the field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a96, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.a_l, "method 'onClick'");
    view0 = view;
    // Repeated clicks are ignored until the main thread has re-enabled the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a9k, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubstituteRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tvNoContent = null;
    target.mRv = null;
    target.swipeRefreshLayout = null;

    // Clearing the listeners releases their hold on the activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
