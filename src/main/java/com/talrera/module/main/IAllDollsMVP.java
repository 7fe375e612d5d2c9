/*
 * Contract for the all-dolls list: the Model either pages dolls by start offset for one doll type
 * or lists the available types, and the view shows each wrapped result together with an extra int
 * argument.
 */
package com.talrera.module.main;

import com.talrera.bean.DollTypeInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.MvpView;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAllDollsMVP {

    /**
     * MVP模式中的Model
     * <p>
     * 从服务器获取数据的方法
     */
    interface Model {
        /**
         * The parameter named urlParams is sent as the sessionId query; start and pageSize are
         * ints and always sent, while Retrofit leaves out dollType when it is null. The
         * presenter's getWaWaType takes no arguments, so it has to supply the session value for
         * getWaWaType here itself.
         */
        @GET("show/home/dollList")
        Call<BaseEntity<MainBaseDolls>> getWaWaData(
                @Query("sessionId") String urlParams,
                @Query("start") int start, @Query("pageSize") int pageSize, @Query("dollType") String dollType);

        /**
         * 获取所有娃娃分类
         */
        @GET("show/home/dollType")
        Call<BaseEntity<DollTypeInfo>> getWaWaType(@Query("sessionId") String urlParams);
    }

    /**
     * MVP模式中的View
     * <p>
     * 获取数据成功后的Ui展示
     */
    interface View extends MvpView {
        void showWaWaData(BaseEntity<MainBaseDolls> mBaseDollsBaseEntity, int type);

        void showWaWaType(BaseEntity<DollTypeInfo> dollTypeInfoBaseEntity, int outType);
    }

    /**
     * 抽象类用来定义契约
     * <p>
     * 获取数据的抽象方法
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getWaWaData(String urlParams, int start, int pageSize, String dollType);

        public abstract void getWaWaType();

    }
}
