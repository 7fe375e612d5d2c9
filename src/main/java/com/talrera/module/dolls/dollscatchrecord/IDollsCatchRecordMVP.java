/*
 * Declares the contract for a room's catch-history list: a Retrofit service fetches one page of
 * records, a presenter starts the request, and the view either shows the decoded entity or reports
 * a load failure.
 */
package com.talrera.module.dolls.dollscatchrecord;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.base.MvpMarker;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：玩家抓娃娃记录
 */
public interface IDollsCatchRecordMVP {

    interface Model {

        /**
         * All three query values are Strings, so paging numbers travel as text; Retrofit leaves
         * out any query whose argument is null.
         */
        @GET ( "roomController/catchhistory" )
        Call < BaseEntity < DollsCatchRecordEntity > > requestCatchRecords (@Query ( "roomid" )String roomId,
                                                                          @Query ( "pagebegin" )String pageBegin,
                                                                          @Query ( "pagecount" )String pageCount);
    }

    interface View extends BaseView, MvpMarker{

        void showCatchRecordsList (DollsCatchRecordEntity recordEntity);

        void showLoadFail ();
    }

    abstract class Presenter extends BasePresenter < Model, View >{

        public abstract void requestCatchRecords (String roomId, String page, String pageSize);
    }
}
