package com.talrera.module.pushcoin;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.fastwawa.R;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.testing.AppDriver;
import com.talrera.testing.AppTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Games part: C7 coin pusher. */
public class GameJobsTest extends AppTest {
    private static final String USER = "100001";

    @Test
    public void coinPusherRoundTakesCoinsOverIm() {
        loginToHome();
        // No menu opens the coin-pusher list: it runs from its own intent, as a server link would.
        app.current().startActivity(new Intent(app.current(), PushCoinListActivity.class));
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof PushCoinListActivity, 10000));
        assertTrue(app.describe(), app.waitFor(() -> AppDriver.findText("Coin Pusher 1") != null, 15000));
        itemOf(AppDriver.findText("Coin Pusher 1")).performClick();
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof PushCoinActivity, 10000));
        app.settle(1500);
        int before = server.coins(USER);
        app.click(R.id.el);
        app.settle(1500);
        dbg();
        app.click(R.id.e6);
        assertTrue(app.describe(), app.waitFor(() -> "投币成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertTrue(server.coins(USER) < before);
    }

    private void dbg() {
        try {
            Object a = app.current();
            for (String n : new String[]{"room", "viewModel", "gameFlow"}) {
                java.lang.reflect.Field f = PushCoinActivity.class.getDeclaredField(n);
                f.setAccessible(true);
                Object v = f.get(a);
                System.out.println("DBG " + n + "=" + v);
                if (n.equals("viewModel")) System.out.println("DBG coinCount=" + ((PushCoinVM) v).coinCount.getValue() + " ticket=" + ((PushCoinVM) v).ticketCount.getValue());
            }
            okhttp3.Response resp = com.talrera.module.app.AppConfig.client.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "coin/room/enter?roomId=7001").build()).execute();
            System.out.println("DBG enter=" + resp.code() + " " + resp.body().string());
        } catch (Exception e) { e.printStackTrace(); }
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
