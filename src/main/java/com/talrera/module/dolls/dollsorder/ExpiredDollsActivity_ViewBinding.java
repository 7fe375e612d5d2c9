/*
 * Binds the expired-doll screen's back view, doll list and three text fields, and routes one more
 * view's clicks to onViewClicked with the clicked view. Only that view is held in view0, because
 * unbind needs it to remove the listener.
 */
package com.talrera.module.dolls.dollsorder;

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
 * Binds the views and click handlers of ExpiredDollsActivity, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class ExpiredDollsActivity_ViewBinding implements Unbinder {
  private ExpiredDollsActivity target;

  private View view0;

  @UiThread
  public ExpiredDollsActivity_ViewBinding(ExpiredDollsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpiredDollsActivity_ViewBinding(final ExpiredDollsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView makes no type check, so bnBack receives whatever view carries this id,
    // while the other fields are checked against their class.
    target.bnBack = Utils.findRequiredView(source, R.id.p5, "field 'bnBack'");
    target.rvDoll = Utils.findRequiredViewAsType(source, R.id.a69, "field 'rvDoll'", RecyclerView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.ak8, "field 'tvOrderNo'", TextView.class);
    target.tvCatchTime = Utils.findRequiredViewAsType(source, R.id.aeq, "field 'tvCatchTime'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.ah8, "field 'tvExpireTime'", TextView.class);
    // This view is looked up only for its listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rt, "method 'onViewClicked'");
    view0 = view;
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
    ExpiredDollsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references into the view tree, and after unbind
    // they read null.
    target.bnBack = null;
    target.rvDoll = null;
    target.tvOrderNo = null;
    target.tvCatchTime = null;
    target.tvExpireTime = null;

    view0.setOnClickListener(null);
    view0 = null;
  }
}
