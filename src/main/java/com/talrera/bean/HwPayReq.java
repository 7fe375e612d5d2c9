package com.talrera.bean;

import com.talrera.bean.pay.BaseReq;
import com.talrera.module.app.App;

/**
 * Huawei pre-order request (huawei/preOrder, sent as query parameters): which product is bought
 * (productId, productType coin / postage / specialPostage / holdMachineCoin / vip), plus the address, coupons and
 * machine the kind needs. The server answers with the order number HMS then pays.
 */
public class HwPayReq extends BaseReq {

    public String productId;
    public String productType;
    public String producyTypes;
    public String addressId;
    public String couponIds;
    public String machineId;
    public String platform = App.platForm;

    public static HwPayReq createCoin(String productId, String producyTypes) {
        HwPayReq req = new HwPayReq();
        req.productType = "coin";
        req.productId = productId;
        req.producyTypes = producyTypes;
        return req;
    }

    public static HwPayReq createPostage(String productId, String addressId, String producyTypes, String couponIds) {
        HwPayReq req = new HwPayReq();
        req.productType = "postage";
        req.productId = productId;
        req.addressId = addressId;
        req.producyTypes = producyTypes;
        req.couponIds = couponIds;
        return req;
    }

    public static HwPayReq createSpecialPostage(String productId, String addressId, String producyTypes, String couponIds) {
        HwPayReq req = createPostage(productId, addressId, producyTypes, couponIds);
        req.productType = "specialPostage";
        return req;
    }

    public static HwPayReq createHoldMachine(String productId, String machineId) {
        HwPayReq req = new HwPayReq();
        req.productType = "holdMachineCoin";
        req.productId = productId;
        req.machineId = machineId;
        return req;
    }

    public static HwPayReq createVip(String productId, int couponId) {
        HwPayReq req = new HwPayReq();
        req.productType = "vip";
        req.productId = productId;
        req.couponIds = "" + couponId;
        return req;
    }
}
