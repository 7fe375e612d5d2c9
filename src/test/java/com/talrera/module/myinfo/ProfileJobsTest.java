/*
 * Drives the profile tab and the screens reached from it, logged in on the test server, and checks
 * results in both the server's JSON dump and the app's cached App.myAccount. Most tests start from
 * the private helpers: openProfileTab closes the daily sign and taps the sixth tab, openSettings
 * goes on to the settings screen, and openMenu with rowOf finds a server-menu row by its title and
 * taps the whole RecyclerView row. Each test taps and types through the app driver and waits with
 * app.expect for the screen, text or toast it needs before the next step, because loading and
 * navigation happen asynchronously.
 */
package com.talrera.module.myinfo;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.invitationcode.inputinvitationcode.InputInvitationCodeActivity;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.feedback.FeedbackActivity;
import com.talrera.module.myinfo.personalinfo.MyNickActivity;
import com.talrera.module.myinfo.personalinfo.PersonalInfoActivity;
import com.talrera.module.myinfo.settings.SettingYoungModelActivity;
import com.talrera.module.myinfo.settings.SettingsActivity;
import com.talrera.module.myinfo.settings.YoungModelPasswordActivity;
import com.talrera.module.notice.MsgCenterActivity;
import com.talrera.module.notice.NoticeActivtiy;
import com.talrera.module.push.OppoPushActivity;
import com.talrera.module.rankings.RankingsActivity;
import com.talrera.module.task.TaskHomeActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.talrera.view.NewTitleBar;
import com.talrera.util.FormatUtils;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Profile tab, settings, personal info, youth mode, tasks, rankings, invitation code, poster share, help desk,
 * notices, push, logged in on the stand-in server.
 */
public class ProfileJobsTest extends AppTest {
    /**
     * The seed user's id: server.coins(USER) reads that user's balance, which the tests compare
     * with what the app shows.
     */
    private static final String USER = "100001";

    @Test
    public void profileTabShowsBalanceAndOpensSettings() {
        openProfileTab(loginToHome());
        // The expected text comes from the app's own formatter applied to the server's balance, so
        // the check follows whatever transformToLeBi does instead of assuming a raw number.
        String coins = FormatUtils.transformToLeBi(String.valueOf(server.coins(USER)));
        // The view is looked up again on each poll, and the null check comes first, so the cast is
        // only reached once the balance view exists.
        app.expect(() -> AppDriver.findView(R.id.aew) != null
                && coins.contentEquals(((TextView) AppDriver.findView(R.id.aew)).getText()), 30000);
        app.click(R.id.to);
        app.expect(() -> app.current() instanceof SettingsActivity, 30000);
    }

    @Test
    public void settingsLogOutReturnsToLogin() {
        openSettings(loginToHome());
        app.click(R.id.aiz);
        app.click(R.id.a1i);
        app.expect(() -> app.current() instanceof LoginActivity, 30000);
        // Logging out empties the saved account entry, so a restart finds nothing to log in with
        // quietly.
        assertEquals("", MMKV.defaultMMKV().decodeString("save_my_account_data", ""));
    }

    @Test
    public void qqUserSeesNoPhoneBoundAndCanBindOne() throws Exception {
        // A new QQ account has no phone: the server sends none, and the phone row offers binding.
        Tencent.setStandInLoginResponse(new JSONObject().put("ret", 0).put("openid", "QQ-OPENID-9")
                .put("access_token", "qq-access-9").put("expires_in", 7776000));
        try {
            MMKV.defaultMMKV().encode("yingsi", true);
            app.launch();
            app.expect("login screen", () -> app.current() instanceof LoginActivity, 30000);
            app.click(R.id.px);
            app.click(R.id.sp);
            app.expect(() -> app.current() instanceof HomeActivity, 30000);
        } finally {
            Tencent.setStandInLoginResponse(null);
        }
        // A new user's register gift pops up first; tapping it closes it.
        app.click(R.id.ck);
        openSettings((HomeActivity) app.current());
        // The wait polls until the settings rows have filled in from the account, which here has
        // no phone.
        app.expect(() -> AppDriver.findView(R.id.ae6) != null && "去绑定".contentEquals(((TextView) AppDriver.findView(R.id.ae6)).getText()), 30000);
        app.click(R.id.cz);
        // Binding a phone reuses the same phone login screen as logging in.
        app.expect(() -> app.current() instanceof PhoneLoginActivity, 30000);
    }

