/*
 * Sends all toast requests to one `show` method, which displays text through the `ToastUtils`
 * library and writes each shown message to the app log. Every overload ignores its `Context`
 * argument, and string resources are resolved through `App.mContext`.
 */
package com.talrera.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;
import com.talrera.module.app.App;
import com.talrera.service.LogService;

/**
 * Toast 统一管理类
 */

public class ToastUtil {

    public static void show(String text) {
        // Null or empty text is dropped silently: no toast is shown and nothing is logged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.show(text);
        LogService.writeLogx("Toast:" + text);
    }

    /**
     * Toast
     *
     * @param context
     * @param text
     */
    @Deprecated
    public static void showToast(Context context, String text) {
        // The context is not used; this is the same as calling `show(text)`.
        show(text);
    }

    /**
     * Toast
     *
     * @param context
     * @param res
     */
    public static void showToast(Context context, @StringRes int res) {
        // The resource is looked up through the application context, so the passed context can be
        // null.
        show(App.mContext.getResources().getString(res));
    }

    /**
     * Toast居中显示
     *
     * @param context
     * @param text
     */
    @Deprecated
    public static void showCenterToast(Context context, String text) {
        // Despite the name, there is no centring here; the text goes through the same `show` path
        // as every other toast.
        show(text);
    }

    @Deprecated
    public static void showToastOnCenter(Context context, String text) {
        show(text);
    }

}
