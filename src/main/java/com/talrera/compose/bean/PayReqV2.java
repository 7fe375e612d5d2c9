package com.talrera.compose.bean;

/**
 * Pay request of the current pay flow (ComposeManager.payV2). payType: 0 Alipay, 1 WeChat,
 * 4 Huawei, 22 cloud pay; productType: "0" coins, "2" postage, "3" hold machine, "4" activity,
 * "8" lucky bag.
 */
public class PayReqV2 extends PayReq {

    /**
     * Coupon record used for this purchase ("0" = none).
     */
    public String couponRecordId;

    /**
     * Order ids / activity order ids joined for postage payments.
     */
    public String orderIdList;
    public String activityOrderIdList;

    /**
     * Lucky-bag purchase: number of draws, buy-all flag and the bag id.
     */
    public int buyNum;
    public int allIn;
    public String bannerId;

    public PayReqV2() {
    }

    public PayReqV2(String productId, String productType, int payType) {
        super(productId, productType, payType);
    }
}
