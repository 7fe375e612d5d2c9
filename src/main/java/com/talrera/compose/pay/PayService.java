package com.talrera.compose.pay;

import com.google.gson.JsonObject;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.QueryOrderResp;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Order endpoints of the current pay flow (ComposeManager.payV2). Paths are relative to the
 * Retrofit base URL.
 */
public interface PayService {

    /**
     * Creates the order of a PayReqV2 (its toMap() parameters). data carries "orderId" and the
     * parameters of the channel: WeChat (appid, partnerid, prepayid, packageValue, noncestr,
     * timestamp, sign), Alipay ("orderInfo") or a pay page ("payUrl").
     */
    @GET("pay/createOrderV2")
    Call<BaseEntity<JsonObject>> createOrderV2(@QueryMap Map<String, String> params);

    /**
     * Paid state of an order (status 0 = not paid).
     */
    @GET("pay/queryOrderV2")
    Call<BaseEntity<QueryOrderResp>> queryOrderV2(@Query("orderId") String orderId);

    /**
     * Paid state of a hold-machine order, with the hold time left.
     */
    @GET("order/holdMachineQueryOrder")
    Call<BaseEntity<QueryOrderResp>> checkHoldOrderV2(@Query("orderId") String orderId);
}
