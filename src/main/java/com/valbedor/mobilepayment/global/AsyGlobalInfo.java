package com.valbedor.mobilepayment.global;

import com.valbedor.mobilepayment.HttpTask;
import com.valbedor.mobilepayment.TaskExecutor;
import com.talrera.module.app.AppConfig;

/**
 * 与网络有关的变量
 * 
 */

public class AsyGlobalInfo {
	

	/**
	 * Both flags start false and are set back to false by init(), so they must be set again after
	 * every reset.
	 */
	public static boolean deviceOK = false;//风控通用参数获取结果
	public static boolean faceOK = false;//风控安全参数获取结果
	
	public static final String CODE_TRANSACTION_SUCCESS = "0000";// 交易成功
	public static final String CODE_TIME_OUT = "9801";
	public static final String CODE_EXIT = "9802"; // 放弃支付
	public static final String CODE_DECODE_FAIL = "9803"; // 返回数据解析失败
	public static final String CODE_UNKOWN_ERROR = "9804"; // 未知错误
	public static final String CODE_PARAM_VERIFY_FAIL = "9805";// 请求参数校验失败
	public static final String CODE_STATUS_UNKOWN = "9806";// 交易结果未明
	public static final String CODE_ORDER_ADD_FAIL = "9807";// 交易订单生成失败
	public static final String CODE_DEVICE_ID_FAIL = "9808";// 设备标识获取失败
	public static final String CODE_FACE_PARAM_CONF_FAIL = "9809";// 安全参数配置文件获取失败
	public static final String CODE_PARAM_CONF_FAIL = "9810";// 用户参数配置文件获取失败
	public static final String CODE_ENV_NOT_SAFE = "9811";// 运行环境不安全
	public static final String CODE_TRANSACTION_FAIL = "9891";// 交易失败
	
	/**
	 * Starts empty. Nothing in this class copies one of the addresses below into it, and init()
	 * leaves it and all the address fields untouched.
	 */
	public static String httpURL = "";
	public static String InnerTestHttpURL = atServer("http://203.0.113.101:9080/CPPayWeb");

	public static String OutTestHttpURL = atServer("https://payment-dev.paygateway.example/CPPayWeb");
	// 线上
	public static String ProdHttpURL = atServer("https://mobile.paygateway.example/CPPayWeb");
	// 生产环境用户前置
	public static String StrutsProHttpURL = atServer("https://203.0.113.211/CPPayWeb");
	// 预生产
	public static String InnerPreProdHttpURL = atServer("https://203.0.113.3/CPPayWeb");

	//外网预生产环境地址
	public static String OuterPreProdHttpURL = atServer("https://mobile-test.paygateway.example/CPPayWeb");

	// 开发
	public static String DevHttpURL = atServer("http://203.0.113.109:9080/CPPayWeb");

	public static String LocalTestHttpURL = atServer("http://203.0.113.37:9080/CPPayWeb");
	public static String sessionID = ""; // 与webserver交互时,获得的sessionID
	public static String cookie = "";
	/**
	 * Starts and resets to null rather than "", so readers must check for null.
	 */
	public static String netResult = null; // 网络请求 result
	public static HttpTask currentHttpTask = null; // 正在执行的 httpTask

	/**
	 * Starts and resets to 0.
	 */
	public static byte netWorkClass = 0; // 网络状态 byte
	public static String respCode = ""; // 响应码
	public static String respDesc = ""; // 响应描述

	public static boolean bigOrSmallTag = false;
	public static boolean jianpanps = true;// 键盘控键/鼠标控件
	public static TaskExecutor taskExecutor = null;
	/**
	 * Text size in sp. init() restores 20, so keep both values the same.
	 */
	public static int TEXTSIZE = 20; // 单位sp

	public static String	sdkRegular = "";

	/**
	 * The gateway addresses above are not called as written: the server setting
	 * (AppConfig.getBaseUrl(), the stand-in on this machine by default) takes the place of their
	 * scheme, host and port; the path stays, e.g. https://mobile.paygateway.example/CPPayWeb ->
	 * http://127.0.0.1:18080/CPPayWeb.
	 */
	static String atServer(String url) {
		String path = url.replaceFirst("^[a-zA-Z]+://[^/]*/?", "");
		return AppConfig.getBaseUrl() + path;
	}

	/** 重置 */
	public static void init() {
		sessionID = "";
		cookie = "";
		netResult = null;
		currentHttpTask = null;

		netWorkClass = 0;
		respCode = "";
		respDesc = "";
		bigOrSmallTag = false;
		jianpanps = true;
		taskExecutor = null;
		TEXTSIZE = 20; // 单位sp
		sdkRegular = "";
		deviceOK = false;
		faceOK = false;
	}
}
