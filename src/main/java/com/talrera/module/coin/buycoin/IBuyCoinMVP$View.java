package com.talrera.module.coin.buycoin;

import com.talrera.module.base.MvpView;

import java.util.List;

public interface IBuyCoinMVP$View extends MvpView{

    /**
     * Receives the purchase list. It can be null when the response carried no data.
     */
    void showPurcharseItem(List<PurchaseEntity> purchaseEntities);

}
