package com.talrera.module.main;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A1 start, A2 QQ login, A3 phone login, A4/G1 quiet re-login and the IM kick-out, from the app's launcher. */
public class LoginJobsTest extends AppTest {

    @Test
    public void freshInstallAsksConsentThenOpensLogin() {
        app.launch();
        assertTrue("consent dialog", app.waitFor(() -> AppDriver.findView(R.id.ad9) != null, 10000));
        app.click(R.id.ad9);
        // The splash cover counts down; its skip button goes on at once.
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.aip) != null, 10000));
        app.click(R.id.api);
        assertTrue("login screen before the 3 s cover ends", app.waitFor(() -> app.current() instanceof LoginActivity, 2000));
        assertTrue(MMKV.defaultMMKV().decodeBool("yingsi", false));
    }

    @Test
    public void codeIssuedByServerLogsInAndOpensHome() {
        PhoneLoginActivity screen = openPhoneLogin();
        logIn(screen);
        assertEquals("100001", App.myAccount.data.userId);
        assertFalse(MMKV.defaultMMKV().decodeString("save_my_account_data", "").isEmpty());
    }

    @Test
    public void emptyOrMalformedNumberShowsItsMessage() {
        openPhoneLogin();
        app.click(R.id.aev);
        assertEquals(app.describe(), "请输入手机号码", ShadowToast.getTextOfLatestToast());
        app.type(R.id.l4, "2380000000");
        app.click(R.id.aev);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.smsCode("2380000000"));
    }

    @Test
    public void wrongCodeIsRefused() {
        PhoneLoginActivity screen = openPhoneLogin();
        app.type(R.id.l4, PHONE);
        app.click(R.id.aev);
        assertTrue(app.waitFor(() -> server.smsCode(PHONE) != null, 10000));
        String wrong = server.smsCode(PHONE).equals("000000") ? "111111" : "000000";
        app.type(R.id.ks, wrong);
        app.click(R.id.aj0);
        assertTrue(app.describe(), app.waitFor(() -> "请输入正确的短信验证码".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(app.current() == screen);
    }

    @Test
    public void kickOutOverImReturnsToLogin() {
        logIn(openPhoneLogin());
        String userId = App.myAccount.data.userId;
        assertTrue("IM connected", app.waitFor(() -> server.kick(userId) > 0, 20000));
        assertTrue(app.waitFor(() -> app.current() instanceof LoginActivity, 20000));
    }

    @Test
    public void qqSignInLogsInAsNewThirdPartyUser() throws Exception {
        // What the QQ SDK answers once the user approves: token and openid of the QQ account.
        Tencent.setStandInLoginResponse(new JSONObject().put("ret", 0).put("openid", "QQ-OPENID-7")
                .put("access_token", "qq-access-7").put("expires_in", 7776000));
        try {
            MMKV.defaultMMKV().encode("yingsi", true);
            app.launch();
            assertTrue("login screen", app.waitFor(() -> app.current() instanceof LoginActivity, 15000));
            // Not before the agreement is ticked.
            app.click(R.id.sp);
            assertEquals(app.current().getString(R.string.hz), ShadowToast.getTextOfLatestToast());
            app.settle(600);
            assertTrue(app.current() instanceof LoginActivity);
            app.click(R.id.px);
            app.click(R.id.sp);
            assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof HomeActivity, 20000));
        } finally {
            Tencent.setStandInLoginResponse(null);
        }
        assertTrue(App.myAccount.data.hasBindQQ);
        assertFalse("a new user, not the seed's", "100001".equals(App.myAccount.data.userId));
        assertTrue(server.dump().contains("\"1:QQ-OPENID-7\""));
    }

    @Test
    public void restartWithSavedAccountLogsInQuietlyToHome() {
        logIn(openPhoneLogin());
        String oldSid = App.myAccount.data.sessionId;
        // The process ends (its screens, IM connection and requests end with it) and starts again: the account
        // comes back from what the login saved.
        endProcess();
        App.myActivities.clear();
        App.myAccount = null;
        App.restoreAccount();
        AppDriver again = app = new AppDriver();
        again.launch();
        assertTrue(again.describe(), again.waitFor(() -> again.current() instanceof HomeActivity, 20000));
        // The home screen opened from the splash logs in again with the saved token: a new session, saved.
        assertTrue(again.describe(), again.waitFor(() -> !oldSid.equals(App.myAccount.data.sessionId), 10000));
        assertTrue(again.waitFor(() -> MMKV.defaultMMKV().decodeString("save_my_account_data", "").contains(App.myAccount.data.sessionId), 10000));
    }

    @Test
    public void invalidImSessionLogsInQuietlyAndReconnects() {
        logIn(openPhoneLogin());
        HomeActivity home = (HomeActivity) app.current();
        String userId = App.myAccount.data.userId;
        String oldSid = App.myAccount.data.sessionId;
        assertTrue("IM connected", app.waitFor(() -> server.sessionInvalid(userId, false) > 0, 20000));
        assertTrue(app.describe(), app.waitFor(() -> !oldSid.equals(App.myAccount.data.sessionId), 15000));
        String newSid = App.myAccount.data.sessionId;
        assertTrue(MMKV.defaultMMKV().decodeString("save_my_account_data", "").contains(newSid));
        // The IM stream comes back on the new session, and the user stays on Home.
        assertTrue("IM reconnected", app.waitFor(() -> server.notice(userId, "s", "b", "1") > 0, 20000));
        assertTrue(app.describe(), app.current() == home);
    }

    private PhoneLoginActivity openPhoneLogin() {
        MMKV.defaultMMKV().encode("yingsi", true);
        app.launch();
        assertTrue("login screen", app.waitFor(() -> app.current() instanceof LoginActivity, 15000));
        app.click(R.id.px);
        app.click(R.id.sd);
        assertTrue(app.waitFor(() -> app.current() instanceof PhoneLoginActivity, 5000));
        app.click(R.id.px);
        return (PhoneLoginActivity) app.current();
    }

    private void logIn(PhoneLoginActivity screen) {
        app.type(R.id.l4, PHONE);
        app.click(R.id.aev);
        assertTrue(app.describe(), app.waitFor(() -> server.smsCode(PHONE) != null, 10000));
        app.type(R.id.ks, server.smsCode(PHONE));
        app.click(R.id.aj0);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof HomeActivity, 20000));
    }
}
