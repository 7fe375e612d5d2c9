/*
 * Static hub that wires the app to its outside services. init must run first: it stores the
 * application context that download, injectBuglyInfo and injectIM read, builds the IQ namespace
 * table and starts ShareManager. Sign-in outcomes are posted on EventBus as ThirdPartyRespond,
 * while Huawei sign-in and payments report through listener objects. payV2 creates a server order,
 * hands it to a pay channel, waits for the user to come back and then asks the server whether the
 * order was paid. Uploads and downloads run on AppExecutors.networkIO with one shared OkHttpClient
 * and report back on the main thread; the SDK handles and the OAID manager are created lazily and
 * then reused.
 */
package com.talrera.compose.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.support.account.result.AuthAccount;
import com.talrera.bean.im.NameSpace;
import com.talrera.common.share.core.ShareManager;
import com.talrera.compose.bean.Lock;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QiniuInfo;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.bean.ShareParams;
import com.talrera.compose.bean.ThirdPartyRespond;
import com.talrera.compose.bean.ThirdPartyUser;
import com.talrera.compose.bean.UploadType;
import com.talrera.compose.bean.XMPPMapping;
import com.talrera.compose.huawei.HmsAuthCallback;
import com.talrera.compose.huawei.HwHelper;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.compose.net.HttpDownloadAdapter;
import com.talrera.compose.net.UploadHttpListener;
import com.talrera.compose.oaid.AppIdsAdapter;
import com.talrera.compose.oaid.AppIdsUpdater;
import com.talrera.compose.oaid.OAIDManager;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.compose.pay.PayService;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.JsonUtils;
import com.talrera.compose.util.LogUtil;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.module.app.AppConfig;
import com.talrera.voicebroadcast.BuildConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.simpleframework.xml.Root;

/**
 * Entry point of the "compose" layer: SDK set-up (sign-in, share, pay, device id, Huawei), the IM
 * client, uploads and downloads. Everything the app hands to a third-party SDK goes through here.
 */
public class ComposeManager {

    /**
     * Application context set by init; it stays null until then, so download and injectBuglyInfo
     * must not run before init.
     */
    public static Context mContext;

    /**
     * IQ namespace -> bean class table used by IMReceiverHandler.mappingXml.
     */
    public static List<XMPPMapping.Mapping> xmppList = new ArrayList<>();

    /**
     * IQ beans that declare their namespace with @NameSpace. A top-level annotated class is the
     * payload of the iq, unless its @Root is "iq"; an annotated nested class is the query of its
     * enclosing iq class. Both kinds whose root is the iq are read from the whole stanza.
     */
    private static final String[] IQ_BEANS = {
            "com.talrera.bean.live.GameResultIq",
            "com.talrera.bean.live.BajiStartNoticeIq",
            "com.talrera.bean.live.NextDollChangeIq",
            "com.talrera.bean.im.MachineErrorIq",
            "com.talrera.bean.im.OnePutWawa",
            "com.talrera.module.wawajiLive.GameStartSendIq",
            "com.talrera.bean.live.StartNoticeIq",
            "com.talrera.bean.live.RoomReserveIq",
            "com.talrera.bean.live.GameStatusIq",
            "com.talrera.bean.RefreshLiveRoomInfoBean",
            "com.talrera.bean.im.ReceiveBenefitsIq",
            "com.talrera.bean.im.EnterRoomIq",
            "com.talrera.bean.im.LiveDazzleIq",
            "com.talrera.bean.im.OutRoomIq",
            "com.talrera.bean.im.NotificationIq",
            "com.talrera.bean.im.OrderIq",
            "com.talrera.bean.im.TaskFinishIq",
            "com.talrera.bean.im.LiveForbiddenIq",
            "com.talrera.bean.pushcoin.MachineStopIq",
            "com.talrera.bean.pushcoin.GameResultIq",
            "com.talrera.bean.pushcoin.LotteryIq",
            "com.talrera.bean.pushcoin.StartNewIq",
            "com.talrera.bean.pushcoin.OperateIq",
            "com.talrera.bean.pushcoin.StartNoticeIq",
            "com.talrera.bean.pushcoin.GameStatusIq",
            "com.talrera.bean.halloween.GameResultIq",
            "com.talrera.bean.halloween.StartNewIq",
            "com.talrera.bean.halloween.OperateIq",
            "com.talrera.bean.halloween.StartNoticeIq",
            "com.talrera.bean.halloween.GameBalanceIq",
            "com.talrera.bean.halloween.GameStatusIq",
            "com.talrera.bean.EnterRaceRoom",
            "com.talrera.bean.RealRate",
    };

