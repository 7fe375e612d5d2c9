/*
 * Offer data with private price, coin, award, amount, time and status fields behind getters and
 * setters, plus public fields that have no accessors.
 */
package com.talrera.bean;

public class NotRechargeDataEntity {

    private String buyId;
    private String pic;
    /**
     * rmb is a double while rmbTwo below is a String, so the two prices need different handling.
     */
    private double rmb;
    private int coin;
    private int awardAmount;
    private int amount;
    /**
     * leftTime is a long with no unit fixed here.
     */
    private long leftTime;
    private int status;
    private String icon;
    /**
     * Defaults to false and is only changed by direct assignment.
     */
    public boolean isRecharged;// 标识是否充值了
    /**
     * maxAwardCoin is a String, unlike the int coin fields.
     */
    public String maxAwardCoin;

    public String rmbTwo;
    public String buyIdTwo;
    /**
     * defaultPayType and zfbAward are plain ints read and written directly.
     */
    public int defaultPayType;
    public int zfbAward;

    public int getAmount() {
        return amount;
    }

    public int getAwardAmount() {
        return awardAmount;
    }

    public String getBuyId() {
        return buyId;
    }

    public int getCoin() {
        return coin;
    }

    public String getIcon() {
        return icon;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public String getPic() {
        return pic;
    }

    public double getRmb() {
        return rmb;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAwardAmount(int awardAmount) {
        this.awardAmount = awardAmount;
    }

    public void setBuyId(String buyId) {
        this.buyId = buyId;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
