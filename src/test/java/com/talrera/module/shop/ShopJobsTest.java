package com.talrera.module.shop;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrera.fastwawa.R;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.app.AppConfig;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.shop.fanshang.FanshangDetailsActivity;
import com.talrera.module.shop.fanshang.FanshangSuiteActivity;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.talrera.util.APPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Prize-pool draw and fanshang boxes, shop lucky bag. */
public class ShopJobsTest extends AppTest {
    private static final String USER = "100001";
    private static final String POOL_RULE = "1. Each doll caught in this lottery room gives 1 draw; a draw costs no coins.\n"
            + "2. A draw opens one prize still in stock, picked at random by its odds: A 10%, B 30%, C 60%; a prize that runs out"
            + " drops out and the others share its odds.\n3. A doll prize (A, B) joins your dolls as a catch; C adds 20 points.\n"
            + "4. With no draws left there is no draw.";

    @Test
    public void prizePoolDrawInLotteryRoomAndFanshangBoxesFromWebLink() {
        loginToHome();
        // Room 9007 of seed.json is a lottery room (catchType 6) of doll 505; the user has one draw in its pool.
        APPUtils.dealUrl(app.current(), "app://machineInfo?roomId=9007&dollId=505");
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity
                && AppDriver.findText("赏品数量（余8件/总数9件）") != null, 30000);
        app.click(R.id.hi); // entering, the room shows its prize pool
        app.settle(1500);
        // A won round there (the doll lies one cell right) adds a draw: the result offers to leave and draw.
        tapStart();
        app.expect(() -> AppDriver.findView(R.id.s0) != null, 30000);
        app.settle(1000);
        press(R.id.uq);
        press(R.id.s0);
        app.expect(() -> AppDriver.findText("恭喜获得1次欧气赏抽赏机会\n您可继续抓娃娃，再一起抽赏哦") != null, 30000);
        app.click(R.id.a03);
        // Leaving the machine opens the pool, and the doll's guarantee (reset by the catch) above it.
        app.expect(() -> text(R.id.agg).endsWith("：2次")
                && AppDriver.findText("Cat Figure: 12 more rounds to the guaranteed catch (0/12)") != null, 30000);
        app.click(R.id.hi);
        app.click(R.id.adp);
        app.expect(() -> text(R.id.ak1).startsWith("全部刮开"), 30000);
        app.click(R.id.ak1);
        app.expect(() -> text(R.id.ak1).equals("开心收下") || text(R.id.ak1).equals("分享炫耀"), 30000);
        JsonObject pool = pool("505");
        assertEquals(1, pool.getAsJsonObject("draws").get(USER).getAsInt());
        int left = 0;
        for (JsonElement p : pool.getAsJsonArray("prizes")) left += p.getAsJsonObject().get("stock").getAsInt();
        assertEquals(7, left);

