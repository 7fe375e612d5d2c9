/*
 * Assigns the two views of WeeksAndYearRankingsFragment from its inflated layout, by id, and
 * clears them again on unbind. The fragment creates this object through ButterKnife.bind and keeps
 * it as its Unbinder.
 */
package com.talrera.module.rankings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WeeksAndYearRankingsFragment_ViewBinding implements Unbinder {
    private WeeksAndYearRankingsFragment target;

    @UiThread
    public WeeksAndYearRankingsFragment_ViewBinding(WeeksAndYearRankingsFragment target, View source) {
        this.target = target;

        // The lookup throws if either id is missing from the view tree or has the wrong type, so a
        // layout change fails at bind time instead of at first use.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.oc, "field 'indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.atm, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeeksAndYearRankingsFragment target = this.target;
        // unbind is single-use. The target is nulled first, so any later call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.viewPager = null;
    }
}
