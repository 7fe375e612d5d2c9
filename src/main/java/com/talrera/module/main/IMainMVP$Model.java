package com.talrera.module.main;

import com.talrera.bean.CatchHistory;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.MainTopicInfo;
import com.talrera.bean.SensitiveInfo;
import com.talrera.compose.bean.BaseEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * MVP模式中的Model
 * <p>
 * 从服务器获取数据的方法
 */
public interface IMainMVP$Model {
    /**
     * Two getHomePageCatchHistory overloads hit different paths: one wraps CatchHistory in
     * BaseEntity and takes a type, the other returns it bare.
     */
    @GET("show/thematic/newUserThematicLM")
    Call<BaseEntity<MainTopicInfo>> getHomePageData();

    /**
     * Pages by pageNo and sends no session id, unlike the all-dolls model's start-offset version.
     */
    @GET("show/home/dollList")
    Call<BaseEntity<MainBaseDolls>> getWaWaData(
            @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("dollType") String dollType);

    /**
     * 获取所有娃娃分类
     */
    @GET("show/home/dollType")
    Call<BaseEntity<DollTypeInfo>> getWaWaType(@Query("sessionId") String urlParams);

    /**
     * 获取所有Banner
     */
    @GET("show/banner/list")
    Call<BaseEntity<BannerBaseInfo>> getBanner();

    /**
     * 检查是否有专区
     */
    @GET("thematic/checkThematic")
    Call<BaseEntity> checkThematic(@Query("thematicId") String id);

    /**
     * checkThematic returns an untyped BaseEntity, so only its status fields carry meaning.
     */
    @GET("login/marketIcon")
    Call<BaseEntity<MarketInfo>> getMarketIcon(@Query("version") String version, @Query("platform") String platform);

    @GET("game/gameRecord/homeCatchHistory")
    Call<BaseEntity<CatchHistory>> getHomePageCatchHistory(@Query("type") int type);

    @GET("roomController/homepageCatchHistory")
    Call<CatchHistory> getHomePageCatchHistory();


    @GET("chat/chatWordList")
    Call<BaseEntity<List<String>>> getChatHotWord();

    @GET("chargeController/goToHongBao")
    Call<BaseEntity<String>> openRedPacket(@Query("sessionId") String urlParams);

    /**
     * signNewReward adds a signId on top of the fields signReward sends.
     */
    @GET("userController/signrewardnew")
    Call<BaseEntity<SignCompleteInfo>> signNewReward(
            @Query("sessionId") String urlParams, @Query("uuid") String buId, @Query("signVer") String signVer, @Query("signId") String signId);

    @GET("user/sys/sensitiveWord")
    Call<BaseEntity<SensitiveInfo>> getSensitiveWorld();

    /**
     * 领取签到奖励
     */
    @GET("userController/signreward")
    Call<BaseEntity<LoginSignInfo>> signReward(@Query("sessionId") String urlParams, @Query("uuid") String buId, @Query("signVer") String signVer);
}
