/*
 * Declares the appeal screen's contract. Model maps three GET endpoints with Retrofit, each
 * returning a Call that sends nothing until it is executed or enqueued. View receives the result
 * message of a submitted appeal and the loaded appeal with a type code. Presenter joins the two
 * through BasePresenter; its loadMyAppeal is package-private, so only classes in this package can
 * implement or call it.
 */
package com.talrera.module.appeal;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.base.MvpMarker;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAppealMVP {

    interface View extends BaseView, MvpMarker {
        void showSendAppealResult(String message);

        void showMyAppeal(BaseEntity<AppealEntity> data, int type);
    }

    interface Model {
        @GET("userController/myAppeal")
        Call<BaseEntity<AppealEntity>> getMyAppeal(@Query("sessionId") String sessionId,
                                                   @Query("gameRecordId") String gameRecordId,
                                                   @Query("roomId") String roomId);

        /**
         * Everything travels in the query string of a GET; the Java parameter id is sent under the
         * key reasonId.
         */
        @GET("userController/meToAppeal")
        Call<BaseEntity> submitAppeal(@Query("sessionId") String sessionId,
                                      @Query("gameRecordId") String gameRecordId,
                                      @Query("problemName") String problemName,
                                      @Query("reasonId") String id,
                                      @Query("other_content") String otherContent);

        /**
         * Unlike the other two requests, this one sends no sessionId, only the page number and
         * page size.
         */
        @GET("userController/getFeedbackList")
        Call<BaseEntity<AppealRecordEntity>> getFeedbackList(@Query("page") int page,
                                                             @Query("pageSize") int pageSize);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract void loadMyAppeal(String sessionId, String gameRecordId, String roomId);
    }
}
