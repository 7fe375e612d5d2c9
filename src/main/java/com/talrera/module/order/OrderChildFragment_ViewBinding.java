/*
 * Connects OrderChildFragment's list, refresh layout, text and empty-state fields to views found
 * by id under a given root view, and clears them again. The constructor looks up each of the four
 * ids and casts the view to the field's type, failing when a view is absent or of another type.
 * unbind nulls the fields and the stored target.
 */
package com.talrera.module.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderChildFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null target means the bindings are already
   * cleared.
   */
  private OrderChildFragment target;

  @UiThread
  public OrderChildFragment_ViewBinding(OrderChildFragment target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.a3e, "field 'mRecycle'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.aac, "field 'mSwipe'", SmartRefreshLayout.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.afa, "field 'mTvContent'", TextView.class);
    target.mVEmpty = Utils.findRequiredViewAsType(source, R.id.apc, "field 'mVEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChildFragment target = this.target;
    // A second unbind throws instead of passing silently, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSwipe = null;
    target.mTvContent = null;
    target.mVEmpty = null;
  }
}
