// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask). The served alipaysdk-android AAR cannot do its work on
// this host: without the Alipay app it pays through its own H5 page on Alipay's servers and blocks the calling
// thread until that page's activity returns. Plain stand-in: no payment happens; payV2 answers at once with
// resultStatus "6001" (the user cancelled), unless a test's own call to setStandInResult supplies the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public static final String RESULT_CANCELLED = "6001";

    private static volatile Map<String, String> standInResult;
    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer the next payV2 calls return (resultStatus, result, memo); null = cancelled. */
    public static void setStandInResult(Map<String, String> result) {
        standInResult = result == null ? null : new HashMap<>(result);
    }

    /** For tests only: the orderInfo the last payV2 call was handed. */
    public static String lastOrderInfo() {
        return lastOrderInfo;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> given = standInResult;
        if (given != null) {
            return new HashMap<>(given);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_CANCELLED);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
