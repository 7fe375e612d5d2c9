/*
 * Wires CatchFragment to its layout. It finds the room RecyclerView and the guide ViewStub by id
 * and stores them in the fragment's fields. unbind clears both fields, and it throws if called
 * again.
 */
package com.talrera.module.main.catchTochatch;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class CatchFragment_ViewBinding implements Unbinder {
  private CatchFragment target;

  @UiThread
  public CatchFragment_ViewBinding(CatchFragment target, View source) {
    this.target = target;

    target.rv_catch = Utils.findRequiredViewAsType(source, R.id.a63, "field 'rv_catch'", RecyclerView.class);
    // The stub is stored unexpanded; initData inflates it only when the guide is to be shown.
    target.guide_viewstub = Utils.findRequiredViewAsType(source, R.id.my, "field 'guide_viewstub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatchFragment target = this.target;
    // Clearing target first means any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_catch = null;
    target.guide_viewstub = null;
  }
}
