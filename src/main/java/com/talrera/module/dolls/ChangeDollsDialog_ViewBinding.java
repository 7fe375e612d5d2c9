/*
 * Looks up the dialog's list and selection label in the given root view and sends clicks from two
 * more views to the dialog's onViewClicked, which tells them apart by the view it receives. unbind
 * removes all of these links and may run only once.
 */
package com.talrera.module.dolls;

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
 * Binds the views and click handlers of ChangeDollsDialog, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class ChangeDollsDialog_ViewBinding implements Unbinder {
  private ChangeDollsDialog target;

  private View view0;

  private View view1;

  @UiThread
  public ChangeDollsDialog_ViewBinding(final ChangeDollsDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field, if the id is absent or the view is not a
    // RecyclerView, so source must already hold the dialog's inflated layout.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.a20, "field 'recycleView'", RecyclerView.class);
    target.tvSelectDolls = Utils.findRequiredViewAsType(source, R.id.aj0, "field 'tvSelectDolls'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i0, "method 'onViewClicked'");
    view0 = view;
    // ButterKnife's debouncing listener drops any click on a debounced view that arrives before
    // its re-enable has run on the main thread, so a double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.z5, "method 'onViewClicked'");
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
    ChangeDollsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvSelectDolls = null;

    // Removing the listeners stops the two views from reaching the dialog. view0 and view1 are
    // kept only for this step.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