    /**
     * Created on first use by injectIMEI or downloadOAIDPem, so both work on the same instance and
     * the shouldWait flag of the last injectIMEI call stays set.
     */
    private static OAIDManager oaidManager;
    /**
     * Created and registered on the first WeChat sign-in, then reused for later sign-ins;
     * startPayChannel builds its own IWXAPI instead.
     */
    private static IWXAPI wxApi;
    /**
     * Created on the first QQ sign-in with that activity's application context and reused
     * afterwards.
     */
    private static Tencent tencent;
    /**
     * One client for both upload and download, so both share its connection pool.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Called once from App.baseInit().
     */
    public static void init(Application app) {
        // The application context is kept rather than the Application object itself, so the static
        // field is tied to no activity.
        mContext = app.getApplicationContext();
        buildXmppList();
        ShareManager.getInstance().init(mContext);
    }

    private static void buildXmppList() {
        List<XMPPMapping.Mapping> list = new ArrayList<>();
        for (String name : IQ_BEANS) {
            try {
                Class<?> clazz = Class.forName(name);
                NameSpace ns = clazz.getAnnotation(NameSpace.class);
                if (ns != null) {
                    Root root = clazz.getAnnotation(Root.class);
                    list.add(mapping(ns.desc(), clazz.getName(), root != null && "iq".equals(root.name()) ? "true" : "false"));
                }
                for (Class<?> inner : clazz.getDeclaredClasses()) {
                    NameSpace innerNs = inner.getAnnotation(NameSpace.class);
                    if (innerNs != null) {
                        list.add(mapping(innerNs.desc(), clazz.getName(), "true"));
                    }
                }
            } catch (Throwable e) {
                LogUtil.dx("IM mapping skipped: " + name);
            }
        }
        // The claw's operation reply carries no bean of its own; its query is read as bean.im.Query.
        list.add(mapping("jabber:iq:doll:operatDoll", "com.talrera.bean.im.Query", "false"));
        // The table is swapped for the new list instead of appended to, so calling init again does
        // not duplicate entries.
        xmppList = list;
    }

    /**
     * full is kept as the text "true" or "false", the form stored in XMPPMapping.Mapping.
     */
    private static XMPPMapping.Mapping mapping(String xmln, String clazz, String full) {
        XMPPMapping.Mapping m = new XMPPMapping.Mapping();
        m.xmln = xmln;
        m.clazz = clazz;
        m.full = full;
        return m;
    }

    // ---------------------------------------------------------------- IM

    /**
     * Registers the IM server and the classes that handle messages / supply the session; the
     * connection itself starts with restartIM or IMClient.start.
     */
    public static void injectIM(String host, int port, String handlerClassName, String userClassName) {
        // The protobuf prototype is null, so per IIMService the handler class is an
        // IMReceiverHandler and not the protobuf one.
        IMClient.getIns().registerIM(mContext, host, port, handlerClassName, userClassName, null);
    }

    /**
     * (Re)connects with the current session; the lock keeps the network receiver from reconnecting
     * while a quiet login runs.
     */
    public static void restartIM(Lock lock) {
        // The lock is bound before restart so the new connection attempt already sees it.
        IMClient client = IMClient.getIns();
        client.bindLock(lock);
        client.restart(null);
    }

    // ---------------------------------------------------------------- device id

    /**
     * Reads the device id (OAID, else the fallback of OAIDManager) and reports it to the updater.
     * shouldWait: no session yet, so the low-API IMEI fallback is not used.
     */
    public static void injectIMEI(Activity activity, boolean shouldWait, AppIdsUpdater updater) {
        if (oaidManager == null) oaidManager = new OAIDManager();
        // Set before registerOAIDInner so the lookup that follows uses the flag.
        oaidManager.setShouldWait(shouldWait);
        oaidManager.registerOAIDInner(activity, updater);
    }

    /**
     * Stores the downloaded OAID certificate and retries the id lookup.
     */
    public static void downloadOAIDPem(String url) {
        if (oaidManager == null) oaidManager = new OAIDManager();
        oaidManager.downloadPem(url);
    }

