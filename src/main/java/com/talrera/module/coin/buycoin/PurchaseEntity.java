/*
 * Holds one purchasable product, either a coin package or a week or month card, as serializable
 * fields with plain getters and setters. Amounts are kept as strings, and callers such as
 * MonthCardActivity parse them. getAwardAmount and setDiscount replace empty values with "0".
 * defaultPayType and zfbAward are public and are read directly when the pay dialog is set up.
 */
package com.talrera.module.coin.buycoin;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PurchaseEntity implements Serializable {

    //商品id
    private String productId;
    //购币总数
    private String amount;
    private String desc;
    //折扣
    private String discount = "0";
    //原价
    private float original;
    //价格
    private String rmb;
    //是否选中
    private boolean selected;
    // 4=超级周卡
    private int chargeType;
    // 赠送币数
    private String awardAmount;
    // 普通图标
    private String icon;
    // 图片
    private String picture;
    // 点击图片
    private String pictureClick;

    @Deprecated
    public int alipayAward;
    // 支付宝活动奖励
    public int zfbAward;

    public String buyTag;
    public String getTimes;
    public List<String> dollList;
    // 充值pop图标
    public String popImg;
    // 充值pop说明
    public String popDesc;
    // 充值pop title
    public String popTitle;
    /**
     * Passed unchanged to PayCoinDialog.setDefaultPayType when the pay dialog opens.
     */
    public int defaultPayType;

    /**
     * An empty or null award becomes "0", so the card list's Integer.parseInt yields zero instead
     * of throwing, and the 送 tag is then hidden.
     */
    public String getAwardAmount() {
        if (TextUtils.isEmpty(awardAmount)) return "0";
        else return awardAmount;
    }

    public void setDiscount(String discount) {
        // Keeps the same "0" value the field starts with, so an empty discount never replaces it.
        this.discount = TextUtils.isEmpty(discount) ? "0" : discount;
    }

    /**
     * Can be null when unset; MonthCardActivity compares it with "0" before dividing by it.
     */
    public String getAmount() {
        return amount;
    }

    /**
     * 4 marks the super week card; MonthCardActivity treats every other value as a month card.
     */
    public int getChargeType() {
        return chargeType;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
    }

    public String getIcon() {
        return icon;
    }

    public float getOriginal() {
        return original;
    }

    public String getPicture() {
        return picture;
    }

    public String getPictureClick() {
        return pictureClick;
    }

    public String getProductId() {
        return productId;
    }

    public String getRmb() {
        return rmb;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAwardAmount(String awardAmount) {
        this.awardAmount = awardAmount;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOriginal(float original) {
        this.original = original;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictureClick(String pictureClick) {
        this.pictureClick = pictureClick;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
