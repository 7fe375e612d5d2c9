package com.talrera.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.talrera.module.app.App;

/**
 * Screen metrics and dp conversion.
 */
public class ALDisplayMetricsManager {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Height of the system status bar in px (0 when the system does not say).
     */
    public static int getStatusBarHeight() {
        Resources res = App.mContext.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
