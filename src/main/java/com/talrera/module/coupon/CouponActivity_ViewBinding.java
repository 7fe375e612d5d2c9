/*
 * Wires CouponActivity's indicator, pager and code-view fields, plus its rules click handler, to
 * views looked up by id under the given root, which defaults to the window's decor view. The rules
 * view gets a debouncing listener that forwards to onClick. unbind clears those fields and the
 * listener.
 */
package com.talrera.module.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View viewOnClick;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.a9a, "field 'mIndicator'", MagicIndicator.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.atx, "field 'mVp'", ViewPager.class);
    target.vCode = Utils.findRequiredView(source, R.id.asc, "field 'vCode'");
    // This is a required lookup, so a layout without this id fails while binding rather than when
    // the view is clicked.
    view = Utils.findRequiredView(source, R.id.aoi, "method 'onClick'");
    viewOnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mVp = null;
    target.vCode = null;

    viewOnClick.setOnClickListener(null);
    viewOnClick = null;
  }
}
