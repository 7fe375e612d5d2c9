package com.talrera.module.coin.buycoin;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.PayEntity;
import com.talrera.bean.VipInfo;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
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

        @GET("amountController/myAmount")
        Call<MyLeBiBean> getMyAmount(@Query("sessionId") String sessionId);

        /**
         * Same path as getPurchaseItems but parsed as a list. Callers must pick the overload whose
         * response type matches what the server returns for the given query.
         */
        @GET("amountController/purchaseItem")
        Call<BaseEntity<List<PurchaseEntity>>> getOtherPayItems(@Query("sessionId") String sessionId,
                                                                @Query("platform") String platform,
                                                                @Query("appname") String appname,
                                                                @Query("otherpay") boolean otherpay);

        @GET("amountController/purchaseItem")
        Call<BaseEntity<PurchaseData>> getPurchaseItems(@Query("isNew") int isNew, @Query("sessionId") String sessionId, @Query("platform") String platform,
                                                        @Query("appname") String appname);

        @GET("amountController/vipItem")
        Call<VipInfo> getVipItems(@Query("sessionId") String sessionId, @Query("platform") String platform,
                                  @Query("appname") String appname);

        @GET("amountController/chargeCoupon")
        Call<CouponBean> getCoupons(@Query("sessionId") String sessionId);

        @GET("amountController/holdMachineItem")
        Call<BaseEntity<HoldMachineInfo>> getHoldMachineItems(@Query("sessionId") String sessionId, @Query("platform") String platform,
                                                              @Query("appname") String appname, @Query("version") String version, @Query("type") int type);

        /**
         * Same endpoint as createAliHoldMachineOrder. The payType value decides the order kind, so
         * the response type chosen must match it.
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
         * Same path as getWxPayData, but without activityOrderIdList and addressId, and parsed
         * without the BaseEntity wrapper.
         */
        @GET("wx/unifiedorder")
        Call<WeiXinPayInfoBean> createWxOrder(@Query("requestId") String requestId, @Query("sessionId") String sessionId,
                                              @Query("productId") String productId, @Query("downFrom") String downFrom,
                                              @Query("platform") String platform, @Query("timestamp") String timestamp,
                                              @Query("appname") String package_name, @Query("productType") String type, @Query("couponId") String couponId);

        /**
         * Same path as createAliPayOrder, with the same caveat: the variant must match the
         * expected response shape.
         */
        @GET("alipay/createOrder")
        Call<AliPayBean> createAliPayOrderSimple(@Query("requestId") String requestId, @Query("sessionId") String sessionId,
                                                 @Query("productId") String productId, @Query("downFrom") String downFrom,
                                                 @Query("platform") String platform, @Query("timestamp") String timestamp,
                                                 @Query("appname") String package_name, @Query("productType") String type,
                                                 @Query("couponId") String couponId);

        /**
         * Carries the extra activityOrderIdList and addressId queries and wraps the result in
         * BaseEntity.
         */
        @GET("alipay/createOrder")
        Call<BaseEntity<PayEntity>> createAliPayOrder(@Query("requestId") String requestId, @Query("sessionId") String sessionId,
                                                      @Query("productId") String productId, @Query("downFrom") String downFrom,
                                                      @Query("platform") String platform, @Query("timestamp") String timestamp,
                                                      @Query("appname") String package_name, @Query("productType") String type,
                                                      @Query("couponId") String couponId, @Query("activityOrderIdList") String activityOrderIdList,
                                                      @Query("addressId") String addressId);

        /**
         * The appname query takes the parameter named package_name, as in the order-creation
         * calls.
         */
        @GET("wx/queryOrder")
        Call<QueryOrderBean> queryWxOrder(@Query("sessionId") String sessionId, @Query("orderNum") String orderNum, @Query("appname") String package_name);

        @GET("amountController/queryProductOrder")
        Call<QueryProductOrderBean> queryProductOrder(@Query("sessionId") String sessionId,
                                                      @Query("orderNum") String orderNum,
                                                      @Query("productType") String productType);

        @GET("wx/unifiedorder")
        Call<BaseEntity<WeiXinPayInfoBean.Data>> getWxPayData(@Query("requestId") String requestId, @Query("sessionId") String sessionId,
                                                              @Query("productId") String productId, @Query("downFrom") String downFrom,
                                                              @Query("platform") String platform, @Query("timestamp") String timestamp,
                                                              @Query("appname") String package_name, @Query("productType") String type,
                                                              @Query("couponId") String couponId, @Query("activityOrderIdList") String activityOrderIdList,
                                                              @Query("addressId") String addressId);

        @GET("amountController/cardItem")
        Call<BaseEntity<PurchaseData>> getCardItems(@Query("sessionId") String sessionId);
    }

    interface BuyCoinView extends BaseView {
    }

    abstract class Presenter extends BasePresenter<BuyCoinApi, BuyCoinView> {

    }
}
