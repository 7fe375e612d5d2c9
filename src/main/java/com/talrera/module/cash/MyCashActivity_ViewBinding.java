/*
 * Wires MyCashActivity's amount and note texts and coin list into its fields. Clicks on two
 * buttons go to one onViewClicked(View), which gets the clicked view to tell them apart. Lookups
 * use the given root and fail if a view is missing or of the wrong type. unbind clears the fields
 * and listeners, once.
 */
package com.talrera.module.cash;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;

/**
 * Binds the views and click handlers of MyCashActivity, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class MyCashActivity_ViewBinding implements Unbinder {
  private MyCashActivity target;

  private View view0;

  private View view1;

  @UiThread
  public MyCashActivity_ViewBinding(MyCashActivity target) {
    // Looks up views from the decor view, which needs the content view set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCashActivity_ViewBinding(final MyCashActivity target, View source) {
    this.target = target;

    View view;
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.aar, "field 'tvAmount'", TextView.class);
    target.rvGold = Utils.findRequiredViewAsType(source, R.id.a5_, "field 'rvGold'", RecyclerView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.agz, "field 'tvNote'", TextView.class);
    // Neither button is stored in the activity; view0 and view1 exist only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.di, "method 'onViewClicked'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dh, "method 'onViewClicked'");
    view1 = view;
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
    MyCashActivity target = this.target;
    // Throws on a repeat call because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.rvGold = null;
    target.tvNote = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
