/*
 * Looks up the dialog's list and tip views in a given root view and stores them on the dialog's
 * fields, then clears those fields again on unbind.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class RoomChooseStyleDialog_ViewBinding implements Unbinder {
  private RoomChooseStyleDialog target;

  @UiThread
  public RoomChooseStyleDialog_ViewBinding(RoomChooseStyleDialog target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, so a layout without these views fails at
    // bind time rather than later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.a6m, "field 'rvList'", RecyclerView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.abv, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomChooseStyleDialog target = this.target;
    // A binding is single use: a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tips = null;
  }
}
