/*
 * Notified with a success flag and order id when payment completes.
 */
package com.talrera.pay;

public interface PayCallback {
    void onPayDone(boolean success, String orderId);
}
