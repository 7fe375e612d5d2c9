package com.talrera.module.app;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talrera.constant.MyConstants;
import com.talrera.module.account.Account;
import com.talrera.util.NullAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Server setting and the addresses built on it. Every HTTP client, H5 page and the IM socket use
 * the one host read from the system properties below, so no address is fixed in the code:
 * "talrera.server.host" (default 127.0.0.1), "talrera.server.http.port" (default 18080) and
 * "talrera.server.im.port" (default 18993).
 */
public class AppConfig {

    public static final String HOST_PROPERTY = "talrera.server.host";
    public static final String HTTP_PORT_PROPERTY = "talrera.server.http.port";
    public static final String IM_PORT_PROPERTY = "talrera.server.im.port";

    public static String getServerHost() {
        return System.getProperty(HOST_PROPERTY, "127.0.0.1");
    }

    public static int getHttpPort() {
        return Integer.getInteger(HTTP_PORT_PROPERTY, 18080);
    }

    public static int getImPort() {
        return Integer.getInteger(IM_PORT_PROPERTY, 18993);
    }

    /**
     * http://host:port/ ; the base URL of every Retrofit client.
     */
    public static String getBaseUrl() {
        return "http://" + getServerHost() + ":" + getHttpPort() + "/";
    }

    public enum Environment {
        DEVELOP, TEST, OPERATION
    }

    /**
     * Both environments point at the configured server; the value is kept because pages and
     * mini-program paths report it (develop flag).
     */
    public static Environment environment = Environment.OPERATION;

    /**
     * Shows the environment switch and the token test login on the login screen.
     */
    public static final boolean APP_SHOW_TEST_DIALOG = false;

    /**
     * Gates the analytics events (MobclickAgent).
     */
    public static boolean ENABLE_DATA_DOT = true;

    /**
     * Set when the home screen is opened by a host app ("Username" extra, plugin mode).
     */
    public static boolean isPlugin = false;

    /**
     * App name handed in by a host app; empty when the app runs on its own.
     */
    public static String appname = "";

    /**
     * Most service methods carry no sessionId of their own: the client adds the logged-in session to every request
     * that has none.
     */
    public static OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request request = chain.request();
                String sid = Account.curSid();
                if (sid == null || request.url().queryParameter("sessionId") != null) return chain.proceed(request);
                return chain.proceed(request.newBuilder()
                        .url(request.url().newBuilder().addQueryParameter("sessionId", sid).build()).build());
            })
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    public static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new NullAdapterFactory()).create();

    /**
     * Race / zodiac endpoints (getFullApi()).
     */
    public static Retrofit fullRetrofit;

    // ---- addresses built on the server setting ----
    public static String H5URL;
    public static String PHPAPI;
    public static String H5_PAY_URL;
    public static String H5Kefu;
    public static String H5INVITE;
    public static String H5NewWelfare;
    public static String H5_MY_CASH;
    public static String H5_WORD_CUP;
    public static String Le_Yuan_H5;
    public static String POINTS_MALL_H5;
    public static String USERAGREEMENT_URL;
    public static String USERAGREEMENT_YINGSI_URL;
    public static String QUESTION_URL;
    public static String SHARE_DOWNLOAD;
    public static String DOWNLOAD_URL;
    public static String WSY_URL;
    public static String COUPON_CODE_URL;
    public static String COUPON_USE_RULES;
    public static String ANTIADDICTION_URL;
    public static String APPLY_SALE_URL;
    public static String APPLY_SALE_Detail_URL;
    public static String SALE_LIST_URL;
    public static String User_Know_H5;
    public static String WAWA_SHARE_H5;
    public static String DD_SINA_HOME_PAGE;
    public static String NEW_USER_TOPIC_URL;
    public static String WELFARE_URL;
    public static String ACTIVITY_0;
    public static String APP_LOGO;
    public static String IMAGE_URL;
    public static String QINIU_UPLOAD_URL;

    /**
     * Live video host rewrite; empty means the stream addresses are used as the server sends them.
     */
    public static String RTMP_DNS = "";
    public static String RTMP_IP_ADDRESS = "";

    static {
        buildAddresses();
    }

    /**
     * (Re)computes every address from the server setting.
     */
    public static void buildAddresses() {
        String base = getBaseUrl();
        H5URL = base;
        PHPAPI = base + "php/";
        H5_PAY_URL = base + "h5/pay";
        H5Kefu = base + "h5/kefu/index";
        H5INVITE = base + "h5/invite/index";
        H5NewWelfare = "h5/newWelfare/index";
        H5_MY_CASH = base + "h5/myCash/index";
        H5_WORD_CUP = "h5/worldCup";
        Le_Yuan_H5 = base + "h5/leyuan/index";
        POINTS_MALL_H5 = base + "h5/pointsMall/index";
        USERAGREEMENT_URL = base + "h5/agreement/user";
        USERAGREEMENT_YINGSI_URL = base + "h5/agreement/privacy";
        QUESTION_URL = base + "h5/question/index";
        SHARE_DOWNLOAD = base + "h5/share/download";
        DOWNLOAD_URL = base + "h5/download";
        WSY_URL = base + "h5/halloween/introduce?id=";
        COUPON_CODE_URL = base + "h5/coupon/code";
        COUPON_USE_RULES = base + "h5/coupon/rules";
        ANTIADDICTION_URL = base + "h5/antiAddiction/index";
        APPLY_SALE_URL = base + "h5/afterSale/apply?orderId=";
        APPLY_SALE_Detail_URL = base + "h5/afterSale/detail?afterSalesOrderSn=";
        SALE_LIST_URL = base + "h5/afterSale/list";
        User_Know_H5 = base + "h5/userKnow/index";
        WAWA_SHARE_H5 = base + "h5/wawaShare/index?";
        DD_SINA_HOME_PAGE = base + "h5/sina/home";
        NEW_USER_TOPIC_URL = base + "h5/newUserTopic/index?id=";
        WELFARE_URL = base + "h5/welfare/index";
        ACTIVITY_0 = base + "h5/freeInvitation/index?flow=";
        IMAGE_URL = base + "img/";
        APP_LOGO = IMAGE_URL + "app_logo.png";
        QINIU_UPLOAD_URL = base + "upload/";
        MyConstants.DISPATCH_ADDRESS = base;
        MyConstants.IM_HOST = getServerHost();
        MyConstants.IM_PORT = getImPort();
        fullRetrofit = newRetrofit(base);
    }

    public static Retrofit newRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .client(client)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command)) // callbacks update screens
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Called after the environment changed: both environments use the configured server, so the
     * addresses and every client are built again from it.
     */
    public static void switchEnvironment() {
        buildAddresses();
        App.initRetrofit();
    }

    /**
     * The dispatch address is the configured server; the main clients are rebuilt on it.
     */
    public static String getDispatchAddress() {
        App.initRetrofit();
        return MyConstants.DISPATCH_ADDRESS;
    }

    /**
     * Opens the local store (unread counters, play guides, restore info) once a user is known;
     * its rows are keyed by user id.
     */
    public static void initDataBase(String userId) {
        if (App.mContext == null || android.text.TextUtils.isEmpty(userId)) return;
        com.talrera.repository.AppDatabase.getInstance(App.mContext);
    }
}
