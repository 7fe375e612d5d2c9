/*
 * Process-wide payment state held in static fields, alongside constants for pay modes, transaction
 * types and request codes. Any code can read or overwrite the mutable fields, so they act as
 * shared memory between steps of the payment flow. init() restores part of this state to its
 * defaults. It also clears the result fields in Utils and then calls AsyGlobalInfo.init(), so a
 * single call resets the network and session globals as well.
 */
package com.valbedor.mobilepayment.global;

import com.valbedor.mobilepayment.utils.Utils;

/**
 * 全局变量管理类
 *
 */

public class CPGlobalInfo {

	/**
	 * Held as a constant name, so every reader and writer of the local config uses the same
	 * string.
	 */
	public static final String SP_LOCAL_CONFIG="config";
	/*------------------------支付方式相关参数开始----------------------------*/
	public static final int PAYMODE_MUP_VALUE = 0;
	public static final String PAYMODE_MUP_NAME = "MUP";	//银联支付

	/**
	 * Most pay modes have a numeric value, a three-letter name and a two-digit type string that is
	 * the value zero-padded: 4 gives "04", and 25 gives "25".
	 */
	public static final int PAYMODE_HUAWEI_VALUE = 4;
	public static final String PAYMODE_HUAWEI_NAME = "HWP";//华为支付
	public static final String PAYMODE_HUAWEI_TYPE = "04";

	public static final int PAYMODE_SMARTISAN_VALUE = 32;
	public static final String PAYMODE_SMARTISAN_NAME = "CZP";//锤子
	public static final String PAYMODE_SMARTISAN_TYPE = "32";

	public static final int PAYMODE_MI_VALUE = 25;
	public static final String PAYMODE_MI_NAME = "XMP";//小米
	public static final String PAYMODE_MI_TYPE = "25";

	public static final int PAYMODE_VIVO_VALUE = 33;
	public static final String PAYMODE_VIVO_NAME = "VVP";//VIVO
	public static final String PAYMODE_VIVO_TYPE = "33";

	/**
	 * Alipay, the ICBC third-party mode and MUP define only a value and a name, with no type
	 * string.
	 */
	public static final int PAYMODE_ALI_VALUE = 35;//阿里支付宝
	public static final String PAYMODE_ALI_NAME = "ALP";

	public static final int PAYMODE_PBI_VALUE = 36;//工行第三方
	public static final String PAYMODE_PBI_NAME = "PBI";

	public static final int PAYMODE_LE_VALUE = 30;// 乐视支付
	public static final String PAYMODE_LE_NAME = "LSP";
	public static final String PAYMODE_LE_TYPE = "30";

	public static final int PAYMODE_ZTE_VALUE = 21;// 中兴支付
	public static final String PAYMODE_ZTE_NAME = "ZXP";
	public static final String PAYMODE_ZTE_TYPE = "21";

	public static final int PAYMODE_SAMSUNG_VALUE = 2;// 三星支付
	public static final String PAYMODE_SAMSUNG_NAME = "SXP";
	public static final String PAYMODE_SAMSUNG_TYPE = "02";

	public static final int PAYMODE_MEIZU_VALUE = 27;// 魅族支付
	public static final String PAYMODE_MEIZU_NAME = "MZP";
	public static final String PAYMODE_MEIZU_TYPE = "27";

	public static final int PAYMODE_OPPO_VALUE = 29;// OPPO支付
	public static final String PAYMODE_OPPO_NAME = "OPP";
	public static final String PAYMODE_OPPO_TYPE = "29";

	/*------------------------支付方式相关参数结束----------------------------*/

	public static final String TRAN_TYPE_QUICK_PAY ="0004";
	/**
	 * Transaction type codes are four-digit strings and are compared as text, so the leading zeros
	 * matter.
	 */
	public static final String TRAN_TYPE_UNION_PAY ="0005";
	public static final String TRAN_TYPE_FC_PAY ="0001";

	public static final String TRAN_TYPE_INSTALMENT_PAY ="0009";

	/**
	 * Not final: init() sets it back to false.
	 */
	public static boolean IS_PRODUCT =false;

	// 控件化开始
	public final static int REQ_CODE = 100; // 支付请求码

	// 控件化结束

	// 得到要输出的tn值
	public static String TN = "";
	// 商户id
	public static String merchantId = "";
	// 移动支付插件版本
	public static String pluginSerialNo = "";
	// 插件版本号
	public static String Version = "1.0.0";
	// 密钥版本
	public static String keyVersion = "";
	// 密钥
	public static String myprivateKye = "";
	// 密钥值
	public static String pinPubkey = "";
	/**
	 * A separate field from pinPubkey, even though the names differ only in spelling; init()
	 * clears both.
	 */
	public static String pinPublicKey = "";
	// 前置公钥
	public static String frontPubKey = "";
	// 签名


	public static String deviceId = "";
	public static String reqData = "";
	public static String sign = "";

	// 验签参数
	public static String tranDate = "";
	public static String tranTime = "";
	public static String merOrderNo = "";
	public static String orderAmt = "";

	public static String tranType = ""; // 交易类型
	// 配置文件
	public static String configFile = "";
	public static String configFileHash = "";
	public static String configVersion = "";

	public static String updateUrl = "";
	public static String mode = "";
	// 手机信息
	public static String terminalPhysicalNo = "";// 手机物理标识
	public static String terminalModel = "";// 手机型号标识
	public static String terminalOs = "";// 手机系统标识
	public static String cardTypeSupport = "";// 支持卡类型
	/**
	 * Apart from instId, init() does not touch the fields from here through isRooted, or deviceId;
	 * they keep whatever was last assigned.
	 */
	public static String orderInfo = "";
	public static String orderJson = "";
	public static String remoteAddr = "";
	public static String riskData = "";
	public static String payMode = "";
	public static String hadPayMode = "";
	public static String instId = "";
	public static boolean isBuildJar = false;
	public static boolean isGivenTranType = false;
	public static String tranreserved = "";
	public static String merBgUrl ="";


	public static boolean isRooted =false;

	/**
	 * Permission request codes 0 and 1 differ from REQ_CODE (100), so results for the three can be
	 * told apart by code alone.
	 */
	public static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 0;
	// 申请相机权限的requestCode
	public static final int PERMISSION_REQUEST_CAMERA = 1;

	public static void init() {
		cardTypeSupport = "";
		configFile = "";
		configFileHash = "";
		configVersion = "";
		frontPubKey = "";
		instId = "";
		IS_PRODUCT = false;
		mode = "";
		keyVersion = "";
		merchantId = "";
		myprivateKye = "";
		pinPubkey = "";
		pinPublicKey = "";
		pluginSerialNo = "";
		reqData = "";
		sign = "";
		terminalModel = "";
		terminalOs = "";
		terminalPhysicalNo = "";
		tranType = "";
		tranDate = "";
		tranTime = "";
		updateUrl = "";
		// Version is restored to its declared default "1.0.0", not emptied like the other strings.
		Version = "1.0.0";
		TN = "";
		// Also clears the payment result kept in Utils; resultInfo becomes null, while payResult
		// becomes "".
		Utils.payResult = "";
		Utils.resultInfo = null;
		// Runs last and clears the session id, cookie, response code and description, the current
		// HTTP task and executor, and the deviceOK and faceOK flags.
		AsyGlobalInfo.init();
	}
}
