package com.talrera.module.coin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.iap.Iap;
import com.talrera.compose.im.IMClient;
import com.talrera.fastwawa.R;
import com.talrera.huawei.HwCheckService;
import com.talrera.huawei.data.HwDatabase;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.cash.BindAlipayActivity;
import com.talrera.module.cash.CashDetailActivity;
import com.talrera.module.cash.ConvertCoinActivity;
import com.talrera.module.coin.buycoin.BillsActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.substitute.SubstituteActivity;
import com.talrera.module.substitute.SubstituteRecordActivity;
import com.talrera.module.vip.VipActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.talrera.util.APPUtils;
import com.valbedor.mobilepayment.global.ResultInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buy coins, VIP, coupons, bills, Huawei order re-check, pay-for-me, cash wallet, from the app's launcher, logged in on the stand-in server.
 */
public class MoneyJobsTest extends AppTest {
    private static final String PHONE = "13800000001";
    private static final String USER = "100001";

    /**
     * The 30 package takes one of the 25 coupons of user 100003 (10 yuan or more: 5 coins more), picked in a list that
     * scrolls under the picker's OK (the 6 package fits none: the picker says so); the Alipay order's string goes to
     * PayTask, and the order keeps the coupon and stays unpaid.
     */
    @Test
    public void buyCoinsWithACouponAnswersUnpaidAndTheOrderKeepsTheCoupon() {
        Activity ctx = logInBeforeHome("13800000003");
        int before = server.coins("100003");
        BuyActivity.start(ctx);
        openPackage(0);
        app.click(R.id.x6);
        app.expect(() -> AppDriver.onScreen(AppDriver.findText("No usable coupon"), "No usable coupon"), 30000);
        app.click(R.id.af8);
        app.click(R.id.pz);
        openPackage(1);
        app.expect(() -> AppDriver.findText("tz 25") != null && AppDriver.findText("lr 30") != null, 30000);
        app.click(R.id.x6);
        app.expect(() -> AppDriver.findText("可用优惠券共25个") != null && AppDriver.findText("da 10.0 5") != null, 30000);
        app.click((View) AppDriver.findText("da 10.0 5").getParent(), "coupon");
        app.click(R.id.af8);
        app.expect(() -> AppDriver.findView(R.id.a67) == null && AppDriver.findText("da 10.0 5") != null, 30000);
        app.click(R.id.g3);
        app.click(R.id.ams);
        app.expect(() -> AppDriver.findText("充值优惠进行中，忍心错过？") != null, 30000);
        JsonObject order = order("100003", "0");
        assertEquals("p30", order.get("productId").getAsString());
        assertEquals("401", order.get("couponRecordId").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("out_trade_no=\"" + order.get("orderId").getAsString() + "\"&total_amount=\"30\"&subject=\"p30\"", PayTask.lastOrderInfo());
        assertEquals(before, server.coins("100003"));
    }

    @Test
    public void couponsAreListed() {
        Activity ctx = logInBeforeHome(PHONE);
        CouponActivity.start(ctx);
        app.expect(() -> app.current() instanceof CouponActivity && AppDriver.findText("Recharge coupon") != null
                && AppDriver.findText("单次充值满10.0元送5金币") != null, 30000);
    }

    /** Without the coupon page's ad (its request fails), the tabs and the coupons still show. */
    @Test
    public void couponsAreListedWhenTheAdRequestFails() {
        Activity ctx = logInBeforeHome(PHONE);
        Retrofit kept = App.retrofit;
        App.retrofit = kept.newBuilder().client(AppConfig.client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("Ad/popUp")) throw new IOException("no network");
            return chain.proceed(chain.request());
        }).build()).build();
        try {
            CouponActivity.start(ctx);
            app.expect(() -> app.current() instanceof CouponActivity && AppDriver.findText("Recharge coupon") != null
                    && AppDriver.findText("单次充值满10.0元送5金币") != null, 30000);
        } finally {
            App.retrofit = kept;
        }
    }

    /** The bill lists the coins a friend paid for the user, and no order left unpaid. */
    @Test
    public void billsListCoinsPaidAndNoUnpaidOrder() {
        loginToHome();
        openLink("app://myWallet");
        openPackage(0);
        app.click(R.id.g3);
        app.click(R.id.ams);
        app.expect(() -> AppDriver.findText("充值优惠进行中，忍心错过？") != null && order("0") != null, 30000);
        app.click(R.id.a1o);
        app.current().finish();
        app.expect(() -> app.current() instanceof HomeActivity, 30000);
        openLink("app://bills");
        app.expect(() -> app.current() instanceof BillsActivity && AppDriver.findText("Player 100002") != null, 30000);
        assertNotNull(AppDriver.findText("60乐币"));
        assertEquals(null, AppDriver.findText("6乐币"));
    }

    @Test
    public void vipBuyingAnswersUnpaid() {
        HomeActivity home = loginToHome();
        APPUtils.dealUrl(home, "app://myVipPage");
        app.expect(() -> app.current() instanceof VipActivity && AppDriver.findText("Daily coins") != null
                && AppDriver.findText("m6 30/1个月") != null && AppDriver.findText("未开通会员") != null, 30000);
        app.click(R.id.ww);
        app.expect(() -> vipOrder() != null, 30000);
        app.settle(1000);
        assertTrue(app.describe(), app.current() instanceof VipActivity);
        assertEquals(0, vipOrder().get("status").getAsInt());
        assertEquals(0, HwDatabase.getInstance(RuntimeEnvironment.getApplication()).hwDao().hasOrder(USER));
        assertNotNull(AppDriver.findText("未开通会员"));
    }

    /**
     * An HMS purchase the server does not verify stays saved; when the network comes back the app starts
     * HwCheckService, which sends the owned purchase to the server again.
     */
    @Test
    public void unverifiedHuaweiOrderIsCheckedAgainWhenTheNetworkReturns() throws Exception {
        freshImReceiver();
        HomeActivity home = loginToHome();
        Context ctx = RuntimeEnvironment.getApplication();
        Iap.setStandInPurchase("vip-30", "\u00a530.00",
                "{\"productId\":\"vip-30\",\"purchaseToken\":\"hw-token-1\",\"purchaseState\":0}", "sig");
        try {
            APPUtils.dealUrl(home, "app://myVipPage");
            app.expect(() -> app.current() instanceof VipActivity && AppDriver.findText("Daily coins") != null, 30000);
            app.click(R.id.ww);
            app.expect(() -> vipOrder() != null && tries(vipOrder()) == 1, 30000);
            app.settle(500);
            assertEquals(1, HwDatabase.getInstance(ctx).hwDao().hasOrder(USER));

            Intent check = null;
            for (int i = 0; i < 3 && check == null; i++) {
                ctx.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
                app.settle(300);
                check = startedService(HwCheckService.class);
            }
            assertNotNull("HwCheckService started", check);
            Robolectric.buildService(HwCheckService.class, check).create().startCommand(0, 1);
            app.expect(() -> tries(vipOrder()) == 2, 30000);
            assertEquals("hw-token-1", vipOrder().get("purchaseToken").getAsString());
            assertEquals(0, vipOrder().get("status").getAsInt());
            assertEquals(1, HwDatabase.getInstance(ctx).hwDao().hasOrder(USER));
        } finally {
            Iap.setStandInPurchase(null, null, null, null);
            HwDatabase.getInstance(ctx).hwDao().deleteAll(USER);
        }
    }

    /**
     * The cloud-pay plugin as a merchant starts it: the order goes to the gateway, which gives a tn; the UnionPay
     * plugin comes back cancelled, the plugin asks the gateway and returns "not paid" to its caller.
     */
    @Test
    public void cloudPayPluginSubmitsTheOrderAndReturnsUnpaid() {
        loginToHome();
        Settings.System.putString(app.current().getContentResolver(), Settings.System.ANDROID_ID, "standin-device-1");
        String order = "{\"TranType\":\"0001\",\"MerId\":\"M100\",\"MerOrderNo\":\"MO-1\",\"TranDate\":\"20261215\","
                + "\"TranTime\":\"120000\",\"OrderAmt\":\"600\"}";
        Activity plugin = app.start(new Intent(app.current(), com.valbedor.mobilepayment.activity.MainActivity.class)
                .putExtra("orderInfo", order).putExtra("mode", "00"));
        app.expect(plugin::isFinishing, 30000);
        ResultInfo result = (ResultInfo) shadowOf(plugin).getResultIntent().getSerializableExtra("resultInfo");
        assertEquals("9891", result.respCode);
        JsonObject po = null;
        for (Map.Entry<String, JsonElement> e : state().getAsJsonObject("payOrders").entrySet()) {
            if ("MO-1".equals(e.getValue().getAsJsonObject().get("merOrderNo").getAsString())) po = e.getValue().getAsJsonObject();
        }
        assertNotNull("gateway order", po);
        assertEquals("600", po.get("rmb").getAsString());
        assertEquals("standin-device-1", po.get("deviceId").getAsString());
        assertEquals(0, po.get("status").getAsInt());
    }

    /**
     * The cloud-pay plugin, turned (recreated) while it asks for the phone state on a device without ANDROID_ID, shows
     * its screen again and, once the user says no, goes on to the payment as before.
     */
    @Test
    public void cloudPayPluginTurnedWhileAskingForThePhoneStateGoesOn() {
        loginToHome();
        Settings.System.putString(app.current().getContentResolver(), Settings.System.ANDROID_ID, "");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        String order = "{\"TranType\":\"0001\",\"MerId\":\"M100\",\"MerOrderNo\":\"MO-2\",\"TranDate\":\"20261215\","
                + "\"TranTime\":\"120000\",\"OrderAmt\":\"600\"}";
        Activity plugin = app.start(new Intent(app.current(), com.valbedor.mobilepayment.activity.MainActivity.class)
                .putExtra("orderInfo", order).putExtra("mode", "00"));
        assertNotNull(shadowOf(plugin).getLastRequestedPermission());
        plugin.recreate();
        app.step();
        Activity turned = app.current();
        assertNotNull(turned.findViewById(com.valbedor.mobilepayment.R.id.layout_main));
        turned.onRequestPermissionsResult(0, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_DENIED});
        app.expect(turned::isFinishing, 30000);
        ResultInfo result = (ResultInfo) shadowOf(turned).getResultIntent().getSerializableExtra("resultInfo");
        assertEquals("9891", result.respCode);
    }

    /** A merchant starts the cloud-pay plugin without its order: the plugin answers "request error" (9804). */
    @Test
    public void cloudPayPluginWithoutAnOrderAnswersRequestError() {
        HomeActivity home = loginToHome();
        Activity plugin = app.start(new Intent(home, com.valbedor.mobilepayment.activity.MainActivity.class)
                .putExtra("mode", "00"));
        app.expect(plugin::isFinishing, 30000);
        ResultInfo result = (ResultInfo) shadowOf(plugin).getResultIntent().getSerializableExtra("resultInfo");
        assertEquals("9804", result.respCode);
        app.expect(() -> app.current() == home, 30000);
    }

    /** Cloud pay (the Cpay row) opens the stand-in's pay page of the order; back from it the order is unpaid. */
    @Test
    public void cloudPayOpensTheOrdersPayPageAndStaysUnpaid() {
        loginToHome();
        openLink("app://myWallet");
        openPackage(0);
        app.click(R.id.gc);
        app.click(R.id.ams);
        app.expect(() -> app.current() instanceof WebViewActivity && order("0") != null, 30000);
        JsonObject order = order("0");
        assertEquals("22", order.get("payType").getAsString());
        assertTrue(((WebViewActivity) app.current()).mWebView.getUrl(),
                ((WebViewActivity) app.current()).mWebView.getUrl().endsWith("view?name=pay.html&orderId=" + order.get("orderId").getAsString()));
        app.current().finish();
        app.expect(() -> AppDriver.findText("充值优惠进行中，忍心错过？") != null, 30000);
        assertEquals(0, order("0").get("status").getAsInt());
    }

    @Test
    public void payForMeListsPackagesAndFriendsPayments() {
        loginToHome();
        openLink("app://substitute");
        app.expect(() -> app.current() instanceof SubstituteActivity && AppDriver.findText("lm 30") != null, 30000);
        RecyclerView rv = (RecyclerView) AppDriver.findView(R.id.a4o);
        assertEquals(3, rv.getAdapter().getItemCount());
        app.expect(() -> rv.getChildCount() > 1 && rv.getChildAt(0).findViewById(R.id.po).isActivated(), 30000);
        app.click(rv.getChildAt(1), "second package");
        app.expect(() -> rv.getChildAt(1).findViewById(R.id.po).isActivated()
                && !rv.getChildAt(0).findViewById(R.id.po).isActivated(), 30000);
        app.click(R.id.t7);
        app.expect(() -> app.current() instanceof SubstituteRecordActivity
                && AppDriver.findText("Player 100002") != null && AppDriver.findText("lm 60") != null, 30000);
    }

    @Test
    public void cashWalletBindsAlipayWithdrawsAndConvertsToCoins() {
        loginToHome();
        openLink("app://myCash");
        Activity cash = app.current();
        app.expect(() -> AppDriver.findText("5.5") != null && AppDriver.findText("支付宝红包1元") != null, 30000);
        app.click(withdrawButton("支付宝红包1元"), "red packet 1");
        app.expect(() -> app.current() instanceof BindAlipayActivity, 30000);
        Activity bind = app.current();
        app.type(R.id.ks, "player1@example.com");
        app.type(R.id.l5, "Player One");
        app.click(R.id.db);
        app.expect(bind::isFinishing, 30000);
        toast("绑定成功");
        assertTrue(server.dump().contains("player1@example.com"));
        app.expect(() -> app.current() == cash, 30000);
        app.click(withdrawButton("支付宝红包1元"), "red packet 1");
        app.expect(() -> AppDriver.findText("1元支付宝红包?") != null, 30000);
        app.click(R.id.a35);
        app.expect(() -> app.current() instanceof CashDetailActivity && AppDriver.findText("支付宝红包提现1元") != null
                && AppDriver.findText("待审核") != null, 30000);
        app.current().finish();
        app.expect(() -> app.current() == cash && AppDriver.findText("4.5") != null, 30000);

        int coins = server.coins(USER);
        app.click(R.id.di);
        app.expect(() -> app.current() instanceof ConvertCoinActivity && AppDriver.findText("10乐币") != null, 30000);
        // The user picks the preset (the amount field may have taken the focus, and the preset with it).
        View preset = AppDriver.findText("10乐币");
        while (!(preset.getParent() instanceof RecyclerView)) preset = (View) preset.getParent();
        app.click(preset.findViewById(R.id.dt), "10乐币");
        app.expect(() -> AppDriver.findText("4.5") != null, 30000); // the balance the screen asked for on opening arrives first
        app.click(R.id.tv_convert);
        app.expect(() -> server.coins(USER) == coins + 10 && AppDriver.findText("3.5") != null, 30000);
    }

    /** Wallet rules: a packet above the balance cannot be chosen; empty Alipay fields and amounts get the code's messages. */
    @Test
    public void cashWalletRefusesEmptyInputsAndPacketsAboveTheBalance() {
        loginToHome();
        openLink("app://myCash");
        app.expect(() -> AppDriver.findText("支付宝红包10元") != null, 30000);
        assertTrue(withdrawButton("支付宝红包5元").isEnabled());
        assertFalse(withdrawButton("支付宝红包10元").isEnabled());

        app.click(withdrawButton("支付宝红包1元"), "red packet 1");
        app.expect(() -> app.current() instanceof BindAlipayActivity, 30000);
        app.click(R.id.db);
        toast("请输入支付宝账号");
        app.type(R.id.ks, "player1@example.com");
        app.click(R.id.db);
        toast("请输入支付宝账号姓名");
        assertFalse(server.dump().contains("player1@example.com"));
        app.current().finish();

        app.click(R.id.di);
        app.expect(() -> AppDriver.findText("10乐币") != null, 30000);
        int coins = server.coins(USER);
        // A tap on the amount field drops the preset, as a typed amount replaces it.
        app.type(R.id.ku, "");
        app.click(R.id.tv_convert);
        toast("请输入要兑换的乐币数量");
        app.type(R.id.ku, "0");
        app.click(R.id.tv_convert);
        toast("请输入大于0的金额");
        app.type(R.id.ku, "9"); // over the 5.5 yuan balance
        app.click(R.id.tv_convert);
        toast("not enough cash");
        assertEquals(coins, server.coins(USER));
        app.type(R.id.ku, "2");
        app.click(R.id.tv_convert);
        app.expect(() -> server.coins(USER) == coins + 20 && AppDriver.findText("3.5") != null, 30000);
    }

    /** Back from converting 2 of the 5.5 yuan, the 5 yuan packet can no longer be chosen. */
    @Test
    public void cashWalletPacketsFollowTheBalanceAfterAConversion() {
        loginToHome();
        openLink("app://myCash");
        Activity cash = app.current();
        app.expect(() -> AppDriver.findText("支付宝红包5元") != null, 30000);
        assertTrue(withdrawButton("支付宝红包5元").isEnabled());
        app.click(R.id.di);
        app.expect(() -> AppDriver.findText("10乐币") != null, 30000);
        app.type(R.id.ku, "2");
        app.click(R.id.tv_convert);
        app.expect(() -> AppDriver.findText("3.5") != null, 30000);
        app.current().finish();
        app.expect(() -> app.current() == cash && AppDriver.findText("3.5") != null, 30000);
        app.expect("the 5 yuan packet disabled", () -> !withdrawButton("支付宝红包5元").isEnabled(), 5000);
    }

    private void toast(String text) {
        app.expect(() -> text.equals(ShadowToast.getTextOfLatestToast()), 30000);
    }

    /** The row of the wallet's withdraw list that shows this text, and its withdraw button. */
    private static View withdrawButton(String text) {
        TextView label = AppDriver.findText(text);
        assertNotNull(text, label);
        return ((View) label.getParent()).findViewById(R.id.eu);
    }

    /**
     * As in a new process, the IM client has not yet registered its network receiver (a previous test's one is
     * registered with a previous test's application), so logging in registers it with this application.
     */
    private static void freshImReceiver() throws Exception {
        IMClient im = IMClient.getIns();
        im.ctx = null;
        java.lang.reflect.Field receiver = IMClient.class.getDeclaredField("connectReceiver");
        receiver.setAccessible(true);
        receiver.set(im, null);
    }

    /** The started service of this class, taken from the ones the app asked for (the host runs services). */
    private static Intent startedService(Class<?> cls) {
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        Intent i;
        while ((i = shadowApp.getNextStartedService()) != null) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    private JsonObject state() {
        return new JsonParser().parse(server.dump()).getAsJsonObject();
    }

    /** The user's VIP payment order on the stand-in server, or null. */
    private JsonObject vipOrder() {
        return order("vip");
    }

    /** The user's payment order of this product type on the stand-in server, or null. */
    private JsonObject order(String productType) {
        return order(USER, productType);
    }

    private JsonObject order(String user, String productType) {
        for (Map.Entry<String, JsonElement> e : state().getAsJsonObject("payOrders").entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if (user.equals(o.get("userId").getAsString()) && productType.equals(o.get("productType").getAsString())) return o;
        }
        return null;
    }

    private static int tries(JsonObject order) {
        return order == null || !order.has("verifyTries") ? 0 : order.get("verifyTries").getAsInt();
    }

    /** Taps the coin package of this row in the recharge centre, which opens the pay sheet. */
    private void openPackage(int row) {
        app.expect(() -> app.current() instanceof BuyActivity
                && AppDriver.findView(R.id.a61) != null
                && ((RecyclerView) AppDriver.findView(R.id.a61)).getChildCount() >= 3, 30000);
        app.click(((RecyclerView) AppDriver.findView(R.id.a61)).getChildAt(row), "package " + row);
        app.expect(() -> AppDriver.findView(R.id.ams) != null, 30000);
    }

}