    /**
     * Runs next with the known device id, or finds one first.
     */
    public static void loginBeforeIMEI(Activity activity, String imei, CheckListener next) {
        // A known id ends the call at once: next runs synchronously and no OAID lookup starts.
        if (!TextUtils.isEmpty(imei)) {
            next.doNext(imei);
            return;
        }
        // shouldWait is false here. Every outcome calls next exactly once: a valid non-empty OAID
        // is passed on, while an empty one or any of the four failure callbacks falls back to
        // ANDROID_ID.
        injectIMEI(activity, false, new AppIdsAdapter() {
            @Override
            public void onIdsValid(@Nullable String ids) {
                next.doNext(TextUtils.isEmpty(ids) ? androidId(activity) : ids);
            }

            @Override
            public void onIdsInValid() {
                next.doNext(androidId(activity));
            }

            @Override
            public void onIdsRefuse() {
                next.doNext(androidId(activity));
            }

            @Override
            public void onIdsHw() {
                next.doNext(androidId(activity));
            }

            @Override
            public void onIdCertExpired() {
                next.doNext(androidId(activity));
            }
        });
    }

    /**
     * A null ANDROID_ID becomes "", so next always receives a non-null string, though it can be
     * empty.
     */
    private static String androidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static void injectBuglyInfo(String imei, String userId) {
        // Any error from the crash SDK, including a null mContext before init, is logged and not
        // thrown.
        try {
            CrashReport.setUserId(userId);
            CrashReport.setDeviceId(mContext, imei);
        } catch (Throwable e) {
            LogUtil.dx("bugly: " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------- sign-in

    /**
     * Third-party sign-in ("wx" or "qq"); the result arrives as a ThirdPartyRespond event.
     */
    public static void login(Activity activity, String platform) {
        // TextUtils.equals handles a null platform, which then falls through to the "unknown
        // platform" failure.
        if (TextUtils.equals(platform, "wx")) {
            ShareCofig config = ShareManager.getInstance().getConfig("wechat");
            // The app is registered only once, when the handle is first created with the "wechat"
            // app id from ShareManager.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), config.getAppid(), true);
                wxApi.registerApp(config.getAppid());
            }
            // With WeChat missing, a code 3 event is posted and no request is sent.
            if (!wxApi.isWXAppInstalled()) {
                postLoginFail(platform, 3, "wechat not installed");
                return;
            }
            // Only a failed send posts an event here; after a successful send nothing is posted by
            // this method.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "login";
            if (!wxApi.sendReq(req)) {
                postLoginFail(platform, 3, "wechat request failed");
            }
        } else if (TextUtils.equals(platform, "qq")) {
            ShareCofig config = ShareManager.getInstance().getConfig("qq");
            if (tencent == null) {
                tencent = Tencent.createInstance(config.getAppid(), activity.getApplicationContext());
            }
            // Scope "all" requests every permission the QQ SDK offers.
            tencent.login(activity, "all", new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    // The sign-in answer carries the token and the openid of the QQ account.
                    try {
                        // The response is turned into text with String.valueOf and parsed; a parse
                        // error goes to the catch below as a code 3 failure carrying the exception
                        // message.
                        org.json.JSONObject json = new org.json.JSONObject(String.valueOf(response));
                        ThirdPartyUser user = new ThirdPartyUser();
                        user.setAccessToken(json.optString("access_token"));
                        user.setOpenId(json.optString("openid"));
                        // optString returns the fallback when the key is absent, so an answer with
                        // only openid "A" gives unionId "A" as well.
                        user.setUnionId(json.optString("unionid", json.optString("openid")));
                        user.setNick(json.optString("nickname"));
                        user.setAvatar(json.optString("figureurl_qq_2"));
                        // The token alone decides success; a reply without access_token posts code
                        // 3 even when the other fields are filled.
                        if (TextUtils.isEmpty(user.getAccessToken())) {
                            postLoginFail(platform, 3, "no token");
                            return;
                        }
                        ThirdPartyRespond respond = new ThirdPartyRespond();
                        respond.platform = platform;
                        respond.code = 1;
                        respond.user = user;
                        EventBus.getDefault().post(respond);
                    } catch (Exception e) {
                        postLoginFail(platform, 3, e.getMessage());
                    }
                }

                @Override
                public void onError(UiError uiError) {
                    // A null UiError gives an empty message rather than a NullPointerException.
                    postLoginFail(platform, 3, uiError == null ? "" : uiError.errorMessage);
                }

                @Override
                public void onCancel() {
                    postLoginFail(platform, 2, "cancel");
                }

                @Override
                public void onWarning(int code) {
                    postLoginFail(platform, 4, "warning " + code);
                }
            });
        } else {
            postLoginFail(platform, 3, "unknown platform");
        }
    }

