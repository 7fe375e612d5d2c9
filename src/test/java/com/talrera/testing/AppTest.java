package com.talrera.testing;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** Base of the job tests: the app under Robolectric, the stand-in server on loopback, back to its seed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public abstract class AppTest {
    protected StandInServer server;
    protected AppDriver app;

    @Before
    public void startServer() {
        server = AppDriver.server();
        server.reset();
        app = new AppDriver();
    }
}
