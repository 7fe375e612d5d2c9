package com.talrera.compose.huawei;

import android.app.Activity;
import android.content.Context;

/**
 * Entry of the compose layer to Huawei HMS (JOS init, app update, account sign-in, IAP order
 * re-check), used by IMClient, BaseActivity and ComposeManager.initHw/checkHwUpdate/loginInHw.
 * Orders are saved and re-checked through {@link com.talrera.huawei.HmsHelper}, whose
 * HwCheckService and HwDatabase the app declares and FlavorHelper.initFlavor configures.
 */
public class HwHelper {

    /**
     * JOS (联运) sdk init, once at start.
     */
    public static void init(Activity activity) {
        HmsHelper.init(activity);
    }

    public static void checkUpdate(Activity activity) {
        HmsHelper.checkUpdate(activity);
    }

    /**
     * Sign in with the Huawei account; the result comes back through the callback.
     */
    public static void login(Activity activity, HmsAuthCallback callback) {
        HmsHelper.login(activity, callback);
    }

    /**
     * Re-checks unfinished Huawei purchases of the current user: always after login
     * ({@code onLogin} true), otherwise (network back, server notice) only while orders of that
     * user are saved locally. Without a configured verify interface (no Huawei setup) nothing
     * is checked.
     */
    public static void checkOrder(Context context, boolean onLogin) {
        try {
            String userId = com.talrera.huawei.HmsHelper.getInterface().getUserId();
            com.talrera.huawei.HmsHelper.checkOrder(context, userId, onLogin);
        } catch (Exception e) {
            com.talrera.util.LogUtil.d("华为查单未执行：" + e.getMessage());
        }
    }
}
