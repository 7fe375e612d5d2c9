// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk); the served wechat-sdk-android AAR cannot run on the JVM
// (its classes fail bytecode verification: "Expecting a stackmap frame"). Plain stand-in: the WeChat app is not installed on this
// host, so registering answers false, isWXAppInstalled false and every request (pay, sign-in, share) is not sent
// (sendReq false), as the real SDK answers without WeChat. Nothing is ever paid or signed in.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
