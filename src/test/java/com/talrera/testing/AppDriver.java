package com.talrera.testing;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the tests and the start command: starts the stand-in server, launches the activity the
 * manifest names for MAIN/LAUNCHER, starts each activity the app asks for, and runs the main looper (while the
 * network and IM threads answer) until the app settles.
 */
public final class AppDriver {
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    public static StandInServer server() {
        return StandInServer.startDefault();
    }

    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity previous = current();
        if (previous != null && !previous.isFinishing()) controllerOf(previous).pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).create();
        controllers.add(c);
        publishTopTask();
        c.start().postCreate(null).resume().visible();
        if (previous != null && !previous.isFinishing()) controllerOf(previous).stop();
        return c.get();
    }

    /** The activity on top: the last started one that has not finished. */
    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    private ActivityController<? extends Activity> controllerOf(Activity a) {
        for (ActivityController<? extends Activity> c : controllers) if (c.get() == a) return c;
        throw new IllegalStateException("not started here: " + a);
    }

    /** One round: starts what the app asked to start, closes what finished, runs the main looper's due tasks. */
    public void step() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) start(next);
        }
        for (ActivityController<? extends Activity> c : controllers) {
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                c.pause().stop().destroy();
                Activity top = current();
                if (top != null) controllerOf(top).resume();
            }
        }
        publishTopTask();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As a device does, the activity manager reports the task on top with the activity that is shown. */
    private void publishTopTask() {
        Activity top = current();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        if (top != null) {
            task.topActivity = top.getComponentName();
            task.baseActivity = controllers.get(0).get().getComponentName();
        }
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(top == null ? new ArrayList<>() : Collections.singletonList(task));
    }

    /** Runs rounds until cond holds or maxMs pass; real threads (OkHttp, IM) go on meanwhile. */
    public boolean waitFor(BooleanSupplier cond, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        while (true) {
            step();
            if (cond.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Ends every activity still open, as a device does when the app's task goes away. */
    public void closeAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = controllers.get(i);
            if (c.get().isDestroyed()) continue;
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                System.err.println("[AppDriver] closing " + c.get() + ": " + e);
            }
        }
    }

    /** Runs rounds for ms milliseconds of wall time. */
    public void settle(long ms) {
        waitFor(() -> false, ms);
    }

    /** What the app shows now, for failure messages: the top activity, its texts and the latest toast. */
    public String describe() {
        Activity top = current();
        return (top == null ? "no activity" : top.getClass().getSimpleName()) + " " + visibleTexts()
                + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The shown windows' root views, bottom first (activity, then dialogs on top). */
    public static List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) if (v.isShown()) out.add(v);
        return out;
    }

    /** Texts of the shown TextViews (buttons and edits included) of every window, top window last. */
    public static List<String> visibleTexts() {
        List<String> out = new ArrayList<>();
        for (View w : windows()) collectTexts(w, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    /** A shown view with this exact text, searched from the top window down. */
    public static TextView findText(String text) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            TextView t = findText(ws.get(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static TextView findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the shown view with this id and lets the main looper run, as a user's separate taps would. */
    public void click(int id) {
        reachable(id).performClick();
        step();
    }

    /** Types into the shown text field with this id. */
    public void type(int id, String text) {
        View v = reachable(id);
        if (!(v instanceof TextView)) throw new AssertionError("no text field " + name(id) + " on " + describe());
        ((TextView) v).setText(text);
        step();
    }

    /**
     * The view with this id as a person meets it: shown, its scroll containers scrolled to it, and at least 8dp of
     * it in each direction inside the screen. With -Dappdriver.shots=DIR each such step first writes a picture there.
     */
    private View reachable(int id) {
        View v = findView(id);
        if (v == null) throw new AssertionError("no shown view " + name(id) + " on " + describe());
        return reachable(v, name(id));
    }

    /** Taps this shown view (one a person tells apart by its text or place) as click(id) does. */
    public void click(View v, String name) {
        if (v == null) throw new AssertionError("no shown view " + name + " on " + describe());
        reachable(v, name).performClick();
        step();
    }

    private View reachable(View v, String name) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String shots = System.getProperty("appdriver.shots");
        if (shots != null) {
            try {
                screenshot(new File(shots, String.format("%03d-%s-%s.png", ++shot, describeTop(), name)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        int[] inWindow = new int[2], onScreen = new int[2];
        v.getLocationInWindow(inWindow);
        v.getLocationOnScreen(onScreen);
        boolean visible = v.getGlobalVisibleRect(seen);
        seen.offset(onScreen[0] - inWindow[0], onScreen[1] - inWindow[1]);
        android.util.DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        int min = Math.round(8 * dm.density);
        if (!visible || !seen.intersect(0, 0, dm.widthPixels, dm.heightPixels)
                || seen.width() < min || seen.height() < min) {
            throw new AssertionError(name + " is out of a person's reach (" + v.getWidth() + "x" + v.getHeight()
                    + " px, on screen " + seen.toShortString() + ") on " + describe());
        }
        return v;
    }

    private static int shot;

    private String describeTop() {
        Activity top = current();
        return top == null ? "none" : top.getClass().getSimpleName();
    }

    private static String name(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    /** A shown view with this id, searched from the top window down. */
    public static View findView(int id) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View v = ws.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** Draws every shown window where it stands on the screen into one PNG. */
    public static void screenshot(File png) throws IOException {
        List<View> ws = windows();
        if (ws.isEmpty()) return;
        android.util.DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        int w = Math.max(1, dm.widthPixels), h = Math.max(1, dm.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View v : ws) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            v.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
