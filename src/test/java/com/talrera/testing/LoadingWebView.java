package com.talrera.testing;

import android.webkit.WebView;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView never reports a page's progress, so a screen that waits for its page (the loading dialog over
 * Home) waits forever. As a device's WebView does, every page loaded reports its start, progress to 100 and finish
 * (robolectric.properties names this shadow).
 */
@Implements(WebView.class)
public class LoadingWebView extends ShadowWebView {
    public LoadingWebView() {
        performSuccessfulPageLoadClientCallbacks();
    }
}
