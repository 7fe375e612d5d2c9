package com.talrera.module.dolls.dollscatchrecord;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;

public class DollsCatchRecordPresenter extends IDollsCatchRecordMVP.Presenter{
    @Override
    public void requestCatchRecords(String roomId, String page, String pageSize) {
        model.requestCatchRecords(roomId, page, pageSize).enqueue(new Tcallback<BaseEntity<DollsCatchRecordEntity>>(){
            @Override
            public void onCallback(BaseEntity<DollsCatchRecordEntity> dollsCatchRecordEntityBaseEntity, int id) {
                // A positive id passes the records to the view, whose data may be null; any other
                // id reports the failure.
                if(id > 0){
                    view.showCatchRecordsList(dollsCatchRecordEntityBaseEntity.data);
                }else{
                    view.showLoadFail();
                }
            }

        }.acceptNullData(true));
    }
}
