package com.talrera.module.main;

import com.talrera.fastwawa.R;
import com.talrera.module.dolls.dollfavorites.DollsCollectionActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.talrera.view.dialog.LoginSignDialog;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The links the server sends open their screens from Home. */
public class LinkJobsTest extends AppTest {

    @Test
    public void favouritesAndSignInIconsOpenTheirScreens() {
        HomeActivity home = loginToHome();
        openLink("app://signIn");
        app.expect(() -> AppDriver.findView(R.id.a71) != null, 30000);
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginSignDialog));
        app.click(R.id.pz);
        openLink("app://jump_collection");
        assertTrue(app.describe(), app.current() instanceof DollsCollectionActivity);
    }
}
