/*
 * Assigns TaskHomeActivity's list, scroll view, toolbar and back button by id when ButterKnife
 * binds the activity, and nulls them on unbind. The one-argument constructor searches the
 * activity's whole window, while the two-argument form searches a given view.
 */
package com.talrera.module.task;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ObservableScrollView;

public class TaskHomeActivity_ViewBinding implements Unbinder {
  private TaskHomeActivity target;

  @UiThread
  public TaskHomeActivity_ViewBinding(TaskHomeActivity target) {
    // The decor view is the root of the activity window, so ids anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskHomeActivity_ViewBinding(TaskHomeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws here, before initData
    // uses the fields.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.a54, "field 'recycleView'", RecyclerView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.a94, "field 'sc'", ObservableScrollView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.z3, "field 'llTitle'", AutoToolbar.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.m2, "field 'fanhui'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHomeActivity target = this.target;
    // Only the first unbind clears the fields. Later calls throw because the target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.sc = null;
    target.llTitle = null;
    target.fanhui = null;
  }
}
