/*
 * Holds one sign-in reward: award id, name, type and count, coupon timing values, display fields
 * (button, href, icon), a doubling flag and an optional PurchaseEntity. Most fields are private
 * with plain accessors, while purchaseItem is public and is read or written directly.
 */
package com.talrera.bean;

import com.talrera.module.coin.buycoin.PurchaseEntity;

public class SignRewardResult {
    private int coupon_extra;
    private int coupon_expire_time;
    private long coupon_exdition;
    private String award_id;
    private String award_name;
    private String award_type;
    private int award_num;
    private String android_buy_id;
    /**
     * prob and id are Integer, so they can be null, and unboxing getProb() into an int then throws
     * NullPointerException.
     */
    private Integer prob;
    private Integer id;
    private String button;
    private String href;
    private String icon;
    private int isDoule;//是否翻倍 1：翻倍

    public PurchaseEntity purchaseItem;

    /**
     * Non-static inner class, so an instance needs an enclosing SignRewardResult; it holds one
     * string under the field name andriod.
     */
    public class SignBuyId {
        public String andriod;
    }

    public String getAward_id() {
        return award_id;
    }

    public String getAward_name() {
        return award_name;
    }

    public int getAward_num() {
        return award_num;
    }

    public void setAward_id(String award_id) {
        this.award_id = award_id;
    }

    public void setAward_name(String award_name) {
        this.award_name = award_name;
    }

    public void setAward_num(int award_num) {
        this.award_num = award_num;
    }

    public int getCoupon_extra() {
        return coupon_extra;
    }

    public void setCoupon_extra(int coupon_extra) {
        this.coupon_extra = coupon_extra;
    }

    public String getAward_type() {
        return award_type;
    }

    public void setAward_type(String award_type) {
        this.award_type = award_type;
    }

    public Integer getProb() {
        return prob;
    }

    public void setProb(Integer prob) {
        this.prob = prob;
    }


    public long getCoupon_exdition() {
        return coupon_exdition;
    }

    public int getCoupon_expire_time() {
        return coupon_expire_time;
    }

    /**
     * Takes an int although the field is long, so only int-range values can be set here while the
     * getter returns the full long.
     */
    public void setCoupon_exdition(int coupon_exdition) {
        this.coupon_exdition = coupon_exdition;
    }

    public void setCoupon_expire_time(int coupon_expire_time) {
        this.coupon_expire_time = coupon_expire_time;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }


    public String getAndroid_buy_id() {
        return android_buy_id;
    }

    public void setAndroid_buy_id(String android_buy_id) {
        this.android_buy_id = android_buy_id;
    }

    /**
     * Returns the raw flag unchanged; the code puts no range on it.
     */
    public int getIsDoule() {
        return isDoule;
    }

    public void setIsDoule(int isDoule) {
        this.isDoule = isDoule;
    }
}
