/*
 * Holds the VIP offer reply as a code and message around one DataBean, which describes the product
 * and lists its privileges as nested PowersBean rows. Fields are reached through getters and
 * setters, except product_id, which is public and read directly. Every class is Serializable, so
 * the offer can be passed whole through Java serialization.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * VIP offer (requestVipInfo): the membership product (vip_id, product_id), its original and
 * current price, how long it lasts (expire_time, seconds) and the privileges it brings.
 */
public class VipInfo implements Serializable {

    /**
     * Reply status as sent; data stays null when the reply has no body, so read it only after
     * checking.
     */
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

    public static class DataBean implements Serializable {

        /**
         * Public with no accessor, unlike its neighbours, so code reads and writes it by field
         * access.
         */
        public String product_id;

        private String vip_id;
        /**
         * Both prices are kept as text exactly as sent, so any arithmetic or comparison on them
         * needs parsing first.
         */
        private String original_price;
        private String now_price;
        /**
         * Duration in seconds held as a long, e.g. 30 days is 30 × 86400 = 2592000.
         */
        private long expire_time;
        /**
         * Null until set; the getter returns this same list, so entries stay in the order they
         * were given.
         */
        private List<PowersBean> powers;

        public String getVip_id() {
            return vip_id;
        }

        public void setVip_id(String vip_id) {
            this.vip_id = vip_id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }

        public List<PowersBean> getPowers() {
            return powers;
        }

        public void setPowers(List<PowersBean> powers) {
            this.powers = powers;
        }

        /**
         * One privilege: icon, name and description.
         */
        public static class PowersBean implements Serializable {

            private String icon;
            private String name;
            private String describe;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }
    }
}
