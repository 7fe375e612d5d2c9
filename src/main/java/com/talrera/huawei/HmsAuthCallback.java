/*
 * Receives the HMS login outcome: the signed-in account, or an error code.
 */
package com.talrera.huawei;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public interface HmsAuthCallback {
    void onSuccess(AuthHuaweiId authHuaweiId);

    void onFailure(int code);
}
