/*
 * Retrofit service declarations for the activity center and related home-screen calls.
 * ActCenterActivity creates it through App.retrofit and calls getActData with its page number and
 * size. Each method returns a Call that is not yet run, with its relative path resolved against
 * the Retrofit base URL and each @Query argument sent as a URL query parameter. Most responses are
 * wrapped in BaseEntity; getUserInfoData and homeTimeOutIcon return their own models directly.
 */
package com.talrera.module.myinfo.act;

import com.talrera.bean.ActCenterEntity;
import com.talrera.bean.NotRechargeDataEntity;
import com.talrera.bean.others.FinishTaskInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.module.myinfo.bean.MyInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IActCenterModel {
    /**
     * 获取活动中心数据
     */
    @GET("show/banner/activityList")
    Call<BaseEntity<ActCenterEntity>> getActData(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取个人信息
     */
    @GET("userController/myPersonalCenter")
    Call<MyInfo> getUserInfoData(@Query("sessionId") String sessionId);

    /**
     * 获取优惠券数据
     */
    @GET("charge/coupon/userCouponList")
    Call<BaseEntity<CouponEntity>> getUserCouponData(@Query("sessionId") String sessionId, @Query("type") String type,
                                                     @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取优惠券数目
     */
    @GET("charge/coupon/couponNum")
    Call<BaseEntity<CouponEntity>> getUserCouponNumber();

    /**
     * 完成（消除）充值小弹窗
     */
    @GET("activity/task/finishPayTask")
    Call<BaseEntity<FinishTaskInfo>> finishPayTask();

    /**
     * 获取未充值任务详情
     */
    @GET("activity/task/payTask")
    Call<BaseEntity<NotRechargeDataEntity>> getPayTask();

    /**
     * 获取主页活动弹窗信息
     */
    @GET("show/popUp/windowList")
    Call<BaseEntity<MainActBaseInfo>> getMainActData(@Query("lastTime") String lastTime);

    /**
     * 获取首页限时图标信息
     */
    @GET("show/home/homeTimeOutIcon")
    Call<HomeTimeOutIcon> homeTimeOutIcon();
}
