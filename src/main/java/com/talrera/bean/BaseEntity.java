package com.talrera.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Common reply wrapper of the game server: code 200 means success, msg is the server text and data
 * the payload. date is filled by the callback from the reply's Date header when there is one.
 */
public class BaseEntity<T> implements Serializable {

    public int code;
    public String msg;
    public T data;
    public transient Date date;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
