package com.talrera.constant;

import com.talrera.module.app.AppConfig;
import com.talrera.voicebroadcast.BuildConfig;

/**
 * Process-wide constants and values shared between screens.
 */
public class MyConstants {

    /**
     * Build flavor ("wawaji", or "huawei" in the Huawei build).
     */
    public static final String FLAVOR_FIGHING = BuildConfig.FLAVOR;

    /**
     * Device id (OAID / IMEI) found at start; sent with login and activation.
     */
    public static String IMEI = "";

    public static String OAID = "";

    /**
     * IM socket of the configured server (see AppConfig).
     */
    public static String IM_HOST = AppConfig.getServerHost();
    public static int IM_PORT = AppConfig.getImPort();

    /**
     * Base of App.dispatchRetrofit: the configured server.
     */
    public static String DISPATCH_ADDRESS = AppConfig.getBaseUrl();

    /**
     * Link from a push message that waits for the login to finish before it is opened.
     */
    public static String Push_Jump_Url;

    /**
     * Room the user reserved a turn in (set by the room list).
     */
    public static String MY_YUYUE_ROOMID_SID;
    public static String MY_YUYUE_ROOMID_SID2;
    public static String MY_YUYUE_MACHINE_SID;
    public static String MY_YUYUE_DOLL_ID;
    public static String MY_YUYUE_ROOMID_SID_GAME;

    // MMKV keys
    public static final String YOUTH_MODE = "youth_mode_";
    public static final String NEW_FIRST_USE_GET_CONTACTS = "new_first_use_get_contacts";
    public static final String NEW_FIRST_USE_SHOW_ROOM_CATCH_GUIDE = "new_first_use_show_room_catch_guide";

    /**
     * Request code of the recharge screen opened from a web page.
     */
    public static final int ReqBuyCoin = 2020;
}
