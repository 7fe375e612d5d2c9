// Stand-in for the Huawei account kit (com.huawei.hms.support.account), which no registry serves. A signed-in Huawei account (only a test
// creates one here; see AccountAuthManager).
package com.huawei.hms.support.account.result;

/**
 * Holds the six strings as given, with no checks, and toString shows only openId and displayName.
 */
public class AuthAccount {

    private final String openId;
    private final String unionId;
    private final String accessToken;
    private final String idToken;
    private final String displayName;
    private final String avatarUriString;

    public AuthAccount(String openId, String unionId, String accessToken, String idToken, String displayName,
                       String avatarUriString) {
        this.openId = openId;
        this.unionId = unionId;
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.displayName = displayName;
        this.avatarUriString = avatarUriString;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getAccessToken() {
        return accessToken;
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
        return "AuthAccount{openId=" + openId + ", displayName=" + displayName + "}";
    }
}
