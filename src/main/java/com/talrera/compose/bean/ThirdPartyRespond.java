package com.talrera.compose.bean;

/**
 * Outcome of a third-party sign-in, posted on EventBus: code 1 signed in (user set), 2 cancelled,
 * 3 error, 4 warning; platform is "wx" or "qq".
 */
public class ThirdPartyRespond {
    public String platform;
    public int code;
    public String msg;
    public ThirdPartyUser user;

    @Override
    public String toString() {
        return "ThirdPartyRespond{platform='" + platform + "', code=" + code + ", msg='" + msg + "', user=" + user + '}';
    }
}
