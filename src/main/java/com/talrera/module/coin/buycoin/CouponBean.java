/*
 * Holds the charge-coupon reply as Gson fills it: code and msg at the top, and in data the list of
 * coupons. The list is read from either of two JSON spellings. It is exposed under both getter
 * names, so callers written against either name see the same list.
 */
package com.talrera.module.coin.buycoin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's charge coupons (getCoupons / getUserCoupon).
 */
public class CouponBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null if the reply has no data object.
     */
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
         * Gson reads the key chargeCoupon or charge_coupon into this field and writes it back as
         * chargeCoupon. If a reply carried both, the one parsed later is kept. Null when neither
         * key is present.
         */
        @SerializedName(value = "chargeCoupon", alternate = {"charge_coupon"})
        public List<ChargeCouponBean> chargeCoupon;

        /**
         * Returns the same list as getChargeCoupon; the setter below replaces it for both getters.
         */
        public List<ChargeCouponBean> getCharge_coupon() {
            return chargeCoupon;
        }

        public void setCharge_coupon(List<ChargeCouponBean> chargeCoupon) {
            this.chargeCoupon = chargeCoupon;
        }

        public List<ChargeCouponBean> getChargeCoupon() {
            return chargeCoupon;
        }

        /**
         * A charge coupon: paying at least condition (cents) gives award / extra bonus coins;
         * isHuaWei 1 marks a coupon only the Huawei channel can use. The screens add their own
         * "no coupon" rows (id -1 or 0); isSelect is the choice in a coupon list.
         */
        public static class ChargeCouponBean implements Serializable {

            /**
             * Not transient, so Gson reads and writes it like the other fields. It is false unless
             * the JSON or a screen sets it.
             */
            public boolean isSelect;

            private int id;
            private String name;
            private int condition;
            private int award;
            private int extra;
            private int isHuaWei;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCondition() {
                return condition;
            }

            public void setCondition(int condition) {
                this.condition = condition;
            }

            public int getAward() {
                return award;
            }

            public void setAward(int award) {
                this.award = award;
            }

            public int getExtra() {
                return extra;
            }

            public void setExtra(int extra) {
                this.extra = extra;
            }

            public int getIsHuaWei() {
                return isHuaWei;
            }

            public void setIsHuaWei(int isHuaWei) {
                this.isHuaWei = isHuaWei;
            }
        }
    }
}
