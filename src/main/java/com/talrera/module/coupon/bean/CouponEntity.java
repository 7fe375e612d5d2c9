package com.talrera.module.coupon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's coupons (getUserCouponData, reqCoupon): counts per tab (unused, used, expired), the
 * page of coupons of the asked tab (list) and the charge coupons usable at checkout
 * (chargeCoupon).
 */
public class CouponEntity implements Serializable {

    public List<ListBean> chargeCoupon;

    private int nouse;
    private int used;
    private int expire;
    private List<ListBean> list;

    public int getNouse() {
        return nouse;
    }

    public void setNouse(int nouse) {
        this.nouse = nouse;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One coupon. type charge (award coins when a single charge reaches condition, in cents),
     * revive (free plays, totalTimes / leftTimes), gold (coins, descTop), express (free postage).
     * Valid from start to end (seconds) unless endless; willExpire > 0 marks it expiring soon;
     * nextGoldTime (seconds) the next instalment of a coin rebate; useHw / isHuaWeiText the
     * Huawei-channel restriction; businessCoupon the partner that issued it.
     */
    public static class ListBean implements Serializable {

        public boolean endless;
        public int willExpire;
        public long nextGoldTime;
        public String businessCoupon;
        public String desc;
        public int condition;
        public int award;

        private int id;
        private String name;
        private String type;
        private String descTop;
        private int totalTimes;
        private int leftTimes;
        private long start;
        private long end;
        private int useHw;
        private String isHuaWeiText;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDescTop() {
            return descTop;
        }

        public void setDescTop(String descTop) {
            this.descTop = descTop;
        }

        public int getTotalTimes() {
            return totalTimes;
        }

        public void setTotalTimes(int totalTimes) {
            this.totalTimes = totalTimes;
        }

        public int getLeftTimes() {
            return leftTimes;
        }

        public void setLeftTimes(int leftTimes) {
            this.leftTimes = leftTimes;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public int getUseHw() {
            return useHw;
        }

        public void setUseHw(int useHw) {
            this.useHw = useHw;
        }

        public String getIsHuaWeiText() {
            return isHuaWeiText;
        }

        public void setIsHuaWeiText(String isHuaWeiText) {
            this.isHuaWeiText = isHuaWeiText;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getCondition() {
            return condition;
        }

        public int getAward() {
            return award;
        }

        public String getDesc() {
            return desc;
        }
    }
}
