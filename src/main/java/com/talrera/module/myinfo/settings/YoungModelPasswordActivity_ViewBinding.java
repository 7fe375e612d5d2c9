/*
 * Looks up the six views of YoungModelPasswordActivity by id under a root view and stores them on
 * its fields, throwing if any is missing or of the wrong type. No click handlers are bound here;
 * the activity attaches its own listeners in initData. unbind nulls the fields and throws if
 * called a second time.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.view.PwdEditText;
import com.talrera.view.ShapeText;

public class YoungModelPasswordActivity_ViewBinding implements Unbinder {
  private YoungModelPasswordActivity target;

  @UiThread
  public YoungModelPasswordActivity_ViewBinding(YoungModelPasswordActivity target) {
    // Searches from the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YoungModelPasswordActivity_ViewBinding(YoungModelPasswordActivity target, View source) {
    this.target = target;

    // title uses the imported butterknife.R, matching its @BindView, while the other ids go
    // through the app's R by full name.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.air, "field 'tvDesc'", TextView.class);
    target.tv_forget = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.ak1, "field 'tv_forget'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.li, "field 'etPassword'", PwdEditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.lj, "field 'etPassword2'", PwdEditText.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.ahe, "field 'tvComplete'", ShapeText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoungModelPasswordActivity target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvDesc = null;
    target.tv_forget = null;
    target.etPassword = null;
    target.etPassword2 = null;
    target.tvComplete = null;
  }
}
