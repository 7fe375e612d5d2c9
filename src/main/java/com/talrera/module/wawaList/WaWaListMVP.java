/*
 * Contract for the room list of one doll: the Model pages rooms and sends a reservation request,
 * and the view shows either the room page or the reservation result with a requestId.
 */
package com.talrera.module.wawaList;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.main.ReserveBaseInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：娃娃列表 MVP
 */

public interface WaWaListMVP {

    interface Model{

        /**
         * start and pageSize are ints and always sent, while Retrofit leaves out a null sessionId
         * or dollId.
         */
        @GET("roomController/dollRoomList")
        Call<BaseEntity<WaWaListBaseData>> getWaWaData(@Query("sessionId") String sessionId,
                                                             @Query("start")int start,
                                                             @Query("pageSize")int pageSize,
                                                             @Query("dollId")String dollId);

        /**
         * isReserve is a String, so the caller passes its exact text form; IWawaMVP.getReserveData
         * uses the same path and query names.
         */
        @GET("roomController/reserve")
        Call<ReserveBaseInfo> getReserveData(@Query("sessionId")String sessionId,
                                          @Query("roomId")String roomId,
                                          @Query("isReserve")String isReverse,
                                          @Query("dollId")String dollId);
    }

    interface View extends BaseView{

        void showWaWaData(BaseEntity<WaWaListBaseData> baseData);
        void showReserveResult(ReserveBaseInfo reserveBaseInfo, int requestId);
    }

    abstract class Presenter extends BasePresenter<Model, View>{

        /**
         * Takes five values against the Model's four queries; only sessionId and dollId share
         * names with them.
         */
        public abstract void getReserveData(String sessionId, String sid, String machine, int position, String dollId);

        /**
         * Takes a page, while the Model query is named start.
         */
        public abstract void getWaWaData(String sessionId, int page, int pageSize, String id);
    }
}
