/*
 * Contract for the home page. It holds two Retrofit services: MainService, whose calls return
 * com.talrera.bean types, and Model, whose calls return com.talrera.compose.bean.BaseEntity and
 * which the Presenter is bound to along with View. MainView is a separate callback set built on
 * BaseView with the older wrapper, while View extends MvpView with the compose wrapper. The
 * Presenter fetches home data, dolls and doll types, banners, sign-in rewards and the red packet;
 * only getWaWaData and openRedPacket take a urlParams argument.
 */
package com.talrera.module.main;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.CatchHistory;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.MainTopicInfo;
import com.talrera.bean.SensitiveInfo;
import com.talrera.bean.SensitiveWorldBean;
import com.talrera.module.base.BasePresenter;
import com.talrera.module.base.BaseView;
import com.talrera.module.base.MvpView;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 简述：主页 MVP接口
 */

public interface IMainMVP {

    /**
     * Responses here use the com.talrera.bean BaseEntity imported at the top, or unwrapped beans
     * such as CatchHistory, SensitiveWorldBean and LoginSignBaseInfo.
     */
    interface MainService {
        @GET ( "roomController/homepageCatchHistory" )
        Call < CatchHistory > fetchHomeCatchHistory ();

        @GET ( "sys/sensitiveWord" )
        Call < SensitiveWorldBean > fetchSensitiveWords (@Query ( "version" )String version);

        /**
         * start and pageSize are primitive ints so they are always sent; Retrofit omits the
         * sessionId or dollType query when passed null.
         */
        @GET ( "roomController/dollList" )
        Call < BaseEntity < MainBaseDolls > > fetchDollList (@Query ( "sessionId" )String sessionId,
                                                             @Query ( "start" )int start, @Query ( "pageSize" )int pageSize,
                                                             @Query ( "dollType" )String dollType);

        /**
         * loginsign returns an unwrapped LoginSignBaseInfo, whereas loginsignnew below wraps
         * NewLoginSignBean in BaseEntity and adds a requestFrom query taken from fromType.
         */
        @GET ( "userController/loginsign" )
        Call < LoginSignBaseInfo > fetchLoginSign (@Query ( "sessionId" )String sessionId, @Query ( "uuid" )String uuid);

        @GET ( "userController/loginsignnew" )
        Call < BaseEntity < NewLoginSignBean > > fetchNewLoginSign (@Query ( "sessionId" )String sessionId,
                                                                    @Query ( "uuid" )String uuid,
                                                                    @Query ( "requestFrom" )String fromType);

        /**
         * Hits signrewardnew rather than signreward and adds signId to the sessionId, uuid and
         * signVer queries that fetchSignReward sends.
         */
        @GET ( "userController/signrewardnew" )
        Call < BaseEntity < SignCompleteInfo > > fetchSignComplete (@Query ( "sessionId" )String sessionId,
                                                                    @Query ( "uuid" )String uuid,
                                                                    @Query ( "signVer" )String signVer,
                                                                    @Query ( "signId" )String signId);

        @GET ( "chat/chatWordList" )
        Call < BaseEntity < List < String>> > fetchChatWords ();

        @GET ( "roomController/dollTypeConf" )
        Call < BaseEntity < DollTypeInfo > > fetchDollTypes (@Query ( "sessionId" ) String sessionId);

        /**
         * Same userbanner path as fetchPositionBanner below, which differs only by the extra
         * position query; both decode BannerBaseInfo.
         */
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

        @GET ( "userController/userbanner" )
        Call < BaseEntity < BannerBaseInfo > > fetchPositionBanner (@Query ( "sessionId" ) String sessionId,
                                                                    @Query ( "appname" ) String appname,
                                                                    @Query ( "position" ) String poistion);

        /**
         * Returns a HomePageEntity wrapper, while MainView.showThematicData takes a list of
         * ThematicItemEntity, so the items must be taken out before the callback.
         */
        @GET("thematic/userThematic")
        Call < BaseEntity < HomePageEntity> > fetchThematicData (@Query ( "sessionId" ) String sessionId,
                                                                    @Query ( "os" ) String os);
    }
    /**
     * 抽象类用来定义契约
     * <p>
     * 获取数据的抽象方法
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * The enclosing Presenter is bound to Model and View declared further down this interface,
         * not to MainService and MainView; Java resolves the nested names regardless of
         * declaration order.
         */
        public abstract void getHomePageData();

        /**
         * Takes start and urlParams, whereas Model.getWaWaData has no start or session query and
         * sends only pageNo, pageSize and dollType.
         */
        public abstract void getWaWaData(String urlParams, int start, int pageSize, String dollType);

        public abstract void getWaWaType();

        public abstract void getBanner();

        /**
         * buId and signVer line up with the uuid and signVer queries of Model.signReward, which
         * also needs a session value that is not a parameter here.
         */
        public abstract void signReward(String buId, String signVer);

        /**
         * Likewise feeds Model.signNewReward, whose buId goes out as uuid and whose signId is the
         * extra query.
         */
        public abstract void signNewReward(String buId, String signVer, String signId);

