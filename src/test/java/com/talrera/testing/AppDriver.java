package com.talrera.testing;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.INotificationManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the tests and the start command: starts the stand-in server, launches the activity the
 * manifest names for MAIN/LAUNCHER, starts each activity the app asks for, and runs the main looper (while the
 * network and IM threads answer) until the app settles.
 */
public final class AppDriver {
    static {
        // As a device's window manager does, a window that wraps its content (a dialog) gets the size it measured and
        // stands where its gravity puts it, instead of covering the whole screen from its top left corner.
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
    }

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private final Map<Activity, Request> requests = new HashMap<>();
    private final List<Intent> otherApps = new ArrayList<>();

    /** Who started an activity for a result: the activity, the fragment that asked ("who", or null) and its code. */
    private static final class Request {
        final Activity starter;
        final String who;
        final int code;

        Request(Activity starter, String who, int code) {
            this.starter = starter;
            this.who = who;
            this.code = code;
        }
    }

    /**
     * The host as a device whose user allows what the app asks: the permissions its manifest names are granted, and
     * the notification service answers the app's hidden-API question (areNotificationsEnabledForPackage) from the
     * notification manager's setting, on by default; Robolectric's stand-in for that service answers false to all.
     * The media store takes the file path an app in legacy storage mode gives it (LegacyMediaProvider). As a device
     * has, it has an ANDROID_ID.
     */
    public AppDriver() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (asked != null) shadowOf(app).grantPermissions(asked);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        ShadowServiceManager.addBinderService(Context.NOTIFICATION_SERVICE, INotificationManager.class,
                ReflectionHelpers.createDelegatingProxy(INotificationManager.class, new Object() {
                    public boolean areNotificationsEnabledForPackage(String pkg, int uid) {
                        return notifications.areNotificationsEnabled();
                    }
                }));
        ReflectionHelpers.setStaticField(NotificationManager.class, "sService", null);
        org.robolectric.Robolectric.setupContentProvider(LegacyMediaProvider.class, android.provider.MediaStore.AUTHORITY);
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                ANDROID_ID);
    }

    /** The device's ANDROID_ID (64 bits in hex, as Android gives an app). */
    public static final String ANDROID_ID = "5f3a9c0e7b21d846";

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
        int launchMode;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            launchMode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (ClassNotFoundException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The app's activities share one task (the manifest names no taskAffinity), so NEW_TASK alone changes
        // nothing. CLEAR_TASK ends the whole task; CLEAR_TOP ends what stands above the class's open instance, and
        // that instance too unless SINGLE_TOP hands it the new Intent; a singleTask activity's open instance is
        // treated so. The next step destroys what was ended.
        int flags = intent.getFlags();
        boolean clearTask = (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        if (!clearTask && launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        }
        Activity kept = null;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (ActivityController<? extends Activity> o : controllers) {
                if (o.get().getClass() == cls && !o.get().isFinishing()) kept = o.get();
            }
        }
        for (int i = controllers.size() - 1; i >= 0 && (clearTask || kept != null); i--) {
            Activity a = controllers.get(i).get();
            if (a == kept && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                controllerOf(a).newIntent(intent);
                return a;
            }
            a.finish();
            if (a == kept) break;
        }
        for (ActivityController<? extends Activity> o : controllers) if (o.get().isResumed()) o.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).create();
        controllers.add(c);
        publishTopTask();
        c.start().postCreate(null).resume().visible();
        for (ActivityController<? extends Activity> o : controllers) {
            if (o != c && !o.get().isDestroyed() && !isStopped(o.get())) hide(o.stop());
        }
        return c.get();
    }

    private static boolean isStopped(Activity a) {
        return ReflectionHelpers.getField(a, "mStopped");
    }

    /** As a device does for a stopped activity (ActivityThread.updateVisibility), its window is no longer shown. */
    private static void hide(ActivityController<? extends Activity> c) {
        View decor = c.get().getWindow().peekDecorView();
        if (decor != null) decor.setVisibility(View.INVISIBLE);
    }

    /** The Intents the app sent to other apps, oldest first (none of them started: the host has no other app). */
    public List<Intent> sentToOtherApps() {
        return otherApps;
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
            // startActivityForResult (an activity's, or a fragment's as "who") leaves its request code beside the Intent.
            Object asked = ReflectionHelpers.callInstanceMethod(shadowOf(InstrumentationRegistry.getInstrumentation()),
                    "getTargetAndRequestCodeForIntent", ReflectionHelpers.ClassParameter.from(Intent.class, next));
            int code = ReflectionHelpers.getField(asked, "requestCode");
            String who = ReflectionHelpers.getField(asked, "target");
            Activity starter = current();
            if (next.getComponent() == null || !app.getPackageName().equals(next.getComponent().getPackageName())) {
                // Meant for another app (a chooser, the system settings), which the host does not have: it is noted,
                // and when a result was asked for the person comes straight back without one, as with Back.
                otherApps.add(next);
                if (code >= 0 && starter != null) {
                    if (starter.isResumed()) controllerOf(starter).pause();
                    shadowOf(starter).internalCallDispatchActivityResult(who, code, Activity.RESULT_CANCELED, null);
                    controllerOf(starter).resume();
                }
                continue;
            }
            Activity started = start(next);
            if (code >= 0 && starter != null && started != starter) requests.put(started, new Request(starter, who, code));
        }
        // As on a device: the finished screen pauses, the one below comes back (getting the result it asked for on
        // its way back), then the finished one is stopped and destroyed.
        for (ActivityController<? extends Activity> c : new ArrayList<>(controllers)) {
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                if (a.isResumed()) c.pause();
                Activity top = current();
                if (top != null && !top.isResumed()) controllerOf(top).restart();
                Request r = requests.remove(a);
                if (r != null && !r.starter.isFinishing() && !r.starter.isDestroyed()) {
                    shadowOf(r.starter).internalCallDispatchActivityResult(r.who, r.code,
                            shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
                if (top != null && !top.isResumed()) controllerOf(top).resume().visible();
                end(c);
            }
        }
        publishTopTask();
        shadowOf(Looper.getMainLooper()).idle();
        drawFrame();
    }

    private static Bitmap frame;

    /**
     * Draws the shown windows that changed, as a device's Choreographer does each frame (the host's windows have no
     * surface, so their traversals draw nothing): what moves as it is drawn (a pager's smooth scroll) moves on.
     */
    private static void drawFrame() {
        android.util.DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        if (frame == null) frame = Bitmap.createBitmap(Math.max(1, dm.widthPixels), Math.max(1, dm.heightPixels), Bitmap.Config.ARGB_8888);
        boolean drawn = false;
        for (View w : windows()) {
            if (!w.isDirty()) continue;
            w.draw(new Canvas(frame));
            drawn = true;
        }
        if (drawn) shadowOf(Looper.getMainLooper()).idle();
    }

    /** As a device does, the activity manager reports the task on top with the activity that is shown. */
    private void publishTopTask() {
        Activity top = current();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        if (top != null) {
            task.topActivity = top.getComponentName();
            for (ActivityController<? extends Activity> c : controllers) {
                if (task.baseActivity == null && !c.get().isFinishing()) task.baseActivity = c.get().getComponentName();
            }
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

    /** Runs rounds until cond holds; when maxMs pass first, fails saying so and what the screen shows then. */
    public void expect(BooleanSupplier cond, long maxMs) {
        expect("what this line waits for", cond, maxMs);
    }

    /** As expect(cond, maxMs), naming what is awaited. */
    public void expect(String what, BooleanSupplier cond, long maxMs) {
        if (!waitFor(cond, maxMs)) throw new AssertionError(what + ": not there after " + maxMs / 1000 + " s, on " + describe());
    }

    /** Ends every activity still open, as a device does when the app's task goes away. */
    public void closeAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = controllers.get(i);
            if (c.get().isDestroyed()) continue;
            try {
                end(c);
            } catch (RuntimeException e) {
                System.err.println("[AppDriver] closing " + c.get() + ": " + e);
            }
        }
    }

    private static void end(ActivityController<? extends Activity> c) {
        if (c.get().isResumed()) c.pause();
        if (!isStopped(c.get())) hide(c.stop());
        c.destroy();
        // As a device does, the windows it left open (its dialogs) go with it.
        WindowManagerGlobal.getInstance().closeAll(c.get().getActivityToken(), c.get().getClass().getName(), "Activity");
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

    /**
     * The shown windows' root views, bottom first, in the order the screen stacks them: the activities as started,
     * above each activity's window its dialogs, above a window its panels and popups, system windows (toasts) on top.
     */
    public static List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> out = new ArrayList<>();
        for (View v : all) if (v.isShown() && stackedAt(v, all) >= 0) out.add(v);
        out.sort(java.util.Comparator.comparingLong(v -> stackedAt(v, all)));
        return out;
    }

    /**
     * Where a window stands in the stack: its activity's window's place among the windows, then its own layer; -1
     * when its activity's window is hidden (stopped), which hides the activity's other windows on a device too.
     */
    private static long stackedAt(View window, List<View> all) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
        if (lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && lp.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
            for (View parent : all) {
                if (parent.getWindowToken() != lp.token) continue;
                long under = parent.isShown() ? stackedAt(parent, all) : -1;
                return under < 0 ? -1 : under + 5;
            }
        }
        if (lp.type <= WindowManager.LayoutParams.LAST_APPLICATION_WINDOW) {
            for (int i = 0; i < all.size(); i++) {
                WindowManager.LayoutParams base = (WindowManager.LayoutParams) all.get(i).getLayoutParams();
                if (base.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION && base.token == lp.token) {
                    return all.get(i).isShown() ? i * 100000L + lp.type * 10L : -1;
                }
            }
        }
        return all.size() * 100000L + lp.type * 10L;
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

    /** Whether v (null: no) shows this text within the screen (not on a pager's page beside it), as a person reads it. */
    public static boolean onScreen(View v, String text) {
        if (v == null || !v.isShown()) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.getGlobalVisibleRect(new android.graphics.Rect());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (onScreen(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A shown view with this exact text, searched from the top window down, one a person sees first. */
    public static TextView findText(String text) {
        return (TextView) find(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Taps the shown view with this id and lets the main looper run, as a user's separate taps would. */
    public void click(int id) {
        tap(id);
        step();
    }

    /** Taps the shown view with this id as click(id) does, but leaves what the tap starts to the next step. */
    public void tap(int id) {
        tap(() -> findView(id), name(id));
    }

    /** Taps the text a person sees on the screen (waiting until one is there and reachable), as click(id) does. */
    public void clickText(String text) {
        tap(() -> findText(text), text);
        step();
    }

    /**
     * A tap goes, as touch dispatch hands it on, to the view itself or else to the nearest clickable view that holds
     * it (a list row holding a label); performClick would call the listener of a disabled view too, a person's tap on
     * it does nothing.
     */
    private void tap(java.util.function.Supplier<View> find, String name) {
        View v = reachable(find, name);
        while (v != null && !v.isClickable() && !v.isLongClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing takes a tap on " + name + " on " + describe());
        if (!v.isEnabled()) throw new AssertionError(name + " is disabled: a tap does nothing, on " + describe());
        v.performClick();
    }

    /** Presses the shown view with this id as a finger does, down then up on its middle (for controls that act on touch). */
    public void press(int id) {
        touch(reachable(id));
        step();
    }

    private static void touch(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Types into the shown text field with this id, first tapping it as a person does (it takes the focus). */
    public void type(int id, String text) {
        View v = reachable(id);
        if (!(v instanceof TextView)) throw new AssertionError("no text field " + name(id) + " on " + describe());
        touch(v);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) v).setText(text);
        step();
    }

    /**
     * The view with this id as a person meets it: shown, its scroll containers scrolled to it, and at least 8dp of
     * it in each direction inside the screen. With -Dappdriver.shots=DIR each such step first writes a picture there.
     */
    private View reachable(int id) {
        return reachable(() -> findView(id), name(id));
    }

    /** Taps this shown view (one a person tells apart by its text or place) as click(id) does. */
    public void click(View view, String name) {
        tap(() -> view != null && view.isShown() ? view : null, name);
        step();
    }

    private View reachable(java.util.function.Supplier<View> find, String name) {
        // Long enough for a server's answer on a slow, busy machine.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            View v = find.get();
            String out = v == null ? "no shown view " + name : outOfReach(v, name);
            if (out == null || System.currentTimeMillis() > end) {
                String shots = System.getProperty("appdriver.shots");
                if (shots != null) {
                    try {
                        screenshot(new File(shots, String.format("%03d-%s-%s.png", ++shot, describeTop(), name)));
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
                if (out != null) throw new AssertionError(out + " on " + describe());
                return v;
            }
            // A person waits a moment for what is in the way (a loading dialog) to go.
            settle(50);
        }
    }

    /** Whether some of this view is on the screen as a person sees it; seen becomes that part, in screen pixels. */
    private static boolean seenOnScreen(View v, android.graphics.Rect seen) {
        int[] inWindow = new int[2], onScreen = new int[2];
        v.getLocationInWindow(inWindow);
        v.getLocationOnScreen(onScreen);
        boolean visible = v.getGlobalVisibleRect(seen);
        seen.offset(onScreen[0] - inWindow[0], onScreen[1] - inWindow[1]);
        android.util.DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        return visible && seen.intersect(0, 0, dm.widthPixels, dm.heightPixels);
    }

    /** Null if a person can reach this view once its scroll containers are scrolled to it; else why not. */
    private static String outOfReach(View v, String name) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        int[] inWindow = new int[2], onScreen = new int[2];
        v.getLocationInWindow(inWindow);
        v.getLocationOnScreen(onScreen);
        int min = Math.round(8 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
        boolean shown = seenOnScreen(v, seen) && seen.width() >= min && seen.height() >= min;
        String why = !shown ? null : coveredOn(v.getRootView(), seen) ? "under a window above it" : null;
        if (shown && why == null) {
            View over = touchedAt(v.getRootView(), seen.exactCenterX() - onScreen[0] + inWindow[0],
                    seen.exactCenterY() - onScreen[1] + inWindow[1]);
            if (over == null || over == v || isAncestor(v, over) || isAncestor(over, v)) return null;
            why = "a tap on its middle goes to " + over.getClass().getSimpleName() + " " + name(over.getId()) + " over it";
        }
        return name + " is out of a person's reach (" + v.getWidth() + "x" + v.getHeight() + " px, on screen "
                + seen.toShortString() + (why != null ? ", " + why : "") + ")";
    }

    /**
     * The view a tap at (x, y), in this view's coordinates, goes to as ViewGroup hands touches down: the topmost shown
     * child there that takes it (a clickable one), else this view if clickable, else null.
     */
    private static View touchedAt(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            List<View> order = g.buildTouchDispatchChildList();
            View found = null;
            for (int i = g.getChildCount() - 1; i >= 0 && found == null; i--) {
                View c = order != null ? order.get(i) : g.getChildAt(i);
                float cx = x + g.getScrollX() - c.getLeft() - c.getTranslationX();
                float cy = y + g.getScrollY() - c.getTop() - c.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()) found = touchedAt(c, cx, cy);
            }
            if (order != null) order.clear();
            if (found != null) return found;
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean isAncestor(View ancestor, View v) {
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) if (p == ancestor) return true;
        return false;
    }

    /**
     * Whether a window above this one takes the touches meant for this part of the screen: a modal one (a dialog)
     * takes them all, another touchable one those within its own bounds.
     */
    private static boolean coveredOn(View window, android.graphics.Rect seen) {
        List<View> ws = windows();
        for (int i = ws.indexOf(window) + 1; i < ws.size(); i++) {
            View w = ws.get(i);
            int flags = ((WindowManager.LayoutParams) w.getLayoutParams()).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            int free = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            if ((flags & free) == 0) return true;
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            if (new android.graphics.Rect(at[0], at[1], at[0] + w.getWidth(), at[1] + w.getHeight()).contains(seen)) {
                return true;
            }
        }
        return false;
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
        return find(v -> v.getId() == id);
    }

    /**
     * A shown view that matches, searched from the top window down; in a window, one that a person sees (not one on a
     * pager's page beside the screen) before one that is only shown.
     */
    private static View find(java.util.function.Predicate<View> match) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View[] firstShown = new View[1];
            View v = findSeen(ws.get(i), match, firstShown);
            if (v != null) return v;
            if (firstShown[0] != null) return firstShown[0];
        }
        return null;
    }

    private static View findSeen(View v, java.util.function.Predicate<View> match, View[] firstShown) {
        if (!v.isShown()) return null;
        if (match.test(v)) {
            if (seenOnScreen(v, new android.graphics.Rect())) return v;
            if (firstShown[0] == null) firstShown[0] = v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findSeen(g.getChildAt(i), match, firstShown);
                if (found != null) return found;
            }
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
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            canvas.clipRect(0, 0, v.getWidth(), v.getHeight());
            v.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
