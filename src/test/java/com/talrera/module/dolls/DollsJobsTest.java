package com.talrera.module.dolls;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.talrera.fastwawa.R;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E1 my dolls, E2 ship dolls, E4 orders, from the app's launcher, logged in on the stand-in server. */
public class DollsJobsTest extends AppTest {
    private static final String PHONE = "13800000001";

    @Test
    public void myDollsListsCaughtDolls() {
        Activity ctx = logIn();
        MyDollActivity.start(ctx);
        expect(() -> app.current() instanceof MyDollActivity
                && AppDriver.findText("Brown Bear") != null && AppDriver.findText("Yellow Duck") != null, 15000);
    }

    @Test
    public void shippingDollsMakesAnOrder() {
        Activity ctx = logIn();
        int before = orderCount();
        MyDollActivity.start(ctx);
        expect(() -> AppDriver.findText("Brown Bear") != null, 15000);
        app.click(R.id.d5);
        expect(() -> app.current() instanceof CommitOrderActivity
                && shows(app.current(), "Player One") && shows(app.current(), "Yellow Duck"), 15000);
        app.click(R.id.ak5);
        expect(() -> AppDriver.findView(R.id.a35) != null, 10000);
        app.click(R.id.a35);
        expect(() -> orderCount() == before + 1, 15000);
        expect(() -> app.current() instanceof MyDollActivity, 10000);
    }

    @Test
    public void ordersListShowsTheShippedOrder() {
        Activity ctx = logIn();
        OrderActivity.start(ctx);
        expect(() -> app.current() instanceof OrderActivity
                && AppDriver.findText("White Rabbit") != null, 15000);
    }

    private int orderCount() {
        return JsonParser.parseString(server.dump()).getAsJsonObject().getAsJsonArray("orders").size();
    }

    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private void expect(BooleanSupplier cond, long ms) {
        boolean ok = app.waitFor(cond, ms);
        assertTrue(app.describe(), ok);
    }

    /**
     * Logs in through the app's own login screens (RUNTIME.md) and returns the login screen, which then asks for
     * HomeActivity. Home is not shown here: these jobs start their screens with explicit Intents as the app's callers
     * build them (the home screens are another part's).
     */
    private Activity logIn() {
        MMKV.defaultMMKV().encode("yingsi", true);
        app.launch();
        assertTrue("login screen", app.waitFor(() -> app.current() instanceof LoginActivity, 15000));
        app.click(R.id.px);
        app.click(R.id.sd);
        assertTrue(app.waitFor(() -> app.current() instanceof PhoneLoginActivity, 5000));
        app.click(R.id.px);
        Activity login = app.current();
        app.type(R.id.l4, PHONE);
        app.click(R.id.aev);
        expect(() -> server.smsCode(PHONE) != null, 10000);
        app.type(R.id.ks, server.smsCode(PHONE));
        login.findViewById(R.id.aj0).performClick();
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowApp.peekNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && HomeActivity.class.getName().equals(next.getComponent().getClassName())) break;
            assertTrue("login ends in HomeActivity: " + app.describe(), System.currentTimeMillis() < end);
            SystemClock.sleep(20);
        }
        shadowApp.getNextStartedActivity();
        return login;
    }
}
