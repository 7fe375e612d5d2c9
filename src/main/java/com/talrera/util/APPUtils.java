package com.talrera.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talrera.bean.ActInfo;
import com.talrera.bean.BaseBean;
import com.talrera.bean.Data;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayConfigInfo;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.MD5;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.cash.MyCashActivity;
import com.talrera.module.coin.buycoin.BillsActivity;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.dollfavorites.DollsCollectionActivity;
import com.talrera.module.dolls.dollsorder.AddressEntity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.EditAddrActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.invitationcode.ShareTipsDialog;
import com.talrera.module.halloween.HalloweenListActivity;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.kefuweb.KefuWeb;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.IWelcomeModel;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.LoginSignInfo;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.act.HomeTimeOutIcon;
import com.talrera.module.myinfo.feedback.FeedbackActivity;
import com.talrera.module.myinfo.personalinfo.PersonalInfoActivity;
import com.talrera.module.myinfo.settings.YouthModeDialog;
import com.talrera.module.myinfo.userdolls.UserDollsActivity;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.module.pushcoin.PushCoinListActivity;
import com.talrera.module.race.OceanSportsActivity;
import com.talrera.module.rankings.RankingsActivity;
import com.talrera.module.shop.ShopBagActivity;
import com.talrera.module.shop.fanshang.FanshangDetailsActivity;
import com.talrera.module.substitute.SubstituteActivity;
import com.talrera.module.vip.VipActivity;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.repository.GameRestore;
import com.talrera.view.dialog.LoginSignDialog;
import com.talrera.compose.im.IMClient;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App-wide helpers: the app:// link router (dealUrl), account / session helpers, screen metrics,
 * keyboard, clipboard and formatting.
 */
public class APPUtils {

    /**
     * Alphabet of getRandomCharAndNumr: 62 letters and digits, each picked with equal chance.
     */
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * One generator serves every call; java.util.Random is thread-safe, so concurrent callers only
     * contend for it.
     */
    private static final Random RANDOM = new Random();
    /**
     * Time of the last click that isFastClick accepted; it is static, so one 500 ms gate is shared
     * by every button in the process, not kept per view.
     */
    private static long lastClickTime;

    // ------------------------------------------------------------------ link router

