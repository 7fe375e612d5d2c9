/*
 * Holds the WeChat pay order reply as Gson fills it: code and msg at the top, and in data the
 * values a caller copies into the WeChat SDK's PayReq. data also carries orderNum for the order
 * query that follows. All data fields are strings, timestamp included, matching the String fields
 * of PayReq.
 */
package com.talrera.module.coin.buycoin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeChat pay order reply: the fields the WeChat SDK's PayReq needs (partner id, prepay id, nonce,
 * timestamp, package value, sign) and the order number to query afterwards.
 */
public class WeiXinPayInfoBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null when the reply carries no data object, so callers need a null check before reading it.
     */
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

        /**
         * package is a Java keyword and cannot name a field, so the value lives in packageValue.
         * Gson reads either packageValue or package and writes packageValue.
         */
        @SerializedName(value = "packageValue", alternate = {"package"})
        private String packageValue;

        /**
         * These fields keep their JSON key names, so Gson maps them without an annotation.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String orderNum;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }
    }
}