    /**
     * Failure events carry platform, code and message but no user; the codes follow
     * ThirdPartyRespond: 2 cancelled, 3 error, 4 warning.
     */
    private static void postLoginFail(String platform, int code, String msg) {
        ThirdPartyRespond respond = new ThirdPartyRespond();
        respond.platform = platform;
        respond.code = code;
        respond.msg = msg;
        EventBus.getDefault().post(respond);
    }

    public interface HwAuthListener {
        /**
         * Receives the token, two account ids, the display name and the avatar address of a Huawei
         * sign-in.
         */
        void onLoginSuccess(String accessToken, String unionId, String huaweiUnionId, String nickName, String avatar);

        void onLoginFail(int error);
    }

    /**
     * Huawei account sign-in (huawei flavor).
     */
    public static void loginInHw(Activity activity, HwAuthListener listener) {
        HwHelper.login(activity, new HmsAuthCallback() {
            @Override
            public void onSuccess(AuthAccount account) {
                // The account's open id goes into the second argument and its union id into the
                // third, in the order HwAuthListener declares.
                listener.onLoginSuccess(account.getAccessToken(), account.getOpenId(), account.getUnionId(),
                        account.getDisplayName(), account.getAvatarUriString());
            }

            @Override
            public void onFailure(int code) {
                listener.onLoginFail(code);
            }
        });
    }

    /**
     * The flavor name comes from the BuildConfig of com.talrera.voicebroadcast; only "huawei"
     * enables initHw and checkHwUpdate, while loginInHw is not gated.
     */
    private static boolean isHuaweiFlavor() {
        return TextUtils.equals(BuildConfig.FLAVOR, "huawei");
    }

    public static void initHw(Activity activity) {
        if (isHuaweiFlavor()) HwHelper.init(activity);
    }

    public static void checkHwUpdate(Activity activity) {
        if (isHuaweiFlavor()) HwHelper.checkUpdate(activity);
    }

    // ---------------------------------------------------------------- share / pay

    public static ShareManager getShareManager() {
        return ShareManager.getInstance();
    }

    /**
     * Shares to the platform named by params.shareType ("wx", "qq", "sina"); the outcome arrives
     * as a ShareRespond event.
     */
    public static void share(Activity activity, ShareParams params) {
        ShareManager.getInstance().share(activity, params);
    }

    /**
     * Pays for req: the order is created on the server (PayService.createOrderV2), handed to the
     * channel of req.payType (1 WeChat app, 0 Alipay, otherwise the pay page the server names), and
     * afterwards its paid state is asked from the server. adapter hears onCreateOrder once and
     * onPayDone once.
     */
    public static void payV2(Activity activity, PayReqV2 req, PayAdapter adapter) {
        // When the anti-addiction check is not skipped and it shows, the payment ends at once with
        // onPayDone(false, null, null); onCreateOrder is not called and no order is created.
        if (!req.isJumpAdultCheck && com.talrera.pay.PayUtils.showAntiAddiction()) {
            adapter.onPayDone(false, null, null);
            return;
        }
        // Only a BaseActivity gets the loading indicator; for any other activity host is null and
        // the null checks skip showing and dismissing it.
        final com.talrera.module.base.BaseActivity<?, ?> host = activity instanceof com.talrera.module.base.BaseActivity
                ? (com.talrera.module.base.BaseActivity<?, ?>) activity : null;
        if (host != null) host.showLoadingProgress();
        PayService service = com.talrera.module.app.App.economicRetrofit.create(PayService.class);
        service.createOrderV2(req.toMap()).enqueue(new com.talrera.compose.net.Tcallback<com.talrera.compose.bean.BaseEntity<JsonObject>>() {
            @Override
            public void onCallback(com.talrera.compose.bean.BaseEntity<JsonObject> entity, int code) {
                if (host != null) host.dismissProgress();
                // Failure when code is not positive, no envelope came back, or data is missing.
                // The server message goes into both callbacks, in the place where the order id
                // would be.
                if (code <= 0 || entity == null || entity.data == null) {
                    String msg = entity == null ? null : entity.msg;
                    adapter.onCreateOrder(req, msg, false);
                    adapter.onPayDone(false, msg, null);
                    return;
                }
                JsonObject data = entity.data;
                // The id is read from orderId, else from orderNum; with neither, id is "" and
                // finishPay reports failure without a query.
                String orderId = str(data, "orderId");
                if (TextUtils.isEmpty(orderId)) orderId = str(data, "orderNum");
                // A final copy, because the lambda below can only capture effectively final
                // locals.
                final String id = orderId;
                adapter.onCreateOrder(req, id, true);
                startPayChannel(activity, req, data, () -> finishPay(req, id, adapter));
            }
        });
    }

