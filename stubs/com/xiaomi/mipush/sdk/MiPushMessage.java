// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which no registry serves. No message is ever delivered here.
// A push message and its extra key-value pairs.
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

public class MiPushMessage {

    private Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra == null ? new HashMap<String, String>() : extra;
    }
}
