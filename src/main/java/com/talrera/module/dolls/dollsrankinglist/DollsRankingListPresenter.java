/*
 * Requests one ranking page for the signed-in session and routes the answer to the view, either
 * showRankingList or showLoadFail.
 */
package com.talrera.module.dolls.dollsrankinglist;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class DollsRankingListPresenter extends IDollsRankingListMVP.Presenter {

    @Override
    public void requestDollsRankingList(int page, int pageSize) {
        // The session id is read from the app account at call time. Page and size pass through
        // unchanged, so the view's page counter alone decides which page is fetched.
        model.requestDollsRankingList(App.myAccount.data.sessionId, page, pageSize).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsRankingListEntity>>() {
            @Override
            public void onResult(BaseEntity<DollsRankingListEntity> dollsRankingListEntity, int stateCode) {
                // A 200 with a body reaches the view; any other outcome reports the failure.
                if (stateCode == 200 && dollsRankingListEntity.data != null) {
                    view.showRankingList(dollsRankingListEntity.data);
                } else {
                    view.showLoadFail();
                }
            }
        }));
    }

}
