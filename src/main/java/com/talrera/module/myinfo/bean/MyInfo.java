package com.talrera.module.myinfo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The profile page data (getUserInfoData / loadMyInfo / getMyCenterInfo), also posted on EventBus
 * when it changes.
 */
public class MyInfo implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Balances (coin / amount as text, score points), VIP state (vip 1 = member, vipLevel,
     * vip_expiry_time in seconds), coupon and task counts, the invite entry switch, the exchange
     * voucher expiry and the third-party accounts bound.
     */
    public static class DataBean implements Serializable {

        public String coin;
        public String amount;
        public String score;
        public int vipLevel;
        public int taskNum;
        /** 1 shows the invite entry */
        public int isShowInvite;
        /** when the exchange vouchers expire, seconds */
        public long exchangeExpiredTime;
        public List<BindThirdInfo> bindThirdList = new ArrayList<>();

        private int vip;
        private long vip_expiry_time;
        private int coupon_num;

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public long getVip_expiry_time() {
            return vip_expiry_time;
        }

        public void setVip_expiry_time(long vip_expiry_time) {
            this.vip_expiry_time = vip_expiry_time;
        }

        public int getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(int coupon_num) {
            this.coupon_num = coupon_num;
        }
    }

    /**
     * A bound third-party account: type qq or weixin.
     */
    public static class BindThirdInfo implements Serializable {
        public String type;
        public String nick;
    }
}
