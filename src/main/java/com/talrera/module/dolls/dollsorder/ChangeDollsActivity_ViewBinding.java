/*
 * Attaches the activity's list and send button from the window's content and sends taps on the
 * button to the no-argument onViewClicked. unbind releases both fields and the listener.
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
 * Binds the views and click handlers of ChangeDollsActivity, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class ChangeDollsActivity_ViewBinding implements Unbinder {
  private ChangeDollsActivity target;

  private View view0;

  @UiThread
  public ChangeDollsActivity_ViewBinding(ChangeDollsActivity target) {
    // Uses the decor view, so it must run after setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDollsActivity_ViewBinding(final ChangeDollsActivity target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.a4o, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aj2, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.aj2, "field 'tvSend'", TextView.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because only one view leads here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDollsActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the already
    // cleared view0 and throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvSend = null;

    view0.setOnClickListener(null);
    view0 = null;
  }
}
