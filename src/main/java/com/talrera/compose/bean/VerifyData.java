/*
 * Holds one purchase's order number, product id, price string and purchase token for the
 * server-side signature check; it is Serializable so it can travel as an Intent extra, and
 * Cloneable so a copy can be sent for verification.
 */
package com.talrera.compose.bean;

import java.io.Serializable;

/**
 * 验签用的数据
 */
public class VerifyData implements Serializable, Cloneable {

    public final String orderNo;//订单号
    public final String productId;//产品id
    public String rmb;
    public String purchaseToken;//支付token

    /**
     * Arguments come as productId first and orderNo second, the reverse of the field order; the
     * three-argument form below leaves rmb null.
     */
    public VerifyData(String productId, String orderNo, String rmb, String purchaseToken) {
        this.orderNo = orderNo;
        this.productId = productId;
        this.rmb = rmb;
        this.purchaseToken = purchaseToken;
    }

    public VerifyData(String productId, String orderId, String purchaseToken) {
        this.orderNo = orderId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public VerifyData clone() {
        // Object.clone makes a shallow copy, and the fallback instance is returned only if cloning
        // throws.
        try {
            return (VerifyData) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new VerifyData("", "", "", "");
    }
}
