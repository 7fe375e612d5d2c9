package com.talrera.module.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.frgment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MiniPaySuccess;
import com.talrera.bean.WebInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.HwVerifyRet;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.MyLeBiBean;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.kefuweb.KefuWeb;
import com.talrera.module.myinfo.act.HomeTimeOutIcon;
import com.talrera.module.myinfo.feedback.FeedbackActivity;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.QuickShare;
import com.talrera.util.SmsUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.WebCallAndroid;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.AutoToolbar;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

public class WebViewFragment extends BaseFragment implements View.OnClickListener, WebCallAndroid.WebCallAndroidListener {

    /**
     * Bound by ButterKnife in onCreateView, and set to null in onDestroy after destroy().
     */
    @BindView(R.id.aqz)
    WebView mWebView;
    @BindView(R.id.ac8)
    AutoToolbar toolbar;

    /**
     * Amount read from an invite_cash URL's "rmb" parameter and stamped onto each WebShareParam in
     * webCallAndroid; empty until such a URL is handled.
     */
    private String rmb = "";

    /**
     * Layouts used to build the share image when shareType is "invite".
     */
    private int[] inviteLayouts = {
            R.layout.bf
    };
    /**
     * Multi-file callback from onShowFileChooser; answered with the chosen URIs or null in
     * onActivityResult or cancelCallback, then cleared so it is answered only once.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Single-URI callback from openFileChooser; onActivityResult uses it only when
     * filePathCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Latest ShareDialog shown by share; the ShareRespond handler reads its platform and onDestroy
     * recycles its bitmap.
     */
    private ShareDialog dialog;
    private View shareView;
    /**
     * Builds the share view for shareType from its matching layout set, flags shareViewCreateState
     * when QR code generation completes, then loads the account avatar synchronously into
     * R.id.a83.
     */
    private Runnable shareViewRunnable = new Runnable() {
        @Override
        public void run() {
            // When shareType is neither "invite" nor "wordcup", this three-element array of zero
            // ids is passed on.
            int[] layouts = new int[3];
            if (TextUtils.equals(shareType, "invite")) {
                layouts = inviteLayouts;
            } else if (TextUtils.equals(shareType, "wordcup")) {
                layouts = wordCupLayouts;
            }
            shareView = QuickShare.newInstance().creatShareView(getActivity(), shareType, layouts, new QuickShare.GenerateQrCodeListener() {
                @Override
                public void complete() {
                    shareViewCreateState = true;
                }
            });
            ((CircleImageView) shareView.findViewById(R.id.a83)).setImageBitmap(ImageUtil.loadOnlySync(getActivity(), App.myAccount.data.avatar));
        }
    };

    /**
     * Page URL from the fragment arguments, defaulting to POINTS_MALL_H5; it also selects
     * shareType and the first toolbar style.
     */
    private String mallUrl;
    /**
     * Toolbar height in pixels, read after layout through toolbar.post; it stays 0 until then, so
     * clientInfo injected earlier reports headHeight 0.
     */
    private float toolbarHeight;
    private Activity hostActivity;
    private String shareType = "";


    /**
     * True asks for a light status bar with dark icons over a fullscreen layout; false swaps the
     * light flag for LAYOUT_STABLE. Uses rootView, so it works only after onCreateView.
     */
    public void setStatusBarWordColor(boolean isBlack) {
        if (isBlack) {
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Removes itself on the first layout change, so it runs once and changes nothing else.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            v.removeOnLayoutChangeListener(this);
        }
    };


