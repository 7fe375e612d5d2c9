/*
 * Wires WelfareView to its layout. It finds the icon and time views by id, stores them in the
 * target's fields, and routes icon clicks to onViewClicked through a debouncing listener. The
 * single-argument constructor uses the view itself as the search root. unbind clears the fields
 * and the click listener, and it throws if called a second time.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public class WelfareView_ViewBinding implements Unbinder {
  private WelfareView target;

  private View welfareClickView;

  @UiThread
  public WelfareView_ViewBinding(WelfareView target) {
    // The view is both the binding target and the root searched for child ids.
    this(target, target);
  }

  @UiThread
  public WelfareView_ViewBinding(final WelfareView target, View source) {
    this.target = target;

    View view;
    // The icon view is kept in welfareClickView so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.ul, "field 'ivWelfrare' and method 'onViewClicked'");
    target.ivWelfrare = Utils.castView(view, R.id.ul, "field 'ivWelfrare'", ImageView.class);
    welfareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.amz, "field 'tvTime'", ShapeText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareView target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWelfrare = null;
    target.tvTime = null;

    welfareClickView.setOnClickListener(null);
    welfareClickView = null;
  }
}
