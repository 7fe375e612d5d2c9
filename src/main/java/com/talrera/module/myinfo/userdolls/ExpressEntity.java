/*
 * Serializable data holder for one express option, passed whole because it implements
 * Serializable. Most fields are private with getter and setter pairs, while postageId,
 * postageThirdId, zfbAward, defaultPayType and activityDollFree are public and are read or written
 * directly. The only logic is payByRmb, which reads payType.
 */
package com.talrera.module.myinfo.userdolls;

import java.io.Serializable;

public class ExpressEntity implements Serializable {

	private int appType;
	private int dollAmount;
	private int isDefault;
    private int payType;
	private String price;
	private String postName;
    public String postageId;
	private String returnBet;
	private String sendName;
	public String postageThirdId;
	/**
	 * Selection flag, read through isSelect() and written through setSelect(); it starts false.
	 */
	private boolean isSelect;//是否选中
    public int zfbAward;
    public int defaultPayType;
    /**
     * The explicit 0 matches the int default, so a fresh or partly filled instance reports 0
     * either way.
     */
    public int activityDollFree = 0;


	public int getAppType() {
		return appType;
	}

	public void setAppType(int appType) {
		this.appType = appType;
	}

	public int getDollAmount() {
		return dollAmount;
	}

	public void setDollAmount(int dollAmount) {
		this.dollAmount = dollAmount;
	}

	public int getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(int isDefault) {
		this.isDefault = isDefault;
	}

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPostName() {
		return postName;
	}

	public void setPostName(String postName) {
		this.postName = postName;
	}

	public String getReturnBet() {
		return returnBet;
	}

	public void setReturnBet(String returnBet) {
		this.returnBet = returnBet;
	}

	public String getSendName() {
		return sendName;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
	}

	public String getPostageThirdId() {
		return postageThirdId;
	}

	public void setPostageThirdId(String postageThirdId) {
		this.postageThirdId = postageThirdId;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

    /**
     * True only when payType is exactly 2; any other value gives false, including the default 0 of
     * an unset field.
     */
    public boolean payByRmb() {
        return payType == 2;
    }

}
