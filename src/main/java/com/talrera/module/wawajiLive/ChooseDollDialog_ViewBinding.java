/*
 * ButterKnife binding that finds the required RecyclerView a3h in the source view and stores it in
 * the dialog's recyclerView field. unbind clears that field and drops the target.
 */
package com.talrera.module.wawajiLive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class ChooseDollDialog_ViewBinding implements Unbinder {
  private ChooseDollDialog target;

  @UiThread
  public ChooseDollDialog_ViewBinding(ChooseDollDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.a3h, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDollDialog target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
