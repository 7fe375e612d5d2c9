/*
 * Pulls the three known keys out of the map the Alipay SDK returns after a payment and exposes
 * them as read-only fields.
 */
package com.talrera.module.coin.buycoin;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result map the Alipay SDK returns from a payment: resultStatus ("9000" paid, "8000" being
 * processed, "6001" cancelled, others failed), result (the signed reply) and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            // TextUtils.equals is null-safe, so a null key matches none of the names; other keys
            // are ignored.
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // A field that was never set prints as null inside its braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