    @Test
    public void personalInfoFromHeaderRenames() {
        openProfileTab(loginToHome());
        app.click(R.id.cv_avatar);
        // The seed user's phone appearing shows that personal info has loaded before the rename
        // starts.
        app.expect(() -> app.current() instanceof PersonalInfoActivity
                && AppDriver.findText("13800000001") != null, 30000);
        app.click(R.id.a3w);
        app.expect(() -> app.current() instanceof MyNickActivity, 30000);
        app.type(R.id.l0, "Claw Fan");
        app.click(R.id.ds);
        app.expect(() -> app.current() instanceof PersonalInfoActivity, 30000);
        // The dump carries the new nick, so the rename was sent; the cached account holds it too,
        // and then the info screen shows it.
        assertTrue(server.dump(), server.dump().contains("\"nick\":\"Claw Fan\""));
        assertEquals("Claw Fan", App.myAccount.data.nick);
        app.expect(() -> AppDriver.findText("Claw Fan") != null, 30000);
        // The avatar row asks another app, a picture chooser, for the new picture.
        app.click(R.id.a38);
        // sentToOtherApps collects intents sent outside the app, and the first of them must be a
        // chooser.
        app.expect(() -> !app.sentToOtherApps().isEmpty(), 30000);
        assertEquals(Intent.ACTION_CHOOSER, app.sentToOtherApps().get(0).getAction());
    }

    @Test
    public void personalInfoTitleBarTakesANewHeight() {
        openProfileTab(loginToHome());
        app.click(R.id.cv_avatar);
        app.expect(() -> app.current() instanceof PersonalInfoActivity, 30000);
        NewTitleBar bar = (NewTitleBar) AppDriver.findView(R.id.a_d);
        // setHeight takes the content height; the bar adds the status bar above it, so with a 60
        // px status bar its height becomes 60 + 200 = 260.
        bar.setHeight(200);
        // A short limit is enough, since only a layout pass has to run.
        app.expect("bar of the status bar and 200px", () -> bar.getHeight() == NewTitleBar.getStatusBarHeight() + 200, 3000);
    }

