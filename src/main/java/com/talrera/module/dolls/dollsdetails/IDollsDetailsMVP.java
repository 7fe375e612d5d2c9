package com.talrera.module.dolls.dollsdetails;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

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
    interface DollsDetailsService{

        /**
         * Only the doll id is sent. There is no sessionId, so this lookup carries no user session.
         */
        @GET("roomController/dollinfo")
        Call<BaseEntity<DollsDetailsEntity>> fetchDollDetails (@Query ( "dollid" )String dollId);
    }

    /**
     * 视图回调
     */
    interface DollsDetailsView extends BaseView{
        void showDollsDetails(DollsDetailsEntity dollsDetailsEntity);
    }

    abstract class Presenter extends BasePresenter < DollsDetailsService, DollsDetailsView>{

    }
}
