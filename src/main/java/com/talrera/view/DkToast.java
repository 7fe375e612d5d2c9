/*
 * Keeps one pending toast in the static current field. makeDkToast hides the previous toast and
 * replaces it. show adds a styled TextView, centred, to the activity's content frame and schedules
 * hide on the main-thread handler after duration milliseconds. hide removes the view and clears
 * isDkToastShow. show does anything only after makeDkToast has set current.
 */
package com.talrera.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * A toast that stays for a chosen time (system toasts last a few seconds at most), drawn over the
 * activity's content: makeDkToast prepares it, show puts it up until the time runs out, hide takes
 * it down early. Only one is shown at a time; isDkToastShow tells whether it is up.
 */
public class DkToast {

    public static boolean isDkToastShow;

    private static DkToast current;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Held weakly so that a pending toast does not keep a closed activity in memory.
     */
    private final WeakReference<Activity> activityRef;
    private final String text;
    private final long duration;
    private TextView view;
    /**
     * Refers to the static hide, so when the timer fires it hides whatever toast is current at
     * that moment.
     */
    private final Runnable hideTask = DkToast::hide;

    private DkToast(Activity activity, String text, long duration) {
        this.activityRef = new WeakReference<>(activity);
        this.text = text;
        this.duration = duration;
    }

    public static DkToast makeDkToast(Activity activity, String text, long duration) {
        hide();
        current = new DkToast(activity, text, duration);
        return current;
    }

    public static void show() {
        final DkToast toast = current;
        if (toast == null) {
            return;
        }
        Activity activity = toast.activityRef.get();
        // Without a live activity or a content frame, show returns quietly and isDkToastShow keeps
        // its previous value.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        TextView tv = new TextView(activity);
        tv.setText(toast.text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        // Padding is given in dp: on a density-3 screen, 16 and 10 dp become 48 and 30 px.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        tv.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        tv.setBackground(bg);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        content.addView(tv, lp);
        toast.view = tv;
        isDkToastShow = true;
        // Any earlier timer for this toast is cancelled first, so duration counts from this show.
        HANDLER.removeCallbacks(toast.hideTask);
        HANDLER.postDelayed(toast.hideTask, toast.duration);
    }

    public static void hide() {
        DkToast toast = current;
        if (toast != null) {
            HANDLER.removeCallbacks(toast.hideTask);
            if (toast.view != null && toast.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) toast.view.getParent()).removeView(toast.view);
            }
            toast.view = null;
        }
        // Cleared even when no toast exists, so calling hide always resets the flag.
        isDkToastShow = false;
    }
}
