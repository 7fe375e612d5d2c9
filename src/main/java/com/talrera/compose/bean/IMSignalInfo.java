package com.talrera.compose.bean;

/**
 * State of the IM connection posted on EventBus: 0 account conflict (kicked out), 1 session id
 * invalid, 2 stream opened, 4 logged in on another client.
 */
public class IMSignalInfo {
    public int code;

    public IMSignalInfo() {
    }

    public IMSignalInfo(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "IMSignalInfo{code=" + code + '}';
    }
}
