package com.valbedor.mobilepayment.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;

import com.unionpay.UPPayAssistEx;
import com.unionpay.UPQuerySEPayInfoCallback;
import com.valbedor.mobilepayment.global.AsyGlobalInfo;
import com.valbedor.mobilepayment.global.CPGlobalInfo;
import com.valbedor.mobilepayment.global.ResultInfo;

import java.io.File;
import java.io.UnsupportedEncodingException;

/**
 * Helpers of the payment plugin: result hand-back, dialogs, request encoding and device checks.
 */
public class Utils {

    /**
     * Last result text of a pay query ("" until one answers); cleared by CPGlobalInfo.init().
     */
    public static String payResult = "";

    /**
     * Last result handed back to the caller; cleared by CPGlobalInfo.init().
     */
    public static ResultInfo resultInfo = null;

    /**
     * AES key of the request body, the one SecurityUtils.getDefaultConfig encrypts with.
     */
    private static final String AES_KEY = "YOUR_AES_KEY_16B";

    /**
     * Ends the plugin: the result goes back to the caller as the "resultInfo" extra.
     */
    public static void returnResultInfo(Activity activity, String respCode, String respDesc, String data) {
        LogUtils.i("返回结果respCode=[" + respCode + "] respDesc=[" + respDesc + "]");
        AsyGlobalInfo.respCode = respCode;
        AsyGlobalInfo.respDesc = respDesc;
        resultInfo = new ResultInfo(respCode, respDesc, data);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("resultInfo", resultInfo);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public static void closeDialogSafety(Activity activity, DialogInterface dialog) {
        if (dialog == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog instanceof Dialog && !((Dialog) dialog).isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
            LogUtils.e("closeDialogSafety", e);
        }
    }

    public static void showDialogSafety(Activity activity, Dialog dialog) {
        if (dialog == null || activity == null || activity.isFinishing() || dialog.isShowing()) {
            return;
        }
        try {
            dialog.show();
        } catch (Exception e) {
            LogUtils.e("showDialogSafety", e);
        }
    }

    /**
     * True when an su binary is found on the device.
     */
    public static boolean isRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the UnionPay plugin which phone pay (SE pay) this device offers.
     */
    public static void getSEPayinfo(Context context, UPQuerySEPayInfoCallback callback) {
        try {
            UPPayAssistEx.getSEPayInfo(context, callback);
        } catch (Exception e) {
            LogUtils.e("getSEPayinfo异常", e);
            callback.onError(null, null, "", e.getMessage());
        }
    }

    /**
     * 用户请求参数验证: the order must name merchant, order number, date, time and amount; otherwise
     * the plugin ends with 9805.
     */
    public static boolean getXmlNew(Activity activity) {
        if (StringUtil.isEmpty(CPGlobalInfo.merchantId) || StringUtil.isEmpty(CPGlobalInfo.merOrderNo)
                || StringUtil.isEmpty(CPGlobalInfo.tranDate) || StringUtil.isEmpty(CPGlobalInfo.tranTime)
                || StringUtil.isEmpty(CPGlobalInfo.orderAmt)) {
            returnResultInfo(activity, AsyGlobalInfo.CODE_PARAM_VERIFY_FAIL, "请求参数校验失败", null);
            return false;
        }
        return true;
    }

    /**
     * AES (ECB) encryption of a request body, Base64 text (may hold line breaks).
     */
    public static String encodeNew(String content) {
        return SecurityUtils.AESEncrypt1(content, AES_KEY, "ECB");
    }

    public static String Base64Encode(String content) {
        try {
            return Base64.encodeToString(content.getBytes("utf-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
