/*
 * Checks whether the app may post notifications by reaching platform methods through reflection,
 * and stores a shared permission callback. isNotificationEnabled uses isEnableV26 on Android 8.0
 * and above and isEnableV19 below that. Each check returns false when any reflective step fails.
 */
package com.talrera.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class PermissionUtils {

    /**
     * Static, so one listener serves the whole process, and each setApplyPermissionListener call
     * replaces the previous one.
     */
    private static ApplyPermissionCallBack applyPermissionCallBack;

    /**
     * Android 8.0以下获取通知权限
     *
     * @param ctx ctx
     * @return 是否允许推送
     */
    @SuppressWarnings("unused")
    public static boolean isEnableV19(Context ctx) {

        AppOpsManager mAppOps = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = ctx.getApplicationInfo();
        String pkg = ctx.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class<?> appOpsClass = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
            }
            // Looks up checkOpNoThrow(int op, int uid, String packageName) and reads the
            // OP_POST_NOTIFICATION constant by reflection, then passes both to the AppOpsManager
            // together with this app's uid and package name.
            Method checkOpNoThrowMethod = appOpsClass.getMethod(
                    "checkOpNoThrow",
                    Integer.TYPE,
                    Integer.TYPE,
                    String.class);

            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            int value = (int) opPostNotificationValue.get(Integer.class);

            // Only MODE_ALLOWED counts as enabled; any other mode returns false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException |
                IllegalAccessException ignore) {
            return false;
        }
    }

    /**
     * Android 8.0及以上获取通知权限
     *
     * @param context context
     * @return 是否允许推送
     */
    @SuppressWarnings("all")
    public static boolean isEnableV26(Context context) {
        try {
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            // Calls getService with access forced to get the service object held by the manager,
            // then calls its areNotificationsEnabledForPackage with this app's package name and
            // uid.
            Method method = manager.getClass().getDeclaredMethod("getService");
            method.setAccessible(true);
            Object sService = method.invoke(manager);

            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Method method0 = sService.getClass().getDeclaredMethod("areNotificationsEnabledForPackage",
                    String.class, Integer.TYPE);
            method0.setAccessible(true);

            return (boolean) method0.invoke(sService, pkg, uid);
        } catch (Exception e) {
            // Any exception from lookup, access or invocation is reported as false instead of
            // being thrown.
            return false;
        }
    }

    /**
     * 获取通知权限
     *
     * @param context context
     * @return 是否允许
     */
    public static boolean isNotificationEnabled(Context context) {
        // The split is at API 26 (O); below it the app-ops check is used.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                isEnableV26(context) :
                isEnableV19(context);
    }

    public static void setApplyPermissionListener(ApplyPermissionCallBack callBack) {
        PermissionUtils.applyPermissionCallBack = callBack;
    }

    public static void requestPermission(Activity activity, String title, int requestCode, String... permissions) {
    }

    public static void requestPermission(Context context, String title, int requestCode, String... permissions) {
    }

    public static void requestPermission(Context context, String... permissions) {
    }

    public static void setPermission(Context context, String title, int requestCode, List<String> list) {
    }

    public static void showSettingDialog(Context ctx, String title, int requestCode, String... permissions) {
    }

    public interface ApplyPermissionCallBack {

        /**
         * 申请权限成功
         *
         * @param requestCode requestCode
         */
        void applyPermissionSuccess(int requestCode);

        /**
         * 设置权限的回调
         *
         * @param requestCode requestCode
         */
        void applyPermissionSettingCallBack(int requestCode);
    }

}
