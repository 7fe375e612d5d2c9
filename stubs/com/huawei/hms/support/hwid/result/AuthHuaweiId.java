// Stand-in for the Huawei ID kit (com.huawei.hms.support.hwid), which no registry serves. A signed-in Huawei ID (only a test creates
// one here; see HuaweiIdAuthManager).
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {

    private final String openId;
    private final String idToken;
    private final String displayName;
    private final String avatarUriString;

    public AuthHuaweiId(String openId, String idToken, String displayName, String avatarUriString) {
        this.openId = openId;
        this.idToken = idToken;
        this.displayName = displayName;
        this.avatarUriString = avatarUriString;
    }

    public String getOpenId() {
        return openId;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }

    @Override
    public String toString() {
        return "AuthHuaweiId{openId=" + openId + ", displayName=" + displayName + "}";
    }
}
