// Stand-in for Huawei IAP (com.huawei.hms.iap), which no registry serves. Answer to the environment check.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {

    private final int returnCode;

    public IsEnvReadyResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }

    @Override
    public String toString() {
        return "IsEnvReadyResult{returnCode=" + returnCode + "}";
    }
}
