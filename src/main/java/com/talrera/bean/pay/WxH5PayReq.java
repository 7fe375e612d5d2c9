/*
 * Builds the request body for an H5 payment, and extends BaseReq so it carries a session id. The
 * constructor fills username and session id from the current account data and picks appname from
 * one of two string resources. platform and chargeType are read from App and Account each time an
 * instance is created. Each static factory creates a fresh instance, sets productType and only the
 * fields that type uses, and leaves the rest null.
 */
package com.talrera.bean.pay;

import android.text.TextUtils;

import com.talrera.bean.Data;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;

public class WxH5PayReq extends BaseReq{

    public String productId;
    public String addressId;
    public String productType;//vip,coin,holdMachineCoin,postage
    public String username;
    public String couponId;   //vip时传，表示优惠券id
    public String orderId2;    //充值邮费以及充值实物需要传，表示下单后得到，orderId2合并后第一个商品的orderId2
    public String orderIds;  //这个指的是"银两兑换"或"实物兑换"的id，多个使用逗号分割传
    public String comment;
    public String machineId;  // 占号需要传，占号币时占号使用的娃娃机id
    public String platform = App.platForm;
    public String chargeType = Account.payWxH5Type();
    public String appname;
    public boolean isH5WxMini;
    public String seckill_id;  //秒杀番外时传
    public String site;   // 秒杀房间的session@
    public String banner_id;  //房间的id

    public String otherPayName;

    public WxH5PayReq(){
        // App.myAccount and its data must be non-null here, or construction throws a
        // NullPointerException.
        Data data = App.myAccount.data;
        this.username = data.userId;
        // BaseReq's field initializer runs before this body, so this assignment replaces the
        // session id it set with the one stored on the account data.
        this.sessionId = data.sessionId;
        if(TextUtils.equals("wawaji", MyConstants.FLAVOR_FIGHING)){
            appname = App.mContext.getString(R.string.ky);
        }else {
            appname = App.mContext.getString(R.string.kx);
        }
    }

    public static WxH5PayReq createCoin(String pid, String couponId){
        WxH5PayReq payReq = new WxH5PayReq();
        payReq.productType = "coin";
        payReq.productId = pid;
        payReq.couponId = couponId;
        return payReq;
    }

    public static WxH5PayReq createCustom(String pid, String productType, String couponId){
        WxH5PayReq payReq = new WxH5PayReq();
        payReq.productType = productType;
        payReq.productId = pid;
        payReq.couponId = couponId;
        return payReq;
    }

    /**
     * Seckill requests use productType coin but set no productId; the banner, seckill and site
     * values identify the item instead.
     */
    public static WxH5PayReq createSeckill(String banner_id, String seckill_id, String site){
        WxH5PayReq payReq = new WxH5PayReq();
        payReq.productType = "coin";
        payReq.banner_id = banner_id;
        payReq.seckill_id = seckill_id;
        payReq.site = site;
        return payReq;
    }

    /**
     * The int coupon id is turned into a string by concatenation, so 0 becomes "0" and never null.
     */
    public static WxH5PayReq createVip(String pid, int couponId){
        WxH5PayReq payReq = new WxH5PayReq();
        payReq.productType = "vip";
        payReq.productId = pid;
        payReq.couponId = ""+couponId;
        return payReq;
    }

    /**
     * createSpecialCoin and createPostage set the same fields and differ only in productType; the
     * int addressId becomes a string, for example 12 becomes "12".
     */
    public static WxH5PayReq createSpecialCoin(String pid, int addressId, String orderIds, String orderId22){
        WxH5PayReq payReq = new WxH5PayReq();
        payReq.productType = "coin";
        payReq.productId = pid;
        payReq.addressId = ""+addressId;
        payReq.orderIds = orderIds;
        payReq.orderId2 = orderId22;
        return payReq;
    }

    public static WxH5PayReq createHoldMachine(String pid, String machineId){
        WxH5PayReq payReq = new WxH5PayReq();
        payReq.productType = "holdMachineCoin";
        payReq.productId = pid;
        payReq.machineId = machineId;
        return payReq;
    }

    public static WxH5PayReq createPostage(String pid, int addressId, String orderIds, String orderId22){
        WxH5PayReq payReq = new WxH5PayReq();
        payReq.productType = "postage";
        payReq.productId = pid;
        payReq.addressId = ""+addressId;
        payReq.orderIds = orderIds;
        payReq.orderId2 = orderId22;
        return payReq;
    }
}