    @Test
    public void avatarPickedFromServerList() {
        openSettings(loginToHome());
        // Lets the settings screen finish loading before the avatar row is tapped.
        app.settle(1000);
        app.click(R.id.a4b);
        app.expect(() -> AppDriver.findView(R.id.a6m) != null
                && ((RecyclerView) AppDriver.findView(R.id.a6m)).getChildCount() > 0, 30000);
        // Taps the first avatar in the server's list; the checks below show its file is
        // avatar_sys_1.png.
        app.click(((RecyclerView) AppDriver.findView(R.id.a6m)).getChildAt(0), "first avatar");
        app.click(R.id.ams);
        app.expect(() -> "更换头像成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertTrue(server.dump(), server.dump().contains("avatar_sys_1.png"));
        // The cached avatar is a full address, so endsWith checks its path without tying the test
        // to a host.
        assertTrue(App.myAccount.data.avatar, App.myAccount.data.avatar.endsWith("img/avatar_sys_1.png"));
    }

    @Test
    public void youthModeTurnsOnWithPassword() {
        openSettings(loginToHome());
        app.click(R.id.a5o);
        app.expect(() -> app.current() instanceof SettingYoungModelActivity, 30000);
        app.click(R.id.ak3);
        app.expect(() -> app.current() instanceof YoungModelPasswordActivity, 30000);
        // The same four digits are typed in both fields; the server then records userAppLock as
        // true.
        app.type(R.id.li, "1234");
        app.type(R.id.lj, "1234");
        app.click(R.id.ahe);
        app.expect(() -> "青少年模式已开启".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertTrue(server.dump(), server.dump().contains("\"userAppLock\":true"));
    }

    @Test
    public void claimingTaskRewardAddsCoins() {
        openProfileTab(loginToHome());
        // The balance is read before the tasks open, so the difference is the claimed reward
        // alone.
        int before = server.coins(USER);
        app.click(R.id.a9_);
        app.expect(() -> app.current() instanceof TaskHomeActivity
                && ((RecyclerView) app.current().findViewById(R.id.a54)).getChildCount() > 0, 30000);
        RecyclerView tasks = app.current().findViewById(R.id.a54);
        View row = null;
        // The loop keeps the last row titled "Catch a doll"; if none matches, row stays null and
        // the test stops at the click.
        for (int i = 0; i < tasks.getChildCount(); i++) {
            if (((TextView) tasks.getChildAt(i).findViewById(R.id.title)).getText().toString().equals("Catch a doll")) row = tasks.getChildAt(i);
        }
        // the seed's user has caught dolls (and never played here: "Play one game" is not done)
        app.click(row.findViewById(R.id.vc), "claim of Catch a doll");
        app.expect(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        // The claim pays 10: a balance of 100 becomes 110 on the server, and the app's cached
        // amount string shows the same figure.
        assertEquals(before + 10, server.coins(USER));
        assertEquals(String.valueOf(before + 10), App.myAccount.data.amount);
    }

    @Test
    public void rankingsShowThisWeekThenPastWeeks() {
        loginToHome();
        openLink("app://rankings");
        // The seed's user caught its dolls 8 to 13 days ago: none this week, so I am not ranked; four others caught
        // dolls just before the start (3, 2, 1 and 1): three on the podium (1st in the middle), the fourth in a row.
        // The history lists the past weeks down to the week of July 2023 of the doll it had shipped.
        app.expect(() -> app.current() instanceof RankingsActivity && AppDriver.findText("未上榜") != null
                && AppDriver.onScreen(AppDriver.findView(R.id.a0n), "Player 100005")
                && AppDriver.onScreen(AppDriver.findView(R.id.a0m), "3")
                && AppDriver.onScreen(AppDriver.findView(R.id.aoo), "Player 100004")
                && AppDriver.onScreen(AppDriver.findView(R.id.aon), "2") && onScreen("Player 100003")
                && onScreen("Player 100006"), 30000);
        app.click(R.id.ra);
        // Past weeks list other players, the seed user among them, because that user's catches
        // fall before this week.
        app.expect(() -> AppDriver.findText("Player 100002") != null && AppDriver.findText("07月17 - 07月23") != null
                && AppDriver.findText("Player 100001") != null, 30000);
    }

    /** Home's Rank icon turns the one Home to its tab 1, with no second Home and its pop-ups coming again. */
    @Test
    public void rankIconTurnsTheOneHomeToItsTab() {
        HomeActivity home = loginToHome();
        closeDailySign();
        RecyclerView icons = home.findViewById(R.id.rv_buttons);
        View rank = null;
        // The icons sit in a RecyclerView, so the Rank icon is found by its label among the
        // laid-out children rather than by position.
        for (int i = 0; i < icons.getChildCount(); i++) {
            if ("Rank".contentEquals(((TextView) icons.getChildAt(i).findViewById(R.id.agl)).getText())) rank = icons.getChildAt(i);
        }
        app.click(rank, "Rank");
        // Reading the tab from the same Home instance shows the icon switched its tab instead of
        // starting another Home.
        app.expect(() -> ((TabHost) home.findViewById(R.id.acm)).getCurrentTab() == 1, 30000);
        // settle gives any second Home or repeated pop-up time to appear before the final check.
        app.settle(1000);
        assertTrue(app.describe(), app.current() == home && AppDriver.findView(R.id.pz) == null);
    }

    @Test
    public void invitationCodeEmptyThenBound() {
        openProfileTab(loginToHome());
        openMenu("Invite friends");
        app.expect(() -> app.current() instanceof InviteQRCodeActivity, 30000);
        app.click(R.id.ds);
        app.expect(() -> app.current() instanceof InputInvitationCodeActivity, 30000);
        app.settle(500);
        // With the field still empty, the tap yields only a toast, read straight away with no
        // wait.
        app.click(R.id.af5);
        assertEquals(app.current().getString(R.string.gc), ShadowToast.getTextOfLatestToast());
        // D4E5F6 belongs to another seed user; binding it makes the server record invitedBy as
        // 100002, that user's id.
        app.type(R.id.ky, "D4E5F6");
        app.click(R.id.af5);
        // The button's label changes to 邀请好友 once the code is bound, which is what the wait
        // watches for.
        app.expect(() -> "邀请好友".contentEquals(((TextView) app.current().findViewById(R.id.af5)).getText()), 30000);
        assertTrue(server.dump(), server.dump().contains("\"invitedBy\":\"100002\""));
    }

    @Test
    public void invitePosterSharedToQq() {
        HomeActivity home = loginToHome();
        // The invite screen is started directly by intent rather than through the profile menu.
        app.start(new Intent(home, InviteQRCodeActivity.class));
        // seed: my invite code A1B2C3 (first cell shown), next invite pays invitationAward 10
        app.expect(() -> AppDriver.findText("邀请好友(+10乐币)") != null
                && AppDriver.findText("A") != null, 30000);
        app.click(R.id.eh);
        app.expect(() -> AppDriver.findView(R.id.ww) != null, 30000);
        // The balance is read just before the share, so the +5 checked afterwards is the share
        // award alone.
        int before = server.coins(USER);
        // Armed right before the tap, so the QQ side answers only this share.
        Tencent.answerNextShare();
        app.click(R.id.ww);
        app.expect(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        // the first share pays settings.shareAward (5), and the app keeps the balance the server answers
        app.expect(() -> String.valueOf(before + 5).equals(App.myAccount.data.amount), 30000);
        assertEquals(before + 5, server.coins(USER));
    }

    @Test
    public void webPageSharedToQqPaysTheShareAward() {
        openProfileTab(loginToHome());
        app.click(R.id.h8);
        app.expect(() -> app.current() instanceof WebViewActivity, 30000);
        // The balance is taken before the page's share call, so the later +5 is this share's
        // award.
        int before = server.coins(USER);
        // what the page's share button hands over (client.share, once the share notice is read)
        ((WebViewActivity) app.current()).webCallAndroid("{\"title\":\"Claw\",\"content\":\"Come and play\",\"linkurl\":\""
                + AppConfig.H5URL + "\",\"sharelist\":[\"weixin\",\"qq\"]}");
        app.expect(() -> AppDriver.findView(R.id.ww) != null, 30000);
        Tencent.answerNextShare();
        app.click(R.id.ww);
        app.expect(() -> String.valueOf(before + 5).equals(App.myAccount.data.amount), 30000);
        assertEquals(before + 5, server.coins(USER));
    }

    @Test
    public void feedbackFromProfileMenuIsKept() {
        openProfileTab(loginToHome());
        openMenu("Send feedback");
        app.expect(() -> app.current() instanceof FeedbackActivity, 30000);
        app.type(R.id.kx, "The claw is too weak");
        app.click(R.id.af5);
        app.expect(() -> "反馈成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertTrue(server.dump(), server.dump().contains("\"content\":\"The claw is too weak\""));
    }

    @Test
    public void helpDeskOpensFromProfile() {
        HomeActivity home = loginToHome();
        // A count of 3 is stored first; opening the help desk resets it to 0, and the -1 default
        // would show up if the key were missing.
        MMKV.defaultMMKV().encode("kefu_m_c30", 3);
        openProfileTab(home);
        app.click(R.id.gn);
        app.expect(() -> app.current() instanceof WebViewActivity, 30000);
        // The web screen gets the help desk address as its "url" extra.
        assertEquals(AppConfig.H5Kefu, app.current().getIntent().getStringExtra("url"));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("kefu_m_c30", -1));
    }

    @Test
    public void systemNoticeOverImIsListedAndOpensItsLink() {
        HomeActivity home = loginToHome();
        // Retried until a connection takes it; the last argument is the link that the notice's
        // card opens.
        app.expect("IM connected", () -> server.notice(USER, "Parcel sent", "Your doll is on its way", "order",
                "Open", "app://mydolls") > 0, 30000);
        openProfileTab(home);
        app.click(R.id.s0);
        app.expect(() -> app.current() instanceof MsgCenterActivity
                && AppDriver.findText("Parcel sent") != null, 30000);
        // rowOf climbs from the title to the whole list row, so the tap lands on the row's own
        // click handler.
        app.click(rowOf(AppDriver.findText("Parcel sent")), "row Parcel sent");
        app.expect(() -> app.current() instanceof NoticeActivtiy
                && AppDriver.findText("Parcel sent") != null && AppDriver.findText("Your doll is on its way") != null, 30000);
        app.click(R.id.wq); // the notice's card opens its link
        app.expect(() -> app.current() instanceof MyDollActivity, 30000);
    }

    @Test
    public void pushClickOpensLinkedPage() {
        HomeActivity home = loginToHome();
        app.start(new Intent(home, OppoPushActivity.class).putExtra("url", "app://mydolls"));
        app.expect(() -> app.current() instanceof MyDollActivity, 30000);
    }

    private boolean onScreen(String text) {
        // Searches the current activity's whole decor view, for texts that have no single
        // containing view id.
        return AppDriver.onScreen(app.current().getWindow().getDecorView(), text);
    }

    /** The list row (child of the RecyclerView) that holds this view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The view must sit inside a RecyclerView: the loop has no other stop as it climbs.
        return v;
    }

    /** Cancel account from settings, confirmed: the account's sessions end and the app returns to login. */
    @Test
    public void settingsCancelsTheAccount() {
        openSettings(loginToHome());
        app.click(R.id.a4m);
        app.click(R.id.aeh);
        app.click(R.id.a35);
        app.expect(() -> app.current() instanceof LoginActivity, 30000);
        // The server marks the account cancelled in its dump, and the app is back on login.
        assertTrue(server.dump(), server.dump().contains("\"cancelled\":true"));
    }

    /** Closes what Home pops up after login (the daily sign), then taps the profile tab, the last of the bar. */
    private void openProfileTab(HomeActivity home) {
        closeDailySign();
        // Tab views are indexed from 0, so index 5 is the sixth; adding or removing a tab before
        // it would move the profile tab.
        app.click(((TabHost) home.findViewById(R.id.acm)).getTabWidget().getChildTabViewAt(5), "profile tab");
        // Waits for R.id.to, the view tapped to reach settings, as the sign that the tab has
        // loaded.
        app.expect(() -> AppDriver.findView(R.id.to) != null, 30000);
    }

    /** On the profile tab, taps the server menu's row with this title. */
    private void openMenu(String title) {
        // The menu comes from the server, so the title is waited for before its row is looked up.
        app.expect(() -> AppDriver.findText(title) != null, 30000);
        app.click(rowOf(AppDriver.findText(title)), "menu " + title);
    }

    private void openSettings(HomeActivity home) {
        openProfileTab(home);
        app.click(R.id.to);
        app.expect(() -> app.current() instanceof SettingsActivity, 30000);
        // Gives the settings screen time to settle before callers tap its rows.
        app.settle(300);
    }
}
