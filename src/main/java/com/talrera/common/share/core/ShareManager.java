/*
 * Shares to WeChat, QQ and Qzone through one lazily created singleton that holds the platform
 * registrations built in its constructor. init stores the application context; the WeChat API and
 * the Tencent instance are each created on first use and reused afterwards, falling back to the
 * caller's application context if init was not called. share turns a type string into a
 * SharePlatform, runs that platform's branch, and reports outcomes by posting events: 1 done, 2
 * cancelled, 3 error, 4 warning.
 */
package com.talrera.common.share.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Shares to WeChat / QQ / Qzone and holds the platform registrations (ShareCofig). Outcomes are
 * posted on EventBus as com.talrera.compose.bean.ShareRespond (a ShareRespond).
 */
public class ShareManager {

    public enum SharePlatform {
        wechat, qq, qzone, sinaweibo
    }

    /**
     * The app's platform registrations are not part of this code base: the ids below are
     * placeholders to be replaced by the real registration.
     */
    private static final String WECHAT_APP_ID = "YOUR_WX_APP_ID";
    private static final String WECHAT_APP_SECRET = "YOUR_WX_APP_SECRET";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a half-built instance.
     */
    private static volatile ShareManager instance;

    /**
     * Keyed "wechat" and "qq" only; getConfig returns null for any other name, and Qzone shares go
     * through the "qq" registration.
     */
    private final Map<String, ShareCofig> configs = new HashMap<>();
    /**
     * Null until init runs; the lazy getters then use the caller's application context instead.
     */
    private Context context;
    private IWXAPI wxApi;
    private Tencent tencent;

    /**
     * The lock is taken only while the instance is still null; after that, calls return without
     * synchronizing.
     */
    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    private ShareManager() {
        configs.put("wechat", new ShareCofig("wechat", WECHAT_APP_ID, WECHAT_APP_SECRET));
        // QQ needs no secret here, so it is registered with an empty one.
        configs.put("qq", new ShareCofig("qq", QQ_APP_ID, ""));
    }

    public void init(Context context) {
        // Keeping the application context, not the passed one, stops the singleton from holding on
        // to an Activity.
        this.context = context.getApplicationContext();
    }

    public ShareCofig getConfig(String platform) {
        return configs.get(platform);
    }

    /**
     * True when a WeChat app id is configured.
     */
    public boolean checkWxConfig() {
        ShareCofig config = getConfig("wechat");
        // A missing entry and an empty app id both give false.
        return config != null && !TextUtils.isEmpty(config.getAppid());
    }

    /**
     * Package-private for ShareHelper. Built and registered with the app id only once, so ctx
     * matters only on the first call.
     */
    IWXAPI getWxApi(Context ctx) {
        if (wxApi == null) {
            Context app = context != null ? context : ctx.getApplicationContext();
            wxApi = WXAPIFactory.createWXAPI(app, getConfig("wechat").getAppid(), true);
            wxApi.registerApp(getConfig("wechat").getAppid());
        }
        return wxApi;
    }

    /**
     * Same lazy pattern as getWxApi; QQ and Qzone share this one instance.
     */
    private Tencent getTencent(Context ctx) {
        if (tencent == null) {
            Context app = context != null ? context : ctx.getApplicationContext();
            tencent = Tencent.createInstance(getConfig("qq").getAppid(), app);
        }
        return tencent;
    }

    /**
     * Share with the platform named by params.shareType ("wx", "qq", "qzone", "sina").
     */
    public void share(Activity activity, com.talrera.compose.bean.ShareParams params) {
        // A null type becomes "", which matches no case and takes the default branch.
        String type = params.shareType == null ? "" : params.shareType;
        switch (type) {
            case "wx":
            case "wechat":
                share(SharePlatform.wechat, activity, params);
                break;
            case "qq":
                share(SharePlatform.qq, activity, params);
                break;
            case "qzone":
                share(SharePlatform.qzone, activity, params);
                break;
            // "sina", "" and any unknown type all end in the Weibo branch, which only posts an
            // error.
            default:
                share(SharePlatform.sinaweibo, activity, params);
                break;
        }
    }

    public void share(SharePlatform platform, Activity activity, ShareParams params) {
        switch (platform) {
            case wechat: {
                // The install check shows its own toast; this posts error 3 under "wx" as well.
                if (!ShareHelper.isWechatInstalled(activity, true)) {
                    post("wx", 3, "wechat not installed");
                    return;
                }
                // Only a refused or empty request is posted here; an accepted one posts nothing
                // from this method.
                if (!new WechatShare(getWxApi(activity)).share(activity, params)) {
                    post("wx", 3, "wechat share failed");
                }
                break;
            }
            case qq:
            case qzone: {
                Bundle bundle = new Bundle();
                bundle.putString("title", params.title);
                bundle.putString("summary", params.text);
                bundle.putString("targetUrl", params.siteUrl);
                if (!TextUtils.isEmpty(params.imageUrl)) bundle.putString("imageUrl", params.imageUrl);
                // A remote and a local image may both be put; each is added only when nonempty.
                if (!TextUtils.isEmpty(params.imagePath)) bundle.putString("imageLocalUrl", params.imagePath);
                // a picture without a link goes to QQ as an image share (req_type 5); the default type needs a targetUrl
                if (platform == SharePlatform.qq && TextUtils.isEmpty(params.siteUrl) && !TextUtils.isEmpty(params.imagePath)) {
                    bundle.putInt("req_type", 5);
                }
                // QQ and Qzone results are both posted under platform "qq".
                IUiListener listener = new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        post("qq", 1, String.valueOf(o));
                    }

                    @Override
                    public void onError(UiError uiError) {
                        post("qq", 3, uiError == null ? "" : uiError.errorMessage);
                    }

                    @Override
                    public void onCancel() {
                        post("qq", 2, "cancel");
                    }

                    @Override
                    public void onWarning(int code) {
                        // The SDK's code is kept in the text, e.g. onWarning(-19) posts code 4
                        // with "warning -19".
                        post("qq", 4, "warning " + code);
                    }
                };
                if (platform == SharePlatform.qq) {
                    getTencent(activity).shareToQQ(activity, bundle, listener);
                } else {
                    getTencent(activity).shareToQzone(activity, bundle, listener);
                }
                break;
            }
            default:
                // No Weibo SDK is part of the app.
                post("sina", 3, "weibo not supported");
                break;
        }
    }

    private void post(String platform, int code, String msg) {
        com.talrera.compose.bean.ShareRespond respond = new com.talrera.compose.bean.ShareRespond();
        respond.sharePlatform = platform;
        respond.code = code;
        respond.msg = msg;
        EventBus.getDefault().post(respond);
    }
}
