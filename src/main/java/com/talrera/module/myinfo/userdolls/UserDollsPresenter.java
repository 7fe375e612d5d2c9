/*
 * Turns the fragment's page requests into model calls that carry the signed-in account's sid. Each
 * result comes back through onResult as exactly one of showUserDollsInfo or showLoadFail.
 */
package com.talrera.module.myinfo.userdolls;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.net.NetCallback;

public class UserDollsPresenter extends IUserDollsMVP.Presenter {
    @Override
    public void requestGetGameRecord(String sessionId, int page, int pageSize) {

    }

    @Override
    public void requestUserDollsInfo(String userId, int page, int pageSize) {
        // page and pageSize pass through unchanged, since the fragment owns the paging.
        model.requestUserDollsInfo(App.myAccount.data.sid, userId,page,pageSize).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<UserDollsEntity>>(){
            @Override
            public void onResult(BaseEntity<UserDollsEntity> baseEntity, int code) {
                // A non-200 code reports failure. A 200 with null data also reports failure,
                // so the refresh and paging always finish.
                if(code == 200){
                    if(baseEntity.data != null){
                        view.showUserDollsInfo(baseEntity.data);
                    }else{
                        view.showLoadFail();
                    }
                }else{
                    view.showLoadFail();
                }
            }
        }));
    }
}
