// Stand-in for Huawei IAP (com.huawei.hms.iap), which no registry serves. Answer to a purchase request; its status's resolution opens the purchase screen.
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Status;

public class PurchaseIntentResult {

    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
