package com.talrera.module.coin;

import android.content.Intent;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D1 buy coins, D3 coupons, D4 bills, from the app's launcher, logged in on the stand-in server. */
public class MoneyJobsTest extends AppTest {
    private static final String PHONE = "13800000001";
    private static final String USER = "100001";

    @Test
    public void buyCoinsListsPackagesAndPayingAnswersUnpaid() {
        loginToHome();
        int before = server.coins(USER);
        BuyActivity.start(app.current());
        payFirstPackageUnpaid();
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findText("充值优惠进行中，忍心错过？") != null, 15000));
        assertEquals(before, server.coins(USER));
    }

    @Test
    public void couponsAreListed() {
        loginToHome();
        CouponActivity.start(app.current());
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof CouponActivity
                && AppDriver.findText("Recharge coupon") != null, 15000));
    }

    @Test
    public void billsListTheOrderMade() {
        loginToHome();
        BuyActivity.start(app.current());
        payFirstPackageUnpaid();
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findText("充值优惠进行中，忍心错过？") != null, 15000));
        app.current().startActivity(new Intent(app.current(), BillsActivity.class));
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof BillsActivity
                && AppDriver.findText("6乐币") != null, 15000));
    }

    private void payFirstPackageUnpaid() {
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof BuyActivity
                && AppDriver.findView(R.id.a61) != null
                && ((RecyclerView) AppDriver.findView(R.id.a61)).getChildCount() >= 3, 15000));
        View first = ((RecyclerView) AppDriver.findView(R.id.a61)).getChildAt(0);
        first.performClick();
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.ams) != null, 10000));
        app.click(R.id.g3);
        app.click(R.id.ams);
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
