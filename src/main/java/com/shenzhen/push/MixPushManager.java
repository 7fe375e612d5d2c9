package com.shenzhen.push;

import com.tencent.mmkv.MMKV;

/**
 * The vendor push channel of this device. The vendor receivers (Huawei, Xiaomi, Meizu, ...) store
 * the channel name and token they get under "other_push_type" / "other_push_token"; login sends
 * them to the server.
 */
public class MixPushManager {

    private static final MixPushManager INSTANCE = new MixPushManager();

    public static MixPushManager getInstance() {
        return INSTANCE;
    }

    private MixPushManager() {
    }

    public String getPushType() {
        return MMKV.defaultMMKV().decodeString("other_push_type", "");
    }

    public String getPushToken() {
        return MMKV.defaultMMKV().decodeString("other_push_token", "");
    }
}
