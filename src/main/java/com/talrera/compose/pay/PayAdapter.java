package com.talrera.compose.pay;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrera.compose.bean.PayReq;
import com.talrera.compose.bean.QueryOrderResp;

/**
 * Listener of ComposeManager.payV2; override only what is needed.
 */
public class PayAdapter {

    /**
     * The order request finished: preOrder true with the new order id, or false with the
     * server's message.
     */
    public void onCreateOrder(@NonNull PayReq payReq, @Nullable String orderId, boolean preOrder) {
    }

    /**
     * The payment ended: success is true only when the server confirmed the order as paid.
     */
    public void onPayDone(boolean success, @Nullable String orderId, @Nullable QueryOrderResp info) {
    }
}