    /**
     * Opens what a link names: http(s) pages in WebViewActivity, app:// routes on the screen the
     * app pairs them with (the names WebViewActivity and the other link handlers use).
     */
    public static void dealUrl(Context context, String url) {
        // A null context or empty link does nothing; the link is trimmed so leading spaces cannot
        // defeat the prefix tests below.
        if (context == null || TextUtils.isEmpty(url)) return;
        url = url.trim();
        LogUtil.dx("dealUrl: " + url);
        // Web links are checked first, so an http(s) link never reaches the app routes.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            WebViewActivity.toWebView(context, url);
            return;
        }
        // Any other scheme is dropped without a log line.
        if (!url.startsWith("app://")) {
            return;
        }
        if (url.contains("jump_home")) {
            Intent intent = new Intent(context, HomeActivity.class);
            // Home gets the full link as the intent data, not just a flag.
            intent.setData(Uri.parse(url));
            start(context, intent);
        } else if (url.contains("addAddress")) {
            start(context, new Intent(context, EditAddrActivity.class));
        } else if (url.contains("myWallet")) {
            start(context, new Intent(context, BuyActivity.class));
        } else if (url.contains("mydolls")) {
            MyDollActivity.start(context);
        } else if (url.contains("jump_dollpage")) {
            Intent intent = new Intent(context, HomeActivity.class);
            // Extra pos 0; the lookRank route below starts the same screen with pos 1.
            intent.putExtra("pos", 0);
            start(context, intent);
        } else if (url.contains("lookRank")) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("pos", 1);
            start(context, intent);
        } else if (url.contains("editAddr")) {
            // A missing orderid reaches the order screen as "" (getValueByName never returns
            // null), with the mode argument fixed at 2.
            CommitOrderActivity.launch(context, getValueByName(url, "orderid"), 2);
        } else if (url.contains("doll_order")) {
            Intent intent = new Intent(context, LogisticsActivity.class);
            // A Dolls holding only the three shipping fields taken from the link; its other fields
            // keep their defaults.
            UserDollsEntity.Dolls doll = new UserDollsEntity.Dolls();
            doll.sendId = getValueByName(url, "sendId");
            doll.sendCode = getValueByName(url, "sendCode");
            doll.sendName = getValueByName(url, "sendName");
            intent.putExtra("doll", doll);
            start(context, intent);
        } else if (url.contains("feedBackPage")) {
            start(context, new Intent(context, FeedbackActivity.class));
        } else if (url.contains("kefuPage")) {
            // The help desk needs a BaseActivity; when the context is not one, the last
            // BaseActivity in App.myActivities is used, and with none the link does nothing.
            BaseActivity activity = findBaseActivity(context);
            if (activity != null) KefuWeb.newInstance(activity).launchKefu(null);
        } else if (url.contains("dollRoomPage") || url.contains("listOrRoom")) {
            String dollId = getValueByName(url, "dollId");
            if (!TextUtils.isEmpty(dollId)) WaWaListActivity.start(context, dollId);
        } else if (url.contains("machineInfo")) {
            // Room info built from link parameters; any parameter that is absent is set to "".
            WaWaListInfo info = new WaWaListInfo();
            info.setRoomId(getValueByName(url, "roomId"));
            info.setDollImage(getValueByName(url, "dollImage"));
            info.setDollId(getValueByName(url, "dollId"));
            WaWaLiveRoomActivity.start(context, info);
        } else if (url.contains("couponPage")) {
            start(context, new Intent(context, CouponActivity.class));
        } else if (url.contains("invitePage")) {
            Intent intent = new Intent(context, InviteQRCodeActivity.class);
            intent.putExtra("pos", 1);
            start(context, intent);
        } else if (url.contains("myVipPage")) {
            Intent intent = new Intent(context, VipActivity.class);
            intent.putExtra("pos", 1);
            start(context, intent);
        } else if (url.contains("gameRecordList")) {
            // Always opens the records of the signed-in user, whatever the link carries.
            DollsRecordActivity.startDollsSelectorActivity(context, Account.curUid(), 1);
        } else if (url.contains("shopFanShang")) {
            String id = getValueByName(url, "id");
            // Without an id nothing opens; suiteId may be passed as "".
            if (!TextUtils.isEmpty(id)) FanshangDetailsActivity.start(context, id, getValueByName(url, "suiteId"));
        } else if (url.contains("pushCoinList")) {
            start(context, new Intent(context, PushCoinListActivity.class));
        } else if (url.contains("halloweenList")) {
            start(context, new Intent(context, HalloweenListActivity.class));
        } else if (url.contains("oceanSports")) {
            OceanSportsActivity.start(context);
        } else if (url.contains("shopBag")) {
            ShopBagActivity.start(context, getValueByName(url, "doll"));
        } else if (url.contains("myCash")) {
            start(context, new Intent(context, MyCashActivity.class));
        } else if (url.contains("bills")) {
            start(context, new Intent(context, BillsActivity.class));
        } else if (url.contains("substitute")) {
            SubstituteActivity.start(context);
        } else if (url.contains("rankings")) {
            RankingsActivity.start(context);
        } else if (url.contains("userDolls")) {
            // A missing userId is passed as "", and the two trailing arguments are always empty.
            UserDollsActivity.startUserDollsActivity(context, getValueByName(url, "userId"), "", "");
        } else if (url.contains("personalInfo")) {
            start(context, new Intent(context, PersonalInfoActivity.class));
        } else if (url.contains("jump_collection")) {
            DollsCollectionActivity.start(context);
        } else if (url.contains("signIn")) {
            // The daily sign-in is the seven-day sign dialog that Home's pop-up queue shows.
            Activity activity = findActivity(context);
            // The sign dialog needs a FragmentManager, so without a FragmentActivity behind the
            // context nothing happens and no request is sent.
            if (!(activity instanceof FragmentActivity)) return;
            // The request is asynchronous; the dialog is shown on the activity captured here when
            // the reply arrives.
            App.retrofit.create(DollService.class).getLoginSignInfo(MyConstants.IMEI)
                    .enqueue(new Tcallback<BaseEntity<LoginSignInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<LoginSignInfo> info, int code) {
                            // Only a positive code with data shows the dialog; any other reply is
                            // dropped quietly.
                            if (code > 0 && info.data != null) {
                                LoginSignDialog.newInstance(info.data, null).showAllowingLoss(
                                        ((FragmentActivity) activity).getSupportFragmentManager(), null);
                            }
                        }
                    });
        } else if (url.contains("close")) {
            // "close" finishes the screen behind the context. It is tested last, so an earlier
            // keyword anywhere in the same link wins over it.
            Activity activity = findActivity(context);
            if (activity != null) activity.finish();
        } else {
            // Unknown routes are only logged.
            LogUtil.dx("dealUrl: no screen for " + url);
        }
    }

    /**
     * Only an Activity context keeps the new screen in the caller's task. From an application or
     * service context, Android requires FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws
     * AndroidRuntimeException.
     */
    private static void start(Context context, Intent intent) {
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Unwraps the ContextWrapper chain until it finds an Activity. An Application context unwraps
     * to a base context that is not a wrapper, so the loop ends and null is returned.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static BaseActivity findBaseActivity(Context context) {
        Activity activity = findActivity(context);
        if (activity instanceof BaseActivity) return (BaseActivity) activity;
        // Walks the list from its last entry backwards and returns the last BaseActivity found.
        for (int i = App.myActivities.size() - 1; i >= 0; i--) {
            if (App.myActivities.get(i) instanceof BaseActivity) return (BaseActivity) App.myActivities.get(i);
        }
        return null;
    }

    /**
     * Value of a query-style parameter ("name=value", ended by '&'), "" when absent.
     */
    public static String getValueByName(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) return "";
        Matcher matcher = Pattern.compile("(?:[?&]|^|[^A-Za-z0-9_])" + Pattern.quote(name) + "=([^&#]*)").matcher(url);
        return matcher.find() ? matcher.group(1) : "";
    }

    // ------------------------------------------------------------------ account / session

    /**
     * Makes sure App.myAccount holds the saved account (the process may have been restarted).
     */
    public static void checkAccount() {
        // A reload happens only when the account, its data or its token is missing or empty; a
        // loaded account is left as it is.
        if (App.myAccount == null || App.myAccount.data == null || TextUtils.isEmpty(App.myAccount.data.token)) {
            App.restoreAccount();
        }
    }

    /**
     * The token is not checked, so the empty account that exitApp installs counts as not null
     * here.
     */
    public static boolean checkAccountIsNull() {
        return App.myAccount == null || App.myAccount.data == null;
    }

    /**
     * Log out locally (kicked out, cancelled account, log-out button): the IM connection is
     * closed, the saved account dropped and the login screen opened on a fresh task.
     */
    public static void exitApp(Context context) {
        // The IM client is reset and disconnected before any account state is cleared.
        IMClient.getIns().resetKillStatus(true);
        IMClient.getIns().disconnect();
        // The saved account entry is overwritten with empty text rather than removed.
        MMKV.defaultMMKV().encode("save_my_account_data", "");
        // App.myAccount becomes an empty account, not null, so code that dereferences
        // App.myAccount.data afterwards gets an object whose session fields were never filled.
        Account account = new Account();
        account.data = new Data();
        App.myAccount = account;
        // With no context the application context is used; the NEW_TASK flag below is mandatory
        // for it anyway.
        Context ctx = context != null ? context : App.mContext;
        Intent intent = new Intent(ctx, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK discards the screens of the target task, so login
        // starts a fresh stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
        // Then finishes every screen still tracked in App.myActivities that is not already
        // finishing.
        finishTask();
    }

    /**
     * Finishes every open screen of the app.
     */
    public static void finishTask() {
        // Iterates a copy, so the tracked list can change while screens finish without breaking
        // the loop.
        for (Activity activity : new ArrayList<>(App.myActivities)) {
            if (!activity.isFinishing()) activity.finish();
        }
    }

    /**
     * Reports the device to the server (start / login); once per process is enough, later calls
     * repeat it harmlessly.
     */
    public static void activateUser() {
        // A null IMEI becomes "" because string concatenation would otherwise put the literal text
        // "null" into the signature input.
        String imei = MyConstants.IMEI == null ? "" : MyConstants.IMEI;
        String os = "android " + Build.VERSION.RELEASE;
        String key = App.mContext.getString(R.string.kx);
        // The signature is the MD5 of IMEI, version, download URL and key joined with no
        // separator; the server must join them in the same order to match.
        String sign = MD5.hexDigest(imei + App.curVersion + App.downLoadUrl + key);
        // The reply only reaches the log; neither success nor failure changes any state.
        App.retrofit.create(IWelcomeModel.class)
                .activateUser(App.ipv6, os, imei, App.curVersion, App.downLoadUrl, key, sign, "")
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        LogUtil.d("activateUser " + response.code());
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        LogUtil.d("activateUser failed " + t.getMessage());
                    }
                });
    }

    public static boolean isNewUser() {
        // False when no account or no data is loaded.
        return App.myAccount != null && App.myAccount.data != null && App.myAccount.data.firstLogin;
    }

    public static String getIMEI() {
        // Returns the Settings.Secure ANDROID_ID, or "" when the system has none.
        String id = Settings.Secure.getString(App.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Length 0 gives ""; a negative length makes the StringBuilder constructor throw
     * NegativeArraySizeException.
     */
    public static String getRandomCharAndNumr(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static String getRequestId() {
        // Shape "<millis>_aZ": the millisecond clock plus two random characters, so 62 × 62 = 3844
        // suffixes per millisecond.
        return System.currentTimeMillis() + "_" + getRandomCharAndNumr(2);
    }

    /**
     * Analytics event.
     */
    public static void reportEvent(String event) {
        // Catches Throwable, so even an Error from the analytics SDK is logged and swallowed.
        try {
            MobclickAgent.onEvent(App.mContext, event);
        } catch (Throwable e) {
            LogUtil.d("reportEvent " + event + ": " + e.getMessage());
        }
    }

    /**
     * Game log line for the current game (game/game/gameLog).
     */
    public static void sendGameLog(int logType) {
        // The flow key derived from gameInfo is preferred, with gameState.flow as fallback; with
        // neither, no log is sent.
        String flow = MyContext.gameState.getFlowKey(MyContext.gameState.gameInfo);
        if (TextUtils.isEmpty(flow)) flow = MyContext.gameState.flow;
        if (TextUtils.isEmpty(flow)) return;
        // The callback body is empty, so the reply is never used; the two chained calls configure
        // the callback before enqueue.
        App.retrofit.create(DollService.class).sendGameLog(flow, logType, "")
                .enqueue(new Tcallback<BaseEntity<org.json.JSONObject>>() {
                    @Override
                    public void onCallback(BaseEntity<org.json.JSONObject> bean, int code) {
                    }
                }.acceptNullData(true).showToast(false));
    }

    /**
     * Refreshes the WeChat pay configuration kept in the account's switches.
     */
    public static void reqWxConfig() {
        reqWxConfig(null);
    }

    /**
     * Same, then runs callback (if any) once the reply or failure has come back.
     */
    public static void reqWxConfig(PayBeforeCallback callback) {
        // The config request is sent with a null argument.
        App.retrofit.create(DollService.class).reqWechatConfig(null)
                .enqueue(new Tcallback<BaseEntity<PayConfigInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<PayConfigInfo> bean, int code) {
                        // Only popFoldWechat is copied, and only on a positive code with the whole
                        // account chain present; otherwise the stored switch keeps its value.
                        if (code > 0 && bean.data != null && App.myAccount != null && App.myAccount.data != null
                                && App.myAccount.data.switchData != null) {
                            App.myAccount.data.switchData.popFoldWechat = bean.data.popFoldWechat;
                        }
                        // The callback runs after success and failure alike, so a pay flow waiting
                        // on it continues even when the refresh fails.
                        if (callback != null) callback.onPayBefore();
                    }
                }.showToast(false));
    }

    /**
     * WeChat pays through the H5 page.
     */
    public static boolean isOpenH5Pay() {
        return Account.payWxH5();
    }

    public static void showWxButton(View view) {
        // Null views are ignored; GONE also removes the button from layout.
        if (view != null) view.setVisibility(Account.payWx() ? View.VISIBLE : View.GONE);
    }

    /**
     * Discount badge of the pay dialogs, shown while the discount switch is on.
     */
    public static void handleDiscountPay(View view, FragmentManager manager) {
        if (view != null) view.setVisibility(Account.payDiscountOpen() ? View.VISIBLE : View.GONE);
    }

    /**
     * In youth mode paying is locked: the youth-mode dialog is shown instead and true returned.
     */
    public static boolean shouldShowYoungTips() {
        // Outside youth mode this returns false at once. In youth mode it returns true even when
        // no screen could host the dialog.
        if (!Account.isYouthOpen()) return false;
        // The last FragmentActivity in the list that is not finishing shows the dialog, and only
        // one dialog is shown.
        for (int i = App.myActivities.size() - 1; i >= 0; i--) {
            Activity activity = App.myActivities.get(i);
            if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                YouthModeDialog.newInstance().showAllowingLoss(((FragmentActivity) activity).getSupportFragmentManager(), null);
                break;
            }
        }
        return true;
    }

    /**
     * The help desk needs a device that its SDK supports.
     */
    public static boolean supportKefu() {
        // API level 16 or higher.
        return sdk(Build.VERSION_CODES.JELLY_BEAN);
    }

    /**
     * True when the server's version (e.g. "4.1.6") is newer than the running one.
     */
    public static boolean needUpdate(String version) {
        if (TextUtils.isEmpty(version)) return false;
        // Parts are compared as numbers, and missing parts count as 0. For remote "4.10.0" against
        // local "4.9", index 1 compares 10 with 9, so the result is true. "4.1" against "4.1.0" is
        // equal, so the result is false.
        String[] remote = version.trim().split("\\.");
        String[] local = App.curVersion.split("\\.");
        int n = Math.max(remote.length, local.length);
        for (int i = 0; i < n; i++) {
            int r = i < remote.length ? parseIntSafe(remote[i]) : 0;
            int l = i < local.length ? parseIntSafe(local[i]) : 0;
            if (r != l) return r > l;
        }
        return false;
    }

    private static int parseIntSafe(String s) {
        try {
            // Non-digits are stripped first, so "6-beta" gives 6. A part with no digits, or one
            // too large for int, throws and gives 0.
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A saved interrupted game can be restored only within its restore window.
     */
    public static boolean overRestoreTime(GameRestore game) {
        // A null game counts as expired. Saved at t, a game is still restorable at t + 300000 ms
        // and expired from t + 300001.
        if (game == null) return true;
        return System.currentTimeMillis() > game.getSaveTime() + GameRestore.RESTORE_WINDOW_MS;
    }

    public static String getVersion(Context context, boolean withName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return withName ? info.versionName : String.valueOf(info.versionCode);
        } catch (Exception e) {
            // Any lookup failure returns App.curVersion, whichever form was asked for.
            return App.curVersion;
        }
    }

    /**
     * Item of the special-price dialog built from the home time-out offer.
     */
    public static ActInfo convertToActInfo(HomeTimeOutIcon.Data data) {
        ActInfo info = new ActInfo();
        // Null input yields an empty ActInfo, never null.
        if (data == null) return info;
        // The offer's productId becomes the price id of the dialog item.
        info.amountPriceId = data.productId;
        info.zfbAward = data.zfbAward;
        info.aliImage = data.aliImage;
        info.smallImageAli = data.smallImageAli;
        info.smallImageWeiXin = data.smallImageWeiXin;
        info.setImage(data.images);
        return info;
    }

    // ------------------------------------------------------------------ device / screen

    public static boolean sdk(int version) {
        // Inclusive: the given level itself passes.
        return Build.VERSION.SDK_INT >= version;
    }

    public static boolean isXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // No default network gives null and so false; this reports link state only, not whether a
        // server is reachable.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the last accepted click was less than 500 ms ago.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Clicks at 0, 300 and 700 ms: 0 is accepted, 300 is rejected without moving the mark, and
        // 700 is accepted because it is 700 ms after 0.
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * percent of the screen width in px.
     */
    public static int getWidth(Context context, float percent) {
        // Percent runs from 0 to 100 and the result is truncated: 50 on a 1080 px screen gives
        // 540.
        return (int) (getWidth(context) * percent / 100f);
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Same lookup as ALDisplayMetricsManager.getStatusBarHeight, reading App.mContext.
     */
    public static int getStatusBarHeight() {
        int id = App.mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? App.mContext.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int px2dp(float px) {
        float density = App.mContext.getResources().getDisplayMetrics().density;
        // Rounded to nearest: 300 px at density 2.75 gives 109.09 + 0.5, which truncates to 109.
        return (int) (px / density + 0.5f);
    }

    /**
     * Tall (18:9 and longer) screen.
     */
    public static boolean checkPhoneRatio() {
        // Returns the stored App flag; nothing is measured here.
        return App.isFullScreenPhone;
    }

    /**
     * Sizes a view by a percentage of the screen width: mode 0 sets the height, mode 1 width and
     * height (square).
     */
    public static void setPercentSize(View view, int mode, float percent) {
        if (view == null) return;
        int size = getWidth(view.getContext(), percent);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // A view with no params gets MATCH_PARENT width, so mode 0 keeps it full width.
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        }
        if (mode == 1) {
            lp.width = size;
        }
        // The height is always set: on a 1080 px screen, percent 30 gives 324 px tall, and mode 1
        // makes it 324 wide as well.
        lp.height = size;
        view.setLayoutParams(lp);
    }

    public static Drawable convertViewToDrawable(View view) {
        // UNSPECIFIED lets the view take its natural size; the layout at the origin makes draw use
        // that size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Each side is at least 1 px, because createBitmap throws IllegalArgumentException for a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        // Bounds are set to the bitmap size, so the drawable can be drawn without the caller
        // setting them.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }

    public static String getIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // Returns the first non-loopback IPv4 address in enumeration order; IPv6 addresses are
            // skipped, and "" comes back when none is found or the lookup fails.
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // ------------------------------------------------------------------ keyboard

    public static void hideInputMethod(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // Falls back to the decor view so that a window token exists even when nothing has focus.
        if (view == null) view = activity.getWindow().getDecorView();
        hideInputMethod(activity, view);
    }

    public static void hideInputMethod(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyBoard(Activity activity) {
        hideInputMethod(activity);
    }

    public static void showInputMethod(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // With a focused view the keyboard is requested for it; otherwise toggleSoftInput flips
        // the current state, which hides a keyboard already shown.
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    public static void showSoftInput(EditText editText) {
        if (editText == null) return;
        // The field is made focusable before requestFocus, which would fail on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyBoardForResult(Activity activity, EditText editText, ResultReceiver receiver) {
        if (activity == null || editText == null) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The receiver gets the input method's result code for the show request.
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT, receiver);
    }

    public static void closeKeyBoardForResult(Activity activity, EditText editText, ResultReceiver receiver) {
        if (activity == null || editText == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0, receiver);
    }

    // ------------------------------------------------------------------ clipboard / screens

    public static String getClipboardMsg(Context context) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the first clip item is read; a non-text item or any exception gives "".
            if (cm != null && cm.hasPrimaryClip() && cm.getPrimaryClip() != null
                    && cm.getPrimaryClip().getItemCount() > 0) {
                CharSequence text = cm.getPrimaryClip().getItemAt(0).getText();
                return text == null ? "" : text.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text".
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Copies plain text (callers tell the user themselves).
     */
    public static void copyText(Context context, String text) {
        copyToClipboard(context, text);
    }

    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        // A null bundle adds no extras.
        if (bundle != null) intent.putExtras(bundle);
        start(context, intent);
    }

    /**
     * Shows the share / upload notice (from 0 = share, 1 = upload) once; next runs after it was
     * read, or at once when it was shown before.
     */
    public static void showShareTipsDialog(int from, Context context, Runnable next) {
        // One flag per from value, so the share and upload notices are tracked separately.
        String key = "share_tips_shown_" + from;
        Activity activity = findActivity(context);
        // When the notice was shown before, or no FragmentActivity is behind the context, next
        // runs at once. In the second case the flag stays unset, so the notice can still appear
        // later.
        if (MMKV.defaultMMKV().decodeBool(key, false) || !(activity instanceof FragmentActivity)) {
            if (next != null) next.run();
            return;
        }
        // The flag is written before the dialog is shown, so a notice closed without being read
        // still counts as shown.
        MMKV.defaultMMKV().encode(key, true);
        ShareTipsDialog dialog = ShareTipsDialog.newInstance(from);
        // next runs on dismiss, however the dialog is closed.
        dialog.setOnDismissListening(d -> {
            if (next != null) next.run();
        });
        dialog.showAllowingLoss(((FragmentActivity) activity).getSupportFragmentManager(), null);
    }

    /**
     * Before handing over to another app (share): the share notice first.
     */
    public static void beforeJumpToOtherApp(BaseActivity activity, Runnable next) {
        // Always the share variant (from 0).
        showShareTipsDialog(0, activity, next);
    }

    // ------------------------------------------------------------------ text / data

    /**
     * Number text without trailing zeros / dot: "12.50" -> "12.5", "3.00" -> "3".
     */
    public static String subZeroAndDot(Object value) {
        if (value == null) return "0";
        String s = String.valueOf(value).trim();
        if (s.isEmpty() || "null".equals(s)) return "0";
        try {
            // "12.50" gives "12.5", and "100" stays "100" because toPlainString avoids the "1E+2"
            // form that stripTrailingZeros produces.
            return new BigDecimal(s).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            // Non-numeric text is trimmed of trailing zeros only when it has a dot after its first
            // character: "v1.20" gives "v1.2", while "x100" is left unchanged.
            if (s.indexOf('.') > 0) {
                s = s.replaceAll("0+$", "");
                s = s.replaceAll("[.]$", "");
            }
            return s;
        }
    }

    public static String substringText(String text, int max) {
        if (text == null) return "";
        // max counts chars, so the result can be max + 3 long; a negative max throws
        // StringIndexOutOfBoundsException.
        return text.length() > max ? text.substring(0, max) + "..." : text;
    }

    public static String getNumString2(String text, int max) {
        return substringText(text, max);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Image address: a relative key is taken from the image host.
     */
    public static String getImgUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        // Absolute, file, content and path references are returned as they are; anything else is
        // appended to App.LOADIMAGE_URL with no separator added.
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")
                || url.startsWith("/") || url.startsWith("content:")) {
            return url;
        }
        return App.LOADIMAGE_URL + url;
    }

    public static boolean containsEmoji(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); ) {
            // Walks by code point, so a surrogate pair is tested as one value. The SURROGATE type
            // catches only unpaired halves, because codePointAt joins valid pairs.
            int cp = text.codePointAt(i);
            if ((cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0xFE00 && cp <= 0xFE0F)
                    || cp == 0x200D || Character.getType(cp) == Character.SURROGATE) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /**
     * Phone number digits only, without the +86 / 0086 prefix.
     */
    public static String dealPhoneNumber(String phone) {
        if (phone == null) return "";
        // "+86 130 0000 0000" becomes "8613000000000", which is 13 digits starting with 86, so it
        // yields "13000000000". A 0086 prefix is removed at any length.
        String digits = phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("0086")) digits = digits.substring(4);
        else if (digits.startsWith("86") && digits.length() == 13) digits = digits.substring(2);
        return digits;
    }

    /**
     * Chinese real name: 2 to 15 Han characters, "·" allowed between parts.
     */
    public static boolean validateRealName(String name) {
        // Han segments are joined by single "·" marks with none at either end; the length bounds
        // count the dots too.
        return name != null && name.matches("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$")
                && name.length() >= 2 && name.length() <= 15;
    }

    /**
     * Race animal name for an item code, as ResultFragment names codes 1 to 5; any other code gives "".
     */
    public static String getAnimalName(int itemId) {
        // One character per code, taken at position itemId − 1, so 0 and 6 both give "".
        return itemId >= 1 && itemId <= 5 ? "鹿狗猫熊兔".substring(itemId - 1, itemId) : "";
    }

    public static String getAddress(AddressEntity.DataBean.AddrsBean bean) {
        if (bean == null) return "";
        // The region parts are joined without separators. When the street address already contains
        // that text, only the address is returned, avoiding a repeat; with all parts null the
        // region is "", which every address contains.
        String region = nullToEmpty(bean.getProvince()) + nullToEmpty(bean.getCity()) + nullToEmpty(bean.getArea()) + nullToEmpty(bean.getTown());
        String addr = nullToEmpty(bean.getAddr());
        if (addr.contains(region)) return addr;
        return region + addr;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * Public, non-null fields of a request bean as string parameters.
     */
    public static Map<String, String> toMap(Object object) {
        // Delegates the whole conversion to LUtils.toMap.
        return com.talrera.compose.util.LUtils.toMap(object);
    }
}
