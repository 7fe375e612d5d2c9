/*
 * Declares Retrofit login endpoints, with each path resolved against the base URL of the Retrofit
 * instance that creates the interface. In the code shown, LoginActivity uses only the map-based
 * login, through App.retrofit. The other methods cover an SMS code request, a query-string login,
 * a phone login and a quiet login.
 */
package com.talrera.module.main;

import com.talrera.bean.Data;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.account.Account;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginModel {

    /**
     * Sends phone and type as query parameters; the reply carries a String payload.
     */
    @GET("user/sys/sendSmsCode")
    Call<BaseEntity<String>> code(@Query("phone") String phone, @Query("type") int type);

    @GET("login/login")
    Call<Account> login(@Query("phone") String phone,@Query("imei") String imei, @Query("model") String model,
                        @Query("push_token") String push_token,
                        @Query("token") String token,
                        @Query("os") String os,
                        @Query("downfrom") String downFrom, @Query("third_token") String thirdToken,
                        @Query("third_type") String thirdType,
                        @Query("third_nick") String nick,
                        @Query("verifycode") String verifyCode,
                        @Query("third_avatar") String thirdAvatar,
                        @Query("duimianId") String duimianId,@Query("appname") String appAlia,
                        @Query("version") String version,
                        @Query("mac") String mac,
                        @Query("sex") String sex,
                        @Query("country") String country,
                        @Query("province") String province,
                        @Query("city") String city,
                        @Query("openid") String openId,
                        @Query("access_token") String accessToken,
                        @Query("os_version") String os_version,
                        @Query("channelToken") String channelToken,
                        @Query("channelName") String channelName,
                        @Query("idfa") String idfa,
                        @Query("modelVersion") String modelVersion,
                        @Query("brand") String brand,
                        @Query("huaweiUnionId") String huaweiUnionId);

    /**
     * Posts the map built in LoginActivity.login as the request body. Entries with null values,
     * such as huaweiUnionId for non-Huawei logins, are passed to the converter as they are.
     */
    @POST("user/login/thirdLogin")
    Call<Account> login(@Body HashMap<String, String> map);

    @POST("user/login/phoneLogin")
    Call<Account> phoneLogin(@Body HashMap<String, Object> map);


    /**
     * Same path as login(HashMap), but the reply is parsed as BaseEntity<Data> instead of Account.
     */
    @POST("user/login/thirdLogin")
    Call<BaseEntity<Data>> quietLogin(@Body HashMap<String, String> map);





}
