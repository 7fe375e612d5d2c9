// Stand-in for Huawei JOS (com.huawei.hms.jos), which no registry serves. Parameters of the JOS init.
package com.huawei.hms.jos;

import com.huawei.hms.support.account.request.AccountAuthParams;

public class AppParams {

    private final AccountAuthParams accountAuthParams;

    public AppParams(AccountAuthParams accountAuthParams) {
        this.accountAuthParams = accountAuthParams;
    }
}
