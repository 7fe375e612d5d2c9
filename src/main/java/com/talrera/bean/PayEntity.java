package com.talrera.bean;

import java.io.Serializable;

/**
 * Alipay order created by the server: the signed order string handed to the Alipay SDK and the
 * trade number queried afterwards.
 */
public class PayEntity implements Serializable {

    public String ordersign;
    public String out_trade_no;
}
