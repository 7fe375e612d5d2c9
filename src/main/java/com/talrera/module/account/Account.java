/*
 * Holds one server response (code, msg, data) and, through static helpers, answers questions about
 * the signed-in account stored in App.myAccount: user and session ids, the anti-addiction status,
 * the youth lock, and which payment channels and codes to use. Each static helper first checks
 * that App.myAccount and its data are non-null, either directly or through getPayType, and returns
 * a fixed fallback when they are not. The payment helpers all derive their answers from the
 * integer switches data.switchData.wechatPay and zfbType.
 */
package com.talrera.module.account;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talrera.bean.Data;
import com.talrera.module.app.App;

import java.io.Serializable;

public class Account implements Serializable {

    public int code;
    public String msg;
    public Data data;

    /**
     * Instance default only; the static getPayType() recomputes the type from the switches and
     * never reads this field.
     */
    public PayType payType = PayType.All;

    /**
     * Returns an empty string rather than null when there is no account, unlike curSid().
     */
    public static String curUid() {

        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.userId;
        }
        return "";
    }

    /**
     * Returns null when there is no account; use isSidInvalid() to treat null and empty ids alike.
     */
    public static String curSid() {
        if (App.myAccount != null && App.myAccount.data != null) {
            return App.myAccount.data.sessionId;
        }
        return null;
    }

    public static boolean isSidInvalid() {
        // True when there is no account, no data, or the sessionId is null or ""
        // (TextUtils.isEmpty covers both).
        return App.myAccount == null || App.myAccount.data == null || TextUtils.isEmpty(App.myAccount.data.sessionId);
    }

    public static boolean isUseNewStream() {
        return App.myAccount != null && App.myAccount.data != null && App.myAccount.data.useNewStream;
    }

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * 是否未防沉迷
     *
     * @return
     */
    public static boolean isAntiAddictionNotPlay() {

        // Only addictionStatus 0 counts; no account gives false.
        return App.myAccount != null && App.myAccount.data != null && App.myAccount.data.addictionStatus == 0;

    }

    /**
     * 防沉迷状态下是否可玩
     *
     * @return
     */
    public static boolean isAntiAddictionCanPlay() {

        // Statuses 1 and 3 are playable, and any other status (for example 0 or 2) or a missing
        // account gives false.
        return App.myAccount != null && App.myAccount.data != null &&
                (App.myAccount.data.addictionStatus == 1 || App.myAccount.data.addictionStatus == 3);
    }

    /**
     * 是否开启限制消费
     *
     * @return
     */
    public static boolean isYouthOpen() {

        // Precondition: once data is present, switchData must be non-null, because it is
        // dereferenced here without a check.
        return App.myAccount != null && App.myAccount.data != null && App.myAccount.data.switchData.userAppLock;

    }

    public static PayType getPayType() {
        PayType ret = PayType.All;
        if (App.myAccount != null && App.myAccount.data != null) {
            Data.SwitchData data = App.myAccount.data.switchData;
            // A switch value of -1 or lower means that channel is off. Example: wechatPay 0 and
            // zfbType -1 give Wx, both -1 give None, and no account gives All.
            if (data.wechatPay > -1 && data.zfbType > -1) {// 都开
                return PayType.All;
            } else if (data.wechatPay > -1) {
                return PayType.Wx;
            } else if (data.zfbType > -1) {
                return PayType.Zfb;
            } else {
                return PayType.None;
            }
        }
        return ret;
    }

    /**
     * 当前支付类型不小于参数支付类型
     *
     * @param payType
     * @return
     */
    public static boolean isAtLeast(@NonNull PayType payType) {
        // compareTo follows declaration order Wx(0), Zfb(1), All(2), None(3). Current Zfb against
        // Wx gives 1-0 >= 0, so true; current Wx against All gives 0-2, so false.
        return getPayType().compareTo(payType) >= 0;
    }

    /**
     * 是否开启优惠券
     *
     * @return
     */
    public static boolean payDiscountOpen() {
        return App.myAccount != null && App.myAccount.data != null && App.myAccount.data.switchData.discountsPay;
    }

    public static int payAliType() {

        // Any zfbType other than 0, including -1, yields 28; zfbType 0 or no account yields 0.
        if (App.myAccount != null && App.myAccount.data != null && App.myAccount.data.switchData.zfbType != 0) {

            return 28;
        }
        return 0;
    }

    public static boolean payWxOpen() {

        if (App.myAccount != null && App.myAccount.data != null && App.myAccount.data.switchData.wechatPay > -1) {

            return true;
        }
        return false;
    }

    /**
     * 是否是H5微信
     *
     * @return
     */
    public static boolean payWxH5() {

        // Only wechatPay exactly 1 counts; payWxOpen() and payWx() accept any value from 0 upward.
        if (App.myAccount != null && App.myAccount.data != null && App.myAccount.data.switchData.wechatPay == 1) {

            return true;
        }
        return false;
    }

    /**
     * 是否开启微信支付
     *
     * @return
     */
    public static boolean payWx() {

        if (App.myAccount != null && App.myAccount.data != null && App.myAccount.data.switchData.wechatPay > -1) {

            return true;
        }
        return false;
    }

    public static String payWxH5Type() {

        if (App.myAccount != null && App.myAccount.data != null) {

            // 1 maps to "weixin_wap" and any other value, including -1, to "mhWeiXin"; "weixin" is
            // returned only when there is no account.
            return App.myAccount.data.switchData.wechatPay == 1 ? "weixin_wap" : "mhWeiXin";
        }
        return "weixin";
    }

    /**
     * 是否是微信小程序
     *
     * @return
     */
    public static boolean payWxMini() {

        if (App.myAccount != null && App.myAccount.data != null && App.myAccount.data.switchData.wechatPay == 2) {

            return true;
        }
        return false;
    }


    /**
     * 是否是其他支付
     *
     * @return
     */
    public static boolean payWxOther() {

        // Any positive value counts, so 1, 2 and 4 are true while 0 and negatives are false.
        if (App.myAccount != null && App.myAccount.data != null && App.myAccount.data.switchData.wechatPay > 0) {

            return true;
        }
        return false;
    }

    /**
     * 微信支付类型：1、2、3 或 41
     *
     * @return
     */
    public static int payWxType() {

        if (App.myAccount != null && App.myAccount.data != null) {

            int wechatPay = App.myAccount.data.switchData.wechatPay;
            // Mapping: 1 to 2, 2 to 3, 4 to 41; every other value (0, 3, -1) and a missing account
            // fall through to 1.
            if (wechatPay == 1) {
                return 2;
            } else if (wechatPay == 2) {
                return 3;
            } else if (wechatPay == 4) {
                return 41;
            }
        }
        return 1;
    }

    public static String getAppId() {
        // The server-sent payAppId wins when non-empty; otherwise the fixed constant below is
        // returned.
        if (App.myAccount != null && App.myAccount.data != null && !TextUtils.isEmpty(App.myAccount.data.switchData.payAppId)) {
            return App.myAccount.data.switchData.payAppId;
        } else {
            return "YOUR_WX_MINI_APP_ID";
        }
    }

    /**
     * Declaration order is significant: isAtLeast() compares by ordinal.
     */
    public enum PayType {
        Wx, Zfb, All, None
    }
}
