package com.valbedor.mobilepayment;

import android.app.Activity;

/**
 * Result query after the UnionPay plugin returned to MainActivity (success or cancel): the same
 * gateway query as the cashier page's, ending the plugin with the gateway's answer.
 */
public class PayResultTask extends QueryPayResultTask {

    public PayResultTask(Activity activity) {
        super(activity);
    }
}
