// Stand-in for Huawei IAP (com.huawei.hms.iap), which no registry serves. Request to start a purchase.
package com.huawei.hms.iap.entity;

public class PurchaseIntentReq {

    private int priceType;
    private String productId;
    private String developerPayload;

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }
}