        public abstract void openRedPacket(String urlParams);

    }

    /**
     * Callbacks typed with the com.talrera.bean BaseEntity, matching MainService responses such as
     * fetchNewLoginSign and fetchSignReward; three of them, showLoginSignInfo, showWaWaType and
     * showBanner, also take a requestId.
     */
    interface MainView extends BaseView {

        void showLoginSignInfo (LoginSignBaseInfo loginSignBaseInfo, int requestId);

        void showNewLoginSignInfo (BaseEntity < NewLoginSignBean > loginSignBaseInfo);

        void showNewSignReward (BaseEntity < SignCompleteInfo > signCompleteInfo);

        void showSignReward (BaseEntity < LoginSignInfo > signReward);

        void showWaWaType (BaseEntity < DollTypeInfo > dollTypeInfo, int requestId);

        void showBanner(BaseEntity <BannerBaseInfo> bannerBaseInfo, int requestId);

        void showOpenRedPacket(BaseEntity <String> stringBaseEntity);

        void showThematicData(List <ThematicItemEntity> thematicEntityList);
    }

    /**
     * MVP模式中的Model
     * <p>
     * 从服务器获取数据的方法
     */
    interface Model {
        /**
         * Sent with no query parameters at all, not even a session id; the response is
         * MainTopicInfo, whose nested ThematicList items are what View.showThematicData takes.
         */
        @GET("show/thematic/newUserThematicLM")
        Call<com.talrera.compose.bean.BaseEntity<MainTopicInfo>> getHomePageData();

        /**
         * pageNo and pageSize are ints and always sent; Retrofit drops dollType when it is null.
         */
        @GET("show/home/dollList")
        Call<com.talrera.compose.bean.BaseEntity<MainBaseDolls>> getWaWaData(
                @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("dollType") String dollType);

        /**
         * 获取所有娃娃分类
         */
        @GET("show/home/dollType")
        Call<com.talrera.compose.bean.BaseEntity<DollTypeInfo>> getWaWaType(@Query("sessionId") String urlParams);

        /**
         * 获取所有Banner
         */
        @GET("show/banner/list")
        Call<com.talrera.compose.bean.BaseEntity<BannerBaseInfo>> getBanner();

        /**
         * 检查是否有专区
         */
        @GET("thematic/checkThematic")
        Call<com.talrera.compose.bean.BaseEntity> checkThematic(@Query("thematicId") String id);

        /**
         * Same login/marketIcon path and queries as MainService.fetchMarketIcon, here decoded with
         * the compose wrapper.
         */
        @GET("login/marketIcon")
        Call<com.talrera.compose.bean.BaseEntity<MarketInfo>> getMarketIcon(@Query("version") String version, @Query("platform") String platform);

        /**
         * The two getHomePageCatchHistory overloads hit different paths: this one takes a type int
         * and wraps CatchHistory, while the one below has no arguments and returns CatchHistory
         * unwrapped from roomController/homepageCatchHistory.
         */
        @GET("game/gameRecord/homeCatchHistory")
        Call<com.talrera.compose.bean.BaseEntity<CatchHistory>> getHomePageCatchHistory(@Query("type") int type);

        @GET("roomController/homepageCatchHistory")
        Call<CatchHistory> getHomePageCatchHistory();


        @GET("chat/chatWordList")
        Call<com.talrera.compose.bean.BaseEntity<List<String>>> getChatHotWord();

        /**
         * urlParams is sent as the sessionId query, matching the single argument of
         * Presenter.openRedPacket.
         */
        @GET("chargeController/goToHongBao")
        Call<com.talrera.compose.bean.BaseEntity<String>> openRedPacket(@Query("sessionId") String urlParams);

        /**
         * The parameter named buId goes out as the uuid query, as in signReward below.
         */
        @GET("userController/signrewardnew")
        Call<com.talrera.compose.bean.BaseEntity<SignCompleteInfo>> signNewReward(
                @Query("sessionId") String urlParams, @Query("uuid") String buId, @Query("signVer") String signVer, @Query("signId") String signId);

        /**
         * Uses the user/sys/sensitiveWord path with no arguments, while
         * MainService.fetchSensitiveWords uses sys/sensitiveWord with a version query.
         */
        @GET("user/sys/sensitiveWord")
        Call<com.talrera.compose.bean.BaseEntity<SensitiveInfo>> getSensitiveWorld();

        /**
         * 领取签到奖励
         */
        @GET("userController/signreward")
        Call<com.talrera.compose.bean.BaseEntity<LoginSignInfo>> signReward(@Query("sessionId") String urlParams, @Query("uuid") String buId, @Query("signVer") String signVer);
    }

    /**
     * MVP模式中的View
     * <p>
     * 获取数据成功后的Ui展示
     */
    interface View extends MvpView {
        /**
         * Declared on both View and MainView with different element types: ThematicList here,
         * ThematicItemEntity there.
         */
        void showThematicData(List<MainTopicInfo.ThematicList> mBaseDollsBaseEntity);
        void showWaWaData(com.talrera.compose.bean.BaseEntity<MainBaseDolls> mBaseDollsBaseEntity, int type);

        void showWaWaType(com.talrera.compose.bean.BaseEntity<DollTypeInfo> dollTypeInfoBaseEntity, int outType);

        void showBanner(com.talrera.compose.bean.BaseEntity<BannerBaseInfo> mainBaseDolls, int type);

        /**
         * showSignReward, showNewSignReward and showOpenRedPacket take exactly the wrapped types
         * returned by Model.signReward, signNewReward and openRedPacket.
         */
        void showSignReward(com.talrera.compose.bean.BaseEntity<LoginSignInfo> bannerBase);

        void showNewSignReward(com.talrera.compose.bean.BaseEntity<SignCompleteInfo> bannerBase);

        void showOpenRedPacket(com.talrera.compose.bean.BaseEntity<String> bannerBase);

    }
}
