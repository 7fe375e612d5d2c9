/*
 * Contract for the top-up record screen: the Model pages records from otherpayhistory by session
 * id, page and pageSize, and the view receives list data plus an int code, for records and for
 * purchases.
 */
package com.talrera.module.substitute;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.coin.buycoin.PurchaseEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：充值代充 MVP接口
 */
public interface ISubstituteMVP {

    interface Model {

        @GET ( "amountController/api/otherpayhistory" )
        Call <BaseEntity <SubstituteEntity>> getRecordData(@Query ( "sessionId" )String sessionId,
                                                                  @Query ( "page" )int page,
                                                                  @Query ( "pageSize" )int pageSize);
    }

    interface View extends BaseView {

        void showRecordData(List<SubstituteEntity.Record> data, int code);

        void showPurchaseData(List<PurchaseEntity> data, int code);
    }

    abstract class Presenter extends BasePresenter < Model, View >{

        /**
         * Neither presenter method takes arguments, so the session id, page and pageSize come from
         * the implementation; getPurchaseData has no Model call in this contract.
         */
        public abstract void getRecordData();

        public abstract void getPurchaseData();
    }
}
