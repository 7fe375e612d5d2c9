package com.talrera.module.cash.bean;

import java.io.Serializable;

/**
 * The Alipay account a user's red-packet cash is withdrawn to: account and real name.
 */
public class AlipayAccount implements Serializable {

    private String alipay;
    private String name;

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
