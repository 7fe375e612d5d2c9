package com.talrera.common.share.core;

/**
 * App id / secret the app is registered under at a share or sign-in platform.
 */
public class ShareCofig {
    private final String platform;
    private final String appid;
    private final String appSecret;

    public ShareCofig(String platform, String appid, String appSecret) {
        this.platform = platform;
        this.appid = appid;
        this.appSecret = appSecret;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAppid() {
        return appid;
    }

    public String getAppSecret() {
        return appSecret;
    }
}
