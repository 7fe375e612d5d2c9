/*
 * Bridge object whose @JavascriptInterface methods let page script ask the app for native work:
 * share dialogs, pushing app and user info into the page, copying text and launching another app,
 * opening a web view, posting an EventBus event and signing text. enterUrl needs setBase to have
 * run first, because it posts through the stored Handler and WebView.
 */
package com.talrera.util;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talrera.bean.WebInfo;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.util.MD5;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.ShareWxAndCircleDialog;
import com.talrera.module.main.WebViewActivity;
import com.tencent.smtt.sdk.WebView;

import de.greenrobot.event.EventBus;

public class WebCallAndroid {
    private BaseActivity mContext;
    private Handler handler;
    private WebView webView;
    private WebCallAndroidListener mWebCallAndroidListener;


    public interface WebCallAndroidListener {
        void webCallAndroid(String url);
    }

    /**
     * 设置监听器
     */
    public void setWebCallAndroidListener(WebCallAndroidListener mWebCallAndroidListener) {
        this.mWebCallAndroidListener = mWebCallAndroidListener;
    }

    public WebCallAndroid(BaseActivity context) {
        this.mContext = context;
    }

    private void showRequestForShare(final String url) {

    }

    /**
     * Until this runs, handler is null and enterUrl fails when it posts.
     */
    public void setBase(Handler handler, WebView webView) {
        this.handler = handler;
        this.webView = webView;
    }

    /**
     * 处理消息
     */
    private void handleWebMessage(String url) {
        if (mWebCallAndroidListener != null) {
            mWebCallAndroidListener.webCallAndroid(url);
        }
    }

    @JavascriptInterface
    public void share(final String url) {
        // The URL reaches the listener only when the tips dialog invokes this callback, and it is
        // dropped if no listener is set.
        APPUtils.showShareTipsDialog(0, mContext, () -> handleWebMessage(url));
    }

    @JavascriptInterface
    public void enterUrl() {
        WebInfo info = new WebInfo();
        info.platform = App.platForm;
        info.appName = App.mContext.getString(R.string.kx);
        info.downFrom = App.downLoadUrl;
        info.version = App.curVersion;
        info.imei = MyConstants.IMEI;
        info.userId = Account.curUid();
        info.payMethod = 1;
        info.newSeckill = 1;
        info.sessionId = Account.curSid();
        info.isHuawei = "wawaji".equals("huawei") ? 1 : 0;
        // The JSON is built on the calling bridge thread, and the WebView is touched only inside
        // the Runnable, on the Handler's thread.
        final String infoJson = JSON.toJSONString(info);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The URL is read when the Runnable runs, so the info is injected only if the page
                // shown at that moment passes isAppPage. The JSON becomes an object literal
                // argument to app.getUserInfo.
                if (webView != null && WebViewActivity.isAppPage(webView.getUrl())) {
                    webView.loadUrl("javascript:app.getUserInfo(" + infoJson + ")");
                }
            }
        });
    }

    //将原分享文本复制至粘贴板并且拉起微信 聊天窗口、
    @JavascriptInterface
    public void shareCopywriting(String text) {
        // The text is copied before the config check, so it reaches the clipboard even when the
        // launch is skipped.
        FormatUtils.copyText(mContext, text);
        if (!ComposeManager.getShareManager().checkWxConfig())
            return;
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Opens the launcher screen of package com.tencent.mm in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        mContext.startActivity(intent);
    }


    @JavascriptInterface
    public void goToWebView(final String webUrl) {
        WebViewActivity.toWebView(mContext, webUrl);
    }


    @JavascriptInterface
    public void refreshOrder() {

        // Posts the boxed Integer 2022 to the default EventBus.
        EventBus.getDefault().post(2022);
    }


    //分享海报
    @JavascriptInterface
    public void sharePoster(String shareData) {
        // Only text starting with '{' is parsed; null or any other input shows no dialog.
        WebShareParam webShareParam = (shareData != null && shareData.startsWith("{"))
                ? new Gson().fromJson(shareData, WebShareParam.class) : null;
        if (webShareParam != null)
            ShareWxAndCircleDialog.newInstance().setData(webShareParam).showAllowingLoss(mContext.getSupportFragmentManager(), "");
    }


    @JavascriptInterface
    public String getSign(String content) {
        // Returns MD5.hexDigest of the content plus '&key=' and a fixed key; a null content is
        // concatenated as "null".
        return MD5.hexDigest(content + "&key=" + "SIGN_KEY_PLACEHOLDER");
    }


}
