package com.talrera.bean;

import android.text.TextUtils;

import com.talrera.module.cash.bean.AlipayAccount;

import java.io.Serializable;

/**
 * The logged-in user, as the login / quiet-login replies carry it and as App.myAccount keeps it
 * (saved to MMKV as JSON under "save_my_account_data").
 * The server sends the session id as both sid and sessionId and the user id as both userId and
 * user_id; the getters fall back to the other name when one of the pair is empty.
 */
public class Data implements Serializable {

    public String sid;
    public String sessionId;
    public String userId;
    public String user_id;
    public String token;
    public String nick;
    public String avatar;
    public String phone;
    /** 乐币余额 (coins), kept as text */
    public String amount;
    /** 红包余额 (cash, yuan) */
    public double cash;
    /** 积分 used by the race game */
    public Integer credit;
    public int isvip;
    public int realVip;
    /** vip expiry, seconds */
    public long vip_expiry_time;
    /** 0 not verified, 1 under age, 2 and above verified adult */
    public int addictionStatus;
    public boolean hasBindWx;
    public boolean hasBindQQ;
    public String headWearImage;
    public AlipayAccount alipayAccount;
    /** registration time, seconds */
    public long registerTime;
    public long register_time;
    /** server time at login, seconds */
    public long nowTime;
    public boolean firstLogin;
    public boolean useNewStream;
    public String userRoi;
    public String stWordVersion;
    public String region_version;
    public String property;
    public String index;
    public String home_switch;
    public int hasNewSign;
    public String appandroid_sign;

    public SwitchData switchData = new SwitchData();

    public String getSid() {
        return TextUtils.isEmpty(sid) ? sessionId : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSessionId() {
        return TextUtils.isEmpty(sessionId) ? sid : sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return TextUtils.isEmpty(userId) ? user_id : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUser_id() {
        return TextUtils.isEmpty(user_id) ? userId : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIsvip() {
        return isvip;
    }

    /**
     * Server switches (reqSwitchData), stored inside the account once they arrive.
     */
    public static class SwitchData implements Serializable {
        /** 审核模式: hides the points mall */
        public boolean audit;
        /** 青少年模式已开启 */
        public boolean userAppLock;
        public boolean youngPop;
        public boolean customerService;
        public boolean needHideNickSwitch;
        public boolean discountsPay;
        public String discountsDesc;
        /** pay channels: a value above -1 means the channel is open */
        public int wechatPay;
        public int zfbType;
        /** 1 folds WeChat pay behind "more" in the pay pop-ups */
        public int popFoldWechat;
        public int firstPopFoldWechat;
        public String payAppId;
        public String addressVersion;
        public String sensitiveWordVersion;
        /** texts with a {x} placeholder */
        public String clawGrabAlias;
        public String guaranteedWinAlias;
        public String guaranteedWinTipText;
        public String guaranteedWinRuleDesc;
        public int consecutiveCount;
        public int keepTipNum;
    }
}
