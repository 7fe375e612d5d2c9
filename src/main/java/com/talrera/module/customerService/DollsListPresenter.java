/*
 * Loads a page of the user's game records through the model and passes the result to the view;
 * requestUserDollsInfo is left empty here.
 */
package com.talrera.module.customerService;

import com.talrera.bean.BaseEntity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.customerService.bean.DollsRecordEntity;
import com.talrera.module.myinfo.userdolls.IUserDollsMVP;
import com.talrera.net.NetCallback;

public class DollsListPresenter extends IUserDollsMVP.Presenter {
    @Override
    public void requestUserDollsInfo(String sid, int type, int index) {

    }

    @Override
    public void requestGetGameRecord(String sid, int index, int pageSize) {
        ((IUserDollsMVP.Model) model).requestGetGameRecord(sid,index,pageSize).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<DollsRecordEntity>>() {
            @Override
            public void onResult(BaseEntity<DollsRecordEntity> result, int code) {
                // Only code 200 with non-null data reaches showGetGameRecord. Any other code, or
                // null data, shows the load-failure state.
                if(code == 200){
                    if(result.data != null){
                        ((IUserDollsMVP.View)view).showGetGameRecord(result.data);
                    }else{
                        ((IUserDollsMVP.View)view).showLoadFail();
                    }
                }else{
                    ((IUserDollsMVP.View)view).showLoadFail();
                }
            }
        }));
    }
}
