/*
 * Plays each frame of an animation-list drawable once on an ImageView by posting one delayed step
 * per frame on the main thread, and runs the start callback before the first frame and the end
 * callback after the last.
 */
package com.talrera.util;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Plays an animation-list drawable frame by frame on an ImageView (one pass), with callbacks at
 * the start and at the end.
 */
public class MyAnimationDrawable {

    public static void animateRawManuallyFromXML(int resourceId, final ImageView imageView,
                                                 final Runnable onStart, final Runnable onComplete) {
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), resourceId);
        // A drawable that is not an animation list is just shown, and both callbacks run at once,
        // so callers still get their end signal.
        if (!(drawable instanceof AnimationDrawable)) {
            imageView.setImageDrawable(drawable);
            if (onStart != null) onStart.run();
            if (onComplete != null) onComplete.run();
            return;
        }
        final AnimationDrawable animation = (AnimationDrawable) drawable;
        final Handler handler = new Handler(Looper.getMainLooper());
        if (onStart != null) onStart.run();
        showFrame(handler, animation, imageView, 0, onComplete);
    }

    private static void showFrame(Handler handler, AnimationDrawable animation, ImageView imageView, int index,
                                  Runnable onComplete) {
        if (index >= animation.getNumberOfFrames()) {
            if (onComplete != null) onComplete.run();
            return;
        }
        imageView.setImageDrawable(animation.getFrame(index));
        // Each frame stays for its own duration before the next step is posted, so one pass lasts
        // the sum of all frame durations.
        handler.postDelayed(() -> showFrame(handler, animation, imageView, index + 1, onComplete),
                animation.getDuration(index));
    }
}
