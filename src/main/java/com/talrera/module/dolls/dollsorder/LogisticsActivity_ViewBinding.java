/*
 * Looks up the tracking screen's express name, express number, icon, station list and copy button
 * in the activity's view tree and stores them on LogisticsActivity's fields. Clicks on the copy
 * button go to onViewClicked. unbind clears those fields and the button's listener, and may run
 * only once per binding.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;

/**
 * Binds the views and click handlers of LogisticsActivity, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * Kept only so unbind can detach the copy button's listener, which holds the activity through
   * target.
   */
  private View view0;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // The search starts at the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws at once, so the layout and these field types
    // must agree.
    target.tvExpress = Utils.findRequiredViewAsType(source, R.id.ahb, "field 'tvExpress'", TextView.class);
    target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.ahg, "field 'tvExpressNo'", TextView.class);
    target.ivExpress = Utils.findRequiredViewAsType(source, R.id.qt, "field 'ivExpress'", ImageView.class);
    target.rvExpress = Utils.findRequiredViewAsType(source, R.id.a6a, "field 'rvExpress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.afg, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.afg, "field 'tvCopy'", TextView.class);
    view0 = view;
    // Once one debounced click is handled, further clicks on any debounced view are dropped until
    // the main thread has processed that one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCopy = null;
    target.tvExpress = null;
    target.tvExpressNo = null;
    target.ivExpress = null;
    target.rvExpress = null;

    view0.setOnClickListener(null);
    view0 = null;
  }
}
