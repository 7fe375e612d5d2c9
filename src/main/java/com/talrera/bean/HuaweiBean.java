package com.talrera.bean;

import java.io.Serializable;

/**
 * Huawei pre-order reply: the order number HMS pays for (it comes back as the purchase's developer
 * payload).
 */
public class HuaweiBean implements Serializable {

    public String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
