/*
 * Wires BindAlipayActivity's two input fields and two buttons to its fields. Clicks on both
 * buttons go to onViewClicked(View), which gets the clicked view to tell them apart. The
 * constructor looks up every view under the given root and fails if one is missing or of the wrong
 * type. unbind reverses this once and detaches the listeners.
 */
package com.talrera.module.cash;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;

/**
 * Binds the views and click handlers of BindAlipayActivity, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class BindAlipayActivity_ViewBinding implements Unbinder {
  private BindAlipayActivity target;

  private View view0;

  private View view1;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // Uses the activity's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.etAcount = Utils.findRequiredViewAsType(source, R.id.ks, "field 'etAcount'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.l5, "field 'etName'", EditText.class);
    // bnCommit is kept as a plain View, so no cast is needed; bnKefu below is cast to TextView.
    view = Utils.findRequiredView(source, R.id.db, "field 'bnCommit' and method 'onViewClicked'");
    target.bnCommit = view;
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dw, "field 'bnKefu' and method 'onViewClicked'");
    target.bnKefu = Utils.castView(view, R.id.dw, "field 'bnKefu'", TextView.class);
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
    BindAlipayActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcount = null;
    target.etName = null;
    target.bnCommit = null;
    target.bnKefu = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
