/*
 * Retrofit declaration of the bill-list GET; BillsActivity passes type, page number and page size
 * as query parameters.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.compose.bean.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BillsModel {
    /**
     * 获取账单列表数据
     */
    @GET("charge/userCharge/bill")
    Call<BaseEntity<BillsBean.Data>> requestList(@Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
