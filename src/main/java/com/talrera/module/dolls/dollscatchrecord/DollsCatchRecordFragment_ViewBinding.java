/*
 * Binds the fragment's RecyclerView and loading overlay to their layout views, and clears both
 * references on unbind.
 */
package com.talrera.module.dolls.dollscatchrecord;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class DollsCatchRecordFragment_ViewBinding implements Unbinder {
  private DollsCatchRecordFragment target;

  @UiThread
  public DollsCatchRecordFragment_ViewBinding(DollsCatchRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these views fails here at bind time.
    target.rvCatchRecord = Utils.findRequiredViewAsType(source, R.id.a64, "field 'rvCatchRecord'", RecyclerView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.a4v, "field 'rl_loading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsCatchRecordFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCatchRecord = null;
    target.rl_loading = null;
  }
}
