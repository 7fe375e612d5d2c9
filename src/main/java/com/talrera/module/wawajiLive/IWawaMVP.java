package com.talrera.module.wawajiLive;

import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.wawaji.AudienceBaseInfo;
import com.talrera.bean.wawaji.EnterRoomBaseInfo;
import com.talrera.bean.wawaji.RecordTitleInfo;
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

    interface WawaService {

        /**
         * version and dollId are dropped from the URL when null. sessionId and roomId are sent the
         * same way.
         */
        @GET ( "roomController/enterRoom" )
        Call < BaseEntity < EnterRoomBaseInfo > > enterRoom ( @Query ( "sessionId" ) String sessionId,
                                                               @Query ( "roomId" ) String roomId,
                                                               @Query ( "version" ) String version,
                                                               @Query ( "dollId" ) String dollId );

        @GET ( "userController/reserveRank" )
        Call < BaseEntity < YuyueInfo > > fetchReserveRank ( @Query ( "sessionId" ) String sessionid,
                                                              @Query ( "roomId" ) String roomId );

        @GET ( "userController/getRecordTitle" )
        Call < BaseEntity < RecordTitleInfo > > fetchRecordTitle ( @Query ( "sessionId" ) String sessionId,
                                                                    @Query ( "downfrom" ) String downafrom,
                                                                    @Query ( "os" ) String os );

        /**
         * Shares roomController/reserve with WaWaListMVP.reserveDoll, with the same four query
         * names in the same order.
         */
        @GET ( "roomController/reserve" )
        Call < ReserveBaseInfo > reserveRoom ( @Query ( "sessionId" ) String sessionId,
                                                @Query ( "roomId" ) String roomId,
                                                @Query ( "isReserve" ) String status,
                                                @Query ( "dollId" ) String dollId );

        /**
         * Only roomId is sent, with no session.
         */
        @GET ( "roomController/audienceList" )
        Call < BaseEntity < AudienceBaseInfo > > fetchAudienceList ( @Query ( "roomId" ) String roomId );

        /**
         * Replies with GiveUpKeepEntity, the same type as fetchGiveUpKeep, but is keyed by roomId.
         */
        @GET ( "game/refuse" )
        Call < BaseEntity < GiveUpKeepEntity> > refuseGame(@Query ( "sessionId" ) String sessionId,
                                                           @Query ( "roomId" ) String roomId);

        @GET ( "roomController/outRoom" )
        Call < BaseBean > leaveRoom ( @Query ( "sessionId" ) String sessionId,
                                      @Query ( "roomId" ) String roomId );

        /**
         * Keyed by machineId and dollId rather than roomId. The reply type matches refuseGame.
         */
        @GET("game/giveupKeep")
        Call<BaseEntity<GiveUpKeepEntity>> fetchGiveUpKeep(@Query ( "sessionId" ) String sessionId,
                                                           @Query ( "machineId" ) String machineId,
                                                           @Query ( "dollId" ) String dollId);

        /**
         * The third argument is sent under the query name flow, whatever its Java parameter name.
         */
        @GET ( "userController/shareActMaxReward" )
        Call < BaseEntity < String> > fetchShareMaxReward(@Query ( "sessionId" ) String sessionId,
                                                        @Query ( "actId" ) String actId,
                                                          @Query ( "flow" ) String sessionid);
        @GET ( "userController/dislikeDoll" )
        Call < BaseBean> dislikeDoll(@Query ( "sessionId" ) String sessionId,
                                               @Query ( "dollId" ) String dollId);
        /**
         * collectType is a String and is omitted from the URL when null.
         */
        @GET ( "userController/collectDoll" )
        Call < BaseBean> collectDoll(@Query ( "sessionId" ) String sessionId,
                                     @Query ( "dollId" ) String dollId,
                                     @Query ( "collectType" ) String collectType);
    }

    interface WawaView extends BaseView {
        /**
         * The only callback in this view without a requestId.
         */
        void showRedEnvelopeData(BaseEntity<String> baseEntity);

        void showAudienceList(BaseEntity<AudienceBaseInfo> baseEntity, int requestId);

        void showEnterRoom(BaseEntity<EnterRoomBaseInfo> baseEntity, int requestId);

        void showRankInfo(BaseEntity<YuyueInfo> baseEntity, int requestId);

        void showReserveResult(ReserveBaseInfo reserveBaseInfo, int requestId);

        void showRecordTitle(BaseEntity<RecordTitleInfo> baseEntity, int requestId);

        void handleComeAgain (BaseEntity<GiveUpKeepEntity> giveUpKeepEntity, int requestId);
    }

    abstract class Presenter extends BasePresenter < WawaService, WawaView > {

    }
}
