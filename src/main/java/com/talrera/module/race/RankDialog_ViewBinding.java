/*
 * Finds the three views RankDialog uses by id under a given root view, casts each to its expected
 * type, and stores it in the dialog's package-visible fields. findRequiredViewAsType fails as soon
 * as an id is missing or the view has another type, so a mismatched layout breaks at bind time.
 * unbind nulls the fields again.
 */
package com.talrera.module.race;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankDialog_ViewBinding implements Unbinder {
  private RankDialog target;

  @UiThread
  public RankDialog_ViewBinding(RankDialog target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.o5, "field 'indicator'", MagicIndicator.class);
    target.tvDescript = Utils.findRequiredViewAsType(source, R.id.adi, "field 'tvDescript'", TextView.class);
    target.vpRank = Utils.findRequiredViewAsType(source, R.id.anh, "field 'vpRank'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankDialog target = this.target;
    // target is nulled by the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.tvDescript = null;
    target.vpRank = null;
  }
}
