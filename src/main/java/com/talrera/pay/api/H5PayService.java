/*
 * Retrofit service: one GET to pay/index that sends the map as query parameters.
 */
package com.talrera.pay.api;

import com.talrera.bean.BaseEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface H5PayService {

    @GET("pay/index")
    Call<BaseEntity<String>> orderWxH5(@QueryMap Map<String,String> map);
}
