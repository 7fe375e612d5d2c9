/*
 * Contract for the doll-details panel in a live room: the presenter receives a doll id, the Model
 * sends it as the dollid query to roomController/dollinfo, and the view has a single callback for
 * the resulting details, with no failure callback declared.
 */
package com.talrera.module.dolls.dollsdetails;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.base.MvpMarker;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：玩家直播间 娃娃详细信息 MVP 解构
 */
public interface IDollsDetailsMVP {

    /**
     * 服务接口
     */
    interface Model{

        @GET("roomController/dollinfo")
        Call<BaseEntity<DollsDetailsEntity>> requestDollsDetails (@Query ( "dollid" )String dollId);
    }

    /**
     * 视图回调
     */
    interface View extends BaseView, MvpMarker{
        void showDollsDetails(DollsDetailsEntity dollsDetailsEntity);
    }

    abstract class Presenter extends BasePresenter < Model, View>{

        public abstract void requestDollsDetails(String dollId);
    }
}
