/*
 * Serializable holder for one doll listing: ids, name, icons, prices, sales figures, a free flag,
 * a collection flag and a display position. Most fields sit behind plain getters and setters, some
 * named unlike their fields, while capture, tradingNum and preSaleTime are public. Only
 * getGuaranteedDisplayPosition changes what it returns.
 */
package com.talrera.module.main;

import android.text.TextUtils;

import java.io.Serializable;

public class MainDolls implements Serializable {
    private String amount;
    public String capture;
    private String dollId;
    private String name;
    private String icon;
    /**
     * Separate from the public tradingNum; nothing here links the two.
     */
    private int totalTradingValue;
    private String price;
    private String priceVip;
    private String marketingIcon;
    private boolean isCollection;
    private String isFree;
    public int tradingNum; // 已售多少
    public long preSaleTime; // 预售时间
    private String guaranteedDisplayPosition; //保底位置
    public String getAmount() {
        return amount;
    }

    public String getCapture() {
        return capture;
    }

    public String getDollId() {
        return dollId;
    }

    /**
     * Reads the field name; setDollName writes it.
     */
    public String getDollName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsFree() {
        return isFree;
    }

    /**
     * Reads marketingIcon, which setMarkeIcon writes.
     */
    public String getMarkeIcon() {
        return marketingIcon;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceVip() {
        return priceVip;
    }

    public int getTotalTradingValue() {
        return totalTradingValue;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCapture(String capture) {
        this.capture = capture;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setDollId(String dollId) {
        this.dollId = dollId;
    }

    public void setDollName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setMarkeIcon(String markeIcon) {
        this.marketingIcon = markeIcon;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public void setPriceVip(String priceVip) {
        this.priceVip = priceVip;
    }

    public void setTotalTradingValue(int totalTradingValue) {
        this.totalTradingValue = totalTradingValue;
    }

    public String getGuaranteedDisplayPosition() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so this never returns
        // null. An unset field gives "", and "3" is returned unchanged.
        if (TextUtils.isEmpty(guaranteedDisplayPosition)) {
            return "";
        }
        return guaranteedDisplayPosition;
    }

    /**
     * Stores null or empty values as given; the getter does the normalising.
     */
    public void setGuaranteedDisplayPosition(String guaranteedDisplayPosition) {
        this.guaranteedDisplayPosition = guaranteedDisplayPosition;
    }

}
