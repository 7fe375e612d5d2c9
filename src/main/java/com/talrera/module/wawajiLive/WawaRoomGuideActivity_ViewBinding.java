/*
 * Binds WawaRoomGuideActivity's ivGuide to the view with id r4 on construction, and clears it on
 * unbind. The one-argument constructor searches the activity's decor view. unbind may run only
 * once; the second call throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class WawaRoomGuideActivity_ViewBinding implements Unbinder {

    private WawaRoomGuideActivity target;

    @UiThread
    public WawaRoomGuideActivity_ViewBinding(WawaRoomGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WawaRoomGuideActivity_ViewBinding(WawaRoomGuideActivity target, View source) {
        this.target = target;

        target.ivGuide = Utils.findRequiredViewAsType(source, R.id.r4, "field 'ivGuide'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WawaRoomGuideActivity target = this.target;
        // target is nulled after the first unbind, which is how a repeated call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGuide = null;
    }
}
