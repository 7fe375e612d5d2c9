package com.talrera.module.dolls.dollsdetails;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class DollsDetailsPresenter extends IDollsDetailsMVP.Presenter{
    @Override
    public void requestDollsDetails(String dollId) {
        model.requestDollsDetails(dollId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsDetailsEntity>>() {
            @Override
            public void onResult(BaseEntity<DollsDetailsEntity> data, int code) {
                // Only code 200 with a non-null wrapper passes its data to the view; any other
                // result passes null. The inner data may also be null, and showDollsDetails
                // handles that case.
                if(code == 200 && data != null){
                    view.showDollsDetails(data.data);
                } else {
                    view.showDollsDetails(null);
                }
            }
        }));
    }
}