    /**
     * A missing key or a JSON null gives "", so a field the server leaves out becomes an empty
     * string rather than null.
     */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * Runs done once the channel has come back (or could not start).
     */
    private static void startPayChannel(Activity activity, PayReqV2 req, JsonObject data, Runnable done) {
        // WeChat pay uses a fresh IWXAPI built from the "wechat" app id, not the cached wxApi.
        if (req.payType == 1) {
            IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(),
                    ShareManager.getInstance().getConfig("wechat").getAppid(), true);
            // With WeChat missing, done runs at once, so the order is still queried and the
            // adapter still hears onPayDone.
            if (!api.isWXAppInstalled()) {
                done.run();
                return;
            }
            com.tencent.mm.opensdk.modelpay.PayReq wx = new com.tencent.mm.opensdk.modelpay.PayReq();
            wx.appId = str(data, "appid");
            wx.partnerId = str(data, "partnerid");
            wx.prepayId = str(data, "prepayid");
            wx.packageValue = str(data, "packageValue");
            wx.nonceStr = str(data, "noncestr");
            wx.timeStamp = str(data, "timestamp");
            wx.sign = str(data, "sign");
            // A sent request waits until the user leaves for WeChat and returns; a send that fails
            // continues at once.
            if (api.sendReq(wx)) {
                runOnNextResume(activity, done);
            } else {
                done.run();
            }
        } else if (req.payType == 0) {
            // Alipay needs the orderInfo text; without it the flow skips straight to the order
            // query.
            String orderInfo = str(data, "orderInfo");
            if (TextUtils.isEmpty(orderInfo)) {
                done.run();
                return;
            }
            // PayTask.payV2 blocks until the Alipay screen closes, so it runs on the network
            // executor. Its result is ignored and done is sent back to the main thread either way,
            // since the server query decides the outcome.
            AppExecutors.networkIO().execute(() -> {
                try {
                    new com.alipay.sdk.app.PayTask(activity).payV2(orderInfo, true);
                } catch (Throwable e) {
                    LogUtil.dx("alipay: " + e.getMessage());
                }
                AppExecutors.mainThread().execute(done);
            });
        } else {
            // Any other payType opens the server's pay page in WebViewActivity and continues when
            // the current activity resumes after pausing.
            String payUrl = str(data, "payUrl");
            if (TextUtils.isEmpty(payUrl)) {
                done.run();
                return;
            }
            com.talrera.module.main.WebViewActivity.toWebView(activity, payUrl);
            runOnNextResume(activity, done);
        }
    }

    /**
     * A non-lifecycle activity cannot be observed, so done runs at once.
     */
    private static void runOnNextResume(Activity activity, Runnable done) {
        if (!(activity instanceof LifecycleOwner)) {
            done.run();
            return;
        }
        final androidx.lifecycle.Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
        lifecycle.addObserver(new androidx.lifecycle.LifecycleEventObserver() {
            // addObserver replays ON_CREATE, ON_START and ON_RESUME to a new observer of a resumed
            // activity. This flag makes that replayed resume be ignored: done waits for a real
            // ON_PAUSE followed by ON_RESUME, as when the user leaves for WeChat and comes back.
            private boolean paused;

            @Override
            public void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
                    paused = true;
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME && paused) {
                    lifecycle.removeObserver(this);
                    done.run();
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    done.run();
                }
            }
        });
    }

    private static void finishPay(PayReqV2 req, String orderId, PayAdapter adapter) {
        // Without an order check, or without an id, the result is reported as not paid and no
        // query is made.
        if (!req.isCheckOrderAfterPay() || TextUtils.isEmpty(orderId)) {
            adapter.onPayDone(false, orderId, null);
            return;
        }
        com.talrera.module.app.App.economicRetrofit.create(PayService.class).queryOrderV2(orderId)
                .enqueue(new com.talrera.compose.net.Tcallback<com.talrera.compose.bean.BaseEntity<QueryOrderResp>>() {
                    @Override
                    public void onCallback(com.talrera.compose.bean.BaseEntity<QueryOrderResp> entity, int code) {
                        QueryOrderResp resp = entity == null ? null : entity.data;
                        // Paid only when the call succeeded, data came back and status is
                        // non-zero; for example status 0 reports false with the response attached.
                        adapter.onPayDone(code > 0 && resp != null && resp.status != 0, orderId, resp);
                    }
                }.showToast(false));
    }

    // ---------------------------------------------------------------- upload / download

    /**
     * Asks the server at uploadType.url for an upload token, then stores the file in the cloud;
     * the adapter gets the stored file name or the failure.
     */
    public static void upload(@Nullable LifecycleOwner owner, UploadType uploadType, HttpAdapter adapter) {
        // The listener gets the token on the main thread; the cloud upload itself is carried out
        // by UploadHttpListener.
        UploadHttpListener listener = new UploadHttpListener(adapter, uploadType);
        AppExecutors.networkIO().execute(() -> {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("type", uploadType.type);
                body.addProperty("ext", uploadType.ext);
                body.addProperty("bucket", uploadType.bucket);
                // key is sent only when set, so the server picks the name when it is null.
                if (uploadType.key != null) body.addProperty("key", uploadType.key);
                Request request = new Request.Builder().url(absolute(uploadType.url))
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                        .build();
                // try-with-resources closes the response on every path, including the throw for a
                // non-2xx status.
                try (Response response = httpClient.newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new Exception("upload token http " + response.code());
                    }
                    JsonElement json = JsonParser.parseString(response.body().string());
                    // The token is read from "data" when the reply is an envelope object, else
                    // from the whole reply. Example: {"code":200,"data":{"token":"t"}} gives
                    // {"token":"t"}, while {"token":"t"} is read as it stands.
                    JsonElement data = json.isJsonObject() && json.getAsJsonObject().has("data")
                            ? json.getAsJsonObject().get("data") : json;
                    QiniuInfo info = JsonUtils.fromJson(data.toString(), QiniuInfo.class);
                    AppExecutors.mainThread().execute(() -> listener.onHttpSuccess(info));
                }
            } catch (Exception e) {
                // Any failure, whether network, HTTP status or JSON, reaches the listener on the
                // main thread.
                AppExecutors.mainThread().execute(() -> listener.onHttpFail(e));
            }
        });
    }

    /**
     * Downloads url into the app's external "compose" folder under name.
     */
    public static void download(@Nullable LifecycleOwner owner, String url, String name, HttpDownloadAdapter adapter) {
        // With no external storage, getExternalFilesDir returns null and the folder is placed
        // under internal storage instead.
        File dir = mContext.getExternalFilesDir("compose");
        if (dir == null) dir = new File(mContext.getFilesDir(), "compose");
        if (!dir.exists()) dir.mkdirs();
        // name is used as given; an existing file of that name is overwritten when the stream
        // opens.
        final File file = new File(dir, name);
        // Called synchronously on the caller's thread, before any network work.
        adapter.onDownloadStart(file);
        AppExecutors.networkIO().execute(() -> {
            try {
                Request request = new Request.Builder().url(absolute(url)).build();
                try (Response response = httpClient.newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new Exception("download http " + response.code());
                    }
                    // contentLength is -1 when the size is unknown; then total > 0 fails and no
                    // progress is reported, only start and the end.
                    long total = response.body().contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                // Long arithmetic keeps done * 100 from overflowing. Example:
                                // total 200000 and done 8192 gives 4; a post happens only when
                                // this whole percent changes, so at most 101 posts.
                                int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    // progress is declared inside the loop, so each posted lambda
                                    // captures its own value.
                                    AppExecutors.mainThread().execute(() -> adapter.onDownloadProgressChange(file, progress));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A partly written file is deleted before the error is rethrown to the
                        // outer catch, which reports onDownloadFail.
                        file.delete();
                        throw e;
                    }
                }
                // Success is posted only after the response is closed and the whole stream was
                // copied.
                AppExecutors.mainThread().execute(() -> adapter.onDownloadSuccess(file));
            } catch (Exception e) {
                AppExecutors.mainThread().execute(() -> adapter.onDownloadFail(file, e));
            }
        });
    }

    /**
     * A relative address is taken as a path on the configured server.
     */
    private static String absolute(String url) {
        if (url == null) return AppConfig.getBaseUrl();
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        return AppConfig.getBaseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }
}
