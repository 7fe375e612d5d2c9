/*
 * Runs login journeys from the launcher against the test server, through the shared app driver and
 * MMKV storage. Most tests use openPhoneLogin, which stores consent under "yingsi" so the launch
 * skips the consent dialog, and then logIn, which types the exact SMS code the server issued for
 * PHONE. The checks then read App.myAccount and the saved "save_my_account_data" entry. Calls such
 * as kick, sessionInvalid and notice push IM events to the user, and a result above zero is what
 * the waits treat as IM being connected.
 */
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

/** Start, QQ login, phone login, quiet re-login and the IM kick-out, from the app's launcher. */
public class LoginJobsTest extends AppTest {

    @Test
    public void freshInstallAsksConsentThenOpensLogin() {
        app.launch();
        app.expect("consent dialog", () -> AppDriver.findView(R.id.ad9) != null, 30000);
        app.click(R.id.ad9);
        // The splash cover counts down; its skip button goes on at once.
        app.expect(() -> AppDriver.findView(R.id.aip) != null, 30000);
        // The time is taken right before the tap, so the later check shows the login screen
        // arrived within 3 s of it, before the cover's countdown could have ended by itself.
        long skipped = android.os.SystemClock.uptimeMillis();
        app.click(R.id.api);
        app.expect("login screen", () -> app.current() instanceof LoginActivity, 30000);
        assertTrue("login screen before the 3 s cover ends", android.os.SystemClock.uptimeMillis() - skipped < 3000);
        // Accepting the consent is stored under the same "yingsi" key that openPhoneLogin sets to
        // skip this dialog.
        assertTrue(MMKV.defaultMMKV().decodeBool("yingsi", false));
        // The start took the device's id (and with it ran the IPv6 probe and the activation).
        assertEquals(AppDriver.ANDROID_ID, com.talrera.constant.MyConstants.IMEI);
        // The server's dump holds the request bodies, so the device id shows up there as an "imei"
        // field once the activation has been sent; the wait allows for it arriving after the login
        // screen.
        app.expect("the activation with the device id", () -> server.dump().contains("\"imei\":\"" + AppDriver.ANDROID_ID + "\""), 30000);
    }

    @Test
    public void codeIssuedByServerLogsInAndOpensHome() {
        PhoneLoginActivity screen = openPhoneLogin();
        logIn(screen);
        // 100001 is the seed's user, so a phone login with PHONE lands on the existing account
        // rather than a new one.
        assertEquals("100001", App.myAccount.data.userId);
        // The login persists the account; the quiet re-login test later restores it from this same
        // entry.
        assertFalse(MMKV.defaultMMKV().decodeString("save_my_account_data", "").isEmpty());
    }

    @Test
    public void emptyOrMalformedNumberShowsItsMessage() {
        openPhoneLogin();
        app.click(R.id.aev);
        assertEquals(app.describe(), "请输入手机号码", ShadowToast.getTextOfLatestToast());
        // A ten-digit number, so the second tap gets the format message instead of the empty-field
        // one.
        app.type(R.id.l4, "2380000000");
        app.click(R.id.aev);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The server keeps no code for the refused number, so the format check stopped the
        // request.
        assertEquals(null, server.smsCode("2380000000"));
    }

    @Test
    public void wrongCodeIsRefused() {
        PhoneLoginActivity screen = openPhoneLogin();
        app.type(R.id.l4, PHONE);
        app.click(R.id.aev);
        app.expect(() -> server.smsCode(PHONE) != null, 30000);
        // Picks a code certain to differ from the issued one: if the server issued 000000, the
        // test types 111111; otherwise it types 000000.
        String wrong = server.smsCode(PHONE).equals("000000") ? "111111" : "000000";
        app.type(R.id.ks, wrong);
        app.click(R.id.aj0);
        app.expect(() -> "请输入正确的短信验证码".equals(ShadowToast.getTextOfLatestToast()), 30000);
        // Identity, not type: the refused code leaves this very screen in front, with no new
        // activity started.
        assertTrue(app.current() == screen);
    }

    @Test
    public void kickOutOverImReturnsToLogin() {
        logIn(openPhoneLogin());
        String userId = App.myAccount.data.userId;
        // expect re-evaluates the condition until it holds, so the kick is retried until it
        // reaches a connection, and only then does the wait for the login screen begin.
        app.expect("IM connected", () -> server.kick(userId) > 0, 30000);
        app.expect(() -> app.current() instanceof LoginActivity, 30000);
    }

