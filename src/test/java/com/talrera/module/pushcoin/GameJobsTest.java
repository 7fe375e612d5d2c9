package com.talrera.module.pushcoin;

import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.fastwawa.R;
import com.talrera.module.halloween.HalloweenActivity;
import com.talrera.module.halloween.HalloweenListActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Games part: coin pusher, shooting machine, race betting, and rules of their branches. */
public class GameJobsTest extends AppTest {
    private static final String USER = "100001";

    @Test
    public void coinPusherRoundTakesCoinsAtTheRoomPriceAndShowsOneResult() {
        loginToHome();
        openCoinPusher1();
        int before = server.coins(USER);
        app.click(R.id.el);                                   // start
        app.expect(() -> AppDriver.findView(R.id.e7) != null, 30000);
        app.settle(600);
        app.click(R.id.e7);                                   // put 5 coins of the room's price 10; the third pushes out 2 x 10
        app.expect(() -> "投币成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        app.expect(() -> textOf(R.id.afw).equals("余额：" + (before - 30)), 30000);
        assertEquals(before - 30, server.coins(USER));
        // The round's minute runs out: the app gives the round up and shows its result once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        app.expect(() -> resultDialogs() == 1, 30000);
        app.settle(1500);
        assertEquals(app.describe(), 1, resultDialogs());
        assertTrue(app.describe(), AppDriver.findView(R.id.el) != null);
    }

    @Test
    public void halloweenRoundFiresAndSettles() {
        loginToHome();
        openShooting1();
        int before = server.coins(USER);
        app.click(R.id.em);                                   // seat 1
        app.expect(() -> "已扣10币，开始游戏".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals(before - 10, server.coins(USER));
        for (int i = 0; i < 4; i++) {                          // every fourth shot hits and pays 3 coins
            app.press(R.id.dm);
            app.settle(300);
        }
        app.click(R.id.d3);                                   // settle, asked first: Close keeps the round on
        app.expect(() -> AppDriver.findText("确认下机") != null && AppDriver.findText("Close") != null, 30000);
        app.click(R.id.hi);
        app.expect(() -> AppDriver.findText("确认下机") == null, 30000);
        app.click(R.id.d3);
        app.expect(() -> AppDriver.findText("确认下机") != null, 30000);
        app.click(R.id.a35);
        app.expect(() -> AppDriver.findText("恭喜你，本次游戏获得3乐币") != null, 30000);
        assertEquals(before - 10 + 3, server.coins(USER));
        app.settle(1000);                                     // settled: no "settling" left, the seats are free again
        assertTrue(app.describe(), AppDriver.findText("结算中") == null && AppDriver.findView(R.id.em) != null);
    }

    @Test
    public void halloweenSettleNeedsARoundAndLeavingSettlesIt() {
        loginToHome();
        openShooting1();
        int before = server.coins(USER);
        app.click(R.id.d3);                                   // settle with no round
        assertEquals("游戏中才能结算", ShadowToast.getTextOfLatestToast());
        app.click(R.id.em);
        app.expect(() -> "已扣10币，开始游戏".equals(ShadowToast.getTextOfLatestToast()), 30000);
        app.current().onBackPressed();                        // leaving during a round asks, then settles it
        app.step();
        app.expect(() -> AppDriver.findText("是否确认退出游戏？") != null, 30000);
        app.click(R.id.a35);
        app.expect(() -> AppDriver.findText("本次游戏你未获得乐币") != null
                && AppDriver.findText("当前游戏正在结算，稍后可以在账单明细查看所获得奖励") != null, 30000);
        assertEquals(before - 10, server.coins(USER));
        app.click(R.id.dz);                                   // the result's OK, then the settling notice's OK leaves
        app.click(R.id.dz);
        app.expect(() -> app.current() instanceof HalloweenListActivity, 30000);
    }

    @Test
    public void oceanSportsBetWatchesRaceAndShowsResult() {
        loginToHome();
        // The bet screen's chips float in an endless animation: frames follow the clock here, as on a device,
        // instead of being run back to back whenever the looper idles.
        ShadowChoreographer.setPaused(true);
        openLink("app://oceanSports");
        app.expect(() -> textOf(R.id.f5).equals("10") && textOf(R.id.acz).equals("120"), 30000);
        tap(R.id.f5);                                         // the 10-point chip
        tap(R.id.pj);                                         // on item 1, the seeded winner of this round
        app.expect(() -> textOf(R.id.acz).equals("110") && textOf(R.id.adh).equals("已投 10"), 30000);
        assertEquals(110, credit(USER));
        // Betting closes, the race runs its course on the clock (GL draws nothing here), then the result shows.
        app.expect(() -> AppDriver.findText("你投注鹿10积分，获得20积分") != null, 120000);
        assertEquals(130, credit(USER));
        tap(R.id.tj);                                         // my bet records
        app.expect(() -> AppDriver.findText("+20积分") != null, 30000);
        View record = (View) AppDriver.findText("+20积分").getParent();   // bet on the deer, and the deer won
        assertEquals("鹿", ((android.widget.TextView) record.findViewById(R.id.aby)).getText().toString());
        assertEquals("鹿", ((android.widget.TextView) record.findViewById(R.id.aih)).getText().toString());
    }

    @Test
    public void racePastResultsNameEachRoundsWinner() {
        loginToHome();
        ShadowChoreographer.setPaused(true);
        openLink("app://oceanSports");
        tap(R.id.wp);                                         // past results: the two rounds run before this one
        app.expect(() -> AppDriver.findText("race-0001") != null
                && AppDriver.findText("race-0001").getGlobalVisibleRect(new android.graphics.Rect()), 30000);
        View round1 = (View) AppDriver.findText("race-0001").getParent();
        View round2 = (View) AppDriver.findText("race-0002").getParent();
        assertEquals("狗", ((android.widget.TextView) round1.findViewById(R.id.aih)).getText().toString());
        assertEquals("鹿", ((android.widget.TextView) round2.findViewById(R.id.aih)).getText().toString());
        app.click(R.id.hi);                                   // Close
        app.expect(() -> AppDriver.findText("race-0001") == null, 30000);
    }

    /** The race screen, left with Back while its chips float, closes and gives Home back. */
    @Test
    public void raceScreenLeftWhileItsChipsFloat() {
        loginToHome();
        ShadowChoreographer.setPaused(true);
        openLink("app://oceanSports");
        app.expect(() -> textOf(R.id.f5).equals("10"), 30000);
        app.settle(1500);                                     // a chip is on its way
        app.current().onBackPressed();
        app.expect(() -> app.current() instanceof com.talrera.module.main.HomeActivity, 30000);
        app.settle(1500);
    }

    @Test
    public void raceBetNeedsAChipAndEnoughPoints() {
        loginToHome();
        ShadowChoreographer.setPaused(true);
        openLink("app://oceanSports");
        app.expect(() -> textOf(R.id.f8).equals("500") && textOf(R.id.acz).equals("120"), 30000);
        tap(R.id.pj);                                         // no chip chosen yet
        assertEquals("请选择积分筹码", ShadowToast.getTextOfLatestToast());
        tap(R.id.f8);                                         // 500 points, more than the 120 held
        tap(R.id.pj);
        app.expect(() -> "not enough points".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals("120", textOf(R.id.acz));
        assertEquals("已投 0", textOf(R.id.adh));
        assertEquals(120, credit(USER));
    }

    @Test
    public void pusherRepairNeedsAPlayerAndAFaultTypeAndLeavingARoundAsksFirst() {
        loginToHome();
        openCoinPusher1();
        app.click(R.id.ag5);                                  // a watcher may not report
        assertEquals("只有上机者才可报修，如有疑问请联系客服", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.findText("machine fault") == null);
        app.click(R.id.el);
        app.expect(() -> AppDriver.findView(R.id.e7) != null, 30000); // the round has begun: its coin button shows
        app.click(R.id.ag5);
        app.expect(() -> AppDriver.findText("machine fault") != null, 30000);
        app.settle(600);
        app.click(R.id.e4);                                   // submit with no fault type chosen
        assertEquals("请选择故障的类型", ShadowToast.getTextOfLatestToast());
        app.click(itemOf(AppDriver.findText("machine fault")), "machine fault");
        app.step();
        app.type(R.id.l_, "coins stuck");
        app.settle(600);
        app.click(R.id.e4);
        app.expect(() -> "报修已提交，感谢反馈".equals(ShadowToast.getTextOfLatestToast()), 30000);
        String appeals = com.google.gson.JsonParser.parseString(server.dump()).getAsJsonObject().get("appeals").toString();
        assertTrue(appeals, appeals.contains("\"machineId\":\"c7001\"") && appeals.contains("\"problemName\":\"machine fault\"")
                && appeals.contains("\"desc\":\"coins stuck\""));
        app.current().onBackPressed();                        // leaving during a round asks first
        app.step();
        app.click(R.id.a35);
        app.expect(() -> app.current() instanceof PushCoinListActivity, 30000);
    }

    /**
     * The repair form, open when the pusher's screen is recreated (a rotation): the room comes back without it, as
     * the app drops the dialogs it had open (BaseActivity.clearExistFragments).
     */
    @Test
    public void pusherScreenRecreatedWithTheRepairFormOpen() {
        loginToHome();
        openCoinPusher1();
        app.click(R.id.el);
        app.expect(() -> AppDriver.findView(R.id.e7) != null, 30000);
        app.click(R.id.ag5);
        app.expect(() -> AppDriver.findText("machine fault") != null, 30000);
        app.current().recreate();
        app.expect(() -> app.current() instanceof PushCoinActivity && AppDriver.findView(R.id.ex) != null
                && AppDriver.findText("machine fault") == null, 30000);
        app.click(R.id.ex);                                   // the room answers again: its sound settings open
        app.expect(() -> AppDriver.findView(R.id.a8x) != null, 30000);
    }

    /**
     * The pusher's charge sheet lists coin packages; a package's pay sheet names its payments and leads, with
     * no coupon, to the VIP page; back in the room the charge sheet closes by its Close.
     */
    @Test
    public void pusherChargeSheetLeadsToTheVipPage() {
        loginToHome();
        openCoinPusher1();
        app.click(R.id.df);
        app.expect(() -> AppDriver.findView(R.id.a4u) != null
                && ((RecyclerView) AppDriver.findView(R.id.a4u)).getChildCount() > 0, 30000);
        app.click(((RecyclerView) AppDriver.findView(R.id.a4u)).getChildAt(0), "first package");
        app.expect(() -> AppDriver.findText("Alipay") != null && textOf(R.id.de).equals("Huawei Pay"), 30000);
        app.click(R.id.x3);
        app.click(R.id.agb);
        app.expect(() -> app.current() instanceof com.talrera.module.vip.VipActivity, 30000);
        app.current().onBackPressed();
        app.expect(() -> app.current() instanceof PushCoinActivity && AppDriver.findView(R.id.a4u) != null, 30000);
        app.clickText("Close");
        app.expect(() -> AppDriver.findView(R.id.a4u) == null, 30000);
    }

    /** During a round the charge sheet's exchange tab turns the user's tickets (11 a coin) into coins. */
    @Test
    public void pusherTicketsAreExchangedForCoins() {
        loginToHome("13800000003");                          // holds 33 tickets
        openCoinPusher1();
        app.click(R.id.el);
        app.expect(() -> AppDriver.findView(R.id.e7) != null, 30000);
        app.click(R.id.df);
        app.clickText("兑换");
        app.expect(() -> AppDriver.findText("当前33乐票，可兑换3乐币") != null && textOf(R.id.kx).equals("3"), 30000);
        int coins = server.coins("100003");
        app.clickText("Exchange");
        app.expect(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()) && AppDriver.findView(R.id.kx) == null, 30000);
        // 33 tickets at 11 a coin: 3 coins more, shown as the balance
        app.expect(() -> AppDriver.findText("余额：" + (coins + 3)) != null, 30000);
    }

    private void openCoinPusher1() {
        openLink("app://pushCoinList");
        app.expect(() -> AppDriver.findText("Coin Pusher 1") != null, 30000);
        app.click(itemOf(AppDriver.findText("Coin Pusher 1")), "Coin Pusher 1");
        app.expect(() -> app.current() instanceof PushCoinActivity
                && AppDriver.findView(R.id.el) != null && textOf(R.id.el).equals("开始推币")
                && AppDriver.findText("本次10乐币") != null, 30000);     // the room has come in: its price shows
    }

    private void openShooting1() {
        openLink("app://halloweenList");
        app.expect(() -> AppDriver.findText("Shooting 1") != null, 30000);
        app.click(itemOf(AppDriver.findText("Shooting 1")), "Shooting 1");
        app.expect(() -> app.current() instanceof HalloweenActivity
                && AppDriver.findText("游戏扣币 10") != null, 30000);
    }

    /** Shown dialogs with the coin pusher's round result (R.string.m8). */
    private static int resultDialogs() {
        int n = 0;
        for (View w : AppDriver.windows()) {
            if (w.findViewById(R.id.message) instanceof android.widget.TextView
                    && ((android.widget.TextView) w.findViewById(R.id.message)).getText().toString().startsWith("m8 ")) n++;
        }
        return n;
    }

    /** A tap while frames follow the clock: the layout pass it asks for runs before the next tap (ButterKnife lets one through per pass). */
    private void tap(int id) {
        app.click(id);
        app.settle(100);
    }

    private static String textOf(int id) {
        View v = AppDriver.findView(id);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : "";
    }

    private int credit(String uid) {
        for (com.google.gson.JsonElement u : com.google.gson.JsonParser.parseString(server.dump()).getAsJsonObject().getAsJsonArray("users")) {
            if (uid.equals(u.getAsJsonObject().get("userId").getAsString())) return u.getAsJsonObject().get("credit").getAsInt();
        }
        return -1;
    }

    private static View itemOf(View v) {
        View item = v;
        ViewParent p = v.getParent();
        while (p instanceof View && !(p instanceof RecyclerView)) {
            item = (View) p;
            p = p.getParent();
        }
        return item;
    }

}
