package com.talrera.module.dolls.dollscatchrecord;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：玩家抓娃娃记录
 */
public interface IDollsCatchRecordMVP {

    interface CatchRecordService {

        /**
         * Paging values here are Strings, unlike the int paging in the other services. Retrofit
         * sends them as given and leaves any null one out of the URL.
         */
        @GET ( "roomController/catchhistory" )
        Call < BaseEntity < DollsCatchRecordEntity > > fetchCatchRecords (@Query ( "roomid" )String roomId,
                                                                          @Query ( "pagebegin" )String pageBegin,
                                                                          @Query ( "pagecount" )String pageCount);
    }

    interface CatchRecordView extends BaseView{

        void showCatchRecordsList (DollsCatchRecordEntity recordEntity);
    }

    abstract class Presenter extends BasePresenter < CatchRecordService, CatchRecordView >{

    }
}
