/*
 * A serializable data holder for one order request, made only of string fields with a matching
 * getter and setter for each. Every field starts as an empty string, so a getter returns "" rather
 * than null until its setter is called. Setters store the value as given, with no checks or
 * conversion. Nothing here builds, signs or sends a request; callers fill the fields and read them
 * back.
 */
package com.valbedor.mobilepayment.bean;

import java.io.Serializable;

public class OrderInfo implements Serializable{
	/**
	 * A fixed id keeps the serialized form stable when fields change; altering it makes instances
	 * serialized under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2715983118948433348L;
	/**
	 * The "" defaults are what make an unset field read back as empty instead of null, and they
	 * survive serialization like any other value.
	 */
	private String Version = "";
	private String AccessType = "";
	private String InstuId = "";
	private String AcqCode = "";
	private String MerId = "";
	private String MerOrderNo = "";
	private String TranDate = "";
	private String TranTime = "";
	/**
	 * The amount is kept as text and never parsed here, so its format is whatever the caller
	 * passes to setOrderAmt.
	 */
	private String OrderAmt = "";
	private String TranType = "";
	private String BusiType = "";
	private String CurryNo = "";
	private String SplitType = "";
	private String SplitMethod = "";
	private String MerSplitMsg = "";
	private String BankInstNo = "";
	private String MerPageUrl = "";
	private String MerBgUrl = "";
	private String CommodityMsg = "";
	private String MerResv = "";
	private String TranReserved = "";
	private String CardTranData = "";
	private String PayTimeOut = "";
	private String TimeStamp = "";
	private String RemoteAddr = "";
	private String RiskData = "";
	private String cardNo = "";//银行卡号
	/**
	 * Held like every other field; this class neither computes it nor checks it against the other
	 * values.
	 */
	private String Signature = "";
	/**
	 * Static accessor that returns the class constant; it does not depend on any instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getAccessType() {
		return AccessType;
	}
	public String getAcqCode() {
		return AcqCode;
	}
	public String getBankInstNo() {
		return BankInstNo;
	}
	public String getBusiType() {
		return BusiType;
	}
	/**
	 * The only field spelled in lower camel case, so its getter and setter pair with cardNo rather
	 * than a capitalised name.
	 */
	public String getCardNo() {
		return cardNo;
	}
	public String getCardTranData() {
		return CardTranData;
	}
	public String getCommodityMsg() {
		return CommodityMsg;
	}
	public String getCurryNo() {
		return CurryNo;
	}
	public String getInstuId() {
		return InstuId;
	}
	public String getMerBgUrl() {
		return MerBgUrl;
	}
	public String getMerId() {
		return MerId;
	}
	public String getMerOrderNo() {
		return MerOrderNo;
	}
	public String getMerPageUrl() {
		return MerPageUrl;
	}
	public String getMerResv() {
		return MerResv;
	}
	public String getMerSplitMsg() {
		return MerSplitMsg;
	}
	public String getOrderAmt() {
		return OrderAmt;
	}
	public String getPayTimeOut() {
		return PayTimeOut;
	}
	public String getRemoteAddr() {
		return RemoteAddr;
	}
	public String getRiskData() {
		return RiskData;
	}
	public String getSignature() {
		return Signature;
	}
	public String getSplitMethod() {
		return SplitMethod;
	}
	public String getSplitType() {
		return SplitType;
	}
	public String getTimeStamp() {
		return TimeStamp;
	}
	public String getTranDate() {
		return TranDate;
	}
	public String getTranReserved() {
		return TranReserved;
	}
	public String getTranTime() {
		return TranTime;
	}
	public String getTranType() {
		return TranType;
	}
	public String getVersion() {
		return Version;
	}
	/**
	 * Setters assign directly: passing null replaces the "" default, and the getter then returns
	 * null.
	 */
	public void setAccessType(String accessType) {
		AccessType = accessType;
	}
	public void setAcqCode(String acqCode) {
		AcqCode = acqCode;
	}
	public void setBankInstNo(String bankInstNo) {
		BankInstNo = bankInstNo;
	}
	public void setBusiType(String busiType) {
		BusiType = busiType;
	}
	/**
	 * Only this setter needs this., because its parameter has the same name as the field; in the
	 * others the field name differs by the case of its first letter (for example AccessType versus
	 * accessType), so a bare assignment already reaches the field.
	 */
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public void setCardTranData(String cardTranData) {
		CardTranData = cardTranData;
	}
	public void setCommodityMsg(String commodityMsg) {
		CommodityMsg = commodityMsg;
	}
	public void setCurryNo(String curryNo) {
		CurryNo = curryNo;
	}
	public void setInstuId(String instuId) {
		InstuId = instuId;
	}
	public void setMerBgUrl(String merBgUrl) {
		MerBgUrl = merBgUrl;
	}
	public void setMerId(String merId) {
		MerId = merId;
	}
	public void setMerOrderNo(String merOrderNo) {
		MerOrderNo = merOrderNo;
	}
	public void setMerPageUrl(String merPageUrl) {
		MerPageUrl = merPageUrl;
	}
	public void setMerResv(String merResv) {
		MerResv = merResv;
	}
	public void setMerSplitMsg(String merSplitMsg) {
		MerSplitMsg = merSplitMsg;
	}
	public void setOrderAmt(String orderAmt) {
		OrderAmt = orderAmt;
	}
	public void setPayTimeOut(String payTimeOut) {
		PayTimeOut = payTimeOut;
	}
	public void setRemoteAddr(String remoteAddr) {
		RemoteAddr = remoteAddr;
	}
	public void setRiskData(String riskData) {
		RiskData = riskData;
	}
	public void setSignature(String signature) {
		Signature = signature;
	}
	public void setSplitMethod(String splitMethod) {
		SplitMethod = splitMethod;
	}
	public void setSplitType(String splitType) {
		SplitType = splitType;
	}
	public void setTimeStamp(String timeStamp) {
		TimeStamp = timeStamp;
	}
	public void setTranDate(String tranDate) {
		TranDate = tranDate;
	}
	public void setTranReserved(String tranReserved) {
		TranReserved = tranReserved;
	}
	public void setTranTime(String tranTime) {
		TranTime = tranTime;
	}
	public void setTranType(String tranType) {
		TranType = tranType;
	}
	public void setVersion(String version) {
		Version = version;
	}
}
