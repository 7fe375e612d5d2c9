/*
 * Connects RoomDemoActivity's pager field to its view: the constructor finds the view with id
 * viewpager under the source view and stores it in the field, and unbind sets the field back to
 * null.
 */
package com.talrera.util.verticalviewpager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class RoomDemoActivity_ViewBinding implements Unbinder {
  private RoomDemoActivity target;

  @UiThread
  public RoomDemoActivity_ViewBinding(RoomDemoActivity target) {
    // Without an explicit source view, the window's decor view is the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomDemoActivity_ViewBinding(RoomDemoActivity target, View source) {
    this.target = target;

    target.mBidirectionalViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mBidirectionalViewPager'", BidirectionalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomDemoActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBidirectionalViewPager = null;
  }
}
