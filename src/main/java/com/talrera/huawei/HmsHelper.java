/*
 * Provides the static entry points for Huawei sign-in, payment, update checks and order
 * bookkeeping. login and pay start HmsBridgeActivity, and login first stores the callback that the
 * bridge reads back. Server signature checks, the user id and the loading dialog come from one
 * VerifyInterface, which is built lazily from a factory that must be set first. Pending orders are
 * kept in a local database keyed by order number and stamped with the user id, and checkOrder
 * starts HwCheckService based on them.
 */
package com.talrera.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.jos.JosApps;
import com.talrera.bean.HwVerifyRet;
import com.talrera.bean.VerifyData;
import com.talrera.huawei.data.HwDatabase;
import com.talrera.huawei.data.HwOrder;

import io.reactivex.Observable;

/**
 * @des 华为一键登陆
 */
public class HmsHelper {

    /**
     * Built once by getInterface and cached; after clearInterface the next getInterface call
     * builds it again from the factory.
     */
    private static VerifyInterface verifyInterface;

    private static VerifyInterface.Factory verifyFactory;


    /**
     * A single static slot, so a second login replaces the first caller's callback; the bridge
     * sets it to null when its login instance is destroyed.
     */
    private static HmsAuthCallback authCallback;

    public static void login(Activity act, HmsAuthCallback authCallback) {
        HmsHelper.setAuthCallback(authCallback);
        HmsBridgeActivity.startLogin(act);
    }

    public static void pay(Activity activity, VerifyData data) {
        HmsBridgeActivity.startPay(activity, data);
    }

    public static HmsAuthCallback getAuthCallback() {
        return authCallback;
    }

    public static void setAuthCallback(HmsAuthCallback authCallback) {
        HmsHelper.authCallback = authCallback;
    }

    public static void checkUpdate(Activity activity) {
        JosApps.getAppUpdateClient(activity).checkAppUpdate(activity, new UpdateCallBack(activity));
    }


    public static Observable<HwVerifyRet> verifySignature(VerifyData vData) {
        LogUtil.d("verifySignature:" + vData);
        // Returns the observable without subscribing; HmsBridgeActivity.verifyPurchase subscribes
        // and handles the result.
        return getInterface().verifySign(vData);
    }

    public static void setVerifyFactory(VerifyInterface.Factory factory) {
        HmsHelper.verifyFactory = factory;
    }

    public static void clearInterface() {
        HmsHelper.verifyInterface = null;
    }

    public static void saveOrder(Context context, String orderNo) {
        // Each row is stamped with the current user id, so deleteAllOrder and the hasOrder count
        // work per user.
        HwDatabase.getInstance(context).hwDao().insert(new HwOrder(getInterface().getUserId(), orderNo));
    }

    public static void checkOrder(Context context, String orderNo, boolean onLogin) {
        // After login the check always runs. Otherwise it runs only if orders are saved for the
        // user id passed in orderNo (hasOrder counts rows by userId).
        if (onLogin) {
            LogUtil.d("登录后华为查单 true");
            context.startService(new Intent(context, HwCheckService.class));
        } else {
            boolean hasOrder = HwDatabase.getInstance(context).hwDao().hasOrder(orderNo) > 0;
            LogUtil.d("断网重连华为查单 " + hasOrder);
            if (hasOrder) {
                context.startService(new Intent(context, HwCheckService.class));
            }
        }
    }

    public static void deleteOrder(Context context, String orderNo) {
        // Deletes by order number alone, whatever the stored user id.
        HwDatabase.getInstance(context).hwDao().delete(orderNo);
    }

    public static void deleteAllOrder(Context context) {
        HwDatabase.getInstance(context).hwDao().deleteAll(getInterface().getUserId());
    }

    public static VerifyInterface getInterface() {
        if (verifyInterface == null && verifyFactory != null) {
            verifyInterface = verifyFactory.getVerifyInterface();
        }
        // Throws when no instance is cached and no factory is set or the factory returned null.
        if (verifyInterface == null) throw new RuntimeException("华为支付验证接口未配置");
        return verifyInterface;
    }
}
