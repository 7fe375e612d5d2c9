package com.talrera.module.dolls.dollsorder;

import com.talrera.compose.bean.BaseEntity;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * des:收货地址接口
 */
public interface IEditAddrModel {
    /**
     * 获取地址列表
     */
    @GET("user/address/addressList")
    Call<AddressEntity> requestUserAddress();

    /**
     * 添加地址
     */
    @POST("user/address/addressAdd")
    Call<BaseEntity> requestAddUserAddress(@Body HashMap<String, String> params);

    /**
     * 修改地址
     */
    @POST("user/address/addressUpdate")
    Call<BaseEntity> requestUpdateUserAddress(@Body HashMap<String, String> params);

    /**
     * 删除地址
     */
    @GET("user/address/addressDel")
    Call<BaseEntity> requestDelUserAddress(@Query("addressIds") String addressIds);

    /**
     * 设置默认收货地址
     */
    @GET("user/address/addressDefault")
    Call<BaseEntity<Object>> requestSetDefaultAddr(@Query("addressId") String addressId);

}
