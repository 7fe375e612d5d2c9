/*
 * Holds the parameters of a payment request as public fields that callers fill in before the
 * object is passed on, adding to whatever BasePayReq declares. Most settings are read and written
 * directly. checkOrderAfterPay is the exception: it is private, defaults to true, and is reached
 * only through its getter and setter. Several boolean flags carry explicit defaults, so a fresh
 * instance already has those choices made. The nested PayExtra is a separate Serializable holder
 * for extra order strings.
 */
package com.talrera.compose.bean;

import com.talrera.compose.anotation.IgnoreField;

import java.io.Serializable;

public class PayReq extends BasePayReq {
    
    /**
     * 充值(购买)的机器人ID
     */
    @Deprecated
    public String site;//wawa_id

    /**
     * 充值时带的优惠劵
     */
    @Deprecated
    public String couponId;

    /**
     * 通知充值成功后支付宝返回的参数
     */
    @Deprecated
    public String extra;

    /**
     * 期望娃娃ID
     */
    public String machineId;

    /**
     * 谷歌内购id
     */
    @Deprecated
    public String ios_id;

    /**
     * 微信内购id
     */
    @Deprecated
    public String banner_id;

    /**
     * 时间戳(老充值需要)
     */
    @Deprecated
    public long timestamp;

    @IgnoreField
    public int express;

    /**
     * 创建订单
     */
    @IgnoreField
    public String className;

    /**
     * 两次打点
     */
    public String markTag;

    /**
     * 微信相关
     */
    public String mchId;

    @IgnoreField
    public String rmb;

    /**
     * 复购用于加减币的(同 vipId)
     */
    public String productId;

    public String productType;

    /**
     * 1老充值， 2新充值
     */
    public int payType;

    /**
     * 提现相关
     */
    public String username;

    @Deprecated
    public String vipId;
    @Deprecated
    public String chargeType;
    @Deprecated
    public String postageCoinProductId;

    @IgnoreField
    public boolean isDevelop;

    /**
     * Starts as true, so a caller must set it to false to turn the tips off.
     */
    @IgnoreField
    public boolean showSuccessTips = true;

    public String addressId;

    /**
     * Kept private and reached only through isCheckOrderAfterPay and setCheckOrderAfterPay; a new
     * instance reads true.
     */
    private boolean checkOrderAfterPay = true;//创建订单后是否需要检查订单

    /*秒杀id*/
    public String seckillId;

    /**
     * 微信老的取消订单字段 (查找结尾带Reflect的变量)
     */
    @IgnoreField
    @Deprecated
    public boolean isWxOldFiled;
    @IgnoreField
    public boolean isRefreshWechatConfig = true;//创建订单前是否需要刷新微信商户plist
    @IgnoreField
    public boolean isShowMiniWxJump = false;//是否显示微信跳转toast
    @IgnoreField
    public boolean isOpenReleaseWxMini = true;//是否打开发布版微信
    @IgnoreField
    public boolean isAutoHandleAliMini = true;//是否自动处理支付宝小程序
    @IgnoreField
    @Deprecated
    public boolean isShowMiniCheckToast = false;//支付宝小程序是否显示toast
    @IgnoreField
    public boolean isOpenPost;
    @IgnoreField
    public boolean isOldCreateOrder;

    /**
     * Defaults to false and, unlike the flags around it, has no IgnoreField annotation.
     */
    public boolean ignore = false;//是否忽略


    @IgnoreField
    public boolean isJumpAdultCheck = false;

    /**
     * Is Serializable so its instances can go through Java serialization; every field is a plain
     * String and stays null until it is assigned.
     */
    @Deprecated
    public static class PayExtra implements Serializable {
        public String couponId;
        /**
         * 订单列表ID字符串，购买多个时拼接，用于传给SQ聚合云平台
         */
        public String orderIdList;

        /**
         * 活动订单列表ID字符串，购买多个时拼接，用于传给SQ聚合云平台
         */
        public String activityOrderIdList;
        public String machineId;
        public String addressId;
        /**
         * 邮费id
         */
        public String coinPostageId;
        /**
         * 包裹留言
         */
        public String comment;
        /**
         * 用户IP地址
         */
        public String remoteAddr;
    }


    public boolean isCheckOrderAfterPay() {
        return checkOrderAfterPay;
    }

    public void setCheckOrderAfterPay(boolean checkOrderAfterPay) {
        this.checkOrderAfterPay = checkOrderAfterPay;
    }

    /**
     * Leaves every field at its declared default: strings null, numbers 0, and the initialised
     * booleans at their stated values.
     */
    public PayReq(){

    }

    /**
     * Sets only the three product and pay fields, so new PayReq("p1", "coin", 2) has productId
     * "p1", productType "coin" and payType 2, while every other field keeps its default.
     */
    public PayReq(String productId, String productType, int payType) {
        this.productId = productId;
        this.productType = productType;
        this.payType = payType;
    }
}
