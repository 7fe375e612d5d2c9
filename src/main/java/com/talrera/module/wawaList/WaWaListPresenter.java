/*
 * Connects the list screen's requests to the model. Each method enqueues the model's call, and its
 * callback hands the reply to the view unchanged, even when it is null, with the callback's status
 * ignored.
 */
package com.talrera.module.wawaList;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.ReserveBaseInfo;
import com.talrera.net.NetCallback;

public class WaWaListPresenter extends WaWaListMVP.Presenter {

    @Override
    public void getReserveData(String sessionId, String sid, String machine, final int position,String dollId) {
        // position is captured in the callback so the reply is applied to the row that was tapped,
        // even if the user taps another row in the meantime.
        mModel.getReserveData(sessionId, sid, machine, dollId).enqueue(new NetCallback<>(new BaseCallBack<ReserveBaseInfo>() {
            @Override
            public void onResult(ReserveBaseInfo data, int status) {
                mView.showReserveResult(data, position);
            }
        }));
    }

    @Override
    public void getWaWaData(String sessionId, int page, int pageSize, String id) {
        // Page and pageSize are passed through as given; the view's page state decides between
        // replacing and appending the rooms.
        mModel.getWaWaData(sessionId, page, pageSize, id).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<WaWaListBaseData>>() {
            @Override
            public void onResult(BaseEntity<WaWaListBaseData> data, int status) {
                mView.showWaWaData(data);
            }
        }));
    }
}
