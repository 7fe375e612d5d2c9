/*
 * Assigns BuyCoinXFragment's two RecyclerViews, a plain View and an ObservableScrollView from the
 * inflated view. unbind nulls the same four fields and can run only once.
 */
package com.talrera.module.pushcoin.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ObservableScrollView;

public class BuyCoinXFragment_ViewBinding implements Unbinder {
  private BuyCoinXFragment target;

  @UiThread
  public BuyCoinXFragment_ViewBinding(BuyCoinXFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.rvBuy = Utils.findRequiredViewAsType(source, R.id.a4u, "field 'rvBuy'", RecyclerView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.a4v, "field 'rvCard'", RecyclerView.class);
    target.buyicon = Utils.findRequiredView(source, R.id.fl, "field 'buyicon'");
    target.mSc = Utils.findRequiredViewAsType(source, R.id.a64, "field 'mSc'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCoinXFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuy = null;
    target.rvCard = null;
    target.buyicon = null;
    target.mSc = null;
  }
}
