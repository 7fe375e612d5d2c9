package com.talrera.module.main;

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

/** A1 start, A3 phone login, A4/G1 the IM kick-out, from the app's launcher. */
public class LoginJobsTest extends AppTest {
    private static final String PHONE = "13800000001";

    @Test
    public void freshInstallAsksConsentThenOpensLogin() {
        app.launch();
        assertTrue("consent dialog", app.waitFor(() -> AppDriver.findView(R.id.ad9) != null, 10000));
        app.click(R.id.ad9);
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
