/*
 * Holds the product id and order number for one purchase, both fixed at construction, and a
 * purchase token that may be set later; a clone is a shallow field copy.
 */
package com.talrera.bean;

import java.io.Serializable;

public class VerifyData implements Serializable, Cloneable{
    public final String orderNo;
    public final String productId;
    public String purchaseToken;

    public VerifyData(String productId, String orderNo) {
        this.orderNo = orderNo;
        this.productId = productId;
    }

    public VerifyData(String productId, String orderNo, String purchaseToken) {
        this.orderNo = orderNo;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public VerifyData clone() {
        try {
            return (VerifyData) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // Unreachable while the class is Cloneable, but if cloning fails the caller still gets
            // an object, not null.
            return new VerifyData("","");
        }
    }
}
