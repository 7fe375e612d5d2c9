/*
 * Assigns the dialog's tab strip and ViewPager from the inflated view, throwing if either id is
 * missing or has the wrong type. unbind clears both fields and throws if called a second time.
 */
package com.talrera.module.pushcoin.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChargeConvertDialog_ViewBinding implements Unbinder {
  private ChargeConvertDialog target;

  @UiThread
  public ChargeConvertDialog_ViewBinding(ChargeConvertDialog target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.o5, "field 'indicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.anc, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeConvertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.indicator = null;
    target.viewpager = null;
  }
}
