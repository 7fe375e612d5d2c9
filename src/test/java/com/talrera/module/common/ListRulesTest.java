package com.talrera.module.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.fastwawa.R;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Rules as the screens use them: paging of the list framework (RecyclerAdapter), the empty
 * view, money and date texts, and the sign-in day cards.
 */
public class ListRulesTest extends AppTest {

    /** The seed's third user: 25 coupons, three days signed, 123456 coins. */
    private static final String OLD_PLAYER = "13800000003";

    @Test
    public void couponListAsksTheNextPageOnScrollAndStopsAfterTheLast() {
        loginToHome(OLD_PLAYER);
        CouponActivity.start(app.current());
        app.expect(() -> usableCoupons() != null && adapter(usableCoupons()).getDataSize() >= 20, 30000);
        RecyclerView list = usableCoupons();
        RecyclerAdapter<?> adapter = adapter(list);
        list.scrollToPosition(adapter.getItemCount() - 1);
        app.expect(() -> adapter.getDataSize() == 25, 30000);
        list.scrollToPosition(adapter.getItemCount() - 1);
        app.settle(1000);
        // Page 2 held the last 5: appended once, and no load-more footer is left.
        assertEquals(25, adapter.getDataSize());
        assertEquals(25, adapter.getItemCount());
        assertEquals("Recharge coupon 25", ((CouponEntity.ListBean) adapter.getItem(24)).getName());
        // Validity dates are the server's seconds as dates (endTime 4102444800 is the first day of 2100).
        TextView valid = list.getLayoutManager().findViewByPosition(24).findViewById(R.id.aii);
        assertTrue(valid.getText().toString(), valid.getText().toString().matches("e_ \\S+ \\S+ (2100\\.01\\.01|2099\\.12\\.31) \\d\\d:\\d\\d"));
    }

    @Test
    public void anEmptyFirstPageShowsTheScreensEmptyView() {
        loginToHome("13800000002"); // no coins paid to or converted by this user: an empty bill
        openLink("app://bills");
        app.expect(() -> AppDriver.findText("还没有账单哦") != null, 30000);
    }

    @Test
    public void signCardsFollowTheDaysSignedAndOnlyTodaysCardClaims() {
        loginToHome(OLD_PLAYER);
        // Home shows the big balance in the app's short form.
        app.expect(() -> AppDriver.findView(R.id.tvMyCoin) != null
                && "12.3W".equals(((TextView) AppDriver.findView(R.id.tvMyCoin)).getText().toString()), 30000);
        app.expect(() -> itemCount(R.id.a71) == 7, 30000);
        app.expect(() -> AppDriver.findView(R.id.ag_) != null && "l8 3".contentEquals(((TextView) AppDriver.findView(R.id.ag_)).getText()), 30000);
        RecyclerView cards = (RecyclerView) AppDriver.findView(R.id.a71);
        // Days 1-3 show as got, day 4 as the one to take, later days neither.
        assertEquals(View.VISIBLE, cards.getChildAt(2).findViewById(R.id.r7).getVisibility());
        assertEquals(View.GONE, cards.getChildAt(3).findViewById(R.id.r7).getVisibility());
        assertEquals(View.VISIBLE, cards.getChildAt(3).findViewById(R.id.t1).getVisibility());
        assertEquals(View.GONE, cards.getChildAt(4).findViewById(R.id.t1).getVisibility());
        // A later day only tells the user to sign in order.
        app.click(cards.getChildAt(4), "day 5");
        app.expect(() -> AppDriver.findText("请按序获得奖励哦\n连续签到七天可开最终奖励") != null, 30000);
        assertEquals(123456, server.coins("100003"));
        app.click(AppDriver.findText("好的"), "好的");
        // Today's card (day 4) claims day 4's award.
        app.click(cards.getChildAt(3), "day 4");
        app.expect(() -> server.coins("100003") == 123456 + 20, 30000);
    }


    /** The coupon list that holds rows (the unused tab; the other tabs of this user are empty). */
    private RecyclerView usableCoupons() {
        if (!(app.current() instanceof CouponActivity)) return null;
        return findList(app.current().getWindow().getDecorView());
    }

    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView && v.getId() == R.id.a5w && ((RecyclerView) v).getAdapter() instanceof RecyclerAdapter
                && ((RecyclerAdapter<?>) ((RecyclerView) v).getAdapter()).getDataSize() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static RecyclerAdapter<?> adapter(RecyclerView list) {
        return (RecyclerAdapter<?>) list.getAdapter();
    }

    private static int itemCount(int listId) {
        View v = AppDriver.findView(listId);
        return v instanceof RecyclerView ? ((RecyclerView) v).getChildCount() : 0;
    }
}
