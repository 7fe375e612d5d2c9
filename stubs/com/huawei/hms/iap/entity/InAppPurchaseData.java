// Stand-in for Huawei IAP (com.huawei.hms.iap), which no registry serves. Working replacement: reads the purchase
// data JSON (productId, purchaseToken, purchaseState, developerPayload).
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {

    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;
    private final String developerPayload;

    public InAppPurchaseData(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        productId = o.optString("productId", null);
        purchaseToken = o.optString("purchaseToken", null);
        purchaseState = o.optInt("purchaseState", -1);
        developerPayload = o.optString("developerPayload", null);
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** 0 = purchased, 1 = cancelled, 2 = refunded, -1 = not given. */
    public int getPurchaseState() {
        return purchaseState;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }
}
