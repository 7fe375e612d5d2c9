/*
 * Makes two network requests: one for a paged doll list filtered by sort, tag and keyword, and one
 * for the doll type list. Each call from m is enqueued through NetCallback, and the result and its
 * response code are passed to the matching show method on v.
 */
package com.talrera.module.main;

import com.talrera.bean.DollTypeInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class AllDollsPresenter extends IAllDollsMVP.Presenter {
    @Override
    public void getWaWaData(String sort, int tagId, int page, String keyword) {
        m.getWaWaData(sort, tagId, page, keyword).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MainBaseDolls>>() {
            @Override
            public void onResult(BaseEntity<MainBaseDolls> t, int code) {
                v.showWaWaData(t, code);
            }
        }));
    }

    @Override
    public void getWaWaType() {
        // Reads the session id through App.myAccount.data, so a null account or data would throw
        // before any request is enqueued.
        m.getWaWaType(App.myAccount.data.sessionId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollTypeInfo>>() {
            @Override
            public void onResult(BaseEntity<DollTypeInfo> t, int code) {
                v.showWaWaType(t, code);
            }
        }));
    }
}
