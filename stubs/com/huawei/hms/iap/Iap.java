// Stand-in for Huawei IAP (com.huawei.hms.iap.Iap), which no registry serves. Plain stand-in: there is no HMS Core
// or Huawei account here, so nothing is ever bought. Every call fails with status 60050 (account not signed in,
// no resolution), and a purchase result read from an intent is "cancelled" (60000), unless a test has called
// setStandInPurchase: then the environment is ready, the product is offered at the given price, the purchase
// screen (the purchase intent's resolution) returns the given purchase data (with the request's developerPayload
// when the data names none), the purchase is owned until consumed, and consuming succeeds. Listeners run on the
// main thread.
package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Iap {

    public static final int ORDER_HWID_NOT_LOGIN = 60050;
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_STATE_SUCCESS = 0;

    private static final String EXTRA_RETURN_CODE = "returnCode";
    private static final String EXTRA_DATA = "inAppPurchaseData";
    private static final String EXTRA_SIGNATURE = "inAppPurchaseDataSignature";

    private static final Object LOCK = new Object();
    private static StandInPurchase standIn;
    private static boolean owned;
    private static String ownedData;

    private static final class StandInPurchase {
        final String productId;
        final String price;
        final String purchaseData;
        final String signature;

        StandInPurchase(String productId, String price, String purchaseData, String signature) {
            this.productId = productId;
            this.price = price;
            this.purchaseData = purchaseData;
            this.signature = signature;
        }
    }

    /**
     * For tests only: makes the next purchase of productId succeed at the display price, returning the given
     * purchase data JSON and signature. Pass productId null to go back to "not signed in".
     */
    public static void setStandInPurchase(String productId, String price, String inAppPurchaseDataJson, String signature) {
        synchronized (LOCK) {
            standIn = productId == null ? null : new StandInPurchase(productId, price, inAppPurchaseDataJson, signature);
            owned = false;
        }
    }

    /**
     * The activity is ignored, and every call gets a new client that shares this class's static
     * purchase state; real IAP builds the client for the given activity or context.
     */
    public static IapClient getIapClient(Activity activity) {
        return new Client();
    }

    public static IapClient getIapClient(Context context) {
        return new Client();
    }

    private static String withPayload(String json, String payload) {
        try {
            org.json.JSONObject o = new org.json.JSONObject(json);
            if (!o.has("developerPayload") && payload != null) o.put("developerPayload", payload);
            return o.toString();
        } catch (org.json.JSONException e) {
            return json;
        }
    }

    private static <T> Task<T> notSignedIn() {
        return Tasks.fromException(new IapApiException(new Status(ORDER_HWID_NOT_LOGIN, "Huawei account not signed in")));
    }

    private static final class Client implements IapClient {

        @Override
        public Task<IsEnvReadyResult> isEnvReady() {
            synchronized (LOCK) {
                if (standIn == null) return notSignedIn();
            }
            return Tasks.fromResult(new IsEnvReadyResult(ORDER_STATE_SUCCESS));
        }

        @Override
        public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
            StandInPurchase p;
            synchronized (LOCK) {
                p = standIn;
            }
            if (p == null) return notSignedIn();
            List<ProductInfo> list = new ArrayList<>();
            // Only the product id and price are filled in, and the request's price type is not
            // checked; real IAP answers with the full product details stored for the app.
            if (req != null && req.getProductIds() != null && req.getProductIds().contains(p.productId)) {
                ProductInfo info = new ProductInfo();
                info.setProductId(p.productId);
                info.setPrice(p.price);
                list.add(info);
            }
            ProductInfoResult result = new ProductInfoResult();
            result.setProductInfoList(list);
            return Tasks.fromResult(result);
        }

        @Override
        public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
            StandInPurchase p;
            synchronized (LOCK) {
                p = standIn;
            }
            if (p == null) return notSignedIn();
            Intent screenResult = new Intent();
            if (req != null && p.productId.equals(req.getProductId())) {
                String data = withPayload(p.purchaseData, req.getDeveloperPayload());
                synchronized (LOCK) {
                    // The purchase counts as owned as soon as the intent is created, before its
                    // screen is ever shown; with real IAP a product is owned only once the user
                    // has paid.
                    owned = true;
                    ownedData = data;
                }
                screenResult.putExtra(EXTRA_RETURN_CODE, ORDER_STATE_SUCCESS);
                screenResult.putExtra(EXTRA_DATA, data);
                screenResult.putExtra(EXTRA_SIGNATURE, p.signature);
            } else {
                screenResult.putExtra(EXTRA_RETURN_CODE, ORDER_STATE_CANCEL);
            }
            PurchaseIntentResult result = new PurchaseIntentResult();
            result.setStatus(new Status(ORDER_STATE_SUCCESS, "purchase screen", screenResult));
            return Tasks.fromResult(result);
        }

        @Override
        public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
            synchronized (LOCK) {
                if (standIn == null || !owned) return notSignedIn();
                owned = false;
            }
            ConsumeOwnedPurchaseResult result = new ConsumeOwnedPurchaseResult();
            result.setErrMsg("success");
            return Tasks.fromResult(result);
        }

        @Override
        public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
            StandInPurchase p;
            boolean isOwned;
            String data;
            synchronized (LOCK) {
                p = standIn;
                isOwned = owned;
                data = ownedData;
            }
            if (p == null) return notSignedIn();
            OwnedPurchasesResult result = new OwnedPurchasesResult();
            result.setInAppPurchaseDataList(isOwned ? Collections.singletonList(data) : new ArrayList<String>());
            result.setInAppSignature(isOwned ? Collections.singletonList(p.signature) : new ArrayList<String>());
            return Tasks.fromResult(result);
        }

        @Override
        public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
            PurchaseResultInfo info = new PurchaseResultInfo();
            int code = data == null ? ORDER_STATE_CANCEL : data.getIntExtra(EXTRA_RETURN_CODE, ORDER_STATE_CANCEL);
            info.setReturnCode(code);
            info.setErrMsg(code == ORDER_STATE_SUCCESS ? "success" : "cancelled");
            if (code == ORDER_STATE_SUCCESS) {
                info.setInAppPurchaseData(data.getStringExtra(EXTRA_DATA));
                info.setInAppDataSignature(data.getStringExtra(EXTRA_SIGNATURE));
            }
            return info;
        }
    }
}
