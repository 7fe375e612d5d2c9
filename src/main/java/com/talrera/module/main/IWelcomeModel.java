/*
 * Retrofit service interface: each method maps to a GET path relative to the client's base URL and
 * returns a Call that runs only when executed or enqueued.
 */
package com.talrera.module.main;

import com.talrera.bean.BaseBean;
import com.talrera.compose.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * MVP模式中的Model
 * <p>
 * 从服务器获取数据的方法
 */
public interface IWelcomeModel {

    /**
     * Each argument is sent as a query parameter of the same name; Retrofit leaves out any that
     * are null.
     */
    @GET("client/activateuser/index")
    Call<BaseBean> activateUser(@Query("ipv6") String ipv6, @Query("os") String os, @Query("imei") String imei,
                                @Query("version") String version, @Query("downfrom") String downfrom, @Query("key") String key,
                                @Query("sign") String sign, @Query("idfa") String idfa);

    /**
     * Takes no parameters and parses the body as a BaseEntity wrapping ADWelcomeBean.
     */
    @GET("show/popUp/coverList")
    Call<BaseEntity<ADWelcomeBean>> requestWelcomeAD();
}
