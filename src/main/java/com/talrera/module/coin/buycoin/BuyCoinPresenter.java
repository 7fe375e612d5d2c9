/*
 * Requests the purchasable items for a session, platform and app name through the inherited model,
 * and enqueues the call asynchronously. When the call answers, it passes the item list to the
 * inherited view.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

import java.util.List;

import retrofit2.Call;

public class BuyCoinPresenter extends IBuyCoinMVP.Presenter {

    @Override
    public void requestPurcharseItem(String sessionId,String platform,String appname,boolean otherPay) {
        Call<BaseEntity<List<PurchaseEntity>>> purcharseItem = model.requestPurchaseItem(sessionId,platform, appname,otherPay);
        purcharseItem.enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<List<PurchaseEntity>>>() {
            @Override
            public void onResult(BaseEntity<List<PurchaseEntity>> data, int code) {
                // Only a non-null response is forwarded and the result code is not checked, so the
                // list passed on may itself be null.
                if (data != null) {
                    List<PurchaseEntity> entities = data.data;
                    BuyCoinPresenter.this.view.showPurcharseItem(entities);
                }
            }
        }));
    }
}
