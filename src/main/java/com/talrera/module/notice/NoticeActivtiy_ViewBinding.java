/*
 * Binds the RecyclerView of NoticeActivtiy into rvShowMessages and nulls it again in unbind. The
 * cleared target marks the binding as done, so a second unbind throws instead of running twice.
 */
package com.talrera.module.notice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class NoticeActivtiy_ViewBinding implements Unbinder {
  private NoticeActivtiy target;

  @UiThread
  public NoticeActivtiy_ViewBinding(NoticeActivtiy target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivtiy_ViewBinding(NoticeActivtiy target, View source) {
    this.target = target;

    target.rvShowMessages = Utils.findRequiredViewAsType(source, R.id.a70, "field 'rvShowMessages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivtiy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShowMessages = null;
  }
}
