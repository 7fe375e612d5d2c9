/*
 * Contract for a user's dolls page in the personal center: the Model lists a user's dolls by start
 * offset, calls userPageLikes with a hisId, and pages game records by page number. The view shows
 * dolls or records or reports a load failure.
 */
package com.talrera.module.myinfo.userdolls;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.UserDollsZanBean;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.base.MvpMarker;
import com.talrera.module.customerService.bean.DollsRecordEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：个人中心 个人娃娃页面
 */
public interface IUserDollsMVP {

    interface Model {

        /**
         * start and pageSize are ints and always sent; userId is a separate query from sessionId,
         * and Retrofit omits either one when it is null.
         */
        @GET ( "roomController/userdolls" )
        Call < BaseEntity < UserDollsEntity > > requestUserDollsInfo (@Query ( "sessionId" )String sessionId,
                                                                @Query ( "userid" )String userId,
                                                                @Query ( "start" )int start,
                                                                @Query ( "pageSize" )int pageSize);

        /**
         * Returns an unwrapped UserDollsZanBean, and no View callback or Presenter method in this
         * contract takes that type.
         */
        @GET ( "userController/userPageLikes" )
        Call < UserDollsZanBean > requestZan (@Query ( "sessionId" )String sessionId,
                                                  @Query ( "hisId" )String hisId);

        /**
         * Pages by page number rather than the start offset used by requestUserDollsInfo. Both values
         * are ints and always sent.
         */
        @GET ( "userController/getGameRecord" )
        Call < BaseEntity < DollsRecordEntity > > requestGetGameRecord (@Query ( "sessionId" )String sessionId,
                                                                    @Query ( "page" )int page,
                                                                    @Query ( "pageSize" )int pageSize);
    }

    interface View extends BaseView, MvpMarker {

        void showUserDollsInfo (UserDollsEntity userDollsEntity);

        void showGetGameRecord (DollsRecordEntity recordEntity);

        void showLoadFail ();
    }

    abstract class Presenter extends BasePresenter < Model, View > {

        /**
         * Takes the same three values that Model.requestGetGameRecord sends, under matching names.
         */
        public abstract void requestGetGameRecord (String sessionId, int page, int pageSize);

        /**
         * Takes a page, but Model.requestUserDollsInfo is queried by start and also needs a
         * session id that is not a parameter here.
         */
        public abstract void requestUserDollsInfo (String userId, int page, int pageSize);
    }
}
