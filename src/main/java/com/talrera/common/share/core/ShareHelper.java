package com.talrera.common.share.core;

import android.content.Context;

import com.talrera.compose.util.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Checks the share / sign-in apps on the device.
 */
public class ShareHelper {

    /**
     * @param showToast tell the user when WeChat is missing
     */
    public static boolean isWechatInstalled(Context context, boolean showToast) {
        IWXAPI api = ShareManager.getInstance().getWxApi(context);
        boolean installed = api.isWXAppInstalled();
        if (!installed && showToast) {
            ToastUtil.show("请先安装微信");
        }
        return installed;
    }
}
