// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk), which no registry serves. Plain stand-in: no push
// status is ever delivered. Status report type the receiver callbacks take.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {

    private final String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
