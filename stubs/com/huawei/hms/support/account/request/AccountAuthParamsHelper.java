// Stand-in for the Huawei account kit (com.huawei.hms.support.account), which no registry serves. Builds sign-in options.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {

    private boolean idToken;

    public AccountAuthParamsHelper() {
    }

    public AccountAuthParamsHelper(AccountAuthParams params) {
        this.idToken = params != null && params.isIdTokenRequested();
    }

    public AccountAuthParamsHelper setIdToken() {
        idToken = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(idToken);
    }
}
