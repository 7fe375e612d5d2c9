/*
 * ButterKnife view binding for BackHomeDialog. The constructor finds the commit button, the reward
 * list and the close icon by id and assigns them to the dialog's fields, and unbind sets those
 * fields back to null.
 */
package com.talrera.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class BackHomeDialog_ViewBinding implements Unbinder {
  private BackHomeDialog target;

  @UiThread
  public BackHomeDialog_ViewBinding(BackHomeDialog target, View source) {
    this.target = target;

    target.bn_commit = Utils.findRequiredViewAsType(source, R.id.db, "field 'bn_commit'", TextView.class);
    target.rv_reason = Utils.findRequiredViewAsType(source, R.id.a5l, "field 'rv_reason'", RecyclerView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.q_, "field 'iv_close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackHomeDialog target = this.target;
    // The first unbind clears target, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bn_commit = null;
    target.rv_reason = null;
    target.iv_close = null;
  }
}
