/*
 * Assigns RestFragment.tvRaceDuration from the view with id ai1 under the given root, requires it
 * to be a TextView, and nulls it on unbind.
 */
package com.talrera.module.race;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class RestFragment_ViewBinding implements Unbinder {
  private RestFragment target;

  @UiThread
  public RestFragment_ViewBinding(RestFragment target, View source) {
    this.target = target;

    target.tvRaceDuration = Utils.findRequiredViewAsType(source, R.id.ai1, "field 'tvRaceDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestFragment target = this.target;
    // The first unbind clears target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRaceDuration = null;
  }
}