    @Test
    public void qqSignInLogsInAsNewThirdPartyUser() throws Exception {
        // What the QQ SDK answers once the user approves: token and openid of the QQ account.
        Tencent.setStandInLoginResponse(new JSONObject().put("ret", 0).put("openid", "QQ-OPENID-7")
                .put("access_token", "qq-access-7").put("expires_in", 7776000));
        // The canned QQ answer is set before the launch and cleared in finally, so no later test
        // logs in with it even if this part fails.
        try {
            MMKV.defaultMMKV().encode("yingsi", true);
            app.launch();
            app.expect("login screen", () -> app.current() instanceof LoginActivity, 30000);
            // Not before the agreement is ticked.
            app.click(R.id.sp);
            assertEquals(app.current().getString(R.string.hz), ShadowToast.getTextOfLatestToast());
            // settle gives any delayed navigation time to happen, so the next check shows the
            // first tap really left the user on login.
            app.settle(600);
            assertTrue(app.current() instanceof LoginActivity);
            app.click(R.id.px);
            app.click(R.id.sp);
            app.expect(() -> app.current() instanceof HomeActivity, 30000);
        } finally {
            Tencent.setStandInLoginResponse(null);
        }
        assertTrue(App.myAccount.data.hasBindQQ);
        assertFalse("a new user, not the seed's", "100001".equals(App.myAccount.data.userId));
        // The dump holds the new user's third-party key built from the openid, which shows the QQ
        // account was registered.
        assertTrue(server.dump().contains("\"1:QQ-OPENID-7\""));
    }

    @Test
    public void restartWithSavedAccountLogsInQuietlyToHome() {
        logIn(openPhoneLogin());
        // The old session id is captured before the process ends, so the restart can be judged by
        // the id changing.
        String oldSid = App.myAccount.data.sessionId;
        // The process ends (its screens, IM connection and requests end with it) and starts again: the account
        // comes back from what the login saved.
        endProcess();
        // Clearing the static activity list and account, then restoring from storage, leaves only
        // what the login persisted, as after a cold start.
        App.myActivities.clear();
        App.myAccount = null;
        App.restoreAccount();
        // Both the field and a local get the new driver: later code uses app, and the lambdas
        // capture the effectively final again.
        AppDriver again = app = new AppDriver();
        again.launch();
        again.expect(() -> again.current() instanceof HomeActivity, 30000);
        // The home screen opened from the splash logs in again with the saved token: a new session, saved.
        again.expect(() -> !oldSid.equals(App.myAccount.data.sessionId), 30000);
        // The new session must also reach storage, so a further restart would use it.
        again.expect(() -> MMKV.defaultMMKV().decodeString("save_my_account_data", "").contains(App.myAccount.data.sessionId), 30000);
    }

    @Test
    public void invalidImSessionLogsInQuietlyAndReconnects() {
        logIn(openPhoneLogin());
        HomeActivity home = (HomeActivity) app.current();
        String userId = App.myAccount.data.userId;
        String oldSid = App.myAccount.data.sessionId;
        // sessionInvalid is retried until a connection takes it; the app answers by logging in
        // again, which the next wait sees as a changed sessionId.
        app.expect("IM connected", () -> server.sessionInvalid(userId, false) > 0, 30000);
        app.expect(() -> !oldSid.equals(App.myAccount.data.sessionId), 30000);
        String newSid = App.myAccount.data.sessionId;
        assertTrue(MMKV.defaultMMKV().decodeString("save_my_account_data", "").contains(newSid));
        // The IM stream comes back on the new session, and the user stays on Home.
        app.expect("IM reconnected", () -> server.notice(userId, "s", "b", "1") > 0, 30000);
        // Home is the same instance as before, so the quiet re-login neither reopened login nor
        // started a second Home.
        assertTrue(app.describe(), app.current() == home);
    }

    /**
     * Stores consent, launches, taps through the login screen to the phone login screen and
     * returns it; each step waits for its screen before tapping on.
     */
    private PhoneLoginActivity openPhoneLogin() {
        MMKV.defaultMMKV().encode("yingsi", true);
        app.launch();
        app.expect("login screen", () -> app.current() instanceof LoginActivity, 30000);
        app.click(R.id.px);
        app.click(R.id.sd);
        app.expect(() -> app.current() instanceof PhoneLoginActivity, 30000);
        app.click(R.id.px);
        return (PhoneLoginActivity) app.current();
    }

    /**
     * Asks for a code for PHONE, waits until the server has issued one, types that exact code and
     * submits; it returns once Home is in front, so callers can read App.myAccount straight away.
     */
    private void logIn(PhoneLoginActivity screen) {
        app.type(R.id.l4, PHONE);
        app.click(R.id.aev);
        app.expect(() -> server.smsCode(PHONE) != null, 30000);
        app.type(R.id.ks, server.smsCode(PHONE));
        app.click(R.id.aj0);
        app.expect(() -> app.current() instanceof HomeActivity, 30000);
    }
}
