package com.talrera.module.main;

import com.talrera.bean.DollTypeInfo;
import com.talrera.compose.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * MVP模式中的Model
 * <p>
 * 从服务器获取数据的方法
 */
public interface IAllDollsMVP$Model {
    /**
     * Pages by a start offset and sends the session, unlike the main model's pageNo version of the
     * same path.
     */
    @GET("show/home/dollList")
    Call<BaseEntity<MainBaseDolls>> getWaWaData(
            @Query("sessionId") String urlParams,
            @Query("start") int start, @Query("pageSize") int pageSize, @Query("dollType") String dollType);

    /**
     * 获取所有娃娃分类
     */
    @GET("show/home/dollType")
    Call<BaseEntity<DollTypeInfo>> getWaWaType(@Query("sessionId") String urlParams);
}
