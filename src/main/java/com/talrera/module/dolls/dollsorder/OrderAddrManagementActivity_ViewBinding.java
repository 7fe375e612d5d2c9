/*
 * Finds the address list, the empty-state panel and the add-address button of the address screen
 * and stores them on OrderAddrManagementActivity's fields; unbind nulls them again. No click
 * listener is set here, so a tap on the add button reaches the activity only through wiring it
 * does itself.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;

/**
 * Binds the views and click handlers of OrderAddrManagementActivity, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class OrderAddrManagementActivity_ViewBinding implements Unbinder {
  private OrderAddrManagementActivity target;

  @UiThread
  public OrderAddrManagementActivity_ViewBinding(OrderAddrManagementActivity target) {
    // Needs the content view set first, since the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddrManagementActivity_ViewBinding(final OrderAddrManagementActivity target, View source) {
    this.target = target;

    target.rvAddr = Utils.findRequiredViewAsType(source, R.id.a5y, "field 'rvAddr'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.wc, "field 'llEmpty'", ConstraintLayout.class);
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.ei, "field 'btnAddAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddrManagementActivity target = this.target;
    // A second unbind throws instead of doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddr = null;
    target.llEmpty = null;
    target.btnAddAddress = null;
  }
}
