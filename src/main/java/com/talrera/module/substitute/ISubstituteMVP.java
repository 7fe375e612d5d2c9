package com.talrera.module.substitute;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：充值代充 MVP接口
 */
public interface ISubstituteMVP {

    interface SubstituteService {

        /**
         * Pages by page number with int values, so page and pageSize are always in the query.
         */
        @GET ( "amountController/api/otherpayhistory" )
        Call <BaseEntity <SubstituteEntity>> fetchOtherPayHistory(@Query ( "sessionId" )String sessionId,
                                                                  @Query ( "page" )int page,
                                                                  @Query ( "pageSize" )int pageSize);
    }

    /**
     * Declares no callbacks, so results of this service have no typed view method.
     */
    interface SubstituteView extends BaseView {

    }

    abstract class Presenter extends BasePresenter < SubstituteService, SubstituteView >{

    }
}
