/*
 * Logs in to Home, then feeds the app in-app links and web URLs and checks which screen opens. The
 * first test opens the sign-in dialog by link, dismisses it, and then jumps to the doll
 * collection. The second compares two web screens: one for the app's own H5 base, which gets a
 * sessionId header, and one for an outside site. For the outside page it checks that nothing is
 * evaluated on page start and that the URL loads only when the page calls the bridge.
 */
package com.talrera.module.main;

import com.talrera.fastwawa.R;
import com.talrera.module.app.AppConfig;
import com.talrera.module.dolls.dollfavorites.DollsCollectionActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.talrera.util.APPUtils;
import com.talrera.view.dialog.LoginSignDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The links the server sends open their screens from Home. */
public class LinkJobsTest extends AppTest {

    @Test
    public void favouritesAndSignInIconsOpenTheirScreens() {
        HomeActivity home = loginToHome();
        openLink("app://signIn");
        app.expect(() -> AppDriver.findView(R.id.a71) != null, 30000);
        // The dialog is found among Home's own fragments, so the link opened it over Home rather
        // than in a new activity.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginSignDialog));
        app.click(R.id.pz);
        openLink("app://jump_collection");
        assertTrue(app.describe(), app.current() instanceof DollsCollectionActivity);
    }

    /** A link to another site opens it without the user's session, which only the app's own pages get. */
    @Test
    public void outsidePageOpensWithoutTheUsersSession() {
        loginToHome();
        APPUtils.dealUrl(app.current(), AppConfig.H5URL + "h5/welfare/index");
        app.expect(() -> app.current() instanceof WebViewActivity, 30000);
        WebViewActivity own = (WebViewActivity) app.current();
        assertTrue(shadowOf((android.webkit.WebView) own.mWebView.getView()).getLastAdditionalHttpHeaders().containsKey("sessionId"));
        APPUtils.dealUrl(own, "https://example.org/");
        // The check waits for a WebViewActivity other than own, which shows the outside link
        // opened a second web screen instead of reloading the first.
        app.expect(() -> app.current() instanceof WebViewActivity && app.current() != own, 30000);
        WebViewActivity page = (WebViewActivity) app.current();
        ShadowWebView web = shadowOf((android.webkit.WebView) page.mWebView.getView());
        assertFalse(web.getLastAdditionalHttpHeaders().containsKey("sessionId"));
        page.mWebView.getWebViewClient().onPageStarted(page.mWebView, "https://example.org/", null);
        assertNull(web.getLastEvaluatedJavascript());
        ((com.talrera.util.WebCallAndroid) web.getJavascriptInterface("client")).enterUrl();   // the page asks the bridge
        app.step();
        assertEquals("https://example.org/", web.getLastLoadedUrl());
    }
}
