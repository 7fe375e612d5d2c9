/*
 * Retrofit interface for the Huawei payment endpoints; every argument is sent as a GET query
 * parameter. Signature verification returns an RxJava Observable, while order creation returns a
 * Call of BaseEntity wrapping HuaweiBean. FlavorHelper uses hwPreOrder and secKillCreateOrder, and
 * VerifyImp uses hwVerifySignature.
 */
package com.talrera.flavor;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.HuaweiBean;
import com.talrera.bean.HwVerifyRet;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface FlavorService {

    /**
     * Sends the three VerifyData fields; Retrofit leaves out any query parameter whose value is
     * null, such as a token that was never set.
     */
    @GET("huawei/huaweiVerify")
    Observable<HwVerifyRet> hwVerifySignature(@Query("productId") String productId,
                                              @Query("orderNo") String orderNo,
                                              @Query("purchaseToken") String purchaseToken);

    /**
     * Shares its path with reqHuaweiPayInfoPostage; the two differ only in the extra address,
     * comment and activity order list parameters.
     */
    @GET("huawei/createOrder")
    Call<BaseEntity<HuaweiBean>> reqHuaweiPayInfo(@Query("requestId") String requestId, @Query("sessionId") String sessionId, @Query("productId") String productId,
                                                  @Query("downFrom") String downFrom,
                                                  @Query("platform") String platform, @Query("timestamp") String timestamp,
                                                  @Query("appname") String appname, @Query("productType") String productType,
                                                  @Query("couponId") String couponId
    );


    /**
     * Creates a hold-machine order, keyed by the machine id and product id.
     */
    @GET("order/holdMachineCreateOrder")
    Call<BaseEntity<HuaweiBean>> requestholdMachineCreateOrder(@Query("payType") String payType, @Query("sessionId") String sessionId,
                                                               @Query("machineId") String machineId, @Query("productId") String productId,
                                                               @Query("platform") String platform, @Query("appname") String appname);


    /**
     * Same path as reqHuaweiPayInfo plus addressId, coment and activityOrderIdList; the query keys
     * are sent exactly as written.
     */
    @GET("huawei/createOrder")
    Call<BaseEntity<HuaweiBean>> reqHuaweiPayInfoPostage(@Query("requestId") String requestId, @Query("sessionId") String sessionId, @Query("productId") String productId,
                                                         @Query("downFrom") String downFrom,
                                                         @Query("platform") String platform, @Query("timestamp") String timestamp,
                                                         @Query("appname") String appname, @Query("productType") String productType,
                                                         @Query("couponId") String couponId , @Query("addressId") String addressId,
                                                         @Query("coment") String coment, @Query("activityOrderIdList") String activityOrderIdList
    );

    /**
     * Each map entry becomes one query parameter, so the keys must match what the server expects;
     * FlavorHelper builds the map from an HwPayReq.
     */
    @GET("huawei/payPreOrder")
    Call<BaseEntity<HuaweiBean>> hwPreOrder(@QueryMap Map<String, String> param);

    /**
     * Java names differ from the query keys: bannerId is sent as banner_id, seckillId as
     * seckill_id and flatform as platform.
     */
    @GET("huawei/secKillCreateOrder")
    Call<BaseEntity<HuaweiBean>> secKillCreateOrder(@Query("sessionId") String sessionId, @Query("banner_id") String bannerId,
                                                    @Query("seckill_id") String seckillId, @Query("platform") String flatform,
                                                    @Query("site") String site);

}
