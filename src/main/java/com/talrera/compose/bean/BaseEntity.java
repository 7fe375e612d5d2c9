package com.talrera.compose.bean;

/**
 * Envelope of every JSON reply: code (200 = success), msg and the payload in data; date is the
 * reply's HTTP Date header, filled in by Tcallback. It is a com.talrera.bean.BaseEntity (the same
 * fields), so replies declared with either type reach callbacks written for the app's type.
 */
public class BaseEntity<T> extends com.talrera.bean.BaseEntity<T> {

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseEntity{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
