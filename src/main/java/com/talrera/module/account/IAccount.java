/*
 * Declares the Retrofit service for the account endpoints: a GET logout that sends the username as
 * a query parameter, and a form-encoded POST login. Retrofit builds the implementation. Each
 * method returns an unstarted Call that the caller must execute or enqueue.
 */
package com.talrera.module.account;

import com.talrera.bean.BaseBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IAccount {
    @GET("newUserController/outlogin")
    Call<BaseBean> outlogin(@Query("username") String username);

    /**
     * Every parameter is sent as a form field named by its annotation. The reply is parsed into an
     * Account.
     */
    @FormUrlEncoded
    @POST("newUserController/login")
    Call<Account> login(@Field("duimianId") String duimianId,
                        @Field("login_token") String login_token,
                        @Field("duimianPassword") String duimianPassword,
                        @Field("uniqueid") String uniqueid,
                        @Field("os") String os,
                        @Field("downfrom") String downfrom,
                        @Field("uuid") String uuid,
                        @Field("mac") String mac,
                        @Field("sex") String sex,
                        @Field("nick") String nick,
                        @Field("smallavatar") String smallavatar,
                        @Field("largeavatar") String largeavatar,
                        @Field("sign") String sign);
}
