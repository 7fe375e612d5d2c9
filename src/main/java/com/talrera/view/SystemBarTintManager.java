/*
 * Sets the status bar colour of one activity's window from a colour, a drawable resource or an
 * alpha level. Each setter updates the stored tint or alpha, then recomputes the final colour from
 * both and applies it. Because of this, alpha changes never accumulate across calls.
 */
package com.talrera.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Colours an activity's status bar: with a colour (setStatusBarTintColor), with a drawable
 * resource (its colour, or for a picture its average colour) and with an alpha applied to the
 * current tint.
 */
public class SystemBarTintManager {

    private final Activity activity;
    private final Window window;
    private int tintColor = Color.TRANSPARENT;
    private float alpha = 1f;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
    }

    public void setStatusBarTintColor(int color) {
        tintColor = color;
        apply();
    }

    public void setStatusBarTintResource(int resId) {
        Drawable drawable = ContextCompat.getDrawable(activity, resId);
        if (drawable instanceof ColorDrawable) {
            tintColor = ((ColorDrawable) drawable).getColor();
        } else if (drawable != null) {
            // Any other drawable is rendered into a single pixel, and that pixel's colour becomes
            // the tint. A missing drawable keeps the previous tint.
            Bitmap one = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, 1, 1);
            drawable.draw(new Canvas(one));
            tintColor = one.getPixel(0, 0);
            one.recycle();
        }
        apply();
    }

    /**
     * @param alpha 0 (transparent) to 1 (the tint as set)
     */
    public void setStatusBarAlpha(float alpha) {
        this.alpha = Math.max(0f, Math.min(1f, alpha));
        apply();
    }

    private void apply() {
        // Window.setStatusBarColor exists only from Lollipop on, so older versions leave the bar
        // unchanged.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The alpha setting scales the tint's own alpha, so a tint with alpha 128 and an alpha
        // setting of 0.5 gives 64.
        int a = Math.round(Color.alpha(tintColor) * alpha);
        int color = Color.argb(a, Color.red(tintColor), Color.green(tintColor), Color.blue(tintColor));
        // The status bar colour takes effect only when translucent status is cleared and system
        // bar background drawing is enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
