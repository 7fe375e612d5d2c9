/*
 * Contract for the claw-machine live room: entering and leaving a room, audience and reserve-rank
 * lists, record titles, starting a game, reserving, refusing or giving up a kept game, a share
 * reward, and the dislikeDoll and collectDoll calls. The view callbacks mostly carry the compose
 * BaseEntity imported at the top, and all but showRedEnvelopeData take a requestId. Presenter
 * signatures differ from the Model ones, so each implementation has to map its arguments onto the
 * queries.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.BaseBean;
import com.talrera.bean.live.YuyueInfo;
import com.talrera.bean.wawaji.AudienceBaseInfo;
import com.talrera.bean.wawaji.FlowInfo;
import com.talrera.bean.wawaji.RecordTitleInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.main.ReserveBaseInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：娃娃机直播间 MVP接口
 */

public interface IWawaMVP {

    interface Model {

        /**
         * enterRoom is overloaded on the same path: this form adds dollId and returns the compose
         * BaseEntity, while the one below omits dollId and returns com.talrera.bean.BaseEntity;
         * the Java parameter list decides which is called.
         */
        @GET ( "roomController/enterRoom" )
        Call < BaseEntity < EnterRoomBaseInfo > > enterRoom ( @Query ( "sessionId" ) String sessionId,
                                                               @Query ( "roomId" ) String roomId,
                                                               @Query ( "version" ) String version,
                                                               @Query ( "dollId" ) String dollId );

        @GET ( "roomController/enterRoom" )
        Call < com.talrera.bean.BaseEntity < EnterRoomBaseInfo > > enterRoom ( @Query ( "sessionId" ) String sessionId,
                                                                             @Query ( "roomId" ) String roomId,
                                                                             @Query ( "version" ) String version );

        /**
         * The Java parameter sessionid is sent as the sessionId query.
         */
        @GET ( "userController/reserveRank" )
        Call < BaseEntity < YuyueInfo > > getRankPeople ( @Query ( "sessionId" ) String sessionid,
                                                              @Query ( "roomId" ) String roomId );

        /**
         * Two record-title calls decode RecordTitleInfo: this one sends sessionId, downfrom and os
         * to userController/getRecordTitle, while getRecordTitle below sends nothing to
         * user/user/getRecordTitle.
         */
        @GET ( "userController/getRecordTitle" )
        Call < BaseEntity < RecordTitleInfo > > fetchRecordTitle ( @Query ( "sessionId" ) String sessionId,
                                                                    @Query ( "downfrom" ) String downafrom,
                                                                    @Query ( "os" ) String os );

        @GET ( "user/user/getRecordTitle" )
        Call < BaseEntity < RecordTitleInfo > > getRecordTitle ();

        /**
         * Sends only roomId and userId, with no session id, unlike most calls here.
         */
        @GET ( "roomController/startGame" )
        Call < BaseEntity < FlowInfo > > startGame ( @Query ( "roomId" ) String roomId,
                                                     @Query ( "userId" ) String userId );

        /**
         * Shares roomController/reserve with WaWaListMVP.getReserveData, with the same four query
         * names in the same order.
         */
        @GET ( "roomController/reserve" )
        Call < ReserveBaseInfo > getReserveData ( @Query ( "sessionId" ) String sessionId,
                                                @Query ( "roomId" ) String roomId,
                                                @Query ( "isReserve" ) String status,
                                                @Query ( "dollId" ) String dollId );

        /**
         * Only roomId is sent; the result reaches the view through showAudienceList with a
         * requestId.
         */
        @GET ( "roomController/audienceList" )
        Call < BaseEntity < AudienceBaseInfo > > getAudienceList ( @Query ( "roomId" ) String roomId );

        /**
         * Decodes the same GiveUpKeepEntity as fetchGiveUpKeep, and View.handleComeAgain takes
         * that wrapped type.
         */
        @GET ( "game/refuse" )
        Call < BaseEntity < GiveUpKeepEntity> > refuseGame(@Query ( "sessionId" ) String sessionId,
                                                           @Query ( "roomId" ) String roomId);

        /**
         * Returns a bare BaseBean, and the view declares no callback for it.
         */
        @GET ( "roomController/outRoom" )
        Call < BaseBean > outRoom ( @Query ( "sessionId" ) String sessionId,
                                      @Query ( "roomId" ) String roomId );

        /**
         * Identifies the machine by a machineId query rather than the roomId used by the other
         * calls.
         */
        @GET("game/giveupKeep")
        Call<BaseEntity<GiveUpKeepEntity>> fetchGiveUpKeep(@Query ( "sessionId" ) String sessionId,
                                                           @Query ( "machineId" ) String machineId,
                                                           @Query ( "dollId" ) String dollId);

        /**
         * The third Java parameter is named sessionid but is sent as the flow query, next to the
         * real sessionId query.
         */
        @GET ( "userController/shareActMaxReward" )
        Call < BaseEntity < String> > getRedEnvelopeData(@Query ( "sessionId" ) String sessionId,
                                                        @Query ( "actId" ) String actId,
                                                          @Query ( "flow" ) String sessionid);
        /**
         * dislikeDoll and collectDoll both return a bare BaseBean; collectType is a String, so its
         * text is sent as given.
         */
        @GET ( "userController/dislikeDoll" )
        Call < BaseBean> dislikeDoll(@Query ( "sessionId" ) String sessionId,
                                               @Query ( "dollId" ) String dollId);
        @GET ( "userController/collectDoll" )
        Call < BaseBean> collectDoll(@Query ( "sessionId" ) String sessionId,
                                     @Query ( "dollId" ) String dollId,
                                     @Query ( "collectType" ) String collectType);
    }

    interface View extends BaseView {
        void showRedEnvelopeData(BaseEntity<String> baseEntity);

        void showAudienceList(BaseEntity<AudienceBaseInfo> baseEntity, int requestId);

        void showEnterRoom(BaseEntity<EnterRoomBaseInfo> baseEntity, int requestId);

        void showRankInfo(BaseEntity<YuyueInfo> baseEntity, int requestId);

        void showReserveResult(ReserveBaseInfo reserveBaseInfo, int requestId);

        void showRecordTitle(BaseEntity<RecordTitleInfo> baseEntity, int requestId);

        void handleComeAgain (BaseEntity<GiveUpKeepEntity> giveUpKeepEntity, int requestId);

        void showStartGame(BaseEntity<FlowInfo> baseEntity, int requestId);
    }

    abstract class Presenter extends BasePresenter < Model, View > {

        /**
         * Takes three Strings, while Model.enterRoom takes sessionId, roomId, version and
         * optionally dollId; only roomId shares a name.
         */
        public abstract void enterRoom(String roomId, String result, String entrance);

        public abstract void getAudienceList(String roomId);

        public abstract void getRankPeople(String roomId, String userId);

        public abstract void startGame(String roomId, String userId);

        /**
         * Takes userId, but Model.outRoom sends sessionId and roomId.
         */
        public abstract void outRoom(String roomId, String userId);

        public abstract void getRecordTitle(String type, int id);

        /**
         * Four String arguments against Model.getReserveData's sessionId, roomId, isReserve and
         * dollId; only roomId shares a name.
         */
        public abstract void getReserveData(String uid, String roomId, String startDate, String endDate);

        public abstract void getRedEnvelopeData(String gameUrl, String openMes, String roomId);

        public abstract void giveUpGame(String gameUrl, String openMes);

        public abstract void giveUpKeep(String gameUrl, String openMes, String gameRecord);
    }
}
