/*
 * Serializable payload of getMainActData for the home-screen pop-ups. It holds ActInfo lists for
 * activity, chargeWindow, share and showActivityList, a regression package, purchase items and an
 * expiring coupon. Only activity, coupon and share have accessors. The other fields are public and
 * read directly, and the private coupon is reachable only through its getter and setter.
 */
package com.talrera.module.myinfo.act;

import com.talrera.bean.ActBuyItem;
import com.talrera.bean.ActInfo;
import com.talrera.bean.RegisterPackage;

import java.io.Serializable;
import java.util.List;

/**
 * 首页活动实体
 */
public class MainActBaseInfo implements Serializable {

    /**
     * 运营活动
     */
    public List<ActInfo> activity;
    /**
     * 活动优惠券
     */
    private ExpireCoupon coupon;

    /**
     * 引导首次充值窗口
     */
    public List<ActInfo> chargeWindow;
    /**
     * 分享活动
     */
    public List<ActInfo> share;

    /**
     * 回归用户活动
     */
    public RegisterPackage regression;

    public List<ActInfo> showActivityList;

    public List<ActBuyItem> purchaseItems;

    public List<ActInfo> getActivity() {
        return activity;
    }

    public void setActivity(List<ActInfo> activity) {
        this.activity = activity;
    }

    public ExpireCoupon getCoupon() {
        return coupon;
    }

    public void setCoupon(ExpireCoupon coupon) {
        this.coupon = coupon;
    }

    public List<ActInfo> getShare() {
        return share;
    }

    public void setShare(List<ActInfo> share) {
        this.share = share;
    }

}
