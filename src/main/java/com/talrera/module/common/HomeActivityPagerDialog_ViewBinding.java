/*
 * Binds the dialog's views from the inflated layout in the ButterKnife style, so the dialog itself
 * holds no lookup code. The constructor fills the target's close image, pager, indicator and
 * bottom bar fields, and wires a debounced click on the close image to the target's onViewClicked.
 * unbind reverses this: it nulls those fields and detaches the click listener.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lancewu.graceviewpager.GraceViewPager;
import com.talrera.fastwawa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeActivityPagerDialog_ViewBinding implements Unbinder {
  private HomeActivityPagerDialog target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View viewIvClose;

  @UiThread
  public HomeActivityPagerDialog_ViewBinding(final HomeActivityPagerDialog target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that is thrown when the view is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.pz, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.pz, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.aqg, "field 'mViewPager'", GraceViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.nr, "field 'indicator'", MagicIndicator.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.vz, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivityPagerDialog target = this.target;
    // A second unbind fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.mViewPager = null;
    target.indicator = null;
    target.ll_bottom = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
