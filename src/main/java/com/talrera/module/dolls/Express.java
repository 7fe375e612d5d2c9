/*
 * Serializable data holder for purchase items, express options, doll counts, a description, a
 * price string and a coupon list. hasCouponCheck reports whether any coupon is present.
 */
package com.talrera.module.dolls;

import com.talrera.module.myinfo.userdolls.ExpressEntity;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;

import java.io.Serializable;
import java.util.List;

public class Express implements Serializable {

    public UserDollsEntity.PurchaseItems purchaseItems;

    public List<ExpressEntity> expressConfList;

    public int maxActivityDollNum;

    /**
     * Defaults to 2 and to a price of "0" unless assignment or deserialization overwrites them.
     */
    public int dollAmount = 2;

    public int noSubmitCount;

    public String desc; //说明

    public String price = "0"; //价格

    public int maxCatchDollNum;

    public List<Coupon> couponList;

    /**
     * True only when couponList is non-null and holds at least one coupon.
     */
    public boolean hasCouponCheck() {
        return couponList != null && couponList.size() > 0;
    }

    public static class Coupon {
        public int couponRecordId;

        public long endTime;
        public long startTime;

    }
}
