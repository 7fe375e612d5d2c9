/*
 * Status constants that callers compare against the codes NetCallback hands over.
 */
package com.talrera.net;

public class NetRequest {
    public static final int SUCCESS_CODE = 200;//网络请求成功
    public static final int CLIENT_ERROR_CODE = -1;// 请求失败 客户端错误
}
