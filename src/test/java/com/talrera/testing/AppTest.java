package com.talrera.testing;

import com.talrera.compose.im.IMClient;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.Dispatcher;
import standin.server.StandInServer;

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
        app = new AppDriver();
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
