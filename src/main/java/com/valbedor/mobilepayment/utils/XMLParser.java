/*
 * Pull-parses one XML reply and copies the elements of interest into XMLData holders, and some of
 * them also into static fields of CPGlobalInfo. Which elements are read depends on parserTag, so
 * setParserTag must be called before parser. respCode and respDesc are collected in every mode.
 * The holders are created once per XMLParser and the getters return them live, so a second parse
 * overwrites matching fields and keeps the rest.
 */
package com.valbedor.mobilepayment.utils;

import android.util.Xml;

import com.valbedor.mobilepayment.global.CPGlobalInfo;

import java.io.IOException;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XMLParser {
	/**
	 * Mode values for setParserTag; the default of 0 matches none of them, so only the response
	 * code and description are collected.
	 */
	public final static int PARSER_INIT = 1;
	public final static int PARSER_ORDER_CHECK = 2;
	public final static int PARSER_CONFIG = 4;
	public final static int PARSER_KEYVALUE = 5;
	public final static int PARSER_MUP_SIGN = 6;

	private int parserTag = 0;
	/**
	 * Enclosing instance needed to create the inner holder classes below.
	 */
	private XMLData saxData = new XMLData();
	private XMLData.PluginLegalData pluginLegalData = saxData.new PluginLegalData();
	private XMLData.UPOrderData upOrderData = saxData.new UPOrderData();
	private XMLData.ConfigData configData = saxData.new ConfigData();
	private XMLData.CodeData codeData = saxData.new CodeData();
	private XMLData.KeyValueData keyValueData = saxData.new KeyValueData();

	private String orderInfo_resp;

	/**
	 * Reused across calls; setInput in parser restarts it on each new reader.
	 */
	private XmlPullParser xpp = Xml.newPullParser();

	private static final String TAG_CpPay = "CpPay";
	private static final String TAG_CARDTYPESUPPORT = "cardTypeSupport";
	private static final String TAG_CONFIGFILE = "configFile";
	private static final String TAG_CONFIGFILEHASH = "configFileHash";
	private static final String TAG_CONFIGVERSION = "configVersion";
	private static final String TAG_KEYVERSION = "keyVersion";
	private static final String TAG_MERCHANTID = "merchantId";
	private static final String TAG_PINPUBLICKEY = "pinPublicKey";
	private static final String TAG_PINPUBKEY = "umsPinPubKey";
	private static final String TAG_FRONTPUBKEY = "frontPubKey";

	private static final String TAG_UPDATEURL = "updateUrl";
	private static final String TAG_RESPCODE = "respCode";
	private static final String TAG_RESPMSG = "respDesc";

	private static final String TAG_CONFIG = "config";
	private static final String TAG_TEST_VALUE = "testValue";
	private static final String TAG_PRO_VALUE = "proValue";

	private static final String TAG_MERCHANTORDERID = "merchantOrderId";
	private static final String TAG_MERCHANTORDERTIME = "merchantOrderTime";
	private static final String TAG_PAYMODE = "payMode";
	private static final String TAG_TN = "tn";
	private static final String TAG_TRAN_TYPE = "tranType";
	private static final String TAG_ORDERINFO = "orderInfo";

	private static final String TAG_ENV = "env";
	private static final String TAG_CHANNLE_ORDER_INFO = "channelOrderInfo";
	private static final String TAG_ORDERKEY = "orderKey";
	private static final String TAG_SIGN = "sign";

	public void parser(Reader inputStream) throws IOException, XmlPullParserException {
		if (inputStream == null) {
			throw new NullPointerException("InputStream不能为空");
		}

		xpp.setInput(inputStream);
		int eventType = xpp.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			// Used only inside the START_TAG branch, where the parser always has an element name.
			String tagName = xpp.getName();
			switch (eventType) {
			case XmlPullParser.START_TAG:
				switch (parserTag) {
				case PARSER_INIT:
					// pluginSerialNo comes from an attribute of the CpPay element, read with no
					// namespace; it is null if the attribute is absent.
					if (tagName.equals(TAG_CpPay)) {
						CPGlobalInfo.pluginSerialNo = xpp.getAttributeValue(null, "pluginSerialNo");
					} else if (tagName.equals(TAG_CARDTYPESUPPORT)) {
						// nextText reads the element's text and leaves the parser on its end tag,
						// which the next() at the end of the loop then steps past. An element that
						// holds child elements makes it throw.
						pluginLegalData.setCardTypeSupport(xpp.nextText());
					} else if (tagName.equals(TAG_CONFIGFILE)) {
						// Values needed elsewhere go to CPGlobalInfo first and are then copied
						// into the holder, so both hold the same string.
						CPGlobalInfo.configFile = xpp.nextText();
						pluginLegalData.setConfigFile(CPGlobalInfo.configFile);
					} else if (tagName.equals(TAG_CONFIGFILEHASH)) {
						CPGlobalInfo.configFileHash = xpp.nextText();
						pluginLegalData.setConfigFileHash(CPGlobalInfo.configFileHash);
					} else if (tagName.equals(TAG_CONFIGVERSION)) {
						pluginLegalData.setConfigVersion(xpp.nextText());
					} else if (tagName.equals(TAG_KEYVERSION)) {
						pluginLegalData.setKeyVersion(xpp.nextText());
					} else if (tagName.equals(TAG_MERCHANTID)) {
						CPGlobalInfo.merchantId = xpp.nextText();
						pluginLegalData.setMerchantId(CPGlobalInfo.merchantId);
					} else if (tagName.equals(TAG_PINPUBLICKEY)) {
						pluginLegalData.setPinPublicKey(xpp.nextText());
					} else if (tagName.equals(TAG_UPDATEURL)) {
						pluginLegalData.setUpdateUrl(xpp.nextText());
					}
					break;
				case PARSER_ORDER_CHECK:
					if (tagName.equals(TAG_PAYMODE)) {
						upOrderData.setPayMode(xpp.nextText());
					} else if (tagName.equals(TAG_TN)) {
						CPGlobalInfo.TN = xpp.nextText();
						upOrderData.setTN(CPGlobalInfo.TN);
					} else if (tagName.equals(TAG_TRAN_TYPE)) {
						upOrderData.setTranType(xpp.nextText());
					} else if (tagName.equals(TAG_CHANNLE_ORDER_INFO)) {
						upOrderData.setChannelOrderInfo(xpp.nextText());
					}
					break;
				// With no break, an orderInfo element is stored and the config checks below still
				// run against the same tag name; they cannot match orderInfo, so no text is read
				// twice.
				case PARSER_MUP_SIGN:
					if (tagName.equals(TAG_ORDERINFO)) {
						orderInfo_resp = xpp.nextText();
					}
					// 签名报文同样解析配置字段
				case PARSER_CONFIG:
					if (tagName.equals(TAG_CONFIG)) {
						// Takes the config element's first attribute by position, whatever its
						// name is.
						CPGlobalInfo.configVersion = xpp.getAttributeValue(0);
					} else if (tagName.equals(TAG_PINPUBKEY)) {
						configData.setPinPubKey(xpp.nextText());
					} else if (tagName.equals(TAG_FRONTPUBKEY)) {
						configData.setFrontPubKey(xpp.nextText());
					}
					break;
				case PARSER_KEYVALUE:
					if (tagName.equals(TAG_TEST_VALUE)) {
						keyValueData.setTestValue(xpp.nextText());
					} else if (tagName.equals(TAG_PRO_VALUE)) {
						keyValueData.setProValue(xpp.nextText());
					}
					break;
				}

				// 所有解析类型均读取响应码
				if (tagName.equals(TAG_RESPCODE)) {
					codeData.setRespCode(xpp.nextText());
				} else if (tagName.equals(TAG_RESPMSG)) {
					codeData.setRespDesc(xpp.nextText());
				}
				break;
			}
			eventType = xpp.next();
		}
	}

	public XMLData.CodeData getCodeData() {
		return codeData;
	}

	public XMLData.ConfigData getConfigData() {
		return configData;
	}

	public XMLData.KeyValueData getKeyValueData() {
		return keyValueData;
	}

	public String getOrderInfo_resp() {
		return orderInfo_resp;
	}

	public XMLData.PluginLegalData getPluginLegalData() {
		return pluginLegalData;
	}

	public XMLData.UPOrderData getUpOrderData() {
		return upOrderData;
	}

	/**
	 * Takes one of the PARSER_ constants and must be set before parser is called; any other value
	 * collects only the response code fields.
	 */
	public void setParserTag(int parserTag) {
		this.parserTag = parserTag;
	}

}
