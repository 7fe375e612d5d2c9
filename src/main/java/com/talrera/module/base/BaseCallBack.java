package com.talrera.module.base;

/**
 * Result listener of NetCallback: the response body (null when no response arrived) and the HTTP
 * status code (NetRequest.CLIENT_ERROR_CODE on a transport failure).
 */
public interface BaseCallBack<T> {
    void onResult(T bean, int code);
}
