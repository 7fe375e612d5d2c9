package com.talrera.compose.bean;

/**
 * Reply envelope of requests made through EasyHttp: code, message and data.
 */
public class HttpData<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
