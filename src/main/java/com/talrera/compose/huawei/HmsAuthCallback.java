package com.talrera.compose.huawei;

import com.huawei.hms.support.account.result.AuthAccount;

/**
 * Outcome of the HMS account sign-in started by {@link HmsHelper#login}: the signed-in account,
 * or the failure status code.
 */
public interface HmsAuthCallback {
    void onSuccess(AuthAccount authAccount);

    void onFailure(int code);
}
