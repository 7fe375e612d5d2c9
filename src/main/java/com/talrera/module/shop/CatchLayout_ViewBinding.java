/*
 * Assigns CatchLayout's four child views by id when ButterKnife binds the layout and nulls them on
 * unbind. The one-argument constructor searches the layout itself, while the two-argument form
 * searches a given view.
 */
package com.talrera.module.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;

public class CatchLayout_ViewBinding implements Unbinder {
  private CatchLayout target;

  @UiThread
  public CatchLayout_ViewBinding(CatchLayout target) {
    // The layout serves as both the field owner and the view tree to search.
    this(target, target);
  }

  @UiThread
  public CatchLayout_ViewBinding(CatchLayout target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent or its view is of a different type, so the
    // inflated layout must contain all four ids.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.fv, "field 'civAvatar'", CusImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.am8, "field 'tvNick'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.t3, "field 'ivLevel'", ImageView.class);
    target.tvDollName = Utils.findRequiredViewAsType(source, R.id.aix, "field 'tvDollName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchLayout target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvNick = null;
    target.ivLevel = null;
    target.tvDollName = null;
  }
}
