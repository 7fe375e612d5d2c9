/*
 * Holds the reply to an Alipay order request as Gson fills it from JSON: code and msg at the top
 * level and a nested data object.
 */
package com.talrera.module.coin.buycoin;

import java.io.Serializable;

/**
 * Alipay order reply: code/msg and, in data, the signed order string for the Alipay SDK and the
 * trade number to query afterwards.
 */
public class AliPayBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null when the reply has no data object; ordersign and out_trade_no are null when their keys
     * are absent.
     */
    public static class DataBean implements Serializable {

        private String ordersign;
        /**
         * Keeps the snake_case JSON key as its name, so Gson maps it without an annotation.
         */
        private String out_trade_no;

        public String getOrdersign() {
            return ordersign;
        }

        public void setOrdersign(String ordersign) {
            this.ordersign = ordersign;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }
    }
}
