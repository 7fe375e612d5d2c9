package com.talrera.module.main;

import android.view.View;
import android.widget.EditText;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A1 start, A3 phone login, A4 keeping the session, G1 the IM kick-out, from the app's launcher. */
public class LoginJobsTest extends AppTest {
    private static final String PHONE = "13800000001";

    @Test
    public void freshInstallAsksConsentThenOpensLogin() {
        app.launch();
        assertTrue("consent dialog", app.waitFor(() -> AppDriver.findView(R.id.ad9) != null, 10000));
        AppDriver.findView(R.id.ad9).performClick();
        assertTrue("login screen", app.waitFor(() -> app.current() instanceof LoginActivity, 15000));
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
        AppDriver.findView(R.id.aev).performClick();
        app.step();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.findView(R.id.l4)).setText("2380000000");
        AppDriver.findView(R.id.aev).performClick();
        app.step();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.smsCode("2380000000"));
    }

    @Test
    public void wrongCodeIsRefused() {
        PhoneLoginActivity screen = openPhoneLogin();
        ((EditText) AppDriver.findView(R.id.l4)).setText(PHONE);
        AppDriver.findView(R.id.aev).performClick();
        assertTrue(app.waitFor(() -> server.smsCode(PHONE) != null, 10000));
        String wrong = server.smsCode(PHONE).equals("000000") ? "111111" : "000000";
        ((EditText) AppDriver.findView(R.id.ks)).setText(wrong);
        AppDriver.findView(R.id.aj0).performClick();
        assertTrue(app.waitFor(() -> "请输入正确的短信验证码".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(app.current() == screen);
    }

    @Test
    public void restartWithSavedAccountGoesStraightHome() {
        logIn(openPhoneLogin());
        // A new start of the process: the account comes back from what the login saved.
        App.myAccount = null;
        App.restoreAccount();
        AppDriver again = new AppDriver();
        again.launch();
        assertTrue(again.waitFor(() -> again.current() instanceof HomeActivity, 20000));
    }

    @Test
    public void kickOutOverImReturnsToLogin() {
        logIn(openPhoneLogin());
        String userId = App.myAccount.data.userId;
        assertTrue("IM connected", app.waitFor(() -> server.kick(userId) > 0, 20000));
        assertTrue(app.waitFor(() -> app.current() instanceof LoginActivity, 20000));
    }

    private PhoneLoginActivity openPhoneLogin() {
        MMKV.defaultMMKV().encode("yingsi", true);
        app.launch();
        assertTrue("login screen", app.waitFor(() -> app.current() instanceof LoginActivity, 15000));
        AppDriver.findView(R.id.px).performClick();
        AppDriver.findView(R.id.sd).performClick();
        assertTrue(app.waitFor(() -> app.current() instanceof PhoneLoginActivity, 5000));
        return (PhoneLoginActivity) app.current();
    }

    private void logIn(PhoneLoginActivity screen) {
        ((EditText) AppDriver.findView(R.id.l4)).setText(PHONE);
        AppDriver.findView(R.id.aev).performClick();
        assertTrue("code sent", app.waitFor(() -> server.smsCode(PHONE) != null, 10000));
        ((EditText) AppDriver.findView(R.id.ks)).setText(server.smsCode(PHONE));
        View ok = AppDriver.findView(R.id.aj0);
        ok.performClick();
        assertTrue("home", app.waitFor(() -> app.current() instanceof HomeActivity, 20000));
    }
}
