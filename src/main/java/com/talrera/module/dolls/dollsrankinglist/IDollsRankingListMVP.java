/*
 * Contract for the doll ranking list: the presenter asks for a page by number and size, the Model
 * fetches roomController/rank, and the view either shows the ranking entity or reports a load
 * failure.
 */
package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.base.MvpMarker;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：娃娃排行榜 MVP 解构
 */
public interface IDollsRankingListMVP {

    interface Model {

        /**
         * start and pageSize are primitive ints, so both are always sent; the session id is not a
         * Presenter parameter, so the implementation has to supply it itself.
         */
        @GET ( "roomController/rank" )
        Call < BaseEntity < DollsRankingListEntity > > requestDollsRankingList (@Query ( "sessionId" )String sessionId,
                                                                         @Query ( "start" )int start,
                                                                         @Query ( "pageSize" )int pageSize);
    }

    interface View extends BaseView, MvpMarker {

        void showRankingList (DollsRankingListEntity rankingListEntity);

        void showLoadFail ();
    }

    abstract class Presenter extends BasePresenter < Model, View > {

        public abstract void requestDollsRankingList (int page, int pageSize);
    }
}
