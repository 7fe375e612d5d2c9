package com.talrera.bean;

import java.io.Serializable;

/**
 * Plain reply of the game server without a typed payload: code 200 means success and msg carries
 * the server text. Subclasses add their own data fields.
 */
public class BaseBean implements Serializable {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
