/*
 * Binds and releases the single TextView of a BetTipsDialog. The constructor throws if the id is
 * missing or is not a TextView, and a second unbind throws because the first one clears the stored
 * target.
 */
package com.talrera.module.race;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class BetTipsDialog_ViewBinding implements Unbinder {
    private BetTipsDialog target;

    @UiThread
    public BetTipsDialog_ViewBinding(BetTipsDialog target, View source) {
        this.target = target;

        target.tv_tips_content = Utils.findRequiredViewAsType(source, R.id.ak8, "field 'tv_tips_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BetTipsDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the dialog's reference to the view so the view tree can be freed while the
        // fragment lives on.
        target.tv_tips_content = null;
    }
}
