package com.talrera.bean;

/**
 * EventBus event for a session-level server code (302 kicked elsewhere, 304 login invalid, 300 a
 * message to show). BaseActivity handles it.
 */
public class ErrorCode {

    public int code;
    public String msg;

    public ErrorCode(int code) {
        this.code = code;
    }

    public ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }
}
