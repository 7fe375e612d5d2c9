/*
 * ButterKnife binder for CancelAccountActivity. The constructor looks up three views by ID under
 * the given root and stores them in the activity's fields, and unbind clears those fields again.
 * The one-argument constructor uses the window's decor view as root, so it has to run after the
 * content view is set.
 */
package com.talrera.module.myinfo.personalinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so layout changes to
    // these IDs fail at bind time.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.r8, "field 'ivHead'", CircleImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.afa, "field 'tvContent'", TextView.class);
    target.tvCancelAccount = Utils.findRequiredViewAsType(source, R.id.aeh, "field 'tvCancelAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    // A second unbind call fails at once, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvContent = null;
    target.tvCancelAccount = null;
  }
}
