package com.talrera.module.main;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.talrera.bean.ContactsInfoBean;
import com.talrera.bean.Data;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MiniPaySuccess;
import com.talrera.bean.WebInfo;
import com.talrera.compose.bean.AliPayH5Resp;
import com.talrera.compose.bean.HwVerifyRet;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.WeiXinPayInfoBean;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.invitationcode.ShareTipsDialog;
import com.talrera.module.invitationcode.inputinvitationcode.InputInvitationCodeActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.kefuweb.KefuWeb;
import com.talrera.module.myinfo.feedback.FeedbackActivity;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.service.LogService;
import com.talrera.util.ALMd5;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.PhoneUtil;
import com.talrera.util.QuickShare;
import com.talrera.util.SmsUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebCallAndroid;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewActivity extends BaseActivity implements WebCallAndroid.WebCallAndroidListener {
    /**
     * Set to null in onDestroy, which is why the share and account handlers check it for null
     * before use.
     */
    @BindView(R.id.aqz)
    public WebView mWebView;
    @BindView(R.id.me)
    ImageView gifLoading;
    @BindView(R.id.ac8)
    Toolbar toolbar;
    @BindView(R.id.alo)
    TextView tvRight;
    @BindView(R.id.anb)
    TextView tvTitle;
    @BindView(R.id.tq)
    ImageView ivShare;
    /**
     * Pending callback from onShowFileChooser. Once the chooser is shown it must be answered by
     * onActivityResult or cancelCallback, then cleared to null, or the page cannot open a chooser
     * again.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Pending callback from the older openFileChooser path; it takes a single Uri instead of an
     * array.
     */
    private ValueCallback<Uri> mUploadMessage;

    /**
     * Request code for the file chooser; onActivityResult sends this result to whichever upload
     * callback is pending.
     */
    private static final int PHOTO_REQUEST = 2019;
    public static final int SDK_PAY_FLAG = 22;
    /**
     * Created by shareImage each time the share permission is granted; its platform field labels
     * share results, and onDestroy recycles its bitmap.
     */
    private ShareDialog shareDialog;
    /**
     * Toolbar height in pixels, captured after layout by the post in initData. sendUserInfo sends
     * it as headHeight in dp, and it is still 0 if a page starts before the post has run.
     */
    private float toolbarHeight;

    /**
     * 微信支付结果
     */
    private final int WxPayReq = 9988;

    /**
     * Current URL. It starts from the intent, and every URL seen by shouldOverrideUrlLoading
     * overwrites it, even ones handled natively. The back, resume and click logic compare it with
     * H5_MY_CASH.
     */
    private String webUrl;
    private String product_type;
    private String mOrderId;
    private View mShareView;
    /**
     * Amount taken from the rmb parameter of an invite_cash link; webCallAndroid copies it into
     * the share parameters.
     */
    private String shareRMB = "";
    /**
     * 分享来源,邀请：invite
     */
    private String from = "";
    /**
     * Layout ids for the invite share image; mInflateShareLayout resets it to the same single
     * layout before use.
     */
    private int[] shareLayout = { R.layout.bf };
    private int[] wordCupShareLayout = { R.layout.os, R.layout.ot, R.layout.ou };

    private IWXAPI mWxApi;
    /**
     * Set to true by the QR-code completion callback in mInflateShareLayout.
     */
    private boolean qrImageFlag;
    /**
     * True only when the first URL equals H5_MY_CASH; webCallAndroid copies it into every share
     * parameter.
     */
    private boolean closeWeb;
    private boolean hasPayDown;
    /**
     * Picks the form of the payment callback: 1 sends app.pay_result('1'), any other value sends
     * app.pay_callback with channel and message.
     */
    private int mType;

    /**
     * From the "h5pay" extra. When true, the url extra holds HTML markup, and a payment result on
     * WxPayReq finishes the activity.
     */
    private boolean isH5PayPage;

    private boolean shareFlag;
    private Bitmap bmp;
    private WebCallAndroid mWebCallAndroid;
    /**
     * True while a share permission request is pending, so repeated share calls from the page do
     * not stack dialogs.
     */
    private boolean mRunning;

    /**
     * Callback of the fullscreen custom view; non-null while a video view replaces the WebView.
     */
    private IX5WebChromeClient.CustomViewCallback myCallback = null;
    /**
     * 视频播放时的View
     */
    private View myView = null;

    /**
     * Overwritten in initData with H5_PAY_URL. It is sent as the Referer header and used as the
     * base URL for the payment redirect workaround.
     */
    private String referer = "app.example";
    private int backCount = 0;

    /**
     * Set by onReceivedTitle on the lipstick machine page, where back closes the screen instead of
     * stepping back through history.
     */
    private boolean showCloseIcon;
    private EasyDialog showChoicePayDialog;

    /**
     * Only cleared in onDestroy; the JavaScript bridge uses the separate main-looper handler
     * field.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getContentView() {
        return R.layout.b7;
    }

    /**
     * Loads the page with app headers, sets up the WebView, exposes the bridge and chooses toolbar
     * actions from the URL. The order matters: the bridge must be added before loadUrl so the
     * first page can see window.client.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    protected void initData() {
        // Posted so it runs after layout; reading getHeight directly here would return 0.
        toolbar.post(new Runnable() {
            public void run() {
                toolbarHeight = toolbar.getHeight();
            }
        });
        isH5PayPage = getIntent().getBooleanExtra("h5pay", false);
        if (getPackageName().contains("fighting")) {
            referer = "app.example";
        } else {
            referer = "app.example";
        }
        // This final value replaces both branches above, so the Referer is always the H5 payment
        // URL.
        referer = AppConfig.H5_PAY_URL;
        gifLoading.setVisibility(View.VISIBLE);

        // The main-looper handler is a field initializer, so it is already set when initData runs
        // and the bridge can post to the UI thread.
        mWebCallAndroid = new WebCallAndroid(this);
        mWebCallAndroid.setBase(handler, mWebView);
        mWebCallAndroid.setWebCallAndroidListener(this);
        // The bridge is visible to page scripts as window.client; its calls come back through
        // webCallAndroid.
        mWebView.addJavascriptInterface(mWebCallAndroid, "client");
        webUrl = getIntent().getStringExtra("url");

        if (getIntent().getData() != null) {
            String s = getIntent().getData().toString();
            if (!TextUtils.isEmpty(s)) {
                int index = s.indexOf(":");
                webUrl = "https" + s.substring(index);
            }
        }

        final WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportMultipleWindows(false);
        // 设置默认文字编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 设置字体默认缩放大小
        mWebView.getSettings().setTextZoom(100);
        // 启用支持缩放
        mWebView.getSettings().setSupportZoom(true);
        // 支持多点触摸
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setAllowFileAccess(true);
        // Lets an HTTPS page load some HTTP sub-resources instead of blocking all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Adds a suffix to the stock user agent so H5 pages can tell they run inside this app.
        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + "/lemengwawaji");

        // Settings that fail on a given engine are swallowed so loading still goes ahead. Zoom is
        // switched off here last, overriding the earlier true values.
        try {
            webSettings.setAllowFileAccess(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                webSettings.setDatabaseEnabled(true);
                webSettings.setGeolocationEnabled(true);//获取地理位置
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
                webSettings.setAppCacheEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setUseWideViewPort(true);//调整到适合webview大小
                webSettings.setLoadWithOverviewMode(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                webSettings.setPluginState(WebSettings.PluginState.ON);
            }
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);//是否允许缩放
            webSettings.setAppCachePath(getCacheDir().getAbsolutePath());
        } catch (Exception e) {
        }

        // Downloads are passed to an outside browser; if no app can handle the URL the error is
        // only logged.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        if (isH5PayPage) {
            // In payment mode webUrl is HTML markup, not an address; with a null base URL,
            // relative links in it cannot resolve against a site.
            mWebView.loadDataWithBaseURL(null, webUrl, "text/html", "UTF-8", "");
        } else if (!TextUtils.isEmpty(webUrl)) {
            //网址去掉缓存，加载新的url的时候清空cookie
            CookieManager.getInstance().removeAllCookies(null);
            mWebView.clearCache(true);
            // Extra request headers: timestamp in seconds, a 6-character random key, platform,
            // version and Referer. Every page gets these; the session fields below are only added
            // for the app's own host.
            Map<String, String> map = new HashMap<String, String>();
            String timestamp = (System.currentTimeMillis() / 1000) + "";
            String stringRandom = FormatUtils.getStringRandom(6);
            map.put("timestamp", timestamp);
            map.put("key", stringRandom);
            map.put("os", "android");
            map.put("version", App.curVersion);
            map.put("Referer", referer);

            Account myAccount = App.myAccount;
            // Session and signature are added only when logged in, with account data present, and
            // the URL's host is the app server.
            if (myAccount != null && isAppPage(webUrl)) {
                Data data = myAccount.data;
                if (data != null) {
                    map.put("username", data.userId);//uid
                    map.put("sessionId", App.myAccount.data.getSessionId());
                    // The signature is a two-step MD5. First md5(timestamp + userId + salt). Then
                    // that hex result has the random key appended and is hashed again. For
                    // example, with timestamp 1000, user 42 and key abc123 it is md5(md5("100042"
                    // + salt) + "abc123").
                    String sign = ALMd5.encode(timestamp + App.myAccount.data.userId + "SIGN_SALT_PLACEHOLDER");
                    sign = ALMd5.encode(sign + stringRandom);
                    map.put("sign", sign);
                }
            }
            LogUtil.dx("webview加载url:" + webUrl);
            mWebView.loadUrl(webUrl, map);
        }

        mWebView.setWebChromeClient(new MyWebChromeClient());

        // On Android 5.1 or older, when Build has a hasSmartBar method and the URL mentions weibo,
        // the URL opens outside and this screen finishes without a WebViewClient. This check and
        // the toolbar checks below call contains on webUrl, so a url extra or data URI is
        // required.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1 && isFlyme() && webUrl.contains("weibo")) {
            Uri uri = Uri.parse(webUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            finish();
        } else {
            mWebView.setWebViewClient(new MyWebViewClient());
        }

        // Toolbar actions follow the first URL: the invite page shows the right text button, the
        // cash page relabels it, and the world-cup page shows the share icon.
        if (webUrl.contains("name=invite_friend")) {
            tvRight.setVisibility(View.VISIBLE);
            from = "invite";
        } else if (TextUtils.equals(webUrl, AppConfig.H5_MY_CASH)) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("明细");
            closeWeb = true;
        } else if (webUrl.contains(AppConfig.H5_WORD_CUP)) {
            ivShare.setVisibility(View.VISIBLE);
            from = "wordcup";
        } else {
            ivShare.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
        // Added only for a logged-in account; the listener removes itself on the first layout
        // change and does nothing else.
        if (App.myAccount != null && App.myAccount.data != null)
            mWebView.addOnLayoutChangeListener(mLayoutListener);
    }

    private View.OnLayoutChangeListener mLayoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            v.removeOnLayoutChangeListener(this);
        }
    };

    /**
     * Builds the share view from the layouts that match from. If from is neither "invite" nor
     * "wordcup", layouts stays a zero-filled array of three. It needs App.myAccount.data for the
     * avatar, which loadOnlySync loads before returning.
     */
    private Runnable mInflateShareLayout = new Runnable() {
        @Override
        public void run() {
            int[] layouts = new int[3];
            if (TextUtils.equals(from, "invite")) {
                shareLayout = new int[] { R.layout.bf };
                layouts = shareLayout;
            } else if (TextUtils.equals(from, "wordcup")) {
                layouts = wordCupShareLayout;
            }
            QuickShare shareBmp = QuickShare.newInstance();
            mShareView = shareBmp.creatShareView(WebViewActivity.this, from, layouts, new QuickShare.GenerateQrCodeListener() {
                @Override
                public void complete() {
                    qrImageFlag = true;
                }
            });
            CircleImageView cvMc = (CircleImageView) mShareView.findViewById(R.id.a83);
            cvMc.setImageBitmap(ImageUtil.loadOnlySync(WebViewActivity.this, App.myAccount.data.avatar));
        }
    };

    /**
     * 判断是否为flyme 系统
     *
     * @return 是flyme返回true，否者返回false
     */
    public static boolean isFlyme() {
        // getMethod throws NoSuchMethodException when Build has no hasSmartBar, so reaching the
        // return means the method exists and the result is true.
        try {
            final Method method = Build.class.getMethod("hasSmartBar");
            return method != null;
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * Handles file upload requests, progress, titles and fullscreen video for the page.
     */
    @SuppressLint("InlinedApi")
    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            super.openFileChooser(uploadMsg, acceptType, capture);
            mUploadMessage = uploadMsg;
            String mimeType = TextUtils.isEmpty(acceptType) ? "*/*" : acceptType;
            selectFile(mimeType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            mUploadCallbackAboveL = filePathCallback;
            String acceptType = "*/*";
            String mimeType = "*/*";
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null
                    && fileChooserParams.getAcceptTypes().length > 0) {
                acceptType = fileChooserParams.getAcceptTypes()[0];
            }
            mimeType = TextUtils.isEmpty(acceptType) ? mimeType : acceptType;
            selectFile(mimeType);
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The loading image is hidden only at full progress, so a page that never completes
            // keeps it visible.
            if (newProgress >= 100) {
                gifLoading.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
            }

            super.onProgressChanged(view, newProgress);
        }

        // 获取Web页内的标题
        @Override
        public void onReceivedTitle(WebView view, final String title) {
            // The page title is shown, then replaced for customer-service URLs. showCloseIcon is
            // reset on each title, so only the lipstick page keeps it true.
            super.onReceivedTitle(view, title);

            tvTitle.setText(title);
            showCloseIcon = false;
            if (!TextUtils.isEmpty(view.getUrl()) && view.getUrl().startsWith("https://kefu")) {
                tvTitle.setText("在线客服");
            }
            if (!TextUtils.isEmpty(view.getUrl()) && view.getUrl().contains("client/lipstick_machine/index")) {
                showCloseIcon = true;
                toolbar.setNavigationIcon(R.drawable.yk);
            } else {
                toolbar.setNavigationIcon(R.drawable.a2f);
            }
        }

        /**
         * Swaps the WebView out of its parent for the video view. If a custom view is already
         * showing, that one is dismissed and the new one is not shown.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            if (myCallback != null) {
                myCallback.onCustomViewHidden();
                myCallback = null;
                return;
            }

            ViewGroup parent = (ViewGroup) mWebView.getParent();
            parent.removeView(mWebView);
            parent.addView(view);
            myView = view;
            myCallback = customViewCallback;
        }

        @Override
        public void onHideCustomView() {
            if (myView == null) {
                return;
            }

            if (myCallback != null) {
                myCallback.onCustomViewHidden();
                myCallback = null;
            }
            ViewGroup parent = (ViewGroup) myView.getParent();
            parent.removeView(myView);
            parent.addView(mWebView);
            myView = null;
        }
    }

    /**
     * Chooses which navigations are handled natively and which load in the WebView, and injects
     * client info on app pages.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            if (url == null) {
                return false;
            }
            webUrl = url;
            LogUtil.dx("shouldOverrideUrlLoading: " + url);

            // "支付宝，微信"
            if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("alipay")) {
                // Started with WxPayReq so that, on an H5 payment page, coming back from the
                // payment app reaches onActivityResult and closes this screen. Any failure to
                // launch, such as the app not being installed, shows a toast.
                try {
                    startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), WxPayReq);
                } catch (Exception e) {
                    ToastUtil.showToast(WebViewActivity.this, "请检查手机是否安装微信或者支付宝");
                }
                return true;
            } else if (url.startsWith("sinaweibo://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.showToast(WebViewActivity.this, "请安装微博客户端");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://c.weibo.cn/client/guide/download")));//打开默认浏览器
                }
                return true;
            } else if (url.startsWith("app://")) {
                if (url.contains("addAddress")) {//新增地址
                    Intent intent = new Intent(WebViewActivity.this, EditAddrActivity.class);
                    // On RESULT_OK, request code 520 leads onActivityResult to call
                    // app.addr_callback so the page refreshes its address.
                    startActivityForResult(intent, 520);
                } else if (url.contains("myWallet")) {//充值方式
                    startActivity(new Intent(WebViewActivity.this, BuyActivity.class));
                } else if (url.contains("mydolls")) {//我的娃娃
                    MyDollActivity.start(WebViewActivity.this);
                } else if (url.contains("jump_dollpage")) {//点击商品详情响应跳转
                    Intent intent = new Intent(WebViewActivity.this, HomeActivity.class);
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                } else if (url.contains("editAddr")) {//编辑地址
                    String orderId = APPUtils.getValueByName(url, "orderid");
                    CommitOrderActivity.launch(WebViewActivity.this, orderId, 2);
                } else if (url.contains("doll_order")) {//兑完成之后点击查看物流
                    Intent intent = new Intent(WebViewActivity.this, LogisticsActivity.class);
                    UserDollsEntity.Dolls doll = new UserDollsEntity.Dolls();
                    doll.sendId = APPUtils.getValueByName(url, "sendId");
                    doll.sendCode = APPUtils.getValueByName(url, "sendCode");
                    doll.sendName = APPUtils.getValueByName(url, "sendName");
                    intent.putExtra("doll", doll);
                    startActivity(intent);
                } else if (url.contains("feedBackPage")) {//反馈记录页面
                    Intent intent = new Intent(WebViewActivity.this, FeedbackActivity.class);
                    startActivity(intent);
                } else if (url.contains("kefuPage")) {//客服页面
                    KefuWeb.newInstance(WebViewActivity.this).launchKefu(null);
                } else if (url.contains("dollRoomPage?dollId")) {//点击商品详情响应跳转
                    String dollId = url.substring(url.lastIndexOf("=") + 1);
                    WaWaListActivity.start(WebViewActivity.this, dollId);
                } else if (url.contains("machineInfo?roomId")) {//弹窗跳转
                    String roomId = APPUtils.getValueByName(url, "roomId");
                    String dollImage = APPUtils.getValueByName(url, "dollImage");
                    String dollId = APPUtils.getValueByName(url, "dollId");
                    WaWaListInfo info = new WaWaListInfo();
                    info.setRoomId(roomId);
                    info.setDollImage(dollImage);
                    info.setDollId(dollId);
                    WaWaLiveRoomActivity.start(WebViewActivity.this, info);
                } else if (url.contains("invite_cash")) {
                    String isFirst = APPUtils.getValueByName(url, "is_first");
                    String rmb = APPUtils.getValueByName(url, "rmb");
                    // is_first and rmb come from the link's query; a missing is_first is treated
                    // like a first share.
                    showInviteShare(isFirst, rmb);
                } else if (url.contains("couponPage")) {//发券
                    startActivity(new Intent(WebViewActivity.this, CouponActivity.class));
                } else if (url.contains("close")) {//关闭页面
                    finish();
                } else {
                    APPUtils.dealUrl(WebViewActivity.this, url);
                }
                return true;
            } else if (url.contains("wx.tenpay.com")) {
                String version = android.os.Build.VERSION.RELEASE;
                if ("4.4.3".equals(version) || "4.4.4".equals(version)) {
                    if (firstVisitWXH5PayUrl) {
                        view.loadDataWithBaseURL(referer, "<script>window.location.href=\"" + url + "\";</script>", "text/html", "utf-8", null);
                        firstVisitWXH5PayUrl = false;
                    }
                    return false;
                }
                return super.shouldOverrideUrlLoading(view, url);
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        /**
         * Injects window.clientInfo on every app page load, so page scripts can read session and
         * layout values.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (isAppPage(url)) sendUserInfo();
        }

        /**
         * Each loaded resource ending in .html sets the right button: shown for the invite page,
         * hidden otherwise. Other resources leave it as it is.
         */
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            if (url.endsWith(".html")) {
                if (url.contains("invite_friend")) {
                    showView(tvRight);
                } else {
                    hideView(tvRight);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so such a page shows nothing.
            handler.cancel();
        }
    }

    /**
     * Allows the script redirect for the payment URL only once per activity.
     */
    boolean firstVisitWXH5PayUrl = true;

    // The user's session goes only to pages of the app's own server.
    public static boolean isAppPage(String url) {
        // The host must match exactly. For example, a subdomain of the server host gets no session
        // data, and a null URL returns false.
        return url != null && TextUtils.equals(Uri.parse(url).getHost(), AppConfig.getServerHost());
    }

    /**
     * Serializes a WebInfo with fastjson and assigns it to window.clientInfo. isHuawei compares
     * two fixed strings and is therefore 0, and headHeight is the toolbar height in dp.
     */
    private void sendUserInfo() {//向H5注入客户端信息 window.clientInfo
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

    private void setPermission() {
        // Opens the system page for this permission through XXPermissions; both contacts denial
        // dialogs call it when their second button is chosen.
        XXPermissions.startPermissionActivity(this, new String[]{"android.permission.WRITE_SETTINGS"});
    }

    /**
     * Asks for contacts access. A permanent denial gets a dialog with the settings path, an
     * ordinary one a gentler prompt. Granting sends the contacts to the page and sets a first-use
     * flag in MMKV.
     */
    private void checkContactsPermission(Context context) {
        XXPermissions.with(this).permission("android.permission.READ_CONTACTS").request(new OnPermissionCallback() {

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    DialogUtils.showTwoBtnSimpleDialog(WebViewActivity.this,
                            "您关闭了通讯录访问。若想继续访问通讯录，请按下面步骤去打开。（设置－隐私－通讯录－乐萌抓娃娃）",
                            "忽略", "去打开", new DialogUtils.IDialogSelect() {
                                @Override
                                public void onSelected(EasyDialog dialog, int which) {
                                    dialog.dismissDialog();
                                    // which is 1 for the second button, labeled to open settings;
                                    // the first button only closes the dialog.
                                    if (which == 1) {
                                        setPermission();
                                    }
                                }
                            });
                } else {
                    DialogUtils.showTwoBtnSimpleDialog(WebViewActivity.this,
                            "请允许我们访问你的通讯录，才能找到你的更多好友哦",
                            "取消", "去设置", new DialogUtils.IDialogSelect() {
                                @Override
                                public void onSelected(EasyDialog dialog, int which) {
                                    dialog.dismissDialog();
                                    if (which == 1) {
                                        setPermission();
                                    }
                                }
                            });
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                handleContacts();
                MMKV.defaultMMKV().encode(MyConstants.NEW_FIRST_USE_GET_CONTACTS, true);
            }
        });
    }

    // 把通讯录以JSON字符串回传给H5
    private void handleContacts() {
        // The list is JSON-encoded twice. The first pass makes a JSON array text; the second turns
        // that text into a quoted, escaped JS string. So app.getContactCallback receives a string
        // that the page must parse itself.
        List<ContactsInfoBean> contacts = new PhoneUtil(this).getPhone();
        if (!contacts.isEmpty()) {
            String json = JSON.toJSONString(contacts);
            mWebView.evaluateJavascript("app.getContactCallback(" + JSON.toJSONString(json) + ")", null);
        } else {
            ToastUtil.show("通讯录好友为空或者获取失败!");
        }
    }

    /**
     * Saves the amount for webCallAndroid, then asks the page to start sharing. When is_first is
     * not exactly "0", including null, an intro dialog comes first and the share starts from its
     * button.
     */
    private void showInviteShare(String isFirst, String rmb) {
        this.shareRMB = rmb;
        if (TextUtils.equals(isFirst, "0")) {
            mWebView.loadUrl("javascript:app.share()");
        } else {
            DialogUtils.showFirstInviteShareDialog(WebViewActivity.this, new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int what) {
                    mWebView.loadUrl("javascript:app.share()");
                    dialog.dismissDialog();
                }
            });
        }
    }


    /**
     * Opens a normal page; the URL may also be replaced by the intent's data URI.
     */
    public static void toWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Here url must be HTML markup, since initData loads it as page content in payment mode.
     */
    public static void openH5pay(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("h5pay", true);
        context.startActivity(intent);
    }

    /**
     * Answers every pending upload with null so the WebView ends its file request and can open a
     * new one.
     */
    public void cancelCallback() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isH5PayPage && requestCode == WxPayReq) {
            AliPayH5Resp aliPayH5Resp = new AliPayH5Resp();
            EventBus.getDefault().post(aliPayH5Resp);
            finish();
            return;
        }
        // Any non-OK result cancels pending uploads, even for request codes other than the file
        // chooser.
        if (resultCode == RESULT_OK) {
            if (520 == requestCode) {
                mWebView.loadUrl("javascript:app.addr_callback()");
                return;
            }
            if (requestCode == PHOTO_REQUEST) {
                if (mUploadCallbackAboveL != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    Uri[] results = null;

                    // Multi-select results fill an array from ClipData. If a data string is also
                    // present it replaces the array. For example, three clip items plus a data
                    // string deliver only the one URI.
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
                        mUploadCallbackAboveL.onReceiveValue(results);
                    } else {
                        mUploadCallbackAboveL.onReceiveValue(null);
                    }

                    mUploadCallbackAboveL = null;
                } else if (mUploadMessage != null) {
                    // The older callback receives a single Uri and nothing from ClipData.
                    mUploadMessage.onReceiveValue(data.getData());
                    mUploadMessage = null;
                }
            }
        } else {
            cancelCallback();
        }
        // Every result that gets this far, including ones with null data, is also passed to
        // SmsUtils.
        SmsUtils.newInstance().contacts(data);
    }

    private void selectFile(String mimeType) {
        // Shows the explanation dialog first; the storage permission is requested only from its
        // callback.
        APPUtils.showShareTipsDialog(1, this, () -> showRequestPermission(mimeType));
    }

    /**
     * Asks for storage access. Only a full grant opens the system content chooser; a partial grant
     * or a denial cancels the pending upload. Every outcome posts MsgEvent 2042.
     */
    private void showRequestPermission(String mimeType) {
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        cancelShareTips();
                        cancelCallback();
                        ToastUtil.show("请前往设置页面授权存储权限，才能使用该功能");
                        EventBus.getDefault().post(MsgEvent.obtain(2042));
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        cancelShareTips();
                        if (all) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType(mimeType);
                            startActivityForResult(Intent.createChooser(intent, "File Browser"), PHOTO_REQUEST);
                        } else {
                            cancelCallback();
                            ToastUtil.show("请前往设置页面授权存储权限，才能使用该功能");
                        }
                        EventBus.getDefault().post(MsgEvent.obtain(2042));
                    }
                });
    }

    //如果可以，点击一个按钮让mWebView倒退浏览
    @Override
    public void onBackPressed() {
        // Goes back in history unless the close icon is shown. With no history left, the cash page
        // gets app.back so the page can decide; any other page finishes.
        if (!showCloseIcon && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            if (TextUtils.equals(webUrl, AppConfig.H5_MY_CASH)) {
                mWebView.loadUrl("javascript:app.back()");
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its client and destroyed before super.onDestroy, and nulled
        // so handlers that check it skip work.
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The share bitmap is recycled only if a share dialog was created in this activity.
        if (shareDialog != null) {
            Bitmap bmp = shareDialog.getShareBmp();
            if (bmp != null) {
                bmp.recycle();
            }
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //任务分享回调
    public void onEventMainThread(ShareRespond share) {
        // Ignored until a share dialog exists; shareDialog.platform labels the result. Any code,
        // including 1, goes to completeShareTask with the device IMEI.
        if (share == null || shareDialog == null) {
            return;
        }
        if (share != null) {
            int code = share.code;
            if (code == 1) {
                completeShareTask(code, shareDialog.platform, MyConstants.IMEI);
                return;
            }
        }
        completeShareTask(share.code, shareDialog.platform, MyConstants.IMEI);
    }

    /**
     * 接受分享完成.
     */
    private void completeShareTask(int code, String category, String action) {
        // weixin and weixin_friend always count as success. For example, code 2 from weixin sends
        // "'1','weixin','<imei>'" to app.share_callback and shows the success toast. Codes 4 and 5
        // share one message; -1 and unknown codes show nothing.
        if (TextUtils.equals(category, "weixin") || TextUtils.equals(category, "weixin_friend"))
            code = 1;
        String jsArgs = "'" + code + "','" + category + "','" + action + "'";
        if (mWebView != null) {
            mWebView.loadUrl("javascript:app.share_callback(" + jsArgs + ")");
        }
        switch (code) {
            case -1:
                break;
            case 1:
                ShareDialog.shareSuccess(null);
                ToastUtil.showToast(WebViewActivity.this, "分享成功");
                break;
            case 2:
                ToastUtil.showToast(WebViewActivity.this, "分享取消");
                break;
            case 3:
                ToastUtil.showToast(WebViewActivity.this, "分享失败");
                break;
            case 4:
            case 5:
                ToastUtil.showToast(WebViewActivity.this, "分享出现错误");
                break;
        }
    }

    @OnClick({ R.id.alo, R.id.tq })
    public void onViewClicked(View view) {
        // The right text button opens invitation-code entry, except on the cash page, where it is
        // labeled for details and does nothing here. The share icon asks the page to start its own
        // share.
        switch (view.getId()) {
            case R.id.alo:
                if(!TextUtils.equals(webUrl, AppConfig.H5_MY_CASH)){
                    Intent intent = new Intent(this, InputInvitationCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tq:
                mWebView.loadUrl("javascript:app.share_top()");
                break;
        }
    }

    /**
     * Main-looper handler passed to the bridge in initData.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int REQUESTIMEI = 2002;

    @Override
    public void webCallAndroid(String text) {
        // The text from the page is parsed as WebShareParam JSON. The invite amount and closeWeb
        // flag are then added before the share dialog opens.
        WebShareParam param = JSON.parseObject(text, WebShareParam.class);

        param.setRmb(shareRMB);
        param.setCloseWeb(closeWeb);
        shareImage(param);
    }

    private void shareImage(final WebShareParam shareParam) {
        // Ignores calls while a permission request is pending. Both callbacks reset the flag, so
        // the next share works after either outcome.
        if (mRunning) return;
        mRunning = true;
        XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                mRunning = false;
                cancelShareTips();
                ToastUtil.showToast(WebViewActivity.this, "读取权限被拒绝,无法使用分享!");
                EventBus.getDefault().post(MsgEvent.obtain(2042));
            }

            @Override
            public void onGranted(List<String> permissions, boolean doNotAskAgain) {
                cancelShareTips();
                mRunning = false;
                // A new dialog replaces any earlier one, so share results and onDestroy refer to
                // the most recent.
                shareDialog = new ShareDialog(WebViewActivity.this, null, shareParam.getSharelist(), shareParam, "others");
                shareDialog.show(getSupportFragmentManager(), "");
                EventBus.getDefault().post(MsgEvent.obtain(2042));
            }
        });
    }

    private ShareTipsDialog shareTipsDialog;


    private void cancelShareTips() {
        if (shareTipsDialog != null) {
            // dismissAllowingStateLoss does not throw if the activity state has already been
            // saved, which can happen after the permission screen.
            shareTipsDialog.dismissAllowingStateLoss();
        }
    }

    public void onEventMainThread(MiniPaySuccess success) {
        // Tells the page a payment finished so it can update.
        mWebView.evaluateJavascript("app.mini_pay_succ()", null);
    }

    public void onEventMainThread(EventTypes.WeiXinPaySuccess success) {
        // Shows a toast and logs before telling the page; app.pay_callback gets no arguments here,
        // unlike the other payment handlers.
        ToastUtil.showToast(App.mContext, "支付成功");
        LogService.writeLog(this, "h5支付成功，queryOrder");
        mWebView.evaluateJavascript("app.pay_callback()", null);
    }


    @SuppressLint("NewApi")
    public void onEventMainThread(EventTypes.ALPaySuccess event) {
        LogService.writeLog(this, "微信支付成功，queryOrder");
        // The page gets the short result form when mType is 1, otherwise a callback with channel
        // and message.
        if (mType == 1) {
            mWebView.evaluateJavascript("app.pay_result('1')", null);
        } else {
            mWebView.evaluateJavascript("app.pay_callback('1','weixin','支付成功')", null);
        }
    }

    /*华为支付回调*/
    public void onEventMainThread(HwVerifyRet event) {
        // The order id is always kept; the page is told only when product_type is non-empty.
        mOrderId = event.orderId;
        if (!TextUtils.isEmpty(product_type)) {
            if (mType == 1) {
                mWebView.evaluateJavascript("app.pay_result('1')", null);
            } else {
                mWebView.evaluateJavascript("app.pay_callback('1','huawei','支付成功')", null);
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onEventMainThread(com.talrera.module.app.MsgEvent msg) {
        // This MsgEvent is the app-module type, not the compose MsgEvent posted with 2042 by the
        // permission flows; codes other than the three listed are ignored.
        switch (msg.what) {
            case 2001:// 微信支付取消
                mWebView.evaluateJavascript("app.pay_callback('0','weixin','支付取消')", null);
                break;
            case 2011:// 支付宝支付成功
                mWebView.evaluateJavascript("app.pay_callback('1','alipay','支付成功')", null);
                break;
            case 2010:// 支付宝支付取消
                mWebView.evaluateJavascript("app.pay_callback('0','alipay','支付取消')", null);
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(Integer event) {
        // Event 2006 closes this screen; other integers are ignored.
        switch (event) {
            case 2006:
                finish();
                break;
            default:
                break;
        }
    }

    public void onEventMainThread(Account account) {
        // Reloads when an Account is posted so the page can pick up the new login.
        if (mWebView != null) mWebView.reload();
    }

    @Override
    protected void onResume() {
        if (mWebView != null) {
            // The cash page reloads every time the screen comes back into view, so balances
            // changed elsewhere show up.
            if (TextUtils.equals(webUrl, AppConfig.H5_MY_CASH)) {
                mWebView.reload();
            }
        }
        super.onResume();
    }

    private void weiXinGoToDmPay(WeiXinPayInfoBean.Data data) {
        // Fills a PayReq from the server's payment data and records the order number. The fields
        // are sent out in a broadcast with action from_wawaji_weixin_pay.
        PayReq request = new PayReq();
        request.partnerId = data.getPartnerid();
        mOrderId = data.getOrderNum();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageValue();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        Intent WeiXinPayInfoBean = new Intent();
        WeiXinPayInfoBean.setAction("from_wawaji_weixin_pay");
        WeiXinPayInfoBean.putExtra("from_wawaji_weixin_partnerId", data.getPartnerid());
        WeiXinPayInfoBean.putExtra("from_wawaji_weixin_prepayId", data.getPrepayid());
        WeiXinPayInfoBean.putExtra("from_wawaji_weixin_packageValue", data.getPackageValue());
        WeiXinPayInfoBean.putExtra("from_wawaji_weixin_nonceStr", data.getNoncestr());
        WeiXinPayInfoBean.putExtra("from_wawaji_weixin_timeStamp", data.getTimestamp());
        WeiXinPayInfoBean.putExtra("from_wawaji_weixin_sign", data.getSign());
        sendBroadcast(WeiXinPayInfoBean);
    }

}
