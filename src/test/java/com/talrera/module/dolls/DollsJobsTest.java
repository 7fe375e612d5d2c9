package com.talrera.module.dolls;

import android.view.View;

import com.talrera.fastwawa.R;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.tencent.mmkv.MMKV;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** E1 my dolls, E2 ship dolls, E3 addresses, E4 orders, from the app's launcher, logged in on the stand-in server. */
public class DollsJobsTest extends AppTest {
    private static final String PHONE = "13800000001";

    @Test
    public void myDollsListsCaughtDolls() {
        loginToHome();
        MyDollActivity.start(app.current());
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MyDollActivity
                && AppDriver.findText("Brown Bear") != null && AppDriver.findText("Yellow Duck") != null, 15000));
    }

    @Test
    public void shippingDollsMakesAnOrder() {
        loginToHome();
        int before = orderCount();
        MyDollActivity.start(app.current());
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findText("Brown Bear") != null, 15000));
        app.click(R.id.d5);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof CommitOrderActivity
                && AppDriver.findText("Player One") != null && AppDriver.findText("Brown Bear") != null, 15000));
        app.settle(500);
        app.click(R.id.am3);
        app.click(R.id.ak5);
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.a35) != null, 10000));
        app.click(R.id.a35);
        assertTrue(app.describe(), app.waitFor(() -> orderCount() == before + 1, 15000));
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MyDollActivity, 10000));
    }

    @Test
    public void addedAddressIsListedAndKept() {
        loginToHome();
        OrderAddrManagementActivity.start(app.current(), 3002);
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findText("Player One") != null, 15000));
        app.click(R.id.ei);
        assertTrue(app.waitFor(() -> app.current() instanceof EditAddrActivity, 5000));
        app.type(R.id.ku, "王小明");
        app.type(R.id.l4, "1391234");
        app.click(R.id.af5);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        app.type(R.id.l4, "13912345678");
        app.click(R.id.a5_);
        for (String region : new String[]{"Province A", "City A1", "Area A1a", "Town A1a-1"}) {
            assertTrue(app.describe(), app.waitFor(() -> AppDriver.findText(region) != null, 10000));
            clickText(region);
        }
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.nr) == null, 10000));
        app.type(R.id.kp, "幸福路8号");
        app.click(R.id.af5);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof OrderAddrManagementActivity
                && AppDriver.findText("王小明") != null, 15000));
        String state = server.dump();
        assertTrue(state, state.contains("幸福路8号") && state.contains("13912345678"));
    }

    @Test
    public void ordersListShowsTheShippedOrder() {
        loginToHome();
        OrderActivity.start(app.current());
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof OrderActivity
                && AppDriver.findText("White Rabbit") != null, 15000));
    }

    private int orderCount() {
        return JsonParser.parseString(server.dump()).getAsJsonObject().getAsJsonArray("orders").size();
    }

    private void clickText(String text) {
        View v = AppDriver.findText(text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to tap for " + text + " on " + app.describe());
        v.performClick();
        app.step();
    }

    private void loginToHome() {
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
    }
}
