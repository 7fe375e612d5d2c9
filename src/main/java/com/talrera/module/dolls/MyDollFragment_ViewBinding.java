/*
 * Fills the fragment's indicator and pager from the given root view and routes clicks on three
 * views to its single onViewClicked. The third view is also stored as tvSunburn. unbind nulls
 * these fields and detaches the three listeners, and a second unbind throws.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views and click handlers of MyDollFragment, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class MyDollFragment_ViewBinding implements Unbinder {
  private MyDollFragment target;

  private View view0;

  private View view1;

  private View view2;

  @UiThread
  public MyDollFragment_ViewBinding(final MyDollFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing or
    // has another type, so source must be the fragment's inflated view.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.nr, "field 'indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.aqg, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.dp, "method 'onViewClicked'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dt, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is found once and used twice: castView checks that it is an ImageView before it
    // becomes tvSunburn, and the same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.amr, "field 'tvSunburn' and method 'onViewClicked'");
    target.tvSunburn = Utils.castView(view, R.id.amr, "field 'tvSunburn'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above instead of clearing the
    // fields twice.
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.tvSunburn = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
