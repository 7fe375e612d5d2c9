/*
 * Declares Retrofit GET endpoints. Each method maps its arguments one-to-one onto query parameters
 * and returns an unexecuted Call, typed to the bean the response body is converted into.
 */
package com.talrera.net;

import com.talrera.bean.TaskBean;
import com.talrera.bean.UserReserveInfo;
import com.talrera.module.coin.buycoin.AliPayBean;
import com.talrera.module.coin.buycoin.WeiXinPayInfoBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServerApi {
    /**
     * Alipay order for a seckill item; unlike the WeChat variant below, it sends no appname
     * parameter.
     */
    @GET("alipay/secKillCreateOrder")
    Call<AliPayBean> secKillCreateOrder(@Query("sessionId") String sessionId, @Query("banner_id") String
            banner_id, @Query("seckill_id") String seckill_id, @Query("platform") String platform, @Query("site") String site);

    /**
     * WeChat unified order for the same seckill item, with an extra appname query parameter.
     */
    @GET("wx/secKillUnifiedorder")
    Call<WeiXinPayInfoBean> secKillUnifiedorder(@Query("sessionId") String sessionId,
                                                @Query("banner_id") String bannerId,
                                                @Query("seckill_id") String seckill_id,
                                                @Query("platform") String platform, @Query("site") String site, @Query("appname") String appname);

    @GET("task/userTasks")
    Call<TaskBean> userTasks(@Query("sessionId") String sessionId, @Query("version") String version);

    /**
     * The only endpoint here keyed by userId rather than sessionId.
     */
    @GET("roomController/getUserReserveInfo")
    Call<UserReserveInfo> getUserReserveInfo(@Query("userId") String userId);
}
