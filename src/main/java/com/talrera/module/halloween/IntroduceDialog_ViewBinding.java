package com.talrera.module.halloween;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

/**
 * Fills IntroduceDialog's webView field from the given root view and clears it on unbind. The
 * lookup throws if the id is missing or the view is not a WebView, and unbind throws if it is
 * called a second time.
 */
public class IntroduceDialog_ViewBinding implements Unbinder {
    private IntroduceDialog target;

    @UiThread
    public IntroduceDialog_ViewBinding(IntroduceDialog target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.ann, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntroduceDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
