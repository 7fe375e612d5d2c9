/*
 * Binds the four views of SettingYoungModelActivity by ID into its fields and clears them in
 * unbind. The one-argument constructor looks up views under the window's decor view, so the
 * content view must already be set. No listeners are attached here; the activity sets its own
 * click handler.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public class SettingYoungModelActivity_ViewBinding implements Unbinder {
  private SettingYoungModelActivity target;

  @UiThread
  public SettingYoungModelActivity_ViewBinding(SettingYoungModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingYoungModelActivity_ViewBinding(SettingYoungModelActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.rc, "field 'ivIcon'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.ad0, "field 'tv1'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.agg, "field 'tvDesc'", TextView.class);
    // tvOpen is cast to the custom ShapeText type, so the layout must declare that view class for
    // this lookup to succeed.
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.ak3, "field 'tvOpen'", ShapeText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingYoungModelActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tv1 = null;
    target.tvDesc = null;
    target.tvOpen = null;
  }
}
