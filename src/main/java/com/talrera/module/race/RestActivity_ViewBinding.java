/*
 * Binds RestActivity.tvRaceDuration by id. The root view is either given explicitly or, with the
 * one-argument constructor, taken as the activity window's decor view. unbind clears the field and
 * makes any further unbind throw.
 */
package com.talrera.module.race;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class RestActivity_ViewBinding implements Unbinder {
  private RestActivity target;

  @UiThread
  public RestActivity_ViewBinding(RestActivity target) {
    // The decor view is the window's top-level view, so the id lookup covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestActivity_ViewBinding(RestActivity target, View source) {
    this.target = target;

    target.tvRaceDuration = Utils.findRequiredViewAsType(source, R.id.ai1, "field 'tvRaceDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRaceDuration = null;
  }
}
