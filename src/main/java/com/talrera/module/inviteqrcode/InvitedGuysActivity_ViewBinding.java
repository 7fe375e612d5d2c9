/*
 * Links InvitedGuysActivity's titleBar, rvInvited and swipeLayout to R.id.abx, R.id.a5w and
 * R.id.aad, throwing if any required view is absent or has the wrong type. unbind sets those
 * fields back to null.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.TitleBar;

public class InvitedGuysActivity_ViewBinding implements Unbinder {
  private InvitedGuysActivity target;

  @UiThread
  public InvitedGuysActivity_ViewBinding(InvitedGuysActivity target) {
    // The single-argument form searches from the window's decor view, so any view in the
    // activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedGuysActivity_ViewBinding(InvitedGuysActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.abx, "field 'titleBar'", TitleBar.class);
    target.rvInvited = Utils.findRequiredViewAsType(source, R.id.a5w, "field 'rvInvited'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.aad, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedGuysActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the work
    // on an already-released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvInvited = null;
    target.swipeLayout = null;
  }
}
