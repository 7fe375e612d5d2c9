package com.talrera.module.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.BuyCoinFragment;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.pushcoin.PushCoinListActivity;
import com.talrera.view.DropView;
import com.talrera.view.dialog.LoginSignDialog;
import com.talrera.module.thematic.SpecialTopicActivity;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home list, pop-ups, grab one, search, topic, tabs, floats, sign-in, room list, web links. */
public class HomeJobsTest extends AppTest {

    @Test
    public void homeListsDollsAndTappingOneOpensItsRooms() {
        loginToHome();
        closeDailySign();
        app.expect(() -> itemCount(R.id.a6m) > 0, 30000);
        clickItem(R.id.a6m, 0);
        app.expect(() -> app.current() instanceof WaWaListActivity, 30000);
    }

    @Test
    public void grabOneGoesStraightIntoAnIdleRoom() {
        loginToHome();
        closeDailySign();
        app.click(R.id.asz);
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity, 30000);
    }

    @Test
    public void searchListsMatchingDollsAndKeepsTheQuery() {
        loginToHome();
        closeDailySign();
        app.click(R.id.stat_search);
        app.expect(() -> app.current() instanceof SearchActivity, 30000);
        app.type(R.id.et_search, "Rabbit");
        ((EditText) AppDriver.findView(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.expect(() -> itemCount(R.id.rv_list) == 1, 30000);
        app.expect(() -> MMKV.defaultMMKV().decodeString("save_search_dolls_list", "").contains("Rabbit"), 30000);
    }

    @Test
    public void topicCardOpensItsSpecialTopicDolls() {
        loginToHome();
        closeDailySign();
        app.expect(() -> itemCount(R.id.rv_topic) > 0, 30000);
        clickItem(R.id.rv_topic, 0);
        app.expect(() -> app.current() instanceof SpecialTopicActivity, 30000);
        app.expect(() -> itemCount(R.id.a8y) == 3, 30000);
    }

    @Test
    public void playGroundAndPointsMallTabsLoadTheirPages() {
        loginToHome();
        closeDailySign();
        HomeActivity home = (HomeActivity) app.current();
        app.click(home.tabhost.getTabWidget().getChildTabViewAt(1), "tab 1");
        app.settle(500);
        assertTrue(app.describe(), home.tabhost.getCurrentFragment() instanceof WebViewFragment);
        assertEquals(AppConfig.Le_Yuan_H5, ((WebViewFragment) home.tabhost.getCurrentFragment()).mWebView.getUrl());
        app.click(home.tabhost.getTabWidget().getChildTabViewAt(4), "tab 4");
        app.settle(500);
        assertTrue(app.describe(), home.tabhost.getCurrentFragment() instanceof WebViewFragment);
        assertEquals(AppConfig.POINTS_MALL_H5, ((WebViewFragment) home.tabhost.getCurrentFragment()).mWebView.getUrl());
    }

    /** An account in audit mode (a switch the server sends) gets the recharge page in the points mall's tab. */
    @Test
    public void auditModeHomeOffersRechargeInThePointsMallTab() {
        Activity login = logInBeforeHome(PHONE);
        App.myAccount.data.switchData.audit = true;
        HomeActivity home = (HomeActivity) app.start(new Intent(login, HomeActivity.class));
        closeDailySign();
        app.click(home.tabhost.getTabWidget().getChildTabViewAt(4), "tab 4");
        app.settle(500);
        assertTrue(app.describe(), home.tabhost.getCurrentFragment() instanceof BuyCoinFragment);
    }

    @Test
    public void roomListOfADollOpensTheChosenRoom() {
        loginToHome();
        closeDailySign();
        app.expect(() -> itemCount(R.id.a6m) > 0, 30000);
        clickItem(R.id.a6m, 0);
        app.expect(() -> app.current() instanceof WaWaListActivity, 30000);
        app.expect(() -> firstRowChild(R.id.a6m, R.id.vq) != null, 30000);
        app.click(firstRowChild(R.id.a6m, R.id.vq), "room cover");
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity, 30000);
    }

    @Test
    public void popUpQueueShowsTheDailySignThenEmpties() {
        loginToHome();
        app.expect(() -> AppDriver.findView(R.id.a71) != null, 30000);
        MainFragment main = (MainFragment) ((HomeActivity) app.current()).tabhost.getCurrentFragment();
        assertTrue(main.getChildFragmentManager().findFragmentByTag("16") instanceof LoginSignDialog);
        closeDailySign();
    }

    @Test
    public void newUsersRegisterGiftPaysItsCoinsWhenClosed() {
        loginToHome("13800000099");
        String userId = App.myAccount.data.userId;
        // a new user's queue shows the seed's register gift (50 coins) before the daily sign
        app.expect(() -> AppDriver.findView(R.id.ck) != null
                && "50".contentEquals(((TextView) AppDriver.findView(R.id.aew)).getText()), 30000);
        int before = server.coins(userId);
        app.click(R.id.ck);
        app.expect(() -> server.coins(userId) == before + 50, 30000);
        closeDailySign();
    }

    /**
     * A returning user's pop-ups, in the queue's order: the regression gift (claimed: its coins, its doll's room),
     * the daily sign, the charge offer, the activity (its page opens its game), the coupon reminder (Use opens the
     * coupons), the invite prompt (Invite opens the invite page).
     */
    @Test
    public void returningUsersPopUpsEachLeadOnOrClose() {
        loginToHome("13800000004");
        String userId = App.myAccount.data.userId;
        int before = server.coins(userId);
        app.click(R.id.view_bottom);
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity, 30000);
        assertEquals(before + 30, server.coins(userId));
        // Back out of the room: it asks for a rating once (Rate app, by a user who paid nothing: the store's page),
        // shows the doll's guarantee (closed), then leaves through the welfare page.
        back();
        app.click(R.id.ako);
        app.expect(() -> AppDriver.findView(R.id.ako) == null, 30000);
        String store = "market://details?id=" + app.current().getPackageName();
        assertTrue(app.describe(), app.sentToOtherApps().stream().anyMatch(i -> store.equals(i.getDataString())));
        back();
        app.click(R.id.hi);
        back();
        app.expect(() -> app.current() instanceof WebViewActivity, 30000);
        back();
        app.expect(() -> AppDriver.findView(R.id.a71) != null, 30000);
        app.click(R.id.pz);
        app.expect(() -> AppDriver.findView(R.id.ap4) != null, 30000);
        app.click(R.id.pz);
        app.click(R.id.q9);
        app.expect(() -> app.current() instanceof PushCoinListActivity, 30000);
        back();
        app.expect(() -> app.current() instanceof HomeActivity && AppDriver.findView(R.id.pz) != null, 30000);
        app.click(R.id.pz);
        app.click(R.id.a1i);
        app.expect(() -> app.current() instanceof CouponActivity, 30000);
        back();
        app.click(R.id.amd);
        app.expect(() -> app.current() instanceof WebViewActivity, 30000);
        assertEquals(AppConfig.H5INVITE, ((WebViewActivity) app.current()).mWebView.getUrl());
    }

    @Test
    public void dailySignClaimsTodaysCoins() {
        loginToHome();
        String userId = App.myAccount.data.userId;
        int before = server.coins(userId);
        app.expect(() -> itemCount(R.id.a71) > 0, 30000);
        clickItem(R.id.a71, 0);
        app.expect(() -> String.valueOf(before + 10).equals(App.myAccount.data.amount), 30000);
        assertEquals(before + 10, server.coins(userId));
        // The reward panel shows the claimed day's award alone.
        app.expect(() -> AppDriver.findView(R.id.afa) != null
                && "10".contentEquals(((TextView) AppDriver.findView(R.id.afa)).getText()), 30000);
    }

    @Test
    public void webPageAppLinksOpenTheirScreens() {
        loginToHome();
        WebViewActivity.toWebView(app.current(), AppConfig.H5URL + AppConfig.H5NewWelfare);
        app.expect(() -> app.current() instanceof WebViewActivity, 30000);
        WebViewActivity page = (WebViewActivity) app.current();
        assertEquals(AppConfig.H5URL + AppConfig.H5NewWelfare, page.mWebView.getUrl());
        // The page's links to app:// are taken by the activity instead of being loaded.
        assertTrue(page.mWebView.getWebViewClient().shouldOverrideUrlLoading(page.mWebView, "app://dollRoomPage?dollId=502"));
        app.expect(() -> app.current() instanceof WaWaListActivity, 30000);
        assertEquals("502", app.current().getIntent().getStringExtra("doll"));
    }

    /** A topic's spike row bound again into another holder (scrolled off and back on) counts down there too. */
    @Test
    public void spikeRowCountsDownInEachHolderItIsBoundTo() {
        HomeActivity home = loginToHome();
        ThematicItemEntity spike = new ThematicItemEntity();
        spike.spikeTime = System.currentTimeMillis() / 1000 + 9000;   // 2 h 30 min ahead
        TopicAdapter adapter = new TopicAdapter(new java.util.ArrayList<>(java.util.Collections.singletonList(spike)));
        android.widget.FrameLayout list = new android.widget.FrameLayout(home);
        adapter.bindViewHolder(adapter.createViewHolder(list, 0), 0);
        com.chad.library.adapter.base.BaseViewHolder again = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(again, 0);
        app.expect(() -> "02".contentEquals(((TextView) again.getView(R.id.afm)).getText()), 30000);
    }

    /** The web tab's helper opens its page in the web screen. */
    @Test
    public void webTabHelperOpensThePage() {
        loginToHome();
        WebViewFragment.toWebView(app.current(), AppConfig.H5URL + AppConfig.H5NewWelfare);
        app.expect(() -> app.current() instanceof WebViewActivity, 30000);
        assertEquals(AppConfig.H5URL + AppConfig.H5NewWelfare, ((WebViewActivity) app.current()).mWebView.getUrl());
    }

    @Test
    public void homeFloatsRunFromTheServersOffers() {
        int drops = DropView.drawableSerial;
        HomeActivity home = loginToHome();
        closeDailySign();
        // The server's theme rains its pictures on Home at its speed (50 of 100: the middle pace), and its float ad
        // and welfare offer counting down show.
        // (Under Robolectric an endless animation runs only two rounds, so the rain is checked by the drops it made.)
        app.expect(() -> rain(home) != null && DropView.drawableSerial >= drops + 10, 30000);
        assertEquals(550, rain(home).getSpeed());
        app.expect(() -> home.dav.isShown(), 30000);
        TextView welfareTime = home.welfareview.findViewById(R.id.amz);
        app.expect(() -> home.welfareview.isShown() && welfareTime.getText().length() > 0, 30000);
        // Not recharged yet: leaving the recharge page offers the recharge task; closing it leaves a countdown on Home.
        app.click(R.id.tvMyCoin);
        app.expect(() -> app.current() instanceof BuyActivity && MyContext.notData != null, 30000);
        back();
        app.click(R.id.hm);
        back();
        app.expect(() -> app.current() == home, 30000);
        app.expect(() -> home.consDailyRechargeFloat.isShown()
                && home.tvNotRechargeTime.getText().toString().matches("\\d+s后消失"), 30000);
        app.click(R.id.hv);
        app.click(R.id.hm);
        // The ad button opens its link.
        app.click(R.id.j_);
        app.expect(() -> app.current() instanceof MyDollActivity, 30000);
    }

    /** The device's Back key. */
    private void back() {
        app.current().onBackPressed();
        app.step();
    }

    private static DropView rain(View v) {
        if (v instanceof DropView) return (DropView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DropView d = rain(((ViewGroup) v).getChildAt(i));
                if (d != null) return d;
            }
        }
        return null;
    }

    private static DropView rain(HomeActivity home) {
        return rain(home.getWindow().getDecorView());
    }

    private static View firstRowChild(int listId, int childId) {
        View v = AppDriver.findView(listId);
        if (!(v instanceof RecyclerView)) return null;
        RecyclerView list = (RecyclerView) v;
        for (int i = 0; i < list.getChildCount(); i++) {
            View c = list.getChildAt(i).findViewById(childId);
            if (c != null) return c;
        }
        return null;
    }

    private static int itemCount(int listId) {
        View v = AppDriver.findView(listId);
        return v instanceof RecyclerView ? ((RecyclerView) v).getChildCount() : 0;
    }

    private void clickItem(int listId, int index) {
        app.expect(() -> itemCount(listId) > index, 30000);
        RecyclerView list = (RecyclerView) AppDriver.findView(listId);
        app.click(list.getChildAt(index), "row " + index);
    }

}
