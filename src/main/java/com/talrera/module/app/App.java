package com.talrera.module.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.Data;
import com.talrera.bean.MyCenterAdInfo;
import com.talrera.bean.others.AvatarPendantInfo;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.main.ComposeManager;
import com.talrera.constant.MyConstants;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.account.Account;
import com.talrera.module.appeal.SwitchInfo;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.net.im.RestartGameRunner;
import com.talrera.service.LogService;
import com.talrera.voicebroadcast.BuildConfig;
import com.talrera.lib.http.TalreraHttp;
import com.tencent.mmkv.MMKV;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.litepal.LitePal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * The Application. Holds the process-wide state other classes read statically (account, context,
 * Retrofit clients, request parameters, activity stack), restores the saved account at start and
 * runs the deferred SDK setup in baseInit() once the user accepted the privacy dialog.
 */
public class App extends Application {

    public static App app;
    public static Context mContext;

    /**
     * The logged-in account; restored from MMKV "save_my_account_data" at start.
     */
    public static Account myAccount;

    // Retrofit clients, all on the configured server (AppConfig)
    public static Retrofit retrofit;
    public static Retrofit economicRetrofit;
    public static Retrofit gamehallRetrofit;
    public static Retrofit expressRetrofit;
    public static Retrofit phpRetrofit;
    public static Retrofit ipv6Retrofit;
    public static Retrofit h5PayRetrofit;
    public static Retrofit dispatchRetrofit;

    // request parameters
    public static String platForm = "android";
    public static String curVersion = BuildConfig.VERSION_NAME;
    public static String downLoadUrl = BuildConfig.CHANNEL;
    public static String system = "android " + Build.VERSION.RELEASE;
    public static String ipv6 = "";

    public static String LOADIMAGE_URL = AppConfig.IMAGE_URL;
    public static String qiNiuUploadUrl = AppConfig.QINIU_UPLOAD_URL;
    public static String ICON_PATH = "";

    // server switches
    public static SwitchInfo switchInfo;
    public static List<MyCenterAdInfo> myCenterAdInfos = new ArrayList<>();
    public static List<AvatarPendantInfo.AvatarPendantInnerInfo> avatarPendantList;
    public static boolean kefuSwitch;

    public static boolean isMaintain;
    public static boolean isFullScreenPhone;
    public static boolean isShowJifenMall = true;
    public static boolean weekCardTip;
    public static boolean isSwicthAccount;

    public static int screen_width;
    public static int screen_height;

    /**
     * Minimum time in the background (ms) before the splash cover is shown again on return; 0 means
     * never.
     */
    public static long adTimeInterval;

    /**
     * Created in onCreate, so its handler runs on the main looper.
     */
    public static RestartGameRunner restartGameRunner;

    public static ArrayList<Activity> myActivities = new ArrayList<>();

    private boolean baseInited;

    private int startedActivities;
    private long backgroundSince;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        mContext = getApplicationContext();

        ComposeManager.mContext = mContext;
        MMKV.initialize(this);
        // Only keeps the context (no data is read), so the local tables work before consent too.
        LitePal.initialize(this);
        TalreraHttp.init(this);
        LogService.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        initRetrofit();
        initScreen();
        restartGameRunner = new RestartGameRunner();
        File icons = getExternalFilesDir("icon");
        if (icons == null) icons = new File(getFilesDir(), "icon");
        if (!icons.exists()) icons.mkdirs();
        ICON_PATH = icons.getAbsolutePath();

        restoreAccount();

        registerActivityLifecycleCallbacks(new ForegroundTracker());

        // Consent already given on an earlier run: the deferred setup can run at once.
        if (MMKV.defaultMMKV().decodeBool("yingsi", false)) {
            baseInit();
        }
    }

    /**
     * Builds every Retrofit client on the configured server.
     */
    public static void initRetrofit() {
        String base = AppConfig.getBaseUrl();
        retrofit = AppConfig.newRetrofit(base);
        economicRetrofit = retrofit;
        gamehallRetrofit = retrofit;
        expressRetrofit = retrofit;
        phpRetrofit = retrofit;
        ipv6Retrofit = retrofit;
        h5PayRetrofit = retrofit;
        dispatchRetrofit = AppConfig.newRetrofit(MyConstants.DISPATCH_ADDRESS);
        LOADIMAGE_URL = AppConfig.IMAGE_URL;
        qiNiuUploadUrl = AppConfig.QINIU_UPLOAD_URL;
    }

    private void initScreen() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screen_width = Math.min(dm.widthPixels, dm.heightPixels);
        screen_height = Math.max(dm.widthPixels, dm.heightPixels);
        isFullScreenPhone = screen_width > 0 && (float) screen_height / screen_width > 1.9f;
    }

    /**
     * Loads the account the login screens save as JSON in MMKV "save_my_account_data".
     */
    public static void restoreAccount() {
        String saved = MMKV.defaultMMKV().decodeString("save_my_account_data", "");
        if (!TextUtils.isEmpty(saved)) {
            try {
                Account account = JSON.parseObject(saved, Account.class);
                if (account != null && account.data != null) {
                    myAccount = account;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (myAccount == null) {
            myAccount = new Account();
            myAccount.data = new Data();
        }
    }

    /**
     * Deferred setup that may only run after the privacy consent. Safe to call more than once.
     */
    public void baseInit() {
        if (baseInited) return;
        baseInited = true;
        ComposeManager.init(this);
        FlavorHelper.initFlavor(this);
    }

    public static int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void addActivity(Activity activity) {
        if (!myActivities.contains(activity)) {
            myActivities.add(activity);
        }
    }

    public static void remove(Activity activity) {
        myActivities.remove(activity);
    }

    /**
     * Runs after a (re)login, right after the next screen was started: the screens of the old
     * session (login pages, a home screen left by a kick-out) are closed and the IM client may
     * reconnect again.
     */
    public static void cleanBeforeKick() {
        IMClient.getIns().resetKillStatus(false);
        for (Activity activity : new ArrayList<>(myActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Counts started activities to know when the app goes to the background, and shows the splash
     * cover again when it comes back after adTimeInterval.
     */
    private class ForegroundTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            if (startedActivities == 1 && backgroundSince > 0) {
                long away = SystemClock.elapsedRealtime() - backgroundSince;
                backgroundSince = 0;
                if (adTimeInterval > 0 && away >= adTimeInterval && !(activity instanceof WelcomeActivity)
                        && !Account.isSidInvalid()) {
                    WelcomeActivity.start(activity, true);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            if (startedActivities <= 0) {
                startedActivities = 0;
                backgroundSince = SystemClock.elapsedRealtime();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
