package com.talrera.module.main;

import com.talrera.module.base.BasePresenter;

/**
 * 抽象类用来定义契约
 * <p>
 * 获取数据的抽象方法
 */
public abstract class IAllDollsMVP$Presenter extends BasePresenter<IAllDollsMVP$Model, IAllDollsMVP$View> {

    /**
     * Implementations fetch through the Model and report the result through the View.
     */
    public abstract void getWaWaData(String urlParams, int start, int pageSize, String dollType);

    public abstract void getWaWaType();

}
