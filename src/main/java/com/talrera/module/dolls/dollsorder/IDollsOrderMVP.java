/*
 * Groups the contract for the doll-order screen: a View the screen implements, a Model of Retrofit
 * request declarations for order, doll-list, logistics and address calls, and an abstract
 * Presenter base that ties the two together through BasePresenter. Each Model method only builds a
 * Call, and nothing is sent until that Call is executed or enqueued.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDollsOrderMVP {

    /**
     * Callbacks the presenter drives; handleSetAddress receives the entity returned by an address
     * update.
     */
    interface View extends BaseView {
        void hideLoadView();

        void handleSetAddress(OrderEntity bean);//设置地址

        void showAddrInfo(List<UserDollsEntity.Dolls> dolls);
    }

    /**
     * Retrofit interface: paths resolve against the base URL of the Retrofit instance that creates
     * it, and every argument goes into the query string, where Retrofit leaves out a null String
     * while int arguments are always sent.
     */
    interface Model {
        /**
         * Returns the BaseEntity-wrapped DollOrderInfoEntity for a single order id.
         */
        @GET("roomController/orderRecord")
        Call<BaseEntity<DollOrderInfoEntity>> queryOrderInfo(@Query("orderid") String orderid);

        /**
         * 获取我的娃娃列表
         */
        @GET("roomController/userdolls")
        Call<BaseEntity<UserDollsEntity>> getUserDolls(@Query("userid") String phone,
                                                       @Query("start") int start,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("finished") int submitOrTimeOut);

        @GET("userController/getLogisticsInfo")
        Call<BaseEntity<Logistic>> getLogisticsInfo(@Query("sendId") String id,
                                                    @Query("sendCode") String code);

        /**
         * Unlike the other calls, the response body is OrderDetailsInfo itself, not wrapped in
         * BaseEntity.
         */
        @GET("order/orderInfo")
        Call<OrderDetailsInfo> getOrderInfo(@Query("sessionId") String uid,
                                            @Query("submitId") String orderDollId,
                                            @Query("goods_type") String goods_type);

        /**
         * 设置发货地址
         */
        @GET("roomController/setOrderAddress")
        Call<BaseEntity<OrderEntity>> setOrderAddress(@Query("sessionId") String uid,
                                                      @Query("orderIdList") String orderWawaList,
                                                      @Query("activityOrderIdList") String orderWawaList_plus,
                                                      @Query("toname") String name,
                                                      @Query("phone") String phone,
                                                      @Query("addr") String addr,
                                                      @Query("province") String province,
                                                      @Query("city") String city,
                                                      @Query("area") String neighbourhood,
                                                      @Query("comment") String description,
                                                      @Query("couponId") int couponId,
                                                      @Query("expressConfId") int expressConfId);

        /**
         * Yields the same DollOrderInfoEntity wrapper as queryOrderInfo, but is keyed by a session
         * id plus an order id string.
         */
        @GET("order/userOrder")
        Call<BaseEntity<DollOrderInfoEntity>> getUserOrder(@Query("sessionId") String uid,
                                                           @Query("orderId") String orderWawaList);
    }

    /**
     * Empty base; concrete presenters supply the behaviour, typed on Model and View.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

    }
}
