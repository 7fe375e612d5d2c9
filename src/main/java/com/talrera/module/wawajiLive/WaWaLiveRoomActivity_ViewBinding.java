/*
 * Binds two views of WaWaLiveRoomActivity found under a root view: the rlShanGou layout and the
 * tvCountdown text. Clicks on rlShanGou are passed through a debouncing listener to
 * target.onViewClicked. unbind clears both fields and removes that listener.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class WaWaLiveRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private WaWaLiveRoomActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View rlShanGouView;

  @UiThread
  public WaWaLiveRoomActivity_ViewBinding(WaWaLiveRoomActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaWaLiveRoomActivity_ViewBinding(final WaWaLiveRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.a48, "field 'rlShanGou' and method 'onViewClicked'");
    target.rlShanGou = Utils.castView(view, R.id.a48, "field 'rlShanGou'", ConstraintLayout.class);
    rlShanGouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.aj_, "field 'tvCountdown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaWaLiveRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlShanGou = null;
    target.tvCountdown = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rlShanGouView.setOnClickListener(null);
    rlShanGouView = null;
  }
}
