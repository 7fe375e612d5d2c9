package com.talrera.module.main;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.CatchHistory;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.SensitiveWorldBean;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：主页 MVP接口
 */

public interface IMainMVP {

    interface MainService {
        /**
         * Takes no parameters, so the request is sent without a session.
         */
        @GET ( "roomController/homepageCatchHistory" )
        Call < CatchHistory > fetchHomeCatchHistory ();

        @GET ( "sys/sensitiveWord" )
        Call < SensitiveWorldBean > fetchSensitiveWords (@Query ( "version" )String version);

        /**
         * dollType is left out of the URL when null. start and pageSize, being ints, are always
         * sent.
         */
        @GET ( "roomController/dollList" )
        Call < BaseEntity < MainBaseDolls > > fetchDollList (@Query ( "sessionId" )String sessionId,
                                                             @Query ( "start" )int start, @Query ( "pageSize" )int pageSize,
                                                             @Query ( "dollType" )String dollType);

        /**
         * Replies with LoginSignBaseInfo unwrapped, while the loginsignnew variant below replies
         * inside BaseEntity.
         */
        @GET ( "userController/loginsign" )
        Call < LoginSignBaseInfo > fetchLoginSign (@Query ( "sessionId" )String sessionId, @Query ( "uuid" )String uuid);

        @GET ( "userController/loginsignnew" )
        Call < BaseEntity < NewLoginSignBean > > fetchNewLoginSign (@Query ( "sessionId" )String sessionId,
                                                                    @Query ( "uuid" )String uuid,
                                                                    @Query ( "requestFrom" )String fromType);

        /**
         * Takes the same sessionId, uuid and signVer as fetchSignReward plus signId. It replies
         * with SignCompleteInfo rather than LoginSignInfo.
         */
        @GET ( "userController/signrewardnew" )
        Call < BaseEntity < SignCompleteInfo > > fetchSignComplete (@Query ( "sessionId" )String sessionId,
                                                                    @Query ( "uuid" )String uuid,
                                                                    @Query ( "signVer" )String signVer,
                                                                    @Query ( "signId" )String signId);

        /**
         * No parameters and no session are sent.
         */
        @GET ( "chat/chatWordList" )
        Call < BaseEntity < List < String>> > fetchChatWords ();

        @GET ( "roomController/dollTypeConf" )
        Call < BaseEntity < DollTypeInfo > > fetchDollTypes (@Query ( "sessionId" ) String sessionId);

        @GET ( "userController/userbanner" )
        Call < BaseEntity < BannerBaseInfo > > fetchUserBanner (@Query ( "sessionId" ) String sessionId,
                                                                @Query ( "appname" ) String appname);

        @GET ( "userController/signreward" )
        Call < BaseEntity < LoginSignInfo > > fetchSignReward (@Query ( "sessionId" ) String sessionId,
                                                               @Query ( "uuid" ) String uuid, @Query ( "signVer" ) String signVer);

        @GET("chargeController/goToHongBao")
        Call <BaseEntity<String>> fetchRedPacket(@Query ( "sessionId" ) String sessionId);

        @GET ( "login/marketIcon" )
        Call < BaseEntity < MarketInfo > > fetchMarketIcon (@Query ( "version" ) String version,
                                                            @Query ( "platform" ) String platform);

        /**
         * Hits the same endpoint as fetchUserBanner with an extra position. A null position is
         * left out, which makes the two requests identical.
         */
        @GET ( "userController/userbanner" )
        Call < BaseEntity < BannerBaseInfo > > fetchPositionBanner (@Query ( "sessionId" ) String sessionId,
                                                                    @Query ( "appname" ) String appname,
                                                                    @Query ( "position" ) String poistion);

        @GET("thematic/userThematic")
        Call < BaseEntity < HomePageEntity> > fetchThematicData (@Query ( "sessionId" ) String sessionId,
                                                                    @Query ( "os" ) String os);
    }
    /**
     * The type arguments tie MainService to MainView, both declared in this interface.
     */
    abstract class Presenter extends BasePresenter < MainService, MainView > {

    }

    interface MainView extends BaseView {

        /**
         * Callbacks that take requestId receive it alongside the result, so one view can serve
         * several requests.
         */
        void showLoginSignInfo (LoginSignBaseInfo loginSignBaseInfo, int requestId);

        void showNewLoginSignInfo (BaseEntity < NewLoginSignBean > loginSignBaseInfo);

        void showNewSignReward (BaseEntity < SignCompleteInfo > signCompleteInfo);

        void showSignReward (BaseEntity < LoginSignInfo > signReward);

        void showWaWaType (BaseEntity < DollTypeInfo > dollTypeInfo, int requestId);

        void showBanner(BaseEntity <BannerBaseInfo> bannerBaseInfo, int requestId);

        void showOpenRedPacket(BaseEntity <String> stringBaseEntity);

        /**
         * Receives the unwrapped list, not a BaseEntity, unlike the other show methods here.
         */
        void showThematicData(List <ThematicItemEntity> thematicEntityList);
    }

}
