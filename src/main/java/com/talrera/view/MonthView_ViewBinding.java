/*
 * A ButterKnife binder that looks up the two ShapeText views by id, assigns them to the MonthView
 * fields, and clears them again on unbind.
 */
package com.talrera.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class MonthView_ViewBinding implements Unbinder {
  private MonthView target;

  @UiThread
  public MonthView_ViewBinding(MonthView target) {
    this(target, target);
  }

  @UiThread
  public MonthView_ViewBinding(MonthView target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, naming the field in the message.
    target.stLeft = Utils.findRequiredViewAsType(source, R.id.a_1, "field 'stLeft'", ShapeText.class);
    target.stRight = Utils.findRequiredViewAsType(source, R.id.a_6, "field 'stRight'", ShapeText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthView target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLeft = null;
    target.stRight = null;
  }
}
