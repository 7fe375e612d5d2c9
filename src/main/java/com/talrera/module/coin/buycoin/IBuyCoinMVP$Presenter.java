package com.talrera.module.coin.buycoin;

import com.talrera.module.base.BasePresenter;

/**
 * Presenter contract. The model and view types are fixed by the BasePresenter type parameters.
 */
public abstract class IBuyCoinMVP$Presenter extends BasePresenter<IBuyCoinMVP$Model, IBuyCoinMVP$View>{
    public abstract void requestPurcharseItem(String sessionId,String platform,String appname,boolean otherPay);
}
