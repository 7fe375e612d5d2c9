/*
 * Fills a BetJiFenDialog's seven view fields from its inflated layout and clears them again on
 * unbind. The constructor throws if any of the ids is missing from source or has the wrong type.
 * unbind throws if called a second time, because it clears its stored target first. CompatDialog
 * creates this binding through ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView.
 */
package com.talrera.module.race;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

public class BetJiFenDialog_ViewBinding implements Unbinder {
    private BetJiFenDialog target;

    @UiThread
    public BetJiFenDialog_ViewBinding(BetJiFenDialog target, View source) {
        this.target = target;

        // base is looked up untyped to match its plain View field, so any view class with this id
        // is accepted.
        target.base = Utils.findRequiredView(source, R.id.ct, "field 'base'");
        target.close = Utils.findRequiredViewAsType(source, R.id.i0, "field 'close'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ak9, "field 'tvTitle'", TextView.class);
        target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.ak6, "field 'tvTips1'", TextView.class);
        target.viewChange = Utils.findRequiredViewAsType(source, R.id.an2, "field 'viewChange'", ShapeView.class);
        target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.ak7, "field 'tvTips2'", TextView.class);
        target.viewExpect = Utils.findRequiredViewAsType(source, R.id.an4, "field 'viewExpect'", ShapeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BetJiFenDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the dialog drop its views after onDestroyView while the fragment
        // object itself stays alive.
        target.base = null;
        target.close = null;
        target.tvTitle = null;
        target.tvTips1 = null;
        target.viewChange = null;
        target.tvTips2 = null;
        target.viewExpect = null;
    }
}
