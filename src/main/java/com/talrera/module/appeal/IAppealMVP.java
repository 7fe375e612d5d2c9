package com.talrera.module.appeal;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAppealMVP {

    interface AppealView extends BaseView {
        void showMessage(String message);

        void onAppealInfo(BaseEntity<AppealEntity> data, int type);
    }

    interface AppealApi {
        @GET("userController/myAppeal")
        Call<BaseEntity<AppealEntity>> getMyAppeal(@Query("sessionId") String sessionId,
                                                   @Query("gameRecordId") String gameRecordId,
                                                   @Query("roomId") String roomId);

        /**
         * The reasonId query takes the parameter named id. The response has no typed payload, so
         * only the BaseEntity fields are available.
         */
        @GET("userController/meToAppeal")
        Call<BaseEntity> submitAppeal(@Query("sessionId") String sessionId,
                                      @Query("gameRecordId") String gameRecordId,
                                      @Query("problemName") String problemName,
                                      @Query("reasonId") String id,
                                      @Query("other_content") String otherContent);

        /**
         * Paged list; page and pageSize are sent as decimal strings.
         */
        @GET("userController/getFeedbackList")
        Call<BaseEntity<AppealRecordEntity>> getFeedbackList(@Query("sessionId") String sessionId,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);
    }

    abstract class Presenter extends BasePresenter<AppealApi, AppealView> {
        abstract void loadAppeal(String sessionId, String gameRecordId, String roomId);

        /**
         * The parameter order differs from AppealApi.submitAppeal, where problemName comes before
         * reasonId.
         */
        abstract void submitAppeal(String sessionId, String gameRecordId, String problemId, String problemName, String content);
    }
}
