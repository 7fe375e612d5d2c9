/*
 * Fetches the user's appeal for a record through the model and passes the entity and error code
 * straight to the view's showMyAppeal. The callback's toast is turned off, so showing errors is
 * left to the view.
 */
package com.talrera.module.appeal;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;

public class AppealPresenter extends IAppealMVP.Presenter {

    void loadMyAppeal(String sessionId, String recordId, String roomId) {
        model.getMyAppeal(sessionId, recordId, roomId).enqueue(new Tcallback<BaseEntity<AppealEntity>>() {
            @Override
            public void onCallback(BaseEntity<AppealEntity> item, int error) {
                view.showMyAppeal(item, error);
            }
        }.showToast(false));
    }


}
