package com.talrera.testing;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README: mvn -B -Pstart verify): Robolectric is the host. Starts the stand-in server, launches
 * the app from its MAIN/LAUNCHER intent, runs it until it settles, prints the texts of the screen it shows and writes
 * target/screen.png. Not one of the tests: the default build leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        AppDriver.server();
        AppDriver driver = new AppDriver();
        driver.launch();
        driver.settle(Long.getLong("start.settle.ms", 4000L));
        Activity top = driver.current();
        System.out.println("== screen: " + (top == null ? "none" : top.getClass().getName()));
        for (String text : AppDriver.visibleTexts()) System.out.println("   " + text);
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        AppDriver.screenshot(png);
        System.out.println("== picture: " + png.getAbsolutePath());
    }
}
