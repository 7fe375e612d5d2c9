package com.talrera.module.coin.buycoin;

import java.io.Serializable;

/**
 * Reply of a product order query (queryProductOrder): after a VIP purchase the new expiry time
 * (seconds), after a coin purchase the new balance (amount). Also posted on EventBus when the
 * VIP state changed.
 */
public class QueryProductOrderBean implements Serializable {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        public String amount;

        private long expiryTime;

        public long getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(long expiryTime) {
            this.expiryTime = expiryTime;
        }
    }
}