    /**
     * Stores rmb for the next share. An is_first value of "0" makes the page run app.share() at
     * once; any other value shows the first-invite dialog, and choosing in it runs app.share() and
     * closes the dialog.
     */
    private void handleInviteShare(String info, String rmb) {
        WebViewFragment.this.rmb = rmb;
        if (TextUtils.equals(info, "0")) {
            mWebView.loadUrl("javascript:app.share()");
        } else {
            DialogUtils.showFirstInviteShareDialog(getActivity(), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int which) {
                    mWebView.loadUrl("javascript:app.share()");
                    dialog.dismissDialog();
                }
            });
        }
    }

    /**
     * Asks for both storage permissions. On a full grant it opens an ACTION_GET_CONTENT chooser
     * filtered by mimeType with request code 2019, which onActivityResult matches. Every outcome
     * posts MsgEvent 2042.
     */
    private void requestFileChooser(String mimeType) {

        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType(mimeType);
                            Intent i = Intent.createChooser(intent, "File Browser");
                            startActivityForResult(i, 2019);
                        } else {
                            ToastUtil.show("请前往设置页面授权存储权限，才能使用该功能");
                        }
                        EventBus.getDefault().post(MsgEvent.obtain(2042));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // Answers the pending file callbacks with null so the page's file request
                        // gets a reply.
                        cancelCallback();
                        ToastUtil.show("请前往设置页面授权存储权限，才能使用该功能");
                        EventBus.getDefault().post(MsgEvent.obtain(2042));
                    }
                });
    }

    /**
     * Fetches the coin balance through DollService.getMyLeBi. Only a positive code copies the coin
     * count into App.myAccount, and the account is then posted on EventBus for its subscribers.
     */
    private void refreshCoinBalance() {
        App.retrofit.create(DollService.class).getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
            @Override
            public void onCallback(BaseEntity<MyLeBiBean.Data> entity, int code) {
                if (code > 0) {
                    App.myAccount.data.amount = entity.data.getCoin();
                    EventBus.getDefault().post(App.myAccount);
                }
            }
        });
    }

    /**
     * Opens HomeActivity with the tab position extra set to 2.
     */
    public static void OpenShop(Context context) {
        Intent mIntent = new Intent(context, HomeActivity.class);
        mIntent.putExtra("pos", 2);
        context.startActivity(mIntent);

    }

    /**
     * Reports a share outcome to the page and shows a toast. Codes: 1 success, 2 cancelled, 3
     * failed, 4 or 5 error. WeChat platforms are always reported as 1. Example: result 2, platform
     * "qq", info "x" gives app.share_callback('2',"qq","x").
     */
    private void notifyShareResult(int result, String platform, String info) {
        if (TextUtils.equals(platform, "weixin") || TextUtils.equals(platform, "weixin_friend")) {
            result = 1;
        }
        // The result goes as a quoted string, while platform and info are JSON-encoded so quotes
        // inside them stay valid JavaScript.
        String param = "'" + result + "'," + JSON.toJSONString(platform) + "," + JSON.toJSONString(info);
        if (mWebView != null) {
            mWebView.evaluateJavascript("app.share_callback(" + param + ")", null);
        }

        // Result values outside 1 to 5 send the callback but show no toast.
        switch (result) {
            case 1:
                ShareDialog.shareSuccess(null);
                ToastUtil.showToast(getActivity(), "分享成功");
                break;
            case 2:
                ToastUtil.showToast(getActivity(), "分享取消");
                break;
            case 4:
            case 5:
                ToastUtil.showToast(getActivity(), "分享出现错误");
                break;
            case 3:
                ToastUtil.showToast(getActivity(), "分享失败");
                break;
        }
    }

    /**
     * Opens WebViewActivity with the given address in the "url" extra.
     */
    public static void toWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private void chooseFile(String mimeType) {
        requestFileChooser(mimeType);
    }

    /**
     * Shows tips dialog type 1 first; the chooser opens only from that dialog's callback.
     */
    private void showFileChooserTips(String mimeType) {
        APPUtils.showShareTipsDialog(1, getActivity(), () -> {
            chooseFile(mimeType);
        });
    }

    /**
     * Assigns a WebInfo JSON object to window.clientInfo so page scripts can read platform,
     * version, device id, user and session ids, and headHeight, the toolbar height converted from
     * px to dp.
     */
    private void injectClientInfo() {
        WebInfo info = new WebInfo();
        info.platform = App.platForm;
        info.appName = App.mContext.getString(R.string.kx);
        info.downFrom = App.downLoadUrl;
        info.version = App.curVersion;
        info.imei = MyConstants.IMEI;
        info.userId = Account.curUid();
        info.sessionId = Account.curSid();
        info.payMethod = 1;
        info.newSeckill = 1;
        info.isHuawei = TextUtils.equals("wawaji", "huawei") ? 1 : 0;
        info.headHeight = APPUtils.px2dp(toolbarHeight);
        String script = String.format("window.clientInfo=%s", JSON.toJSONString(info));
        mWebView.evaluateJavascript(script, null);
    }

    /**
     * Stops share from stacking permission requests; set before the request and cleared in both
     * outcomes.
     */
    private boolean pendingShareState = false;
    /**
     * Set true by shareViewRunnable when QR code generation completes.
     */
    private boolean shareViewCreateState = false;
    private WebShareParam shareParam;

    /**
     * A second call while a permission request is pending returns at once. On grant it builds a
     * ShareDialog from the param's share list and shows it in the child fragment manager; the
     * dialog stays in the field for the ShareRespond handler.
     */
    private void share(WebShareParam shareParam) {
        if (pendingShareState) return;
        pendingShareState = true;
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        pendingShareState = false;
                        dialog = new ShareDialog(fragmentActivity, null, shareParam.getSharelist(), shareParam, "others");
                        dialog.show(getChildFragmentManager(), "");
                        EventBus.getDefault().post(MsgEvent.obtain(2042));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        pendingShareState = false;
                        ToastUtil.show("读取权限被拒绝,无法使用分享!");
                        EventBus.getDefault().post(MsgEvent.obtain(2042));
                    }
                });
    }

    /**
     * Three layouts used to build the share image when shareType is "wordcup".
     */
    private int[] wordCupLayouts = {
            R.layout.os,
            R.layout.ot,
            R.layout.ou
    };

    /**
     * URLs containing "#/mall" get the drawable background and a white title; all others get a
     * white background and color b1. Called from initData and from every intercepted navigation.
     */
    private void updateToolbarStyle(String url) {
        if (url.contains("#/mall")) {
            toolbar.setBackgroundResource(R.drawable.i0);
            titleBarTv.setTextColor(Color.WHITE);
        } else {
            toolbar.setBackgroundColor(Color.WHITE);
            titleBarTv.setTextColor(getResources().getColor(R.color.b1));
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.h6;
    }

    /**
     * Answers each pending file callback with null and clears it; does nothing when none is
     * pending.
     */
    public void cancelCallback() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
    }

    /**
     * Ties page progress and title to the host UI, and turns page file inputs into the permission,
     * tips and chooser flow.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // At full progress it hides the loading indicator that initData showed on
            // HomeActivity.
            if (newProgress == 100 && hostActivity instanceof HomeActivity) {
                ((HomeActivity) hostActivity).dismissLoadingProgress();
            }
            super.onProgressChanged(webView, newProgress);
        }


        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Empty titles are ignored, so the toolbar keeps the previous one.
            if (!TextUtils.isEmpty(title)) {
                titleBarTv.setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            filePathCallback = valueCallback;
            String acceptTypes = "*/*";
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                acceptTypes = fileChooserParams.getAcceptTypes()[0];
            }
            if (TextUtils.isEmpty(acceptTypes)) {
                acceptTypes = "*/*";
            }
            showFileChooserTips(acceptTypes);
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            super.openFileChooser(valueCallback, acceptType, capture);
            uploadCallback = valueCallback;
            if (TextUtils.isEmpty(acceptType)) {
                acceptType = "*/*";
            }
            showFileChooserTips(acceptType);
        }
    }

    /**
     * Intercepts navigation to route app commands, external schemes and the live page to native
     * code.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
            // Clearing history when the URL ends in "/mall" makes the mall the history root, so
            // onBackPressed returns false there and the host handles Back.
            super.doUpdateVisitedHistory(webView, url, isReload);
            if (url.endsWith("/mall")) {
                webView.clearHistory();
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            //注入客户端信息
            if (WebViewActivity.isAppPage(url)) injectClientInfo();
            Log.d("WebViewFragment", "onPageStarted: " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Log.d("tag", "shouldOverrideUrlLoading: " + url);
            updateToolbarStyle(url);
            try {
                // Live-room links switch HomeActivity to tab 0 instead of loading.
                if (url.contains("app-host.example/live")) {//go to live room
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                    return true;
                }

                // External schemes go to the system through ACTION_VIEW; if no app can handle
                // them, startActivity throws, the catch takes over and the WebView tries to load
                // the URL itself.
                if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("mailto:") //邮件
                        || url.startsWith("tel:")//电话
                ) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;

                }

                if (url.startsWith("app://")) {//按约定适用app://开头的作为执行指令的url

                    if (url.contains("addAddress")) {//添加地址
                        Intent intent = new Intent(getActivity(), EditAddrActivity.class);
                        // Request code 520 is matched in onActivityResult, which then calls
                        // app.addr_callback() on the page.
                        startActivityForResult(intent, 520);

                    } else if (url.contains("update_gold")) {//刷新币数量
                        refreshCoinBalance();

                    } else if (url.contains("invite_cash")) {//邀好友返现时，初始化分享数据
                        String info = APPUtils.getValueByName(url, "is_first");
                        String rmb = APPUtils.getValueByName(url, "rmb");
                        handleInviteShare(info, rmb);
                    } else if (url.contains("editAddr")) {
                        String orderId = APPUtils.getValueByName(url, "orderid");
                        CommitOrderActivity.launch(getActivity(), orderId, 2);
                    } else if (url.contains("doll_order")) {
                        //跳转发货详情页面
                        Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                        UserDollsEntity.Dolls doll = new UserDollsEntity.Dolls();
                        doll.sendId = APPUtils.getValueByName(url, "sendId");
                        doll.sendCode = APPUtils.getValueByName(url, "sendCode");
                        doll.sendName = APPUtils.getValueByName(url, "sendName");
                        intent.putExtra("doll", doll);
                        startActivity(intent);
                    } else if (url.contains("feedBackPage")) {
                        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                        startActivity(intent);
                    } else if (url.contains("kefuPage")) {
                        KefuWeb.newInstance((BaseActivity) getActivity()).launchKefu(null);
                    } else if (url.contains("dollRoomPage?dollId")) {
                        String dollId = url.substring(url.lastIndexOf("=") + 1);
                        WaWaListActivity.start(getActivity(), dollId);
                    } else if (url.contains("machineInfo?roomId")) {
                        String roomId = APPUtils.getValueByName(url, "roomId");
                        String dollImage = APPUtils.getValueByName(url, "dollImage");
                        String dollId = APPUtils.getValueByName(url, "dollId");
                        WaWaListInfo waWaroom = new WaWaListInfo();
                        waWaroom.setRoomId(roomId);
                        waWaroom.setDollImage(dollImage);
                        waWaroom.setDollId(dollId);
                        WaWaLiveRoomActivity.start(getActivity(), waWaroom);
                    } else if (url.contains("couponPage")) {
                        startActivity(new Intent(getActivity(), CouponActivity.class));
                    } else if (!url.contains("close")) {
                        APPUtils.dealUrl(getContext(), url);
                    }
                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    @Override
    protected void initData() {
        FragmentActivity activity = getActivity();
        hostActivity = activity;
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).showLoadingProgress();
        }
        EventBus.getDefault().register(this);
        // Each tab passes its page as "url" (tab 1 the play-ground, tab 4 the points mall).
        mallUrl = getArguments().getString("url", AppConfig.POINTS_MALL_H5);

        // Posting defers the read until the toolbar has been laid out and has a real height.
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                toolbarHeight = toolbar.getHeight();
            }
        });

        //检测是否需要弹出提示
        try {
            // A missing response or field throws here and is caught below, so the dialog is just
            // skipped.
            HomeTimeOutIcon.Data data = MainFragment.homeTimeOutIconResponse.body().data;
            // isFirst is cleared before the frequency check, so this check runs only once while
            // the flag stays false.
            if (data.position.contains("mall") && MainFragment.isFirst) {
                MainFragment.isFirst = false;
                String lastTimeTemp = MMKV.defaultMMKV().decodeString(App.myAccount.data.userId + "homeTimeOut", "");
                String frequency = data.frequency;


                // The current time in seconds is saved under the userId + "homeTimeOut" key in
                // both branches, so the next decision compares against this visit.
                data.setLastTime(System.currentTimeMillis() / 1000 + "");
                boolean needShow = TransitionTime.needShowAct(lastTimeTemp, frequency, 0);
                if (needShow) {


                    MMKV.defaultMMKV().encode(App.myAccount.data.userId + "homeTimeOut", data.getLastTime());
                    ExposedDialogFragment dialog = BuyPurchaseDialog.newInstance(APPUtils.convertToActInfo(data), 1);
                    dialog.setOnDismissListening(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                    dialog.showAllowingLoss(getChildFragmentManager(), "buyPurchaseDialog");
                } else {
                    MMKV.defaultMMKV().encode(App.myAccount.data.userId + "homeTimeOut", data.getLastTime());
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置WebView属性，能够执行Javascript脚本
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // JavaScript must be on for window.clientInfo, the "client" bridge and the app.*
        // callbacks.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setTextZoom(100);//文字缩放固定为100%
        mWebView.getSettings().setSupportZoom(true);//支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true);//支持内置缩放控件
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setAllowFileAccess(true);
        //追加自定义的User-Agent
        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + "/sampleclaw");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 2: mixed content compatibility mode
            mWebView.getSettings().setMixedContentMode(2);
        }

        //处理下载逻辑
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String mimetype, String contentDisposition, long contentLength) {
                //交给系统浏览器下载
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        shareParam = new WebShareParam();
        // The bridge gets the main-thread handler and this WebView, and reports share requests
        // back through webCallAndroid.
        webCallBridge = new WebCallAndroid((BaseActivity) getActivity());
        webCallBridge.setBase(handler, mWebView);
        webCallBridge.setWebCallAndroidListener(this);
        // Page scripts reach the bridge as window.client.
        mWebView.addJavascriptInterface(webCallBridge, "client");
        mWebView.setWebChromeClient(new MyWebChromeClient());

        mWebView.setWebViewClient(new MyWebViewClient());
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onEvent(getContext(), "person_mall");
        }
        loadCreditShop();
        // Share image type: the invite page gives "invite", and a world-cup URL that is not
        // H5_MY_CASH gives "wordcup".
        if (mallUrl.contains("client/share_act/index")) {
            shareType = "invite";
        } else if (!TextUtils.equals(mallUrl, AppConfig.H5_MY_CASH) && mallUrl.contains(AppConfig.H5_WORD_CUP)) {
            shareType = "wordcup";
        }
        // The one-shot layout listener is added only when an account is loaded.
        if (App.myAccount != null && App.myAccount.data != null) {
            mWebView.addOnLayoutChangeListener(layoutChangeListener);
        }
        updateToolbarStyle(mallUrl);
    }

    /**
     * Clears cookies and cache, then loads mallUrl with headers timestamp (seconds) and a random
     * six-character key. When an account is loaded it also adds username, sessionId and sign.
     * Called from initData, on Integer event 2023, and when the tab is shown with needUpdateCredit
     * set.
     */
    public void loadCreditShop() {
        CookieManager.getInstance().removeAllCookies(null);
        mWebView.clearCache(true);
        HashMap<String, String> header = new HashMap<>();
        String timestamp = "" + System.currentTimeMillis() / 1000;
        String key = FormatUtils.getStringRandom(6);
        header.put("timestamp", timestamp);
        header.put("key", key);
        if (App.myAccount != null && App.myAccount.data != null) {
            header.put("username", App.myAccount.data.userId);
            header.put("sessionId", App.myAccount.data.getSessionId());
            // For timestamp T, user U and key K, sign is encode(encode(T + U + salt) + K) using
            // ALMd5 twice.
            String sign = ALMd5.encode(ALMd5.encode(timestamp + App.myAccount.data.userId + "YOUR_SIGN_SALT") + key);
            header.put("sign", sign);
        }
        mWebView.loadUrl(mallUrl, header);
    }


    //接收微信支付回调
    @SuppressLint("NewApi")
    public void onEventMainThread(EventTypes.WeiXinPaySuccess event) {
        APPUtils.isOpenH5Pay();
        LogService.writeLog(getActivity(), "微信支付成功，queryOrder");
        // WeChat, Alipay and HwVerifyRet success events all report payment result '1' to the page.
        mWebView.evaluateJavascript("app.pay_result('1')", null);
    }

    //接收支付宝支付回调
    @SuppressLint("NewApi")
    public void onEventMainThread(EventTypes.ALPaySuccess event) {

        mWebView.evaluateJavascript("app.pay_result('1')", null);
    }

    public void onEventMainThread(com.talrera.module.app.MsgEvent msg) {
        int what = msg.what;
    }

    public void onEventMainThread(HwVerifyRet verifyRet) {

        mWebView.evaluateJavascript("app.pay_result('1')", null);
    }


    public void onEventMainThread(MiniPaySuccess miniPaySuccess) {
        // Mini-program payment success calls a separate page hook.
        mWebView.evaluateJavascript("app.mini_pay_succ()", null);
    }

    public void onEventMainThread(Integer what) {
        // Only the value 2023 reloads the page; other integers are ignored.
        switch (what) {
            case 2023:
                loadCreditShop();
                break;
        }
    }


    public void onEventMainThread(ShareRespond event) {
        // Ignored until share has created a dialog. Code 1 sends empty info; other codes send msg
        // as text, which becomes "null" when msg is null.
        if (dialog == null) return;
        if (event != null && event.code == 1) {
            notifyShareResult(event.code, dialog.platform, "");
        } else {
            notifyShareResult(event.code, dialog.platform, event.msg + "");
        }
    }

    /**
     * 返回true，webview返回，false，不拦截事件，fragment返回，不处理(直接执行onbackpress返回)
     * 但是父fragment会处理onbackpress事件,所以返回的上一页不一定是经过的webview页面
     */
    public boolean onBackPressed() {
        // Steps back in WebView history when possible; false lets the host fragment or activity
        // handle Back.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            mWebView.canGoBack();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Every click on this listener acts as Back.
        onBackPressed();
    }

    Unbinder unbinder;
    @BindView(R.id.title)
    TextView titleBarTv;
    private WebCallAndroid webCallBridge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // rootView is kept for setStatusBarWordColor before ButterKnife binds the views.
        rootView = v;
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    private View rootView;

    @Override
    public void onDestroy() {
        try {
            // Stops loading, detaches children and the client, destroys the view and nulls the
            // field; exceptions here are caught so super.onDestroy still runs.
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                mWebView.destroy();
                mWebView = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Frees the share image bitmap held by the last dialog.
        if (dialog != null) {
            Bitmap bitmap = dialog.getShareBmp();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        super.onDestroy();
    }

    /**
     * Main-thread handler given to the JavaScript bridge in initData.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is routed by request code; any other result answers the pending file
        // callbacks with null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 520) {//地址页面返回
                mWebView.loadUrl("javascript:app.addr_callback()");
                return;
            } else if (requestCode == MyConstants.ReqBuyCoin) {
                mWebView.reload();
            } else if (requestCode == 2019) {
                if (filePathCallback != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    Uri[] results = null;
                    // A multi-select ClipData is collected first, but a non-null dataString
                    // replaces it with one URI. Example: a single pick has no ClipData and gives a
                    // one-element array.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }

                    if (results != null) {
                        filePathCallback.onReceiveValue(results);
                    } else {
                        filePathCallback.onReceiveValue(null);
                    }
                    filePathCallback = null;
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(data.getData());
                    uploadCallback = null;
                }
            }

        } else {
            cancelCallback();
        }

        // SmsUtils receives the result intent for every result except an OK address return, which
        // returned early.
        SmsUtils.newInstance().contacts(data);
    }

    @Override
    public void onDestroyView() {
        // Mirrors the register call in initData, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // When shown again, the page reloads only if the flag is set and the WebView is at its
            // history root, so a deeper page is not replaced; the flag is cleared first.
            if (MyContext.needUpdateCredit && !mWebView.canGoBack()) {
                MyContext.needUpdateCredit = false;
                loadCreditShop();
            }
        }

    }

    @Override
    public void webCallAndroid(String parg) {
        WebShareParam webShare = JSON.parseObject(parg, WebShareParam.class);
        webShare.setRmb(rmb);
        share(webShare);
    }
}
