package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：娃娃排行榜 MVP 解构
 */
public interface IDollsRankingListMVP {

    interface DollsRankingService {

        /**
         * start and pageSize are ints, so they are always sent, since an int cannot be null.
         * sessionId is left out of the URL when null.
         */
        @GET ( "roomController/rank" )
        Call < BaseEntity < DollsRankingListEntity > > fetchRankingList (@Query ( "sessionId" )String sessionId,
                                                                         @Query ( "start" )int start,
                                                                         @Query ( "pageSize" )int pageSize);
    }

    interface DollsRankingView extends BaseView {

        void showRankingList (DollsRankingListEntity rankingListEntity);
    }

    abstract class Presenter extends BasePresenter < DollsRankingService, DollsRankingView > {

    }
}
