package com.talrera.module.coin.buycoin;

import com.talrera.bean.PayEntity;
import com.talrera.bean.VipInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.coin.HoldMachineInfo;
import com.talrera.module.dolls.dollsorder.OrderEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service for the coin purchase screens. Every call is a GET, so every argument,
 * sessionId included, travels in the URL query string.
 */
public interface IBuyCoinMVP$Model {

    @GET("amountController/cardItem")
    Call<BaseEntity<PurchaseData>> cardItem(@Query("sessionId") String sessionId);

    /**
     * This method and requestPurchaseItemDate use the same path. This one sends otherpay and reads
     * a list, while the other sends isNew and reads a single PurchaseData. Retrofit writes the
     * boolean as "true" or "false".
     */
    @GET("amountController/purchaseItem")
    Call<BaseEntity<List<PurchaseEntity>>> requestPurchaseItem(@Query("sessionId") String sessionId,
                                                               @Query("platform") String platform,
                                                               @Query("appname") String appname,
                                                               @Query("otherpay") boolean otherpay);

    @GET("amountController/purchaseItem")
    Call<BaseEntity<PurchaseData>> requestPurchaseItemDate(@Query("isNew") int isNew,
                                                           @Query("sessionId") String sessionId,
                                                           @Query("platform") String platform,
                                                           @Query("appname") String appname);
    @GET("amountController/vipItem")
    Call<VipInfo> requestVipInfo(@Query("sessionId") String sessionId,
                                 @Query("platform") String platform,
                                 @Query("appname") String appname);

    /**
     * priceGapCoin is sent under the query key gapCoin.
     */
    @GET("amountController/holdMachineItem")
    Call<BaseEntity<HoldMachineInfo>> requestHoldMachineItem(@Query("sessionId") String sessionId,
                                                             @Query("platform") String platform,
                                                             @Query("appname") String appname,
                                                             @Query("version") String version,
                                                             @Query("type") int type,
                                                             @Query("gapCoin")int priceGapCoin);


    /**
     * Both WeChat order calls use the same path. The Postage variant adds activityOrderIdList and
     * addressId and reads a BaseEntity-wrapped Data. Retrofit leaves out any query parameter whose
     * value is null, so couponId and similar values can be passed as null.
     */
    @GET("wx/unifiedorder")
    Call<WeiXinPayInfoBean> requestWXpayInfo(@Query("requestId") String requestId,
                                             @Query("sessionId") String sessionId,
                                             @Query("productId") String productId,
                                             @Query("downFrom") String downFrom,
                                             @Query("platform") String platform,
                                             @Query("timestamp") String timestamp,
                                             @Query("appname") String appname,
                                             @Query("productType") String productType,
                                             @Query("couponId") String couponId);

    @GET("wx/unifiedorder")
    Call<BaseEntity<WeiXinPayInfoBean.Data>> requestWXpayInfoPostage(@Query("requestId") String requestId,
                                                              @Query("sessionId") String sessionId,
                                                              @Query("productId") String productId,
                                                              @Query("downFrom") String downFrom,
                                                              @Query("platform") String platform,
                                                              @Query("timestamp") String timestamp,
                                                              @Query("appname") String appname,
                                                              @Query("productType") String productType,
                                                              @Query("couponId") String couponId,
                                                              @Query("activityOrderIdList") String activityOrderIdList,
                                                              @Query("addressId") String addressId);


    /**
     * Same pairing as the WeChat calls, for Alipay: the Postage variant adds the order list and
     * address and reads a BaseEntity of PayEntity.
     */
    @GET("alipay/createOrder")
    Call<AliPayBean> requestAliPayInfo(@Query("requestId") String requestId,
                                       @Query("sessionId") String sessionId,
                                       @Query("productId") String productId,
                                       @Query("downFrom") String downFrom,
                                       @Query("platform") String platform,
                                       @Query("timestamp") String timestamp,
                                       @Query("appname") String appname,
                                       @Query("productType") String productType,
                                       @Query("couponId") String couponId);

    @GET("alipay/createOrder")
    Call<BaseEntity<PayEntity>> requestAliPayPostage(@Query("requestId") String requestId,
                                       @Query("sessionId") String sessionId,
                                       @Query("productId") String productId,
                                       @Query("downFrom") String downFrom,
                                       @Query("platform") String platform,
                                       @Query("timestamp") String timestamp,
                                       @Query("appname") String appname,
                                       @Query("productType") String productType,
                                       @Query("couponId") String couponId,
                                       @Query("activityOrderIdList") String activityOrderIdList,
                                       @Query("addressId") String addressId);

    /**
     * queryOrder, queryOrderRmb and queryProductOrder all look up by orderNum, each on its own
     * path with its own body type.
     */
    @GET("wx/queryOrder")
    Call<QueryOrderBean> queryOrder(@Query("sessionId") String sessionId,
                                    @Query("orderNum") String orderNum,
                                    @Query("appname") String appname);

    @GET("chargeController/selectPostageOrder")
    Call<BaseEntity<OrderEntity>> queryOrderRmb(@Query("sessionId") String sessionId, @Query("orderNum") String orderNum);


    @GET("amountController/queryProductOrder")
    Call<QueryProductOrderBean>  queryProductOrder(@Query("sessionId") String sessionId,
                                                           @Query("orderNum") String orderNum,
                                                           @Query("productType") String productType);

    /**
     * Both holdMachineCreateOrder methods send the same parameters and differ only in the body
     * they parse. Use the one whose type matches the payType sent.
     */
    @GET("order/holdMachineCreateOrder")
    Call<WeiXinPayInfoBean>  requestholdMachineCreateOrder(@Query("payType") String payType,
                                                               @Query("sessionId") String sessionId,
                                                               @Query("machineId") String machineId,
                                                               @Query("productId") String productId,
                                                               @Query("platform") String platform,
                                                               @Query("appname") String appname);


    @GET("order/holdMachineCreateOrder")
    Call<AliPayBean>  requestholdMachineCreateOrderByAL(@Query("payType") String payType,
                                                           @Query("sessionId") String sessionId,
                                                           @Query("machineId") String machineId,
                                                           @Query("productId") String productId,
                                                           @Query("platform") String platform,
                                                           @Query("appname") String appname);


    @GET("charge/userCharge/myAmount")
    Call<MyLeBiBean> getMyLeBi(@Query("sessionId") String sessionId);

    @GET("charge/coupon/chargeCoupon")
    Call<BaseEntity<CouponBean.DataBean>> getUserCoupon(@Query("sessionId") String sessionId);
}
