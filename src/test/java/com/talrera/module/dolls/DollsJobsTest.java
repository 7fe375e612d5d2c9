package com.talrera.module.dolls;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrera.fastwawa.R;
import com.talrera.module.appeal.AppealActivity;
import com.talrera.module.appeal.AppealRecordActivity;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.dolls.dollfavorites.DollsCollectionActivity;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.shop.ConvertCreaditActivity;
import com.talrera.module.wawajiLive.SuccessFailNewDialog;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.util.APPUtils;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My dolls, ship dolls, addresses, orders, exchange for points, favourites, appeal a game, and the address rules, from the app's launcher, logged in on the stand-in server.
 */
public class DollsJobsTest extends AppTest {
    private static final String PHONE = "13800000001";

    /**
     * My dolls list the dolls caught, each with how long it is still kept (seed keepDays 30 from the catch): the
     * seed's third user caught Yellow Duck five minutes ago and Robot Figure 28.5 days ago. The doll's page tells the day.
     */
    @Test
    public void myDollsListsCaughtDolls() throws Exception {
        Activity ctx = logInBeforeHome("13800000003");
        MyDollActivity.start(ctx);
        app.expect(() -> app.current() instanceof MyDollActivity
                && AppDriver.findText("Yellow Duck") != null && AppDriver.findText("Robot Figure") != null
                && AppDriver.findText("2个可发货") != null, 30000);
        TextView fresh = (TextView) inRow("Yellow Duck", R.id.ah7);
        TextView old = (TextView) inRow("Robot Figure", R.id.ah7);
        assertTrue(app.describe(), fresh.isShown() && old.isShown());
        assertEquals("29天后过期", fresh.getText().toString());
        assertEquals("明天过期", old.getText().toString());
        app.clickText("Yellow Duck");
        app.expect(() -> app.current() instanceof WawaDetailsActivity && shows(app.current(), "寄存中"), 30000);
        long end = (userDoll("c-100003-1").get("catchTime").getAsLong() + 30 * 86400L) * 1000;
        String until = ((TextView) app.current().findViewById(R.id.an0)).getText().toString();
        assertTrue(until, Math.abs(new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm").parse(until).getTime() - end) <= 120000);
    }

    /** A doll's page shows its state and points, and its Ship button starts the order for that doll. */
    @Test
    public void dollPageShowsItsStateAndShipsIt() {
        Activity ctx = logInBeforeHome(PHONE);
        MyDollActivity.start(ctx);
        app.expect(() -> AppDriver.findText("Brown Bear") != null, 30000);
        app.clickText("Brown Bear");
        app.expect(() -> app.current() instanceof WawaDetailsActivity && onScreen("寄存中") && onScreen("60")
                && AppDriver.findView(R.id.amq) != null, 30000);
        app.click(R.id.amq);
        app.expect(() -> app.current() instanceof CommitOrderActivity, 30000);
    }

    /** My dolls searched by a state label list the dolls in that state. */
    @Test
    public void myDollsSearchedByStateListTheKeptDolls() {
        Activity ctx = logInBeforeHome(PHONE);
        MyDollActivity.start(ctx);
        app.click(R.id.dt);
        app.expect(() -> app.current() instanceof DollsSearchActivity && AppDriver.findText("寄存中") != null, 30000);
        app.clickText("寄存中");
        app.expect(() -> onScreen("Brown Bear") && onScreen("Yellow Duck"), 30000);
    }

    /** The activity-reward tab lists the gifts, the catch tab only what the claw caught. */
    @Test
    public void giftTabListsActivityRewards() throws Exception {
        Activity ctx = logInBeforeHome("13800000008");
        MyDollActivity.start(ctx);
        app.expect(() -> AppDriver.findText("活动奖励") != null, 30000);
        app.settle(1000);
        assertTrue(app.describe(), !onScreen("寄存中")); // no doll kept for shipping on the catch tab (it recommends dolls)
        app.clickText("活动奖励");
        app.expect(() -> onScreen("Cat Figure") && onScreen("寄存中"), 30000);
        // the seed gave it 800000 s (9.3 days) before the start: 20.7 of its 30 days are left, on the row and its page
        assertEquals("20天后过期", ((TextView) inRow("Cat Figure", R.id.ah7)).getText().toString());
        app.clickText("Cat Figure");
        app.expect(() -> app.current() instanceof WawaDetailsActivity && shows(app.current(), "寄存中"), 30000);
        long end = System.currentTimeMillis() + (30 * 86400L - 800000) * 1000;
        String until = ((TextView) app.current().findViewById(R.id.an0)).getText().toString();
        assertTrue(until, Math.abs(new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm").parse(until).getTime() - end) <= 120000);
    }

    @Test
    public void anotherUsersDollsAreListed() {
        loginToHome();
        openLink("app://userDolls?userId=100002");
        app.expect(() -> app.current() instanceof UserDollsActivity && onScreen("Robot Figure") && onScreen("sc 1"), 30000);
        View picture = inRow("Robot Figure", R.id.qt);
        assertTrue(app.describe(), picture.isShown() && picture.getHeight() > 0);
    }

    /** Two dolls ship free (no express to choose); the operator ships the order; the user tracks it. */
    @Test
    public void shippedOrderIsTrackedToItsCourier() {
        Activity ctx = logInBeforeHome(PHONE);
        int before = orderCount();
        MyDollActivity.start(ctx);
        app.expect(() -> AppDriver.findText("Brown Bear") != null, 30000);
        app.click(R.id.d5);
        app.expect(() -> app.current() instanceof CommitOrderActivity
                && shows(app.current(), "Player One") && shows(app.current(), "Yellow Duck"), 30000);
        app.click(R.id.ak5);
        app.click(R.id.a35);
        app.expect(() -> orderCount() == before + 1, 30000);
        app.expect(() -> app.current() instanceof MyDollActivity, 30000);
        JsonArray orders = JsonParser.parseString(server.dump()).getAsJsonObject().getAsJsonArray("orders");
        assertTrue(server.shipOrder(orders.get(orders.size() - 1).getAsJsonObject().get("submitId").getAsString()));
        OrderActivity.start(app.current());
        app.expect(() -> app.current() instanceof OrderActivity && AppDriver.findText("查看物流") != null
                && AppDriver.findText("确认收货") != null && AppDriver.findText("Brown Bear") != null, 30000);
        app.clickText("查看物流");
        app.expect(() -> app.current() instanceof LogisticsActivity && AppDriver.findText("Express A") != null, 30000);
    }

    /** A doll of an order in the order list opens the order's detail: its dolls, receiver and number. */
    @Test
    public void orderDetailShowsItsDollsAndAddress() {
        OrderActivity.start(logInBeforeHome(PHONE));
        app.expect(() -> app.current() instanceof OrderActivity && onScreen("White Rabbit"), 30000);
        app.clickText("White Rabbit");
        app.expect(() -> app.current() instanceof CheckDollsActivity && onScreen("White Rabbit") && onScreen("Player One")
                && onScreen("北京市北京市东城区东华门街道东华门大街1号") && onScreen("s-100001-1") && onScreen("已完成"), 30000);
    }

    /** An activity reward is listed apart from the caught dolls on the ship screen, chosen; a tap leaves it out. */
    @Test
    public void activityRewardIsLeftOutOfTheParcelByATap() {
        Activity ctx = logInBeforeHome(PHONE);
        MyDollActivity.start(ctx);
        app.expect(() -> AppDriver.findText("Brown Bear") != null, 30000);
        app.click(R.id.d5);
        app.expect(() -> app.current() instanceof CommitOrderActivity && onScreen("Cat Figure"), 30000);
        View check = inRow("Cat Figure", R.id.f1);
        assertTrue(app.describe(), check.isShown() && check.isActivated());
        assertEquals("21天后过期", ((TextView) inRow("Cat Figure", R.id.ah7)).getText().toString()); // seed: caught 8.1 days ago
        app.clickText("Cat Figure");
        app.expect(() -> !inRow("Cat Figure", R.id.f1).isActivated(), 30000);
    }

    /** The swap plans of a doll on the ship screen; the chosen doll, with its own score, takes its place and the plan's points are credited. */
    @Test
    public void dollIsSwappedByAPlan() {
        Activity ctx = logInBeforeHome(PHONE);
        MyDollActivity.start(ctx);
        app.expect(() -> AppDriver.findText("Brown Bear") != null, 30000);
        app.click(R.id.d5);
        app.expect(() -> app.current() instanceof CommitOrderActivity && shows(app.current(), "Brown Bear"), 30000);
        app.click(inRow("Brown Bear", R.id.d_), "swap Brown Bear"); // only Brown Bear has swap plans
        app.expect(() -> AppDriver.findText("White Rabbit") != null && AppDriver.findText("+10 points") != null, 30000);
        View plan = AppDriver.findText("+10 points");
        while (!(plan.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) plan = (View) plan.getParent();
        app.click(plan, "Cat Figure plan");
        app.expect(() -> inRow("+10 points", R.id.f1).isActivated(), 30000);
        app.click(R.id.a_6);
        app.click(R.id.a35);
        app.expect(() -> "换货成功".equals(ShadowToast.getTextOfLatestToast())
                && shows(app.current(), "Cat Figure") && !shows(app.current(), "Brown Bear"), 30000);
        assertEquals("505", userDoll("c-100001-1").get("dollId").getAsString());
        assertEquals(90, userDoll("c-100001-1").get("score").getAsInt());
        assertEquals(50, user().get("score").getAsInt()); // 40 and the plan's 10
    }

    /** Confirming receipt of a shipped order completes its dolls too: the doll's detail reads 已完成. */
    @Test
    public void confirmedReceiptCompletesTheOrdersDolls() {
        Activity ctx = logInBeforeHome(PHONE);
        int before = orderCount();
        MyDollActivity.start(ctx);
        app.expect(() -> AppDriver.findText("Brown Bear") != null, 30000);
        app.click(R.id.d5);
        app.expect(() -> app.current() instanceof CommitOrderActivity && shows(app.current(), "Yellow Duck"), 30000);
        app.click(R.id.ak5);
        app.click(R.id.a35);
        app.expect(() -> orderCount() == before + 1, 30000);
        JsonArray orders = JsonParser.parseString(server.dump()).getAsJsonObject().getAsJsonArray("orders");
        assertTrue(server.shipOrder(orders.get(orders.size() - 1).getAsJsonObject().get("submitId").getAsString()));
        app.expect(() -> app.current() instanceof MyDollActivity, 30000);
        OrderActivity.start(app.current());
        app.expect(() -> app.current() instanceof OrderActivity && onScreen("确认收货"), 30000);
        app.clickText("确认收货");
        app.click(R.id.a35);
        app.expect(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        MyDollActivity.start(app.current());
        app.expect(() -> app.current() instanceof MyDollActivity && onScreen("Yellow Duck"), 30000);
        app.clickText("Yellow Duck");
        app.expect(() -> app.current() instanceof WawaDetailsActivity && shows(app.current(), "Yellow Duck")
                && shows(app.current(), "已完成"), 30000);
    }

    @Test
    public void addedAddressIsKeptWithItsRegion() {
        openNewAddressForm();
        app.click(R.id.af5);
        assertEquals("请输入收件人姓名", ShadowToast.getTextOfLatestToast());
        app.type(R.id.ku, "王小明");
        app.type(R.id.l4, "1391234");
        app.click(R.id.af5);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        app.type(R.id.l4, "13912345678");
        pickRegion("广东省", "广州市", "天河区", "沙河街道");
        app.type(R.id.kp, "天河路100号");
        app.click(R.id.af5);
        app.expect(() -> "添加地址成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        String state = server.dump();
        assertTrue(state, state.contains("天河路100号") && state.contains("13912345678") && state.contains("天河区"));
    }

    @Test
    public void dollsConvertToPoints() {
        Activity ctx = logInBeforeHome(PHONE);
        MyDollActivity.start(ctx);
        app.expect(() -> AppDriver.findText("Brown Bear") != null, 30000);
        app.click(R.id.ah4);
        app.expect(() -> app.current() instanceof ConvertCreaditActivity && shows(app.current(), "Brown Bear"), 30000);
        app.clickText("Brown Bear");
        app.click(R.id.afe);
        app.click(R.id.a35);
        app.expect(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()) && app.current() instanceof MyDollActivity
                && AppDriver.findText("已兑换") != null, 30000);
        assertEquals(4, userDoll("c-100001-1").get("status").getAsInt());
        assertEquals(0, userDoll("c-100001-2").get("status").getAsInt());
        assertEquals(100, user().get("score").getAsInt());
        // the exchanged doll's detail tells when it was exchanged
        String today = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date());
        app.clickText("Brown Bear");
        app.expect(() -> app.current() instanceof WawaDetailsActivity && shows(app.current(), "兑换时间")
                && ((TextView) app.current().findViewById(R.id.an0)).getText().toString().startsWith(today), 30000);
    }

    @Test
    public void favouriteIsListedAndRemoved() {
        loginToHome();
        openLink("app://jump_collection");
        app.expect(() -> app.current() instanceof DollsCollectionActivity && shows(AppDriver.findView(R.id.a6b), "Brown Bear") && shows(AppDriver.findView(R.id.a6b), "Robot Figure"), 30000);
        app.settle(1500); // the screen reloads on each resume; the test host resumes it again as the login screens close
        app.clickText("管理");
        app.clickText("Brown Bear");
        app.click(R.id.aei);
        app.click(R.id.a35);
        app.expect(() -> !shows(AppDriver.findView(R.id.a6b), "Brown Bear") && shows(AppDriver.findView(R.id.a6b), "Robot Figure"), 30000);
        assertEquals("[\"504\"]", user().get("collections").toString());
    }

    @Test
    public void missedGameIsAppealedAndTheAppealListed() {
        loginToHome();
        APPUtils.dealUrl(app.current(), "app://machineInfo?roomId=9001&dollId=501");
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity && AppDriver.findView(R.id.a6a) != null, 30000);
        tapStart();
        app.expect(() -> AppDriver.findView(R.id.s0) != null, 30000);
        press(R.id.s0); // a catch at the start cell misses (room 9001's prize is elsewhere)
        app.expect(() -> resultDialog() != null, 30000);
        APPUtils.dealUrl(app.current(), "app://gameRecordList");
        app.expect(() -> app.current() instanceof DollsRecordActivity && AppDriver.findText("未抓中") != null, 30000);
        app.clickText("Brown Bear");
        app.expect(() -> app.current() instanceof AppealActivity && AppDriver.findText("Claw too weak") != null, 30000);
        app.clickText("Claw too weak");
        app.type(R.id.l7, "抓不住");
        app.click(R.id.amq);
        assertEquals("提交内容不少于8个字", ShadowToast.getTextOfLatestToast());
        app.type(R.id.l7, "爪子碰到娃娃就松开了");
        app.click(R.id.amq);
        app.expect(() -> app.current() instanceof DollsRecordActivity && AppDriver.findText("已申诉") != null, 30000);
        JsonObject appeal = JsonParser.parseString(server.dump()).getAsJsonObject().getAsJsonArray("appeals").get(0).getAsJsonObject();
        assertEquals("1", appeal.get("reasonId").getAsString());
        app.click(R.id.adj);
        app.expect(() -> app.current() instanceof AppealRecordActivity
                && AppDriver.findText("Brown Bear") != null && AppDriver.findText("已申诉") != null, 30000);
    }

    @Test
    public void addressIsEditedThenDeleted() {
        Activity ctx = logInBeforeHome(PHONE);
        OrderAddrManagementActivity.start(ctx, 3002);
        app.expect(() -> AppDriver.findText("Player One") != null, 30000);
        app.click(R.id.agz);
        app.expect(() -> app.current() instanceof EditAddrActivity && shows(app.current(), "东华门大街1号"), 30000);
        app.type(R.id.ku, "张小红");
        app.type(R.id.l4, "13911112222");
        app.click(R.id.af5);
        app.expect(() -> "修改地址成功".equals(ShadowToast.getTextOfLatestToast()) && app.current() instanceof OrderAddrManagementActivity, 30000);
        app.step(); // the list screen is resumed in the round after the edit screen finished
        JsonObject edited = find("addresses", "addressId", "1");
        assertEquals("张小红", edited.get("toName").getAsString());
        assertEquals("13911112222", edited.get("phone").getAsString());
        assertEquals("东华门大街1号", edited.get("addr").getAsString());
        assertEquals("东华门街道", edited.get("town").getAsString());
        app.click(R.id.agd);
        app.click(R.id.a35);
        app.expect(() -> !server.dump().contains("张小红") && AppDriver.findText("Player One") == null, 30000);
    }

    @Test
    public void addressFormShowsItsOwnMessages() {
        openNewAddressForm();
        app.type(R.id.ku, "王小明");
        app.click(R.id.af5);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        app.type(R.id.l4, "13912345678");
        app.click(R.id.af5);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        pickRegion("广东省", "广州市", "天河区", "五山街道");
        app.click(R.id.af5);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        app.type(R.id.kp, "12 Main St");
        app.click(R.id.af5);
        assertEquals("详细地址中不能有特殊符号", ShadowToast.getTextOfLatestToast());
        app.type(R.id.kp, "科技园2号");
        app.type(R.id.ku, "Tom");
        app.click(R.id.af5);
        assertEquals(app.current().getString(R.string.qj), ShadowToast.getTextOfLatestToast());
        app.settle(1000);
        assertTrue(app.current() instanceof EditAddrActivity && !server.dump().contains("科技园2号"));
    }

    /** Logs in and opens the new-address form from the address list. */
    private void openNewAddressForm() {
        OrderAddrManagementActivity.start(logInBeforeHome(PHONE), 3002);
        app.expect(() -> AppDriver.findText("Player One") != null, 30000);
        app.click(R.id.ei);
        app.expect(() -> app.current() instanceof EditAddrActivity, 30000);
    }

    /** A city tapped on the city page reached by swiping back (not by its tab) is taken as the city. */
    @Test
    public void regionPickerSwipedBackTakesTheCityTappedThere() {
        openNewAddressForm();
        app.click(R.id.a5_);
        for (String region : new String[]{"广东省", "深圳市", "广州市", "天河区", "沙河街道"}) {
            if (region.equals("广州市")) // a swipe back from the county page to the city page, not a tap on its tab
                ((androidx.viewpager.widget.ViewPager) AppDriver.findView(R.id.aqn)).setCurrentItem(1);
            app.expect(() -> onScreen(region), 30000);
            app.settle(400); // the picker drops taps within 300 ms of the previous one
            app.clickText(region);
        }
        app.expect(() -> AppDriver.findView(R.id.nr) == null, 30000);
        assertEquals("广东省广州市天河区沙河街道", ((TextView) app.current().findViewById(R.id.am2)).getText().toString());
    }

    /**
     * AddressChecker: an address without a town passes when its county has no towns on the server, up to the cash
     * postage's pay dialog (Express SF): its amount and pay choices, and Pay.
     */
    @Test
    public void addressWithoutTownShipsWhenItsCountyHasNoTowns() {
        Activity ctx = logInBeforeHome("13800000002");
        MyDollActivity.start(ctx);
        app.expect(() -> AppDriver.findText("Robot Figure") != null, 30000);
        app.click(R.id.d5);
        app.expect(() -> app.current() instanceof CommitOrderActivity && shows(app.current(), "Player Two"), 30000);
        app.settle(2000); // the town check answers
        app.click(R.id.hi); // the free-shipping offer for one doll short of free postage
        app.click(R.id.d3);
        app.expect(() -> AppDriver.findText("12乐币") != null && AppDriver.findText("(Express A)") != null
                && AppDriver.findText("¥22") != null && AppDriver.findText("(Express SF)") != null, 30000);
        app.clickText("(Express SF)"); // postage in cash
        app.click(R.id.d4);
        app.expect(() -> onScreen(app.current().getString(R.string.ee)), 30000); // the server's cash fee is in
        app.click(R.id.ak5);
        app.expect(() -> onScreen(app.current().getString(R.string.lr, "22")) && AppDriver.findView(R.id.akc) != null, 30000);
        assertTrue(app.describe(), !"当前地址没有填写4级地址，请规范修改地址".equals(ShadowToast.getTextOfLatestToast()));
        app.clickText("Alipay");
        assertTrue(app.describe(), AppDriver.findView(R.id.oj).isActivated() && !AppDriver.findView(R.id.uo).isActivated());
        app.click(R.id.akc); // Pay: this user is a minor, so the payment is refused, and the dialog closes
        app.expect(() -> AppDriver.findView(R.id.akc) == null
                && "本应用不对未成年人开放该服务，敬请谅解".equals(ShadowToast.getTextOfLatestToast()), 30000);
    }

    /**
     * A user with no address is asked on the ship screen to add one, meets the empty list and reaches the
     * address form from it; the address added there and picked shows on the ship screen.
     */
    @Test
    public void userWithoutAddressAddsOneFromTheEmptyList() {
        MyDollActivity.start(logInBeforeHome("13800000003"));
        app.expect(() -> AppDriver.findText("Yellow Duck") != null, 30000);
        app.click(R.id.d5);
        app.expect(() -> app.current() instanceof CommitOrderActivity && shows(app.current(), "Yellow Duck"), 30000);
        app.clickText("Add address");
        app.expect(() -> AppDriver.findView(R.id.wc) != null, 30000);
        app.click(R.id.ei);
        app.expect(() -> app.current() instanceof EditAddrActivity, 30000);
        app.type(R.id.ku, "王小明");
        app.type(R.id.l4, "13912345678");
        pickRegion("广东省", "广州市", "天河区", "沙河街道");
        app.type(R.id.kp, "天河路100号");
        app.click(R.id.af5);
        app.expect(() -> app.current() instanceof OrderAddrManagementActivity && AppDriver.findView(R.id.a54) != null, 30000);
        app.click(R.id.a54); // the new address's row picks it for the order
        app.expect(() -> app.current() instanceof CommitOrderActivity && onScreen("王小明") && onScreen("13912345678")
                && onScreen("广东省广州市天河区沙河街道天河路100号") && !onScreen("Add address"), 30000);
    }

    /** An order waiting to ship is cancelled from its detail with a reason; its dolls are back in stock. */
    @Test
    public void orderIsCancelledFromItsDetail() {
        String submitId = shipAndOpenDetail();
        app.click(R.id.aej);
        app.expect(() -> AppDriver.findView(R.id.l7) != null, 30000);
        app.type(R.id.l7, "不想要了呀");
        app.click(R.id.a03);
        app.expect(() -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals(6, find("orders", "submitId", submitId).get("status").getAsInt());
        assertEquals("不想要了呀", find("orders", "submitId", submitId).get("cancelReason").getAsString());
    }

    /** An order waiting to ship gets another of the user's addresses from its detail, once. */
    @Test
    public void orderAddressIsChangedFromItsDetail() {
        String submitId = shipAndOpenDetail();
        app.click(R.id.aj9);
        app.expect(() -> AppDriver.findView(R.id.a3h) != null && ((ViewGroup) AppDriver.findView(R.id.a3h)).getChildCount() > 0, 30000);
        app.click(((ViewGroup) AppDriver.findView(R.id.a3h)).getChildAt(0), "address row");
        app.click(R.id.af8);
        app.click(R.id.a35);
        app.expect(() -> "地址修改成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
        assertEquals(1, find("orders", "submitId", submitId).get("modifyAddress").getAsInt());
    }

    /** Ships the user's dolls (free postage) and opens the new order's detail from the order list; its submit id. */
    private String shipAndOpenDetail() {
        MyDollActivity.start(logInBeforeHome(PHONE));
        app.expect(() -> AppDriver.findText("Brown Bear") != null, 30000);
        app.click(R.id.d5);
        app.expect(() -> app.current() instanceof CommitOrderActivity && shows(app.current(), "Brown Bear"), 30000);
        app.click(R.id.ak5);
        app.click(R.id.a35);
        app.expect(() -> app.current() instanceof MyDollActivity, 30000);
        JsonArray orders = JsonParser.parseString(server.dump()).getAsJsonObject().getAsJsonArray("orders");
        String submitId = orders.get(orders.size() - 1).getAsJsonObject().get("submitId").getAsString();
        OrderActivity.start(app.current());
        // the new order's row, once the list has come in and stays (it reloads when the order is announced)
        View[] row = new View[1];
        app.expect(() -> {
            View v = app.current() instanceof OrderActivity ? AppDriver.findText("Brown Bear") : null;
            boolean stays = v != null && v == row[0] && onScreen("Brown Bear");
            row[0] = v;
            return stays;
        }, 15000);
        app.clickText("Brown Bear");
        app.expect(() -> app.current() instanceof CheckDollsActivity && onScreen(submitId) && AppDriver.findView(R.id.aej) != null, 30000);
        return submitId;
    }

    private JsonObject user() {
        return find("users", "userId", "100001");
    }

    private JsonObject userDoll(String catchId) {
        return find("userDolls", "catchId", catchId);
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : JsonParser.parseString(server.dump()).getAsJsonObject().getAsJsonArray(table)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no " + value + " in " + table);
    }

    /** The view with this id in the list row that shows this text. */
    private static View inRow(String text, int id) {
        View v = AppDriver.findText(text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v == null ? null : v.findViewById(id);
    }

    /** Picks the address form's region, level by level, until the picker closes. */
    private void pickRegion(String... levels) {
        app.click(R.id.a5_);
        for (String region : levels) {
            app.expect(() -> onScreen(region), 30000); // the pager slides to the next level as frames are drawn
            app.settle(400); // the picker drops taps within 300 ms of the previous one
            app.clickText(region);
        }
        app.expect(() -> AppDriver.findView(R.id.nr) == null, 30000);
    }

    /** Shown and within the screen (not on a pager's page beside it). */
    private static boolean onScreen(String text) {
        for (View w : AppDriver.windows()) if (AppDriver.onScreen(w, text)) return true;
        return false;
    }

    private SuccessFailNewDialog resultDialog() {
        if (!(app.current() instanceof WaWaLiveRoomActivity)) return null;
        androidx.fragment.app.Fragment wawa = ((WaWaLiveRoomActivity) app.current()).getSupportFragmentManager().findFragmentByTag("wawa");
        if (wawa == null) return null;
        for (androidx.fragment.app.Fragment f : wawa.getChildFragmentManager().getFragments()) {
            if (f instanceof SuccessFailNewDialog && f.isAdded()) return (SuccessFailNewDialog) f;
        }
        return null;
    }

    private int orderCount() {
        return JsonParser.parseString(server.dump()).getAsJsonObject().getAsJsonArray("orders").size();
    }

    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (v == null || !v.isShown()) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

}
