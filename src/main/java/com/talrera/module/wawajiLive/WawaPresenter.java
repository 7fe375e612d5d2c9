/*
 * Wires the live-room screen to the network layer: each method forwards its arguments to model and
 * hands the decoded response to one show method on view. Most calls wrap a BaseCallBack in
 * NetCallback, while getRecordTitle and getRedEnvelopeData use Tcallback directly. outRoom,
 * giveUpGame and giveUpKeep deliver nothing to view.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.BaseBean;
import com.talrera.bean.live.YuyueInfo;
import com.talrera.bean.wawaji.AudienceBaseInfo;
import com.talrera.bean.wawaji.FlowInfo;
import com.talrera.bean.wawaji.RecordTitleInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.ReserveBaseInfo;
import com.talrera.net.NetCallback;

/**
 * Each request is enqueued on model, and its result is passed to the matching show method on view.
 */
public class WawaPresenter extends IWawaMVP.Presenter {
    /**
     * Inserts App.curVersion between result and entrance before sending, so the server receives
     * the client version with every room entry.
     */
    @Override
    public void enterRoom(String roomId,String result,String entrance) {
        model.enterRoom(roomId, result, App.curVersion, entrance).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<EnterRoomBaseInfo>>() {
            @Override
            public void onResult(BaseEntity<EnterRoomBaseInfo> result, int rspCode) {
                view.showEnterRoom(result, rspCode);
            }
        }));
    }

    @Override
    public void getAudienceList(String roomId) {
        model.getAudienceList(roomId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<AudienceBaseInfo>>() {
            @Override
            public void onResult(BaseEntity<AudienceBaseInfo> result, int rspCode) {
                // This callback tolerates view being null; the other callbacks call view without a
                // check.
                if (view != null)
                    view.showAudienceList(result, rspCode);
            }
        }));
    }

    @Override
    public void getRankPeople(String roomId, String userId) {
        model.getRankPeople(roomId, userId).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<YuyueInfo>>() {
            @Override
            public void onResult(BaseEntity<YuyueInfo> result, int rspCode) {
                view.showRankInfo(result, rspCode);
            }
        }));
    }

    /**
     * The view receives the response and code and decides from them whether the game started.
     */
    @Override
    public void startGame(String roomId, String userId) {
        model.startGame(roomId, userId).enqueue(new NetCallback<BaseEntity<FlowInfo>>(new BaseCallBack<BaseEntity<FlowInfo>>() {
            @Override
            public void onResult(BaseEntity<FlowInfo> result, int rspCode) {
                view.showStartGame(result, rspCode);
            }
        }));
    }

    /**
     * The response is received but ignored, so callers get no signal whether leaving the room
     * succeeded.
     */
    @Override
    public void outRoom(String roomId, String userId) {
        model.outRoom(roomId, userId).enqueue(new NetCallback<BaseBean>(new BaseCallBack<BaseBean>() {
            @Override
            public void onResult(BaseBean result, int rspCode) {

            }
        }));
    }

    /**
     * type is not used and id is not sent; id is only passed back to showRecordTitle alongside the
     * response.
     */
    @Override
    public void getRecordTitle(String type,int id) {
        model.getRecordTitle().enqueue(new Tcallback<BaseEntity<RecordTitleInfo>>() {
            @Override
            public void onCallback(BaseEntity<RecordTitleInfo> recordTitleInfoBaseEntity, int code) {
                view.showRecordTitle(recordTitleInfoBaseEntity,id);
            }
        });
    }

    /**
     * Unlike the other NetCallback calls, the result is a ReserveBaseInfo rather than one wrapped
     * in BaseEntity.
     */
    @Override
    public void getReserveData(String uid,String roomId, String startDate, String endDate) {
        model.getReserveData(uid,roomId,startDate,endDate).enqueue(new NetCallback<>(new BaseCallBack<ReserveBaseInfo>() {
            @Override
            public void onResult(ReserveBaseInfo result, int rspCode) {
                view.showReserveResult(result, rspCode);
            }
        }));
    }

    @Override
    public void getRedEnvelopeData(String gameUrl, String openMes,String roomId) {
        // Uses Tcallback directly rather than the NetCallback wrapper, so the result goes straight
        // to view.
        model.getRedEnvelopeData(gameUrl,openMes,roomId).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> stringBaseEntity, int i) {
                // The response code is dropped; showRedEnvelopeData receives only the entity.
                view.showRedEnvelopeData(stringBaseEntity);
            }
        });
    }

    /**
     * Neither this method nor giveUpKeep sends a request or calls view.
     */
    @Override
    public void giveUpGame(String gameUrl, String openMes) {

    }

    @Override
    public void giveUpKeep(String gameUrl, String openMes,String gameRecord) {

    }

}
