package com.talrera.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.talrera.bean.HomeIcon;
import com.talrera.compose.im.IMClient;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.HomeButtonAdapter;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.util.QuietLoginRunner;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.Dispatcher;
import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the app under Robolectric, the stand-in server on loopback, back to its seed. Each test is
 * a new start of the app's process: the static state a previous test left is set back as a process starts with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
// As on a device, text is measured and drawn with real fonts; the legacy mode gives each character 1 px.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected StandInServer server;
    protected AppDriver app;

    @Before
    public void startServer() {
        server = AppDriver.server();
        server.reset();
        App.myActivities.clear();
        App.myAccount = null;
        App.restoreAccount();
        // A new process has a new EventBus: the main-thread poster of the last one stays "active" when the looper
        // reset dropped its pending delivery, and would deliver no onEventMainThread again.
        ReflectionHelpers.setStaticField(de.greenrobot.event.EventBus.class, "defaultInstance", null);
        // A new process starts with no quiet login running and ButterKnife's click guard open.
        QuietLoginRunner.lock.locking = false;
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        app = new AppDriver();
    }

    /** The seed's first user, logged in by phone through the app's own screens until Home shows. */
    protected static final String PHONE = "13800000001";

    protected HomeActivity loginToHome() {
        return loginToHome(PHONE);
    }

    /** A seed user, logged in by phone through the app's own screens until Home shows. */
    protected HomeActivity loginToHome(String phone) {
        sendLoginCode(phone);
        app.click(R.id.aj0);
        app.expect(() -> app.current() instanceof HomeActivity, 30000);
        return (HomeActivity) app.current();
    }

    /**
     * Logs a seed user in by phone and stops when the login asks for HomeActivity, which is not started: the caller
     * opens its screen with an explicit Intent from the returned login screen, as the app's own callers build it.
     */
    protected Activity logInBeforeHome(String phone) {
        Activity login = sendLoginCode(phone);
        app.tap(R.id.aj0);
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowApp.peekNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && HomeActivity.class.getName().equals(next.getComponent().getClassName())) break;
            assertTrue("login ends in HomeActivity: " + app.describe(), System.currentTimeMillis() < end);
            SystemClock.sleep(20);
        }
        shadowApp.getNextStartedActivity();
        return login;
    }

    /**
     * From logged-in Home, taps the place that shows this server link as a person would: first closes what Home pops
     * up (the daily sign), then the home icon under its title, else swipes the banners to the one carrying it; waits
     * until a new screen (or dialog) shows.
     */
    /** On Home after login: closes the daily sign-in as a person does, once Home's pop-ups and icons are in. */
    protected void closeDailySign() {
        RecyclerView icons = (RecyclerView) app.current().findViewById(R.id.rv_buttons);
        while (true) {
            app.expect(() -> AppDriver.findView(R.id.pz) != null
                    || MainFragment.mDialogManager.isEmpty() && ((HomeButtonAdapter) icons.getAdapter()).getData().size() > 5, 30000);
            if (AppDriver.findView(R.id.pz) == null) break;
            app.click(R.id.pz);
        }
    }

    protected void openLink(String link) {
        Activity home = app.current();
        RecyclerView icons = (RecyclerView) home.findViewById(R.id.rv_buttons);
        JsonArray banners = JsonParser.parseString(server.dump()).getAsJsonObject().getAsJsonArray("banners");
        int banner = banners.size() - 1;
        while (banner >= 0 && !link.equals(banners.get(banner).getAsJsonObject().get("url").getAsString())) banner--;
        closeDailySign();
        int windows = AppDriver.windows().size();
        String title = null;
        for (HomeIcon.Data icon : ((HomeButtonAdapter) icons.getAdapter()).getData()) if (link.equals(icon.link)) title = icon.desc;
        if (title != null) {
            View tap = null;
            for (int i = 0; i < icons.getChildCount(); i++) {
                if (title.contentEquals(((TextView) icons.getChildAt(i).findViewById(R.id.agl)).getText())) tap = icons.getChildAt(i);
            }
            app.click(tap, title);
        } else {
            assertTrue("no home icon or banner shows " + link, banner >= 0);
            ViewPager pager = home.findViewById(R.id.bannerPager);
            int item = banners.size() > 1 ? banner + 1 : banner; // the copy of the last comes first
            View[] page = new View[1];
            // Swiped to that banner, and it stands still on the screen (the banners also turn by themselves).
            app.expect(() -> {
                if (pager.getCurrentItem() != item) pager.setCurrentItem(item, false);
                page[0] = null;
                for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == item * pager.getWidth()) page[0] = pager.getChildAt(i);
                return page[0] != null && pager.getScrollX() == page[0].getLeft();
            }, 30000);
            app.click(page[0], "banner " + (banner + 1));
        }
        app.expect(() -> app.current() != home || AppDriver.windows().size() > windows, 30000);
    }

    /**
     * In a claw room: taps Start once the room has come in, as a person waits for its machine number to show (the
     * room takes no start before), and its IM channel is open (the start request goes over it, and is dropped while
     * it is not), after the room's own 1 s guard against quick taps.
     */
    protected void tapStart() {
        app.expect("the room's machine number and an open IM channel", () -> {
            TextView number = (TextView) AppDriver.findView(R.id.aol);
            return number != null && number.getText().toString().startsWith("NO:") && IMClient.getIns().isIMConnected();
        }, 30000);
        app.settle(1500);
        app.click(R.id.a6a);
    }

    /** Presses a claw control as a finger does (they move on touch, not on click), then lets the machine answer. */
    protected void press(int id) {
        app.press(id);
        app.settle(1500);
    }

    /** From the launcher to the phone login with the SMS code typed in; returns the phone login screen. */
    private Activity sendLoginCode(String phone) {
        MMKV.defaultMMKV().encode("yingsi", true);
        app.launch();
        app.expect("login screen", () -> app.current() instanceof LoginActivity, 30000);
        app.click(R.id.px);
        app.click(R.id.sd);
        app.expect(() -> app.current() instanceof PhoneLoginActivity, 30000);
        app.click(R.id.px);
        Activity login = app.current();
        app.type(R.id.l4, phone);
        app.click(R.id.aev);
        app.expect(() -> server.smsCode(phone) != null, 30000);
        app.type(R.id.ks, server.smsCode(phone));
        return login;
    }

    @After
    public void endProcess() {
        app.closeAll();
        IMClient.getIns().disconnect();
        Dispatcher requests = AppConfig.client.dispatcher();
        requests.cancelAll();
        long end = System.currentTimeMillis() + 3000;
        while (requests.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
