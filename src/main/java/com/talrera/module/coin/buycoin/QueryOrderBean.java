package com.talrera.module.coin.buycoin;

import java.io.Serializable;

/**
 * Reply of an order query (queryOrder / checkOrder): in data the coin balance after the payment
 * (amount) and, for a hold-machine order, how it took effect and the hold time left.
 */
public class QueryOrderBean implements Serializable {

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

        public int effect;
        public long leftTime;

        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
