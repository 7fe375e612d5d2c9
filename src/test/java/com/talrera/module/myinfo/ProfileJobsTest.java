package com.talrera.module.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.invitationcode.inputinvitationcode.InputInvitationCodeActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.myinfo.personalinfo.MyNickActivity;
import com.talrera.module.myinfo.settings.SettingYoungModelActivity;
import com.talrera.module.myinfo.settings.SettingsActivity;
import com.talrera.module.myinfo.settings.YoungModelPasswordActivity;
import com.talrera.module.notice.MsgCenterActivity;
import com.talrera.module.notice.NoticeActivtiy;
import com.talrera.module.rankings.RankingsActivity;
import com.talrera.module.task.TaskHomeActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.talrera.util.FormatUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** F1-F7 and F10: the profile tab and the screens it leads to, logged in on the stand-in server. */
public class ProfileJobsTest extends AppTest {
    private static final String PHONE = "13800000001";
    private static final String USER = "100001";

    @Test
    public void profileTabShowsBalanceAndOpensSettings() {
        HomeActivity home = loginToHome();
        openProfileTab(home);
        String coins = FormatUtils.transformToLeBi(String.valueOf(server.coins(USER)));
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.aew) != null
                && coins.contentEquals(((TextView) AppDriver.findView(R.id.aew)).getText()), 15000));
        app.click(R.id.to);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof SettingsActivity, 5000));
    }

    @Test
    public void settingsLogOutReturnsToLogin() {
        openSettings();
        app.click(R.id.aiz);
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.a1i) != null, 5000));
        app.click(R.id.a1i);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof LoginActivity, 10000));
        assertEquals("", MMKV.defaultMMKV().decodeString("save_my_account_data", ""));
    }

    @Test
    public void nicknameChangeReachesServer() {
        openSettings();
        app.click(R.id.a4y);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MyNickActivity, 5000));
        app.type(R.id.l0, "Claw Fan");
        app.click(R.id.ds);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof SettingsActivity, 10000));
        assertTrue(server.dump(), server.dump().contains("\"nick\":\"Claw Fan\""));
        assertEquals("Claw Fan", App.myAccount.data.nick);
    }

    @Test
    public void youthModeTurnsOnWithPassword() {
        openSettings();
        app.click(R.id.a5o);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof SettingYoungModelActivity, 5000));
        app.click(R.id.ak3);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof YoungModelPasswordActivity, 5000));
        app.type(R.id.li, "1234");
        app.type(R.id.lj, "1234");
        app.click(R.id.ahe);
        assertTrue(app.describe(), app.waitFor(() -> "青少年模式已开启".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(server.dump(), server.dump().contains("\"userAppLock\":true"));
    }

    @Test
    public void claimingTaskRewardAddsCoins() {
        Activity home = loginToHome();
        int before = server.coins(USER);
        TaskHomeActivity.start(home);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof TaskHomeActivity
                && AppDriver.findView(R.id.vc) != null, 10000));
        TextView name = AppDriver.findText("Play one game");
        assertTrue(app.describe(), name != null);
        rowOf(name).findViewById(R.id.vc).performClick();
        assertTrue(app.describe(), app.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(before + 5, server.coins(USER));
        assertEquals(String.valueOf(before + 5), App.myAccount.data.amount);
    }

    @Test
    public void rankingsListCatchers() {
        Activity home = loginToHome();
        RankingsActivity.start(home);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof RankingsActivity
                && AppDriver.findView(R.id.a0n) != null
                && ((TextView) AppDriver.findView(R.id.a0n)).getText().length() > 0, 10000));
    }

    @Test
    public void invitationCodeEmptyThenBound() {
        Activity home = loginToHome();
        InputInvitationCodeActivity.start(home);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof InputInvitationCodeActivity, 5000));
        app.settle(500);
        app.click(R.id.af5);
        assertEquals(app.current().getString(R.string.gc), ShadowToast.getTextOfLatestToast());
        app.type(R.id.ky, "D4E5F6");
        app.click(R.id.af5);
        assertTrue(app.describe(), app.waitFor(() -> "邀请好友".contentEquals(((TextView) app.current().findViewById(R.id.af5)).getText()), 10000));
        assertTrue(server.dump(), server.dump().contains("\"invitedBy\":\"100002\""));
    }

    @Test
    public void systemNoticeOverImIsListed() {
        Activity home = loginToHome();
        assertTrue("IM connected", app.waitFor(() -> server.notice(USER, "Parcel sent", "Your doll is on its way", "order") > 0, 20000));
        MsgCenterActivity.start(home);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MsgCenterActivity
                && AppDriver.findText("Parcel sent") != null, 10000));
        rowOf(AppDriver.findText("Parcel sent")).performClick();
        app.step();
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof NoticeActivtiy
                && AppDriver.findText("Parcel sent") != null && AppDriver.findText("Your doll is on its way") != null, 10000));
    }

    /** The list row (child of the RecyclerView) that holds this view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private void openProfileTab(HomeActivity home) {
        TabWidget tabs = home.findViewById(android.R.id.tabs);
        tabs.getChildTabViewAt(5).performClick();
        app.step();
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.to) != null, 10000));
    }

    private void openSettings() {
        HomeActivity home = loginToHome();
        home.startActivity(new Intent(home, SettingsActivity.class));
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof SettingsActivity, 5000));
    }

    private HomeActivity loginToHome() {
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
        return (HomeActivity) app.current();
    }
}
