/*
 * Serializable response model for a user's doll list. It holds list-level counters and coupon
 * data, an optional PurchaseItems offer, and a nested Dolls entry per item; the JSON keys name and
 * image map onto dollName and dollImage through Gson's @SerializedName. Static helpers turn a
 * doll's status or source code into a label, a text color or a drawable. The status constants also
 * serve as indices into getStatusString's label array. getStatusTextColor and getStatusDrawable
 * both treat statuses -1 to 2 apart from every other value.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.talrera.fastwawa.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserDollsEntity implements Serializable {

    /**
     * Status codes -1 to 7. Codes 0 to 9 also index the label array in getStatusString, and codes
     * 8 and 9 have no constant here.
     */
    public static final int Expired = -1;
    public static final int UnDeliver = 0;//寄存中
    public static final int Delivered = 1;//待发货
    public static final int Notsigned = 2;//待收货
    public static final int Signed = 3;//已完成
    public static final int Problem = 4;//已兑换
    public static final int RETRY = 5;
    public static final int INVALID = 6;//已作废
    public static final int DEDUCTION = 7;

    /**
     * Source codes for Dolls.source. getDollSource compares against the literal values 30 to 35
     * and 37, not against these fields.
     */
    public static int Test = 5;
    public static int EnsurePresent = 30;    // 保夹赠送
    public static int ChargePresent = 31;       // 充值赠送
    public static int KefuPresent = 32;        // 客服补单
    public static int ActPresent = 33;        // 运营活动
    public static int SignPresent = 34;        // 协商换货
    public static int ChangeGoods = 35;        // 换货赠送


    public List<Integer> couponList;
    public ArrayList<Dolls> dollList;
    public String more;
    public int totalCount;
    public int couponCount;
    public int canExchange;
    public int canSubmitCount;
    public int catchCanCount;
    public PurchaseItems purchaseItems;

    /**
     * Another user's dolls page (roomController/userdolls, UserDollsFragment): the user shown,
     * the like state, the catch rank and this page of dolls.
     */
    public ArrayList<Dolls> list;
    public String avatar;
    public String headWearImage;
    public int dollCount;
    public boolean isLike;
    public Integer likeNumber;
    public String descType;
    public String rankDesc;


    public static class PurchaseItems implements Serializable {
        public String amount;
        public String discount;
        public String rmb;
        public String desc;
        public String awardAmount;
        public String pictureClick;
        public String picture;
        public String productId;
        public int chargeType;
        public int defaultPayType;
        public int zfbAward;
    }

    /**
     * One doll entry. Server times catchTime, preSaleTime, addrTime and leftTime are in seconds;
     * WawaDetailsActivity multiplies them by 1000 before formatting. selected, boxEnable and
     * boxChecked hold selection state, and boxEnable starts true.
     */
    public static class Dolls implements Serializable {
        public String dollId;
        @SerializedName(value = "name")
        public String dollName; // 娃娃名称
        @SerializedName(value = "image")
        public String dollImage; // 娃娃图片
        public long catchTime; // 抓中时间   返回结果是秒
        public String catchId;
        public String machineId; // 机器编号
        public int exchangeButton;
        public int score;
        public long preSaleTime; // 预售时间，单位秒
        public int canSubmit;
        public long addrTime;
        @Deprecated
        public String comment;
        public int addressStatus;
        public String addr;
        public String phone;
        public String sendId;
        public String province;
        public String city;
        public String area;
        public String toName;
        public String orderId;
        public String submitId;
        public int stock;
        public int roomId;
        public String sendName;
        public String sendCode;
        public String chooseId;
        public String chooseName;
        public float sendMoney;
        public long sendTime;
        public int goodsType;
        public int storageStatus;

        public int finished;
        public int is_expire;
        public int isRmb;
        @Deprecated
        public int preSale;
        public long leftTime;
        public int status;

        public int originalType;

        public String originalDesc;

        //1为免邮券，其他都不是
        public int isFreeDoll;
        public int supportSelect;
        public String exchangeDollDesc;
        public int source;
        public int specialCategory; // 分类

        public boolean isCustomFirst;

        public int groupCount;
        public int groupCountLocal;

        /**
         * True only when isFreeDoll is 1.
         */
        public boolean freeExpress() {
            return isFreeDoll == 1;
        }

        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean boxEnable = true;
        public boolean boxChecked;
    }




    /**
     * Expired (-1) returns its own label before the array is consulted. Every other code indexes
     * res directly, so each status constant must keep its position in the array, and index 9 maps
     * to the reissued label.
     */
    public static String getStatusString(int status) {
        if (status == Expired)
            return "可选款";
        String[] res = {
                "寄存中",
                "待发货",
                "待收货",
                "已完成",
                "已兑换",
                "过期自动兑换",
                "已作废",
                "已过期",
                "问题订单",
                "已重发"
        };
        // Code 8 is folded into Notsigned first, so status 8 shows the same label as 2.
        if (status == 8) status = Notsigned;
        // Anything still out of range falls back to index 1. For example, status 12 or -3 becomes
        // 1 and shows the pending-shipment label.
        if (status < 0 || status >= res.length) {
            status = 1;
        }
        return res[status];
    }

    /**
     * Statuses -1 to 2 get color sj; every other value, including unknown codes, gets b_. The
     * colors are read through the given Context's resources on each call.
     */
    public static int getStatusTextColor(Context context, int status) {
        switch (status) {
            case Expired:
            case UnDeliver:
            case Delivered:
            case Notsigned:
                return context.getResources().getColor(R.color.sj);
        }
        return context.getResources().getColor(R.color.b_);
    }

    /**
     * Returns an empty string for any code not listed. Code 2, the Notsigned value, shares the
     * label of 32, and 37 has a label but no constant.
     */
    public static String getDollSource(int source) {
        String str = "";
        if (source == 30) {
            str = "保夹赠送";
        } else if (source == 31) {
            str = "充值赠送";
        } else if (source == 32 || source == Notsigned) {
            str = "客服补单";
        } else if (source == 33) {
            str = "运营活动";
        } else if (source == 34) {
            str = "协商换货";
        } else if (source == 35) {
            str = "换货赠送";
        } else if (source == 37) {
            str = "注册奖励";
        }
        return str;
    }

    /**
     * Uses the same split as getStatusTextColor: statuses -1 to 2 select drawable sz, and any
     * other status keeps the default t0.
     */
    public static int getStatusDrawable(int status) {
        int id = R.drawable.t0;
        switch (status) {
            case Expired:
            case UnDeliver:
            case Delivered:
            case Notsigned:
                id = R.drawable.sz;
                break;
        }
        return id;
    }

}
