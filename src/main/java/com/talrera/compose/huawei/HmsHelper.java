/*
 * Static entry point for the Huawei features: it starts HmsBridgeActivity for login or payment,
 * holds the process-wide auth callback and verification interface that the bridge screen reads,
 * and wraps game service init and the app update check. The verification interface is built lazily
 * from a factory, so setVerifyFactory must run before login or pay, because the bridge screen
 * calls getInterface in onCreate.
 */
package com.talrera.compose.huawei;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.talrera.compose.bean.HwVerifyRet;
import com.talrera.huawei.HwCheckService;
import com.talrera.huawei.LogUtil;
import com.talrera.huawei.UpdateCallBack;
import com.talrera.compose.bean.VerifyData;

import io.reactivex.Observable;

public class HmsHelper {

    /**
     * Set by login, read by the bridge screen's handleAuthResult, and cleared when a login screen
     * is destroyed.
     */
    private static HmsAuthCallback authCallback;

    public static void checkOrder(Context context, String orderId, boolean fromLaunch) {
        try {
            LogUtil.d("准备华为查单 ");
            // Any exception from starting HwCheckService is caught and ignored, so the caller
            // never sees a failure.
            context.startService(new Intent(context, HwCheckService.class));
        } catch (Exception e) {
        }
    }

    public static void checkUpdate(final Activity context) {
        JosApps.getAppUpdateClient(context).checkAppUpdate(context, new UpdateCallBack(context));
    }

    public static void clearInterface() {
        // The next getInterface call rebuilds the interface from the factory, or throws if none is
        // set.
        verifyInterface = null;
    }


    public static HmsAuthCallback getAuthCallback() {
        return authCallback;
    }

    private static VerifyInterface verifyInterface;

    private static VerifyInterface.Factory verifyFactory;

    public static VerifyInterface getInterface() {
        // Builds the interface from the factory once and caches it, so a later setVerifyFactory
        // has no effect until clearInterface drops the cached one. With neither set, a
        // RuntimeException is thrown.
        if (verifyInterface == null && verifyFactory != null) {
            verifyInterface = verifyFactory.getVerifyInterface();
        }
        if (verifyInterface == null) {
            throw new RuntimeException("华为支付验证接口未配置");
        }
        return verifyInterface;
    }

    public static VerifyInterface.Factory getVerifyFactory() {
        return verifyFactory;
    }

    public static void init(Activity activity) {
        AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM;
        // Success and failure are only logged, and the caller gets no result.
        JosApps.getJosAppsClient(activity).init(new AppParams(authParams)).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtil.d("华为联运sdk init success");

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                LogUtil.d("华为联运sdk init failed, " + e.getMessage());
            }
        });
    }

    public static void login(Activity context, HmsAuthCallback callback) {
        // The callback is stored before the screen starts because the sign-in result reaches it
        // from the bridge screen's onActivityResult.
        setAuthCallback(callback);
        HmsBridgeActivity.startLogin(context);
    }

    public static void pay(Activity context, VerifyData vd) {
        HmsBridgeActivity.startPay(context, vd);
    }

    public static void saveOrder(Context context, String orderNo) {

    }

    public static void deleteOrder(Context context, String orderId) {

    }

    public static void setAuthCallback(HmsAuthCallback callback) {
        authCallback = callback;
    }

    public static void setVerifyFactory(VerifyInterface.Factory factory) {
        verifyFactory = factory;
    }

    public static Observable<HwVerifyRet> verifySignature(VerifyData vd) {
        LogUtil.d("verifySignature:" + vd);
        // Throws through getInterface when no verification interface is configured; otherwise it
        // returns the interface's Observable, which the bridge screen subscribes to.
        return getInterface().verifySign(vd);
    }

    public static void deleteAllOrder(Context context) {
    }
}
