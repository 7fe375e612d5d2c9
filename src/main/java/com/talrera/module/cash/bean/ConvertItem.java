package com.talrera.module.cash.bean;

import java.io.Serializable;

/**
 * A preset of converting cash to coins: rmb yuan give amount coins; checked marks the preset
 * chosen on screen.
 */
public class ConvertItem implements Serializable {

    private long rmb;
    private int amount;
    private boolean checked;

    public long getRmb() {
        return rmb;
    }

    public void setRmb(long rmb) {
        this.rmb = rmb;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