        // A web page's link app://shopFanShang opens the list of the boxes of doll 502.
        WebViewActivity.toWebView(app.current(), AppConfig.H5URL + AppConfig.H5NewWelfare);
        app.expect(() -> app.current() instanceof WebViewActivity, 30000);
        WebViewActivity page = (WebViewActivity) app.current();
        assertTrue(page.mWebView.getWebViewClient().shouldOverrideUrlLoading(page.mWebView, "app://shopFanShang?id=502"));
        app.expect(() -> app.current() instanceof FanshangSuiteActivity && AppDriver.findText("1-2箱") != null
                && ((RecyclerView) app.current().findViewById(R.id.rv_data)).getAdapter().getItemCount() == 2
                && AppDriver.findText("2箱") != null, 30000);
    }

    /** Entering a lottery room, the prize-pool notice counts its seconds down and closes by itself. */
    @Test
    public void prizePoolNoticeInLotteryRoomClosesByItself() {
        loginToHome();
        APPUtils.dealUrl(app.current(), "app://machineInfo?roomId=9007&dollId=505");
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity
                && text(R.id.amz).endsWith("s 后自动关闭弹框 左下角详情可查看）"), 30000);
        app.expect(() -> AppDriver.findText("赏品数量（余8件/总数9件）") == null, 10000);
    }

    /** Home's banner of the rabbit boxes opens box 2 of doll 502 with its prizes; a prize shows its doll's details. */
    @Test
    public void fanshangBoxOpensFromItsBanner() {
        loginToHome();
        openLink("app://shopFanShang?id=502&suiteId=2");
        app.expect(() -> app.current() instanceof FanshangDetailsActivity && AppDriver.findText("4/4") != null, 30000);
        // Its B prize is doll 503: the details give that doll's name, points and picture.
        app.clickText("Yellow Duck");
        app.expect(() -> "Yellow Duck".equals(text(R.id.aqb)) && "30积分".equals(text(R.id.an_))
                && ((RecyclerAdapter<?>) ((RecyclerView) AppDriver.findView(R.id.a8c)).getAdapter()).getDataSize() == 1, 30000);
    }

    @Test
    public void luckyBagPurchaseMakesAnUnpaidOrderAndOpensNothing() {
        loginToHome();
        openLink("app://shopBag?doll=bear-bag");
        app.expect(() -> app.current() instanceof ShopBagActivity
                && ((RecyclerView) app.current().findViewById(R.id.rv_list)).getAdapter().getItemCount() == 3, 30000);
        int dolls = userDolls();
        app.click(R.id.qm);                                  // 5 draws
        // the user's coupon (award 5, taken off as cents) applies: 45 less 0.05; the default channel, Alipay, is ticked
        app.expect(() -> AppDriver.findText("/抽5次") != null && AppDriver.findView(R.id.iv_alipay_select).isSelected()
                && "44.95".equals(((com.talrera.view.ComposeTextView) AppDriver.findView(R.id.ctv_sum)).getRightText()), 30000);
        app.click(R.id.zb);                                  // buyer terms
        app.click(R.id.aan);
        app.expect(() -> bagOrder() != null, 30000);
        JsonObject order = bagOrder();
        assertEquals("bear-bag", order.get("productId").getAsString());
        assertEquals(5, order.get("buyNum").getAsInt());
        assertEquals("44.95", order.get("rmb").getAsString());         // the 5-draw price the dialog shows
        assertEquals("301", order.get("couponRecordId").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        app.settle(2000);
        // Unpaid: the pay dialog stays, no pay result and no opened bag.
        assertTrue(app.describe(), AppDriver.findView(R.id.aan) != null);
        assertNull(AppDriver.findView(R.id.al9));
        app.click(R.id.close);
        app.settle(1000);
        assertNull(AppDriver.findView(R.id.al9));
        assertEquals(dolls, userDolls());
    }

    @Test
    public void prizePoolWithItsLastDrawUsedClosesAndRefusesAnotherDraw() {
        loginToHome();
        APPUtils.dealUrl(app.current(), "app://machineInfo?roomId=9007&dollId=505");
        app.expect(() -> app.current() instanceof WaWaLiveRoomActivity
                && AppDriver.findText("赏品数量（余8件/总数9件）") != null, 30000);
        app.click(R.id.hi);
        app.settle(1500);
        app.click(R.id.qj);
        app.expect(() -> text(R.id.agg).endsWith("：1次"), 30000);
        app.click(R.id.adp);
        app.expect(() -> text(R.id.ak1).startsWith("全部刮开"), 30000);
        app.click(R.id.ak1);
        app.expect(() -> text(R.id.ak1).equals("开心收下") || text(R.id.ak1).equals("分享炫耀"), 30000);
        // The reveal refreshes the pool: no draws left; closing the card then closes the pool dialog too.
        app.expect(() -> text(R.id.agg).endsWith("：0次"), 30000);
        app.click(R.id.hi);
        app.expect(() -> AppDriver.findView(R.id.adp) == null, 30000);
        app.click(R.id.qj);
        app.expect(() -> text(R.id.agg).endsWith("：0次"), 30000);
        app.click(R.id.adp);
        app.expect(() -> "没有抽赏次数，本房间抓中一个娃娃即可抽赏一次".equals(ShadowToast.getTextOfLatestToast()), 30000);
        app.settle(1000);
        assertNull(AppDriver.findView(R.id.ak1));
        int left = 0;
        for (JsonElement p : pool("505").getAsJsonArray("prizes")) left += p.getAsJsonObject().get("stock").getAsInt();
        assertEquals(7, left);
        // Opened with none left, the pool's 抽赏说明 page gives the stand-in's rule, and its Close gives the room back.
        // The pool's tab strip shows its three titles whole, none cut at its edge.
        for (String title : new String[] {"欧气赏奖品", "抽赏记录", "抽赏说明"}) {
            android.graphics.Rect seen = new android.graphics.Rect();
            TextView tab = AppDriver.findText(title);
            assertTrue(title + " is cut", tab.getGlobalVisibleRect(seen) && seen.width() == tab.getWidth());
        }
        app.clickText("抽赏说明");
        app.settle(1000);
        app.expect(() -> AppDriver.onScreen(AppDriver.findView(R.id.aha), POOL_RULE), 30000);
        app.click(R.id.hm);
        app.expect(() -> AppDriver.findView(R.id.adp) == null, 30000);
        tapStart();
        app.expect(() -> AppDriver.findView(R.id.s0) != null, 30000);
    }

    /** Home's banner of all the rabbit boxes opens their list; sorted and filtered there, a box picked opens. */
    @Test
    public void fanshangBoxesFollowTheSortAndPrizeTabs() {
        loginToHome();
        openLink("app://shopFanShang?id=502");
        app.expect(() -> app.current() instanceof FanshangSuiteActivity && rows() == 2 && AppDriver.findText("1箱") != null, 30000);
        app.click(R.id.tv_yu);                                // most tickets left first: box 2 (5 left) on top
        app.expect(() -> AppDriver.findText("2箱") != null && AppDriver.findText("1箱") != null
                && itemOf(AppDriver.findText("2箱")).getTop() < itemOf(AppDriver.findText("1箱")).getTop(), 30000);
        app.clickText("A赏");   // box 1 has no A prize left
        app.expect(() -> rows() == 1 && AppDriver.findText("2箱") != null, 30000);
        // The row's own Pick (found before the hidden ids of the box's prize cells) opens box 2 in place of box 1.
        app.click(itemOf(AppDriver.findText("2箱")).findViewById(R.id.atd), "Pick of box 2");
        app.expect(() -> app.current() instanceof FanshangDetailsActivity && AppDriver.findText("4/4") != null, 30000);
    }

    @Test
    public void luckyBagTrialTiersAndBuyerTerms() {
        loginToHome();
        openLink("app://shopBag?doll=bear-bag");
        app.expect(() -> app.current() instanceof ShopBagActivity
                && ((RecyclerView) app.current().findViewById(R.id.rv_list)).getAdapter().getItemCount() == 3, 30000);
        // Trial play draws from the first level on the phone alone: no order, and a "play for real" button.
        app.click(R.id.v5);
        app.expect(() -> AppDriver.findText("玩把真的") != null && AppDriver.findText("Robot Figure") != null, 30000);
        app.settle(1500);
        app.click(R.id.aoi);
        app.expect(() -> AppDriver.findText("玩把真的") == null, 30000);
        // The rules and the wins record (its prize levels) come from the server.
        app.click(R.id.uv);
        app.expect(() -> AppDriver.findText("Lucky bag rules") != null, 30000);
        app.click(R.id.a_x);
        app.expect(() -> AppDriver.findText("Lucky bag rules") == null, 30000);
        app.click(R.id.ue);
        app.expect(() -> recordLevels() == 3, 30000);
        app.click(R.id.hi);
        // The tier switch turns the buttons into 5 / 10 / 100 draws; the third charges the 100-draw price.
        app.click(R.id.t_);
        assertEquals("45", ((com.talrera.view.ComposeTextView) app.current().findViewById(R.id.ctv_one)).getRightText());
        app.click(R.id.ql);
        app.expect(() -> AppDriver.findText("/抽100次") != null, 30000);
        assertEquals("850", ((com.talrera.view.ComposeTextView) AppDriver.findView(R.id.ctv_price)).getRightText());
        // Paying without ticking the buyer terms only asks for them.
        app.click(R.id.aan);
        app.expect(() -> "请先阅读并勾选同意买家须知！".equals(ShadowToast.getTextOfLatestToast()), 30000);
        app.settle(1000);
        assertNull(bagOrder());
    }

    private int recordLevels() {
        for (androidx.fragment.app.Fragment f : ((ShopBagActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopBagRecordDialog && f.getView() != null) {
                return ((RecyclerView) f.getView().findViewById(R.id.rv_icon)).getAdapter().getItemCount();
            }
        }
        return -1;
    }

    private int rows() {
        RecyclerView rv = app.current().findViewById(R.id.rv_data);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static String text(int id) {
        View v = AppDriver.findView(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    private JsonObject state() {
        return JsonParser.parseString(server.dump()).getAsJsonObject();
    }

    private JsonObject pool(String dollId) {
        for (JsonElement e : state().getAsJsonArray("lotteryPools")) {
            if (dollId.equals(e.getAsJsonObject().get("dollId").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject bagOrder() {
        for (java.util.Map.Entry<String, JsonElement> e : state().getAsJsonObject("payOrders").entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            if ("8".equals(o.get("productType").getAsString())) return o;
        }
        return null;
    }

    private int userDolls() {
        int n = 0;
        for (JsonElement e : state().getAsJsonArray("userDolls")) {
            if (USER.equals(e.getAsJsonObject().get("userId").getAsString())) n++;
        }
        return n;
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
