// Stand-in for the QQ Open SDK (com.tencent.tauth.Tencent), which no registry serves. Plain stand-in: there is no
// QQ app or QQ server here. login answers "not signed in" (onError) unless a test has supplied the sign-in answer
// with setStandInLoginResponse (then onComplete gets that answer); sharing answers onError unless a test has let QQ
// take the next share (answerNextShare), then it checks the fields as the SDK does. Answers arrive on the
// main thread. onActivityResultData has no pending QQ result to deliver and returns false.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {

    /** Error code reported when no QQ sign-in or share can happen. */
    public static final int ERROR_NOT_AVAILABLE = -6;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile Object standInLoginResponse;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * For tests only: the answer the next login calls receive through onComplete (for example a JSONObject with
     * access_token and openid), or null to go back to "not signed in".
     */
    public static void setStandInLoginResponse(Object response) {
        standInLoginResponse = response;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final Object response = standInLoginResponse;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (response != null) {
                    listener.onComplete(response);
                } else {
                    listener.onError(new UiError(ERROR_NOT_AVAILABLE, "not signed in: QQ sign-in is not available", null));
                }
            }
        });
        return 0;
    }

    /**
     * For tests only: QQ is present for the next share and the user sends it, so that share answers onComplete with
     * {"ret":0} as the SDK does when QQ returns, provided the share carries what the SDK requires (an image share,
     * req_type 5, a local image; any other share a title and a targetUrl), else onError. One share only.
     */
    public static void answerNextShare() {
        shareAnswered = true;
    }

    private static volatile boolean shareAnswered;

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener, "QQ share is not available");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener, "Qzone share is not available");
    }

    private static void share(Bundle params, final IUiListener listener, String notAvailable) {
        if (!shareAnswered) {
            notAvailable(listener, notAvailable);
            return;
        }
        shareAnswered = false;
        boolean image = params != null && params.getInt("req_type", 1) == 5;
        boolean complete = params != null && (image ? !isEmpty(params.getString("imageLocalUrl"))
                : !isEmpty(params.getString("title")) && !isEmpty(params.getString("targetUrl")));
        if (!complete) {
            notAvailable(listener, image ? "imageLocalUrl is required" : "title and targetUrl are required");
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                try {
                    listener.onComplete(new org.json.JSONObject().put("ret", 0));
                } catch (org.json.JSONException e) {
                    listener.onError(new UiError(ERROR_NOT_AVAILABLE, e.getMessage(), null));
                }
            }
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static void notAvailable(final IUiListener listener, final String message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(new UiError(ERROR_NOT_AVAILABLE, message, null));
            }
        });
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
