/*
 * Retrofit endpoint definitions for gold. One GET reads a session's gold as GoldConvertInfo, and
 * the other sends a gold amount to convert. Both pass their values as query parameters.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.compose.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoldConvertModel {
    @GET("amountController/myGold")
    Call<BaseEntity<GoldConvertInfo>> queryDMGold(@Query("sessionId") String sessionId);

    @GET("amountController/ChangeGoldToAmount")
    Call<BaseEntity<GoldConvertInfo>>changeGold(@Query("sessionId") String sessionId, @Query("gold") String gold);

}
