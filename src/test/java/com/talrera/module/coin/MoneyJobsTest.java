package com.talrera.module.coin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.fastwawa.R;
import com.talrera.module.coin.buycoin.BillsActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1 buy coins, D3 coupons, D4 bills, from the app's launcher, logged in on the stand-in server. */
public class MoneyJobsTest extends AppTest {
    private static final String PHONE = "13800000001";
    private static final String USER = "100001";

    @Test
    public void buyCoinsListsPackagesAndPayingAnswersUnpaid() {
        Activity ctx = logIn();
        int before = server.coins(USER);
        BuyActivity.start(ctx);
        payFirstPackageUnpaid();
        expect(() -> AppDriver.findText("充值优惠进行中，忍心错过？") != null, 15000);
        assertEquals(before, server.coins(USER));
    }

    @Test
    public void couponsAreListed() {
        Activity ctx = logIn();
        CouponActivity.start(ctx);
        expect(() -> app.current() instanceof CouponActivity
                && AppDriver.findText("Recharge coupon") != null, 15000);
    }

    @Test
    public void billsListTheOrderMade() {
        Activity ctx = logIn();
        BuyActivity.start(ctx);
        payFirstPackageUnpaid();
        expect(() -> AppDriver.findText("充值优惠进行中，忍心错过？") != null, 15000);
        app.current().startActivity(new Intent(app.current(), BillsActivity.class));
        expect(() -> app.current() instanceof BillsActivity
                && AppDriver.findText("6乐币") != null, 15000);
    }

    private void payFirstPackageUnpaid() {
        expect(() -> app.current() instanceof BuyActivity
                && AppDriver.findView(R.id.a61) != null
                && ((RecyclerView) AppDriver.findView(R.id.a61)).getAdapter().getItemCount() >= 3
                && ((RecyclerView) AppDriver.findView(R.id.a61)).getChildCount() > 0, 15000);
        View first = ((RecyclerView) AppDriver.findView(R.id.a61)).getChildAt(0);
        first.performClick();
        expect(() -> AppDriver.findView(R.id.ams) != null, 10000);
        app.click(R.id.g3);
        app.click(R.id.ams);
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
