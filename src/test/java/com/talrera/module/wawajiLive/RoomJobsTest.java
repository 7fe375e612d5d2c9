package com.talrera.module.wawajiLive;

import android.view.View;

import com.talrera.fastwawa.R;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.talrera.util.APPUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Room jobs: play a round, doll details and mixed styles, top up, hold / guarantee / restore, in-room appeal, room IM notices. */
public class RoomJobsTest extends AppTest {
    private static final String USER = "100001";

    @Test
    public void playRoundInRoomEndsInResultDialog() {
        loginToHome();
        // The app opens a machine's room from a server link (APPUtils.dealUrl app://machineInfo).
        APPUtils.dealUrl(app.current(), "app://machineInfo?roomId=9001&dollId=501");
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity, 30000);
        app.expect(() -> {
            View v = AppDriver.findView(R.id.a6a);
            return v != null && v.isShown();
        }, 30000);
        int before = server.coins(USER);
        tapStart();
        app.expect(() -> server.coins(USER) < before, 30000);
        app.expect(() -> {
            View v = AppDriver.findView(R.id.vs);
            return v != null && v.isShown();
        }, 30000);
        app.settle(1000); // the round's flow, which every move carries, is set with the controls
        press(R.id.uq);
        press(R.id.vs);
        press(R.id.vs);
        press(R.id.s0);
        // Right, Up, Up reaches room 9001's prize cell (1,2) of seed.json: the catch wins.
        app.expect(() -> findDialog() != null, 30000);
        assertEquals("success", findDialog().getTag());
        // Off the machine (and past the guarantee it shows), the room's catch records list this catch, made just now.
        app.click(R.id.tz);
        app.expect(() -> childDialog(BaoDiDialog.class) != null, 30000);
        app.click(R.id.a1i);
        app.click(R.id.qj);
        app.clickText("抓中记录");
        app.expect(() -> AppDriver.onScreen(page(childOf(com.talrera.module.dolls.DollsTabDialog.class,
                com.talrera.module.dolls.dollscatchrecord.DollsCatchRecordFragment.class)), "刚刚"), 30000);
        // This week's ranking now lists me with the seed's users who caught dolls before the start.
        APPUtils.dealUrl(app.current(), "app://rankings");
        app.expect(() -> app.current() instanceof com.talrera.module.rankings.RankingsActivity
                && AppDriver.findText("未上榜") == null && AppDriver.onScreen(app.current().getWindow().getDecorView(), "Player 100001"), 30000);
    }

    @Test
    public void dollButtonInRoomOpensDollDetails() {
        loginToHome();
        APPUtils.dealUrl(app.current(), "app://machineInfo?roomId=9001&dollId=501");
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity, 30000);
        app.expect(() -> {
            View v = AppDriver.findView(R.id.qj);
            return v != null && v.isShown();
        }, 30000);
        app.settle(1500);
        app.click(R.id.qj);
        app.expect(() -> childDialog(com.talrera.module.dolls.DollsTabDialog.class) != null, 30000);
        // Each tab's page reads inside the dialog on the screen: the doll's name and points, its catch records (the
        // seed's catch in room 9001 by its catcher's nick), the notes page.
        Class<com.talrera.module.dolls.DollsTabDialog> tabs = com.talrera.module.dolls.DollsTabDialog.class;
        app.expect(() -> AppDriver.onScreen(page(childOf(tabs, com.talrera.module.dolls.dollsdetails.DollsDetailsFragment.class)), "Brown Bear")
                && AppDriver.onScreen(page(childOf(tabs, com.talrera.module.dolls.dollsdetails.DollsDetailsFragment.class)), "60积分"), 30000);
        app.clickText("抓中记录");
        app.expect(() -> AppDriver.onScreen(page(childOf(tabs, com.talrera.module.dolls.dollscatchrecord.DollsCatchRecordFragment.class)), "Player 100001"), 30000);
        app.clickText("用户须知");
        app.expect(() -> {
            View notes = page(childOf(tabs, UserKnowFragment.class)), web = notes == null ? null : notes.findViewById(R.id.ar0);
            return web != null && web.getGlobalVisibleRect(new android.graphics.Rect())
                    && com.talrera.module.app.AppConfig.User_Know_H5.equals(((com.tencent.smtt.sdk.WebView) web).getUrl());
        }, 30000);
    }

    private static View page(androidx.fragment.app.Fragment f) {
        return f == null ? null : f.getView();
    }

    /** A room with a side stream shows the side-camera button; a tap switches to that camera. */
    @Test
    public void sideCameraButtonSwitchesTheRoomsCamera() {
        loginToHome();
        enterRoom9001();
        app.expect(() -> {
            View v = AppDriver.findView(R.id.qo);
            return v != null && v.isShown();
        }, 30000);
        app.click(R.id.qo);
        app.expect(() -> AppDriver.findView(R.id.qo).isActivated(), 30000);
    }

    /** The room's Rules shows how its machine is played (the room's play type), and Close closes it. */
    @Test
    public void rulesShowHowTheRoomsMachineIsPlayed() {
        loginToHome();
        enterRoom9001();
        app.click(R.id.tp);
        app.expect(() -> AppDriver.findText("Steer the claw over the doll with the arrows, then press Catch.") != null, 30000);
        app.click(R.id.hi);
        app.expect(() -> childDialog(LivePlayShowDialog.class) == null, 30000);
    }

    /** The IM notices the room reacts to, pushed by the server: the queue's notice (out of stock), machine error. */
    @Test
    public void imNoticesReachTheRoom() {
        loginToHome();
        enterRoom9001();
        pushWhenConnected("<iq id=\"n2\" type=\"set\" from=\"m9001@doll\" to=\"" + USER + "@mk\" dollId=\"501\">"
                + "<query xmlns=\"jabber:iq:doll:nextUser\" req=\"3\" roomId=\"9001\"/></iq>");
        // the room answers with its cannot-play prompt
        app.expect(() -> roomDialog(com.talrera.module.common.MessageDialog.class) != null, 30000);
        pushWhenConnected("<iq id=\"e1\" type=\"set\" from=\"m9001@doll\" to=\"" + USER + "@mk\" roomid=\"9001\">"
                + "<query xmlns=\"jabber:iq:doll:machineError\"><reverseMsg>Machine under repair</reverseMsg></query></iq>");
        // the machine-down tip shows the server's text and the room offers to leave
        app.expect(() -> AppDriver.findText("Machine under repair") != null
                && childDialog(com.talrera.module.common.MessageDialog.class) != null, 30000);
    }

    /** A user short of coins tops up in the room: quick charge on entering, the balance offer on start; unpaid. */
    @Test
    public void topUpInRoomAnswersUnpaid() {
        loginToHome(POOR_PHONE);
        int before = server.coins(POOR);
        // room 9005's doll costs 30 coins, more than the 25 the user holds: entering offers the quick charge
        enterRoom("9005", "504");
        app.expect(() -> childDialog(NewQuickChargeDialog.class) != null, 30000);
        clickFirstShown(R.id.rb, R.id.oj, R.id.uo);
        app.expect(() -> payOrder(POOR, "p6") != null, 30000);
        app.settle(1500);
        assertTrue("unpaid keeps the offer open", childDialog(NewQuickChargeDialog.class) != null);
        app.click(R.id.hi);
        // starting anyway: the machine refuses for coins, the room offers the purchase list
        tapStart();
        app.expect(
                () -> childDialog(com.talrera.view.dialog.BalanceInsufficientBuyDialog.class) != null, 30000);
        app.click(R.id.g9);
        clickFirstShown(R.id.aia, R.id.s8, R.id.s7);
        app.expect(() -> payOrder(POOR, "p30") != null, 30000);
        app.settle(1500);
        assertTrue(childDialog(com.talrera.view.dialog.BalanceInsufficientBuyDialog.class) != null);
        assertEquals(before, server.coins(POOR));
        assertEquals(0, payOrder(POOR, "p30").get("status").getAsInt());
    }

    /**
     * Hold: a lost round leaves the user without coins for the next, the machine is held and the hold top-up offered
     * (unpaid: balance unchanged); giving the hold up shows the guarantee.
     */
    @Test
    public void lostRoundWithoutCoinsHoldsMachineThenGuarantee() {
        loginToHome(POOR_PHONE);
        enterRoom("9001", "501");
        tapStart();
        app.expect(() -> server.coins(POOR) == 5, 30000);
        app.expect(() -> AppDriver.findView(R.id.s0) != null, 30000);
        press(R.id.s0); // catch in cell (0,0): room 9001's doll lies in (1,2)
        app.expect(() -> childDialog(SmallBajiDialog.class) != null
                && AppDriver.findView(R.id.pz) != null, 30000);
        clickFirstShown(R.id.apg, R.id.ap1, R.id.apt);
        app.expect(() -> payOrder(POOR, "hold-10") != null, 30000);
        assertEquals("3", str(payOrder(POOR, "hold-10"), "productType"));
        app.settle(1500);
        assertEquals(5, server.coins(POOR));
        assertTrue("unpaid keeps the hold offer", childDialog(SmallBajiDialog.class) != null);
        app.click(R.id.pz);
        app.expect(() -> AppDriver.findText("放弃并下机") != null, 30000);
        app.click(AppDriver.findText("放弃并下机"), "放弃并下机");
        app.expect(() -> childDialog(BaoDiDialog.class) != null, 30000);
        // Brown Bear's guarantee counts the lost round: 4 of its 10 rounds played (seed: 3)
        app.expect(() -> AppDriver.findText("Brown Bear: 6 more rounds to the guaranteed catch (4/10)") != null, 30000);
        app.click(R.id.a1i);                                  // its OK: no dim window stays over the room
        app.expect(() -> AppDriver.windows().stream().noneMatch(w -> (((android.view.WindowManager.LayoutParams)
                w.getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0), 30000);
    }

    /** A round under way in the room is appealed with one of the server's reasons; the records count it. */
    @Test
    public void roundIsAppealedInTheRoomAndCountedInTheRecords() {
        loginToHome();
        enterRoom9001();
        tapStart();
        app.expect(() -> AppDriver.findView(R.id.s0) != null, 30000);
        app.settle(1000);
        app.click(R.id.ui);
        app.expect(() -> AppDriver.findText("Video stalled") != null, 30000);
        app.click(rowOf(AppDriver.findText("Video stalled")), "Video stalled");
        app.type(R.id.l7, "画面卡住了");
        app.click(R.id.d5);
        app.expect(() -> server.dump().contains("\"problemName\":\"Video stalled\""), 30000);
        app.expect(() -> AppDriver.findView(R.id.d5) == null, 30000);
        press(R.id.s0);
        app.expect(() -> findDialog() != null, 30000);
        // The records' header: one round listed, and it is no longer open to an appeal.
        APPUtils.dealUrl(app.current(), "app://gameRecordList");
        app.expect(() -> AppDriver.findText("bc 1 1") != null, 30000);
    }

    /** A mixed-style room lists its styles with their photos; a won round lets the user choose one in stock. */
    @Test
    public void wonRoundInMixedRoomChoosesAStyle() {
        loginToHome();
        // room 9008 of seed.json holds doll 506, whose styles are dolls 501 (3 left), 502 (none left) and 503
        enterRoom("9008", "506");
        // the first mixed room shows how to choose a style: two taps on its picture
        app.expect(() -> childDialog(com.talrera.view.dialog.SelectionGuide.class) != null, 30000);
        app.click(R.id.o0);
        app.click(R.id.o0);
        app.click(R.id.qj);
        // from the room every style only shows its photos
        app.expect(() -> childDialog(ChooseDollDialog.class) != null
                && AppDriver.findText("详情") != null && AppDriver.findText("选它") == null, 30000);
        app.click(R.id.aet);
        app.expect(() -> childOf(ChooseDollDialog.class, DollPhotoFragment.class) != null
                && "Brown Bear".equals(((android.widget.TextView) AppDriver.findView(R.id.anb)).getText().toString()), 30000);
        app.click(R.id.hi);
        app.click(R.id.hi);
        tapStart();
        app.expect(() -> AppDriver.findView(R.id.s0) != null, 30000);
        app.settle(1000);
        press(R.id.s0); // the doll lies in the start cell
        app.expect(() -> findDialog() != null
                && ((android.widget.TextView) AppDriver.findView(R.id.a1i)).getText().toString().startsWith("立即选款"), 30000);
        app.click(R.id.a1i);
        app.expect(() -> AppDriver.findText("选它") != null, 30000);
        app.click(R.id.aet);
        app.expect(() -> AppDriver.findText("是否确定选择Brown Bear为奖品？") != null, 30000);
        app.click(R.id.a35);
        app.expect(
                () -> "选款成功，可前往我的娃娃列表查看".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 30000);
        com.google.gson.JsonArray dolls = new com.google.gson.JsonParser().parse(server.dump()).getAsJsonObject().getAsJsonArray("userDolls");
        assertEquals("501", str(dolls.get(dolls.size() - 1).getAsJsonObject(), "dollId"));
    }

    /** Restore: a round left running when the app went away is offered again at home and resumes in the room. */
    @Test
    public void interruptedRoundIsRestoredFromHome() {
        loginToHome();
        enterRoom("9001", "501");
        int before = server.coins(USER);
        tapStart();
        app.expect(() -> server.coins(USER) < before
                && AppDriver.findView(R.id.s0) != null, 30000);
        // the app's task goes away mid-round and the user opens it again
        app.closeAll();
        com.talrera.compose.im.IMClient.getIns().disconnect();
        com.talrera.module.app.App.myActivities.clear();
        app = new AppDriver();
        app.launch();
        app.expect(() -> app.current() instanceof HomeActivity
                && AppDriver.findText("您还有正在进行中的游戏，是否继续游戏？") != null, 30000);
        app.click(R.id.a1i);
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity
                && AppDriver.findView(R.id.s0) != null, 30000);
        press(R.id.s0);
        app.expect(() -> findDialog() != null, 30000);
        assertEquals("fail", findDialog().getTag());
    }

    private static final String POOR = "100008";
    private static final String POOR_PHONE = "13800000008";

    /**
     * The first Back in a room asks for a rating (the dialog cannot be cancelled); Rate app, by a user who paid
     * (seed paidRmb), opens the app's store page and closes the dialog, and the room stays: the round starts.
     */
    @Test
    public void firstBackAsksForARatingAndRateAppOpensTheStore() {
        loginToHome();
        enterRoom("9001", "501");
        app.current().onBackPressed();
        app.step();
        app.click(R.id.ako);
        app.expect(() -> AppDriver.findView(R.id.ako) == null, 30000);
        String store = "market://details?id=" + app.current().getPackageName();
        assertTrue(app.describe(), app.sentToOtherApps().stream().anyMatch(i -> store.equals(i.getDataString())));
        assertTrue(app.current() instanceof WaWaLiveRoomActivity);
        int before = server.coins(USER);
        tapStart();
        app.expect(() -> server.coins(USER) < before, 30000);
    }

    private com.google.gson.JsonObject payOrder(String user, String product) {
        com.google.gson.JsonObject orders = new com.google.gson.JsonParser().parse(server.dump()).getAsJsonObject()
                .getAsJsonObject("payOrders");
        if (orders == null) return null;
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : orders.entrySet()) {
            com.google.gson.JsonObject o = e.getValue().getAsJsonObject();
            if (user.equals(str(o, "userId")) && product.equals(str(o, "productId"))) return o;
        }
        return null;
    }

    private static String str(com.google.gson.JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private void clickFirstShown(int... ids) {
        for (int id : ids) {
            if (AppDriver.findView(id) != null) {
                app.click(id);
                return;
            }
        }
        throw new AssertionError("none shown: " + app.describe());
    }

    private void enterRoom(String roomId, String dollId) {
        APPUtils.dealUrl(app.current(), "app://machineInfo?roomId=" + roomId + "&dollId=" + dollId);
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity, 30000);
        app.expect(() -> {
            View v = AppDriver.findView(R.id.a6a);
            return v != null && v.isShown();
        }, 30000);
        app.settle(1500);
    }

    private void enterRoom9001() {
        APPUtils.dealUrl(app.current(), "app://machineInfo?roomId=9001&dollId=501");
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity, 30000);
        app.expect(() -> {
            View v = AppDriver.findView(R.id.a6a);
            return v != null && v.isShown();
        }, 30000);
        app.settle(1500);
    }

    private void pushWhenConnected(String stanza) {
        app.expect(() -> server.push(USER, stanza) > 0, 30000);
    }

    private <T> T roomDialog(Class<T> type) {
        for (androidx.fragment.app.Fragment f : ((WaWaLiveRoomActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    private <T> T childDialog(Class<T> type) {
        WaWaLiveRoomActivity room = (WaWaLiveRoomActivity) app.current();
        androidx.fragment.app.Fragment wawa = room.getSupportFragmentManager().findFragmentByTag("wawa");
        if (wawa == null) return null;
        for (androidx.fragment.app.Fragment f : wawa.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    private <T> T childOf(Class<?> parent, Class<T> type) {
        androidx.fragment.app.Fragment p = (androidx.fragment.app.Fragment) childDialog(parent);
        if (p == null) return null;
        for (androidx.fragment.app.Fragment f : p.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        return null;
    }

    /** The list row holding a view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private SuccessFailNewDialog findDialog() {
        WaWaLiveRoomActivity room = (WaWaLiveRoomActivity) app.current();
        androidx.fragment.app.Fragment wawa = room.getSupportFragmentManager().findFragmentByTag("wawa");
        if (wawa == null) return null;
        for (androidx.fragment.app.Fragment f : wawa.getChildFragmentManager().getFragments()) {
            if (f instanceof SuccessFailNewDialog && f.isAdded()) return (SuccessFailNewDialog) f;
        }
        return null;
    }

}
