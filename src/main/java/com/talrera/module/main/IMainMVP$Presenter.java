package com.talrera.module.main;

import com.talrera.module.base.BasePresenter;

/**
 * 抽象类用来定义契约
 * <p>
 * 获取数据的抽象方法
 */
public abstract class IMainMVP$Presenter extends BasePresenter<IMainMVP$Model, IMainMVP$View> {

    public abstract void getHomePageData();

    /**
     * The Model's main dollList call takes pageNo and no session, so implementations map start and
     * urlParams themselves.
     */
    public abstract void getWaWaData(String urlParams, int start, int pageSize, String dollType);

    public abstract void getWaWaType();

    public abstract void getBanner();

    public abstract void signReward(String buId, String signVer);

    public abstract void signNewReward(String buId, String signVer, String signId);

    public abstract void openRedPacket(String urlParams);

}
