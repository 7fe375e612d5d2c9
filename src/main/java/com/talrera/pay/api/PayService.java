/*
 * Declares the Retrofit GET endpoints for creating orders on several pay paths and for querying an
 * order's status. Each returns a Call wrapping a BaseEntity, and the map-based methods send every
 * map entry as a query parameter.
 */
package com.talrera.pay.api;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.pay.PrepayResp;
import com.talrera.module.coin.buycoin.QueryOrderBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PayService {

    @GET("wx/unifiedorder")
    Call<BaseEntity<PrepayResp>> createOrderWx(@QueryMap Map<String, String> params);

    @GET("alipay/createOrder")
    Call<BaseEntity<PrepayResp>> createOrderAli(@QueryMap Map<String, String> params);

    /**
     * Sends the order id as orderNum; PayChannel.checkOrder polls this endpoint.
     */
    @GET("wx/queryOrder")
    Call<BaseEntity<QueryOrderBean.Data>> checkOrder(@Query("orderNum") String orderId);

    @GET("wx/secKillUnifiedorder")
    Call<BaseEntity<PrepayResp>> createKillOrderWx(@QueryMap Map<String, String> params);

    @GET("alipay/secKillCreateOrder")
    Call<BaseEntity<PrepayResp>> createKillOrderAli(@QueryMap Map<String, String> params);

    @GET("pay/createPay")
    Call<BaseEntity<PrepayResp>> createOrder(@QueryMap Map<String, String> params);

    @GET("pay/index")//微信H5支付
    Call<BaseEntity<String>> orderWxH5(@QueryMap Map<String, String> params);
}
