package com.talrera.module.myinfo;

import com.talrera.module.task.TaskHomeActivity;
import com.talrera.module.invitationcode.inputinvitationcode.InputInvitationCodeActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.push.OppoPushActivity;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.tencent.tauth.Tencent;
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
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.talrera.util.FormatUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F1 profile tab, F2 settings, F3 nickname, F4 youth mode, F6 rankings, F10 notices, logged in on the stand-in server. */
public class ProfileJobsTest extends AppTest {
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
    public void rankingsShowMyRankAndCatches() {
        Activity home = logInBeforeHome(PHONE);
        RankingsActivity.start(home);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof RankingsActivity, 5000));
        // the seed's catches: user 100001 holds 3 dolls, the most of any user
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findText("NO.1") != null
                && AppDriver.findText("3个") != null, 10000));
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

    /** The shown tab bar of the home screen (its layout holds two). */
    private static TabWidget shownTabs(View v) {
        if (!v.isShown()) return null;
        if (v instanceof TabWidget && ((TabWidget) v).getTabCount() > 5) return (TabWidget) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TabWidget t = shownTabs(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private void openProfileTab(HomeActivity home) {
        TabWidget tabs = shownTabs(home.getWindow().getDecorView());
        assertTrue(app.describe(), tabs != null);
        tabs.getChildTabViewAt(5).performClick();
        app.step();
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.to) != null, 10000));
    }

    private void openSettings() {
        Activity ctx = logInBeforeHome(PHONE);
        ctx.startActivity(new Intent(ctx, SettingsActivity.class));
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof SettingsActivity, 5000));
    }


    @Test
    public void claimingTaskRewardAddsCoins() {
        Activity home = logInBeforeHome(PHONE);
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
    public void invitationCodeEmptyThenBound() {
        Activity home = logInBeforeHome(PHONE);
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
    public void helpDeskOpensFromProfile() {
        HomeActivity home = loginToHome();
        MMKV.defaultMMKV().encode("kefu_m_c30", 3);
        openProfileTab(home);
        app.click(R.id.gn);
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof WebViewActivity, 5000));
        assertEquals(AppConfig.H5Kefu, app.current().getIntent().getStringExtra("url"));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("kefu_m_c30", -1));
    }

    @Test
    public void pushClickOpensLinkedPage() {
        HomeActivity home = loginToHome();
        app.start(new Intent(home, OppoPushActivity.class).putExtra("url", "app://mydolls"));
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof MyDollActivity, 20000));
    }

    @Test
    public void invitePosterSharedToQq() {
        HomeActivity home = loginToHome();
        app.start(new Intent(home, InviteQRCodeActivity.class));
        // seed: my invite code A1B2C3 (first cell shown), next invite pays invitationAward 10
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findText("邀请好友(+10乐币)") != null
                && AppDriver.findText("A") != null, 10000));
        app.click(R.id.eh);
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.ww) != null, 5000));
        Tencent.answerNextShare();
        app.click(R.id.ww);
        assertTrue(app.describe(), app.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
    @Test
    public void avatarPickedFromServerList() {
        openSettings();
        app.settle(1000);
        app.click(R.id.a4b);
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.a6m) != null
                && ((RecyclerView) AppDriver.findView(R.id.a6m)).getChildCount() > 0, 5000));
        ((RecyclerView) AppDriver.findView(R.id.a6m)).getChildAt(0).performClick();
        app.step();
        app.click(R.id.ams);
        assertTrue(app.describe(), app.waitFor(() -> "更换头像成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(server.dump(), server.dump().contains("avatar_sys_1.png"));
        assertTrue(App.myAccount.data.avatar, App.myAccount.data.avatar.endsWith("img/avatar_sys_1.png"));
    }
    @Test
    public void rankingHistoryListsPastWeeks() {
        Activity home = logInBeforeHome(PHONE);
        RankingsActivity.start(home);
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findView(R.id.ra) != null, 10000));
        app.click(R.id.ra);
        // seed catches of 2023-11-17..19: user 100001 two, 100002 one
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findText("11月13 - 11月19") != null
                && AppDriver.findText("2 个") != null && AppDriver.findText("Player 100002") != null, 10000));
    }
}
