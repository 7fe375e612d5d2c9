/*
 * Declares the Retrofit endpoints and MVP contract for buying coins, cards, VIP items and
 * hold-machine time, and for paying by WeChat or Alipay. Two interfaces list GET requests.
 * BuyCoinApi parses its responses with com.talrera.bean.BaseEntity. Model repeats most of the same
 * paths under other names and switches some responses to com.talrera.compose.bean.BaseEntity.
 * Presenter is bound to Model and View, not to BuyCoinApi or BuyCoinView. Every request here
 * carries sessionId as a query parameter, and each method returns a Call that sends nothing until
 * it is executed or enqueued.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.PayEntity;
import com.talrera.bean.VipInfo;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.base.MvpView;
import com.talrera.module.coin.HoldMachineInfo;
import com.talrera.module.dolls.dollsorder.OrderEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IBuyCoinMVP {
    interface BuyCoinApi {
        @GET("chargeController/selectPostageOrder")
        Call<BaseEntity<OrderEntity>> getPostageOrder(@Query("sessionId") String id, @Query("orderNum") String orderNum);

        /**
         * Parses into the same MyLeBiBean as getMyLeBi, but calls a different path.
         */
        @GET("amountController/myAmount")
        Call<MyLeBiBean> getMyAmount(@Query("sessionId") String sessionId);

        /**
         * Two methods share this path. This one sends otherpay and expects a list of items; the
         * next sends isNew and expects a PurchaseData, so the caller picks the method by the
         * response shape it wants.
         */
        @GET("amountController/purchaseItem")
        Call<BaseEntity<List<PurchaseEntity>>> getOtherPayItems(@Query("sessionId") String sessionId,
                                                                @Query("platform") String platform,
                                                                @Query("appname") String appname,
                                                                @Query("otherpay") boolean otherpay);

        /**
         * isNew is an int, so it is always sent, 0 included.
         */
        @GET("amountController/purchaseItem")
        Call<BaseEntity<PurchaseData>> getPurchaseItems(@Query("isNew") int isNew, @Query("sessionId") String sessionId, @Query("platform") String platform,
                                                        @Query("appname") String appname);

        @GET("amountController/vipItem")
        Call<VipInfo> getVipItems(@Query("sessionId") String sessionId, @Query("platform") String platform,
                                  @Query("appname") String appname);

        /**
         * Returns the whole CouponBean; Model's getUserCoupon uses another path and parses only
         * its DataBean.
         */
        @GET("amountController/chargeCoupon")
        Call<CouponBean> getCoupons(@Query("sessionId") String sessionId);

        /**
         * Same path as Model's requestHoldMachineItem, which also sends gapCoin; type is an int
         * and is therefore always present.
         */
        @GET("amountController/holdMachineItem")
        Call<BaseEntity<HoldMachineInfo>> getHoldMachineItems(@Query("sessionId") String sessionId, @Query("platform") String platform,
                                                              @Query("appname") String appname, @Query("version") String version, @Query("type") int type);

        /**
         * The WeChat and Alipay forms hit the same path with the same keys and differ only in the
         * type the body is parsed into; payType is sent as the caller gives it.
         */
        @GET("order/holdMachineCreateOrder")
        Call<WeiXinPayInfoBean> createWxHoldMachineOrder(@Query("payType") String payType, @Query("sessionId") String sessionId,
                                                         @Query("machineId") String machineId, @Query("productId") String productId,
                                                         @Query("platform") String platform, @Query("appname") String appname);

        @GET("order/holdMachineCreateOrder")
        Call<AliPayBean> createAliHoldMachineOrder(@Query("payType") String payType, @Query("sessionId") String sessionId,
                                                   @Query("machineId") String machineId, @Query("productId") String productId,
                                                   @Query("platform") String platform, @Query("appname") String appname);

        /**
         * Retrofit leaves null query values out of the URL, so a null couponId is simply not sent;
         * requestId and timestamp come from the caller as strings.
         */
        @GET("wx/unifiedorder")
        Call<WeiXinPayInfoBean> createWxOrder(@Query("requestId") String requestId, @Query("sessionId") String sessionId,
                                              @Query("productId") String productId, @Query("downFrom") String downFrom,
                                              @Query("platform") String platform, @Query("timestamp") String timestamp,
                                              @Query("appname") String package_name, @Query("productType") String type, @Query("couponId") String couponId);

        /**
         * The simple Alipay order; the next method adds activityOrderIdList and addressId and
         * wraps the result in BaseEntity<PayEntity>.
         */
        @GET("alipay/createOrder")
        Call<AliPayBean> createAliPayOrderSimple(@Query("requestId") String requestId, @Query("sessionId") String sessionId,
                                                 @Query("productId") String productId, @Query("downFrom") String downFrom,
                                                 @Query("platform") String platform, @Query("timestamp") String timestamp,
                                                 @Query("appname") String package_name, @Query("productType") String type,
                                                 @Query("couponId") String couponId);

        @GET("alipay/createOrder")
        Call<BaseEntity<PayEntity>> createAliPayOrder(@Query("requestId") String requestId, @Query("sessionId") String sessionId,
                                                      @Query("productId") String productId, @Query("downFrom") String downFrom,
                                                      @Query("platform") String platform, @Query("timestamp") String timestamp,
                                                      @Query("appname") String package_name, @Query("productType") String type,
                                                      @Query("couponId") String couponId, @Query("activityOrderIdList") String activityOrderIdList,
                                                      @Query("addressId") String addressId);

        /**
         * Looks up a WeChat order by orderNum and appname; queryProductOrder below checks an order
         * by number and productType on a different path.
         */
        @GET("wx/queryOrder")
        Call<QueryOrderBean> queryWxOrder(@Query("sessionId") String sessionId, @Query("orderNum") String orderNum, @Query("appname") String package_name);

        @GET("amountController/queryProductOrder")
        Call<QueryProductOrderBean> queryProductOrder(@Query("sessionId") String sessionId,
                                                      @Query("orderNum") String orderNum,
                                                      @Query("productType") String productType);

        /**
         * Same path as createWxOrder with two extra keys; the body is parsed into just the Data
         * part inside BaseEntity.
         */
        @GET("wx/unifiedorder")
        Call<BaseEntity<WeiXinPayInfoBean.Data>> getWxPayData(@Query("requestId") String requestId, @Query("sessionId") String sessionId,
                                                              @Query("productId") String productId, @Query("downFrom") String downFrom,
                                                              @Query("platform") String platform, @Query("timestamp") String timestamp,
                                                              @Query("appname") String package_name, @Query("productType") String type,
                                                              @Query("couponId") String couponId, @Query("activityOrderIdList") String activityOrderIdList,
                                                              @Query("addressId") String addressId);

        /**
         * Repeated in Model as cardItem, which parses the same body with the compose BaseEntity.
         */
        @GET("amountController/cardItem")
        Call<BaseEntity<PurchaseData>> getCardItems(@Query("sessionId") String sessionId);
    }

    /**
     * Declares no methods of its own; the Presenter is typed on View instead.
     */
    interface BuyCoinView extends BaseView {
    }

    /**
     * Model and View in the type arguments resolve to the interfaces nested in this file.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Its parameters match requestPurchaseItem, whose list result has the same type that
         * View.showPurcharseItem takes.
         */
        public abstract void requestPurcharseItem(String sessionId,String platform,String appname,boolean otherPay);
    }

    /**
     * Repeats BuyCoinApi's requests under other names. Methods typed with
     * com.talrera.compose.bean.BaseEntity parse into that wrapper; the rest use
     * com.talrera.bean.BaseEntity.
     */
    interface Model {

        @GET("amountController/cardItem")
        Call<com.talrera.compose.bean.BaseEntity<PurchaseData>> cardItem(@Query("sessionId") String sessionId);

        @GET("amountController/purchaseItem")
        Call<BaseEntity<List<PurchaseEntity>>> requestPurchaseItem(@Query("sessionId") String sessionId,
                                                                   @Query("platform") String platform,
                                                                   @Query("appname") String appname,
                                                                   @Query("otherpay") boolean otherpay);

        /**
         * Same request as BuyCoinApi.getPurchaseItems, with isNew moved to the first parameter.
         */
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
         * priceGapCoin goes on the URL under the key gapCoin; as an int it is always sent, 0
         * included.
         */
        @GET("amountController/holdMachineItem")
        Call<com.talrera.compose.bean.BaseEntity<HoldMachineInfo>> requestHoldMachineItem(@Query("sessionId") String sessionId,
                                                                 @Query("platform") String platform,
                                                                 @Query("appname") String appname,
                                                                 @Query("version") String version,
                                                                 @Query("type") int type,
                                                                 @Query("gapCoin")int priceGapCoin);


        /**
         * Matches BuyCoinApi.createWxOrder key for key and parses into the full WeChat pay bean.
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

        /**
         * The postage form adds activityOrderIdList and addressId and returns only the Data part
         * inside BaseEntity, like getWxPayData.
         */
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
         * Matches createAliPayOrderSimple; the next method is the postage form with two extra keys
         * and a BaseEntity<PayEntity> result.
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
         * WeChat order lookup, the same request as BuyCoinApi.queryWxOrder.
         */
        @GET("wx/queryOrder")
        Call<QueryOrderBean> queryOrder(@Query("sessionId") String sessionId,
                                        @Query("orderNum") String orderNum,
                                        @Query("appname") String appname);

        /**
         * Same path as getPostageOrder, parsed with the compose BaseEntity.
         */
        @GET("chargeController/selectPostageOrder")
        Call<com.talrera.compose.bean.BaseEntity<OrderEntity>> queryOrderRmb(@Query("sessionId") String sessionId, @Query("orderNum") String orderNum);


        /**
         * Same request and response type as BuyCoinApi.queryProductOrder.
         */
        @GET("amountController/queryProductOrder")
        Call<QueryProductOrderBean>  queryProductOrder(@Query("sessionId") String sessionId,
                                                               @Query("orderNum") String orderNum,
                                                               @Query("productType") String productType);

        /**
         * Both hold-machine orders share one path and keys; the WeChat form parses into
         * WeiXinPayInfoBean, while the ByAL form below parses into AliPayBean.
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


        /**
         * Uses charge/userCharge/myAmount, not getMyAmount's amountController path; both parse
         * into MyLeBiBean.
         */
        @GET("charge/userCharge/myAmount")
        Call<MyLeBiBean> getMyLeBi(@Query("sessionId") String sessionId);

        /**
         * Parses only CouponBean.DataBean inside the compose wrapper, whereas getCoupons returns
         * the whole CouponBean from another path.
         */
        @GET("charge/coupon/chargeCoupon")
        Call<com.talrera.compose.bean.BaseEntity<CouponBean.DataBean>> getUserCoupon(@Query("sessionId") String sessionId);
    }

    /**
     * The view the Presenter drives; its item list has the same type as requestPurchaseItem's
     * result.
     */
    interface View extends MvpView {

        void showPurcharseItem(List<PurchaseEntity> purchaseEntities);
    }
}
