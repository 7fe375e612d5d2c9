package com.talrera.testing;

import com.talrera.compose.im.IMClient;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.util.QuietLoginRunner;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.Dispatcher;
import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * Base of the job tests: the app under Robolectric, the stand-in server on loopback, back to its seed. Each test is
 * a new start of the app's process: the static state a previous test left is set back as a process starts with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public abstract class AppTest {
    protected StandInServer server;
    protected AppDriver app;

    @Before
    public void startServer() {
        server = AppDriver.server();
        server.reset();
        App.myActivities.clear();
        App.myAccount = null;
        App.restoreAccount();
        // A new process starts with no quiet login running and ButterKnife's click guard open.
        QuietLoginRunner.lock.locking = false;
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        app = new AppDriver();
    }

    /** The seed's first user, logged in by phone through the app's own screens until Home shows. */
    protected static final String PHONE = "13800000001";

    protected HomeActivity loginToHome() {
        MMKV.defaultMMKV().encode("yingsi", true);
        app.launch();
        assertTrue("login screen", app.waitFor(() -> app.current() instanceof LoginActivity, 15000));
        app.click(R.id.px);
        app.click(R.id.sd);
        assertTrue(app.waitFor(() -> app.current() instanceof PhoneLoginActivity, 5000));
        app.click(R.id.px);
        app.type(R.id.l4, PHONE);
        app.click(R.id.aev);
        assertTrue(app.describe(), app.waitFor(() -> server.smsCode(PHONE) != null, 10000));
        app.type(R.id.ks, server.smsCode(PHONE));
        app.click(R.id.aj0);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof HomeActivity, 20000));
        return (HomeActivity) app.current();
    }

    @After
    public void endProcess() {
        app.closeAll();
        IMClient.getIns().disconnect();
        Dispatcher requests = AppConfig.client.dispatcher();
        requests.cancelAll();
        long end = System.currentTimeMillis() + 3000;
        while (requests.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
