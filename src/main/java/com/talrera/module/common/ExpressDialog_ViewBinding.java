// Generated code from Butter Knife. Do not modify!
package com.talrera.module.common;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two views of the express dialog and sends clicks on a third, field-less view to
 * onViewClicked(View).
 */
public class ExpressDialog_ViewBinding implements Unbinder {
  private ExpressDialog target;

  private View view7f090400;

  @UiThread
  public ExpressDialog_ViewBinding(final ExpressDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when its id is absent from source.
    target.rvExpress = Utils.findRequiredViewAsType(source, R.id.a6a, "field 'rvExpress'", RecyclerView.class);
    target.cl_coupon = Utils.findRequiredViewAsType(source, R.id.gb, "field 'cl_coupon'", ConstraintLayout.class);
    // The clicked view has no field on the target, so view7f090400 keeps the only reference unbind
    // needs to remove its listener.
    view = Utils.findRequiredView(source, R.id.d4, "method 'onViewClicked'");
    view7f090400 = view;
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
    ExpressDialog target = this.target;
    // On a second unbind this throws before the listener removal below runs, so the already-nulled
    // view field is never dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExpress = null;
    target.cl_coupon = null;

    view7f090400.setOnClickListener(null);
    view7f090400 = null;
  }
}
