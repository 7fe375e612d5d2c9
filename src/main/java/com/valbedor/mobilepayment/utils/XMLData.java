/*
 * Holds values read out of XML replies, with one plain holder class per kind of reply: response
 * code, key parameters, test versus production values, plugin access parameters and an order. The
 * holders are non-static inner classes, so each is created through an XMLData instance, as
 * XMLParser does with saxData.new. They only store what the parser sets and check nothing.
 */
package com.valbedor.mobilepayment.utils;

import java.io.Serializable;

public class XMLData implements Serializable {

	/**
	 * A fixed value keeps serialized forms readable as long as the class is unchanged.
	 */
	private static final long serialVersionUID = -5334496759597263324L;

	// 交易响应码数据
	public class CodeData {
		/**
		 * Both fields start as null and are filled from the respCode and respDesc tags, which
		 * XMLParser reads in every parsing mode.
		 */
		private String respCode;
		private String respDesc;

		public String getRespCode() {
			return this.respCode;
		}

		public String getRespDesc() {
			return this.respDesc;
		}

		public void setRespCode(String respCode) {
			this.respCode = respCode;
		}

		public void setRespDesc(String respDesc) {
			this.respDesc = respDesc;
		}

	}

	// 密钥参数数据
	public class ConfigData {
		/**
		 * These fields start as null; within XMLParser only pinPubKey and frontPubKey are ever
		 * set, from the umsPinPubKey and frontPubKey tags.
		 */
		private String cardTypeSupport;
		private String configFileHash;
		private String configVersion;
		private String frontPubKey;
		private String keyVersion;
		private String pinPubKey;
		private String pluginSerialNo;
		private String pluginVersion;
		
		public String getCardTypeSupport() {
			return cardTypeSupport;
		}
		public String getConfigFileHash() {
			return configFileHash;
		}
		public String getConfigVersion() {
			return configVersion;
		}
		public String getFrontPubKey() {
			return frontPubKey;
		}
		public String getKeyVersion() {
			return keyVersion;
		}
		public String getPinPubKey() {
			return pinPubKey;
		}
		public String getPluginSerialNo() {
			return pluginSerialNo;
		}
		public String getPluginVersion() {
			return pluginVersion;
		}
		public void setCardTypeSupport(String cardTypeSupport) {
			this.cardTypeSupport = cardTypeSupport;
		}
		public void setConfigFileHash(String configFileHash) {
			this.configFileHash = configFileHash;
		}
		public void setConfigVersion(String configVersion) {
			this.configVersion = configVersion;
		}
		public void setFrontPubKey(String frontPubKey) {
			this.frontPubKey = frontPubKey;
		}
		public void setKeyVersion(String keyVersion) {
			this.keyVersion = keyVersion;
		}
		public void setPinPubKey(String pinPubKey) {
			this.pinPubKey = pinPubKey;
		}
		public void setPluginSerialNo(String pluginSerialNo) {
			this.pluginSerialNo = pluginSerialNo;
		}
		public void setPluginVersion(String pluginVersion) {
			this.pluginVersion = pluginVersion;
		}

	}

	// 测试/生产参数值数据
	public class KeyValueData {
		/**
		 * Filled from the testValue and proValue tags in XMLParser's PARSER_KEYVALUE mode; each
		 * stays null until its tag is read.
		 */
		private String testValue;
		private String proValue;

		public String getProValue() {
			return proValue;
		}
		public String getTestValue() {
			return testValue;
		}
		public void setProValue(String proValue) {
			this.proValue = proValue;
		}
		public void setTestValue(String testValue) {
			this.testValue = testValue;
		}
	}

	// 安全插件准入参数数据
	public class PluginLegalData {
		/**
		 * Unlike CodeData and ConfigData, every field here starts as an empty string, so a getter
		 * returns "" for a tag that never appeared.
		 */
		private String cardTypeSupport = "";	//支持的银行卡
		private String configFile = "";			//参数文件
		private String configFileHash = "";		//参数文件校验串
		private String configVersion = "";		//配置表版本号
		private String keyVersion = "";			//密钥版本号
		private String merchantId = "";			//商户号
		private String pinPublicKey = "";		//密码公钥
		private String updateUrl = "";			//升级压缩包下载地址
		
		public String getCardTypeSupport() {
			return cardTypeSupport;
		}
		public String getConfigFile() {
			return configFile;
		}
		public String getConfigFileHash() {
			return configFileHash;
		}
		public String getConfigVersion() {
			return configVersion;
		}
		public String getKeyVersion() {
			return keyVersion;
		}
		public String getMerchantId() {
			return merchantId;
		}
		public String getPinPublicKey() {
			return pinPublicKey;
		}
		public String getUpdateUrl() {
			return updateUrl;
		}

		public void setCardTypeSupport(String cardTypeSupport) {
			this.cardTypeSupport = cardTypeSupport;
		}
		public void setConfigFile(String configFile) {
			this.configFile = configFile;
		}
		public void setConfigFileHash(String configFileHash) {
			this.configFileHash = configFileHash;
		}
		public void setConfigVersion(String configVersion) {
			this.configVersion = configVersion;
		}
		public void setKeyVersion(String keyVersion) {
			this.keyVersion = keyVersion;
		}
		public void setMerchantId(String merchantId) {
			this.merchantId = merchantId;
		}
		public void setPinPublicKey(String pinPublicKey) {
			this.pinPublicKey = pinPublicKey;
		}
		public void setUpdateUrl(String updateUrl) {
			this.updateUrl = updateUrl;
		}

	}
	// 银联订单数据
	public class UPOrderData implements Serializable {
		/**
		 * This class is Serializable on its own, but as an inner class each instance also carries
		 * its enclosing XMLData, which must therefore be Serializable too.
		 */
		private static final long serialVersionUID = -7898655734075744590L;
		/**
		 * XMLParser sets all four fields in PARSER_ORDER_CHECK mode; until then they stay empty
		 * strings.
		 */
		private String channelOrderInfo = "";	//交易渠道信息
		private String payMode = "";			//交易模式
		private String TN = "";					//交易流水号
		private String tranType = "";			//交易种类
		
		public String getChannelOrderInfo() {
			return channelOrderInfo;
		}
		public String getPayMode() {
			return payMode;
		}
		public String getTN() {
			return TN;
		}
		public String getTranType() {
			return tranType;
		}
		public void setChannelOrderInfo(String channelOrderInfo) {
			this.channelOrderInfo = channelOrderInfo;
		}
		public void setPayMode(String payMode) {
			this.payMode = payMode;
		}
		public void setTN(String tN) {
			// The field is named TN, so a plain assignment reaches it without this.
			TN = tN;
		}
		public void setTranType(String tranType) {
			this.tranType = tranType;
		}

	}

}
