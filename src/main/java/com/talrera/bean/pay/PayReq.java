/*
 * Serializable holder for the parameters of one purchase request. It does not extend BaseReq, so
 * it carries no session id of its own. The three-argument constructor fills only product id,
 * product type and pay type, and leaves every other field null or zero for callers to set.
 * PayExtra is a separate plain holder for optional order details, with several order ids packed
 * into comma-separated strings.
 */
package com.talrera.bean.pay;

import java.io.Serializable;

public class PayReq implements Serializable {
    public String productId;
    public int payType;// 1微信、2支付宝
    public String productType;// 充值业务类型，游戏币：coin，vip:vip
    public String username;
    public String couponId;// 优惠券ID（选填参数，实物有，虚拟无）
    public String addressId;// 收货地址（选填参数，实物有，虚拟无）
    public String orderIds;// 合并邮支付所合邮的orderid，多个逗号隔开
    public String orderId2;
    public String seckill_id;// 秒杀番外房的商品id
    public String site;     // 秒杀房的房间号
    public String banner_id; // 秒杀房房间id
    public String comment;
    public long timestamp;

    public String machineId;//占号时候传递过去的
    /**
     * 平台名称,不同的平台该值系统参数会使用到
     */
    public String platform;// 平台,在android上传android,ios传ios,微信小程序传wx
    public String chargeType;// 充值方式 ：通用默认使用wx (微信方式：wx；微信扫码：wxwapPay；支付宝方式：alipay；银联方式：upacp；新银联方式:upqpay)
    public String appname;

    public String vipId;

    public String extra; //后台推送的自定义参数

    /**
     * Starts true, and only setCheckOrderAfterPay can turn it off, since the field is private.
     */
    private boolean checkOrderAfterPay = true;

    public boolean isCheckOrderAfterPay() {
        return checkOrderAfterPay;
    }

    public void setCheckOrderAfterPay(boolean checkOrderAfterPay) {
        this.checkOrderAfterPay = checkOrderAfterPay;
    }

    public PayReq(){

    }

    public PayReq(String productId, String productType, int payType) {
        this.productId = productId;
        this.payType = payType;
        this.productType = productType;
    }

    public static class PayExtra {
        public String couponId;
        public String machineId;
        public String remoteAddr;
        public String comment; // 留言
        public String orderIdList; // 多个订单id逗号分隔

        public String activityOrderIdList; //满减邮合并的订单
        public String addressId;
        public String coinPostageId; //运费优惠券
    }
}
