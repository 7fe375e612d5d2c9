/*
 * Controls status-bar appearance: translucency, light or dark icons, and layout flags. Two methods
 * set vendor-specific dark-icon flags through reflection and report with a boolean whether the
 * vendor API was found. `setStatusBarTranslucent` toggles the translucent flag and then tries the
 * Meizu route, falling back to the Xiaomi one only when the first fails. `setStatusBarTextColor`
 * uses the standard system UI visibility flags instead.
 */
package com.talrera.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Returns false, with the exception swallowed, on any device whose `LayoutParams` lacks these
     * fields.
     */
    public static boolean setStatusBarDarkModeMEIZU(Window window, boolean enable) {

        boolean result = false;
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag constant is static, hence `getInt(null)`. The current flags are read from
            // this window's own params.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Only the single dark-icon bit is set or cleared; all other vendor flags are kept.
            if (enable) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Writing the params back is what makes the change take effect on the window.
            window.setAttributes(lp);
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    public static boolean setStatusBarDarkModeXIAOMI(Window window, boolean enable) {

        boolean result = false;
        Class<? extends Window> clazz = window.getClass();
        try {
            // Fails with `ClassNotFoundException` on devices without this class, which leaves the
            // result false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the same flag in both cases, and only the first switches
            // between the flag and 0 according to `enable`.
            extraFlagField.invoke(window, enable ? darkModeFlag : 0, darkModeFlag);

            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * 设置白色字体或黑色字体。与背景颜色反
     *
     * @param window
     * @param enable 黑色字体 true
     */
    public static void setStatusBarTextColor(Window window, boolean enable) {
        int visibility;
        if (APPUtils.isXiaoMi()) {
            // On Xiaomi the layout also becomes immersive-sticky with the navigation bar hidden;
            // elsewhere only the layout-fullscreen flag is used.
            int MIUIUI_FLAG = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            visibility = MIUIUI_FLAG;
        } else {
            visibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        // `SYSTEM_UI_FLAG_LIGHT_STATUS_BAR`, which gives dark icons, exists only from API 23, so
        // older devices keep light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            visibility = enable ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : visibility;
        }
        // This replaces the whole visibility value, so any flags set earlier on the decor view are
        // dropped.
        window.getDecorView().setSystemUiVisibility(visibility);
    }

    public static void setStatusBarTranslucent(Window window, boolean translucent, boolean isAdaptationNotch) {
        // Below KitKat nothing is changed, including the vendor dark-icon flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (translucent) {
                attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            } else {
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
            window.setAttributes(attributes);
            // `isAdaptationNotch` is passed as the dark-icon switch. Xiaomi is tried only when the
            // Meizu reflection fails.
            if (!setStatusBarDarkModeMEIZU(window, isAdaptationNotch)) {
                setStatusBarDarkModeXIAOMI(window, isAdaptationNotch);
            }
        }
    }

    public static void setStatusBarTranslucent(Activity activity, boolean translucent, boolean isAdaptationNotch) {
        setStatusBarTranslucent(activity.getWindow(), translucent, isAdaptationNotch);
    }
}
