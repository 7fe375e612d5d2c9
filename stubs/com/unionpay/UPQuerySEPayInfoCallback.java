// Stand-in for the UnionPay SDK (com.unionpay), which no registry serves. Answer to the phone-pay (SE pay) query.
package com.unionpay;

import android.os.Bundle;

public interface UPQuerySEPayInfoCallback {
    void onResult(String seName, String seType, int cardNumbers, Bundle reserved);

    void onError(String seName, String seType, String errorCode, String errorDesc);
}
