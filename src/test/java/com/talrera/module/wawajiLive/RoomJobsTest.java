package com.talrera.module.wawajiLive;

import android.os.SystemClock;
import android.view.MotionEvent;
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

/** C1: enter a claw-machine room, play a round over IM, see the result dialog. */
public class RoomJobsTest extends AppTest {
    private static final String USER = "100001";

    @Test
    public void playRoundInRoomEndsInResultDialog() {
        loginToHome();
        // The app opens a machine's room from a server link (APPUtils.dealUrl app://machineInfo).
        APPUtils.dealUrl(app.current(), "app://machineInfo?roomId=9001&dollId=501");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof WaWaLiveRoomActivity, 20000));
        assertTrue(app.describe(), app.waitFor(() -> {
            View v = AppDriver.findView(R.id.a6a);
            return v != null && v.isShown();
        }, 20000));
        int before = server.coins(USER);
        app.settle(1500); // the room's own 1 s guard against a second tap after entering
        app.click(R.id.a6a);
        assertTrue(app.describe(), app.waitFor(() -> server.coins(USER) < before, 20000));
        assertTrue(app.describe(), app.waitFor(() -> {
            View v = AppDriver.findView(R.id.vs);
            return v != null && v.isShown();
        }, 20000));
        press(R.id.uq);
        press(R.id.vs);
        press(R.id.vs);
        press(R.id.s0);
        // Right, Up, Up reaches room 9001's prize cell (1,2) of seed.json: the catch wins.
        assertTrue(app.describe(), app.waitFor(() -> findDialog() != null, 30000));
        assertEquals("success", findDialog().getTag());
    }

    @Test
    public void dollButtonInRoomOpensDollDetails() {
        loginToHome();
        APPUtils.dealUrl(app.current(), "app://machineInfo?roomId=9001&dollId=501");
        assertTrue(app.describe(), app.waitFor(() -> app.current() instanceof WaWaLiveRoomActivity, 20000));
        assertTrue(app.describe(), app.waitFor(() -> {
            View v = AppDriver.findView(R.id.qj);
            return v != null && v.isShown();
        }, 20000));
        app.settle(1500);
        app.click(R.id.qj);
        assertTrue(app.describe(), app.waitFor(() -> childDialog(com.talrera.module.dolls.DollsTabDialog.class) != null, 10000));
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

    private SuccessFailNewDialog findDialog() {
        WaWaLiveRoomActivity room = (WaWaLiveRoomActivity) app.current();
        androidx.fragment.app.Fragment wawa = room.getSupportFragmentManager().findFragmentByTag("wawa");
        if (wawa == null) return null;
        for (androidx.fragment.app.Fragment f : wawa.getChildFragmentManager().getFragments()) {
            if (f instanceof SuccessFailNewDialog && f.isAdded()) return (SuccessFailNewDialog) f;
        }
        return null;
    }

    private void press(int id) {
        View v = AppDriver.findView(id);
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0);
        v.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        v.dispatchTouchEvent(up);
        app.settle(1500);
    }

}
