/*
 * Serializable holder of a coin count and its matching RMB amount, read and written through plain
 * getters and setters.
 */
package com.talrera.module.cash.bean;

import java.io.Serializable;

public class Cash implements Serializable{
    private int acount;//币
    private double rmb;

    public int getAcount() {
        return acount;
    }

    public double getRmb() {
        return rmb;
    }

    public void setAcount(int acount) {
        this.acount = acount;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }
}
