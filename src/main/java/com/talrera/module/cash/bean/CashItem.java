package com.talrera.module.cash.bean;

import java.io.Serializable;

/**
 * A withdraw option of the cash wallet: the yuan amount of the Alipay red packet.
 */
public class CashItem implements Serializable {

    private int rmb;

    public int getRmb() {
        return rmb;
    }

    public void setRmb(int rmb) {
        this.rmb = rmb;
    }
}
