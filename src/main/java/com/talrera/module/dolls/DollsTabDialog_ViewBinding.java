/*
 * Connects DollsTabDialog to its layout. The constructor looks up the tab indicator, the pager and
 * the root layout by id in the given view and assigns them to the dialog's fields. unbind clears
 * those fields again. findRequiredViewAsType throws if a view is missing or has the wrong type,
 * and the error message names the field.
 */
package com.talrera.module.dolls;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DollsTabDialog_ViewBinding implements Unbinder {
  private DollsTabDialog target;

  @UiThread
  public DollsTabDialog_ViewBinding(DollsTabDialog target, View source) {
    this.target = target;

    target.sivTabIndicator = Utils.findRequiredViewAsType(source, R.id.a8d, "field 'sivTabIndicator'", MagicIndicator.class);
    target.vpDolls = Utils.findRequiredViewAsType(source, R.id.aqs, "field 'vpDolls'", ViewPager.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.a57, "field 'rlRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsTabDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sivTabIndicator = null;
    target.vpDolls = null;
    target.rlRoot = null;
  }
}
