/*
 * Declares the Retrofit HTTP endpoints the client calls. They cover sign-in rewards, feature
 * switches, orders and addresses, claw and push-coin rooms, game results, the betting race,
 * withdrawals, purchases and lucky-bag draws. Retrofit builds the implementation from the
 * annotations, and each method only returns an unsent Call; nothing reaches the server until the
 * caller runs execute() or enqueue() on it. Most responses are parsed into the BaseEntity<T>
 * envelope, with T as the payload type. A few endpoints return a bare bean, a JSONObject or a
 * String instead. The interface holds no state: session data is either passed as an explicit
 * sessionId query or not sent by these methods at all.
 */
package com.talrera.net;

import com.talrera.bean.AfterSaleBean;
import com.talrera.bean.AntiAddictionInfo;
import com.talrera.bean.BenefitBean;
import com.talrera.bean.CatchRecommendDollsBean;
import com.talrera.bean.CatchRoomInfoBean;
import com.talrera.bean.ChargeWardInfo;
import com.talrera.bean.Data;
import com.talrera.bean.DollWrap;
import com.talrera.bean.DollsExchangeInfo;
import com.talrera.bean.ExchangePlan;
import com.talrera.bean.FishRoom;
import com.talrera.bean.FreeRoomInfo;
import com.talrera.bean.GetMedelBean;
import com.talrera.bean.HomeAnimation;
import com.talrera.bean.HomeIcon;
import com.talrera.bean.IPV6Info;
import com.talrera.bean.LastRankingsEntity;
import com.talrera.bean.OpeaData;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.PastRecordWrap;
import com.talrera.bean.PhoneBind;
import com.talrera.bean.PurchaseInfo;
import com.talrera.bean.QuickPayInfo;
import com.talrera.bean.RaceRankWrap;
import com.talrera.bean.RaceRecordWrap;
import com.talrera.bean.RaceResult;
import com.talrera.bean.RankDialogShareBean;
import com.talrera.bean.RankingsEntity;
import com.talrera.bean.RegisterPackage;
import com.talrera.bean.RrcommedDollEntity;
import com.talrera.bean.SecBanner;
import com.talrera.bean.SharedBean;
import com.talrera.bean.SignAwardInfo;
import com.talrera.bean.SignEntity;
import com.talrera.bean.SignNoticeBean;
import com.talrera.bean.StyleDollWrap;
import com.talrera.bean.TaskBean;
import com.talrera.bean.TaskYIngliuBean;
import com.talrera.bean.TopicListInfo;
import com.talrera.bean.Wealth;
import com.talrera.bean.address.RegionWrap;
import com.talrera.bean.address.TownEntity;
import com.talrera.bean.halloween.HalloweenEntity;
import com.talrera.bean.halloween.RoomWrap;
import com.talrera.bean.others.AvatarPendantInfo;
import com.talrera.bean.others.EnterRoomInfo;
import com.talrera.bean.others.GameRestoreMode;
import com.talrera.bean.others.LotteryResultInfo;
import com.talrera.bean.others.NewAppealInfo;
import com.talrera.bean.others.NextRoomInfo;
import com.talrera.bean.others.PayPostageTypeEntity;
import com.talrera.bean.others.PersonaAvatarEntity;
import com.talrera.bean.others.ScRcordBean;
import com.talrera.bean.others.ShangChiBean;
import com.talrera.bean.others.TryOrderInfo;
import com.talrera.bean.others.WxFeedBackInfo;
import com.talrera.bean.others.ZpInfo;
import com.talrera.bean.pushcoin.GameLotteryInfo;
import com.talrera.bean.pushcoin.GameResultBean;
import com.talrera.bean.pushcoin.PcRecord;
import com.talrera.bean.pushcoin.PushCoinRoom;
import com.talrera.bean.pushcoin.PushCoinWrap;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.bean.wawaji.AudienceBaseInfo;
import com.talrera.bean.wawaji.BasicRewardEntity;
import com.talrera.bean.wawaji.NoviceHoldMachine;
import com.talrera.bean.wawaji.PlayTypeEntity;
import com.talrera.bean.wawaji.RecordTitleInfo;
import com.talrera.bean.wawaji.ResultInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayConfigInfo;
import com.talrera.module.appeal.SwitchInfo;
import com.talrera.module.cash.bean.AlipayAccount;
import com.talrera.module.cash.bean.Cash;
import com.talrera.module.cash.bean.CashBill;
import com.talrera.module.cash.bean.CashItem;
import com.talrera.module.cash.bean.ConvertItem;
import com.talrera.module.coin.HoldMachineInfo;
import com.talrera.module.coin.buycoin.CardInfo;
import com.talrera.module.coin.buycoin.MyLeBiBean;
import com.talrera.module.coin.buycoin.PurchaseData;
import com.talrera.module.customerService.bean.DollsRecordEntity;
import com.talrera.module.dolls.Announcement;
import com.talrera.module.dolls.Express;
import com.talrera.module.dolls.dollfavorites.DollsCollectionEntity;
import com.talrera.module.dolls.dollsdetails.DollsDetailsEntity;
import com.talrera.module.dolls.dollsorder.AddressEntity;
import com.talrera.module.dolls.dollsorder.Logistic;
import com.talrera.module.main.FloatInfo;
import com.talrera.module.main.LoginSignInfo;
import com.talrera.module.main.MainBaseDolls;
import com.talrera.module.main.ReserveBaseInfo;
import com.talrera.module.myinfo.bean.MyInfo;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.module.order.OrderListBean;
import com.talrera.module.rankings.HeadwearEntity;
import com.talrera.module.rankings.HistoryRankingsTwoBean;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every path here has no leading slash, so Retrofit resolves it relative to the base URL's path
 * rather than the host root. Each returned Call can be executed only once; calling clone() gives a
 * fresh copy for a retry.
 */
public interface DollService {

    /**
     * A null uuid makes Retrofit leave the query out entirely rather than send an empty value.
     */
    @GET("activity/sign/signReward")
    Call<BaseEntity<SignAwardInfo>> mainSign(@Query("uuid") String uuid);

    /**
     * Takes the same uuid query as mainSign but hits a different path and parses a LoginSignInfo
     * payload.
     */
    @GET("activity/sign/loginSign")
    Call<BaseEntity<LoginSignInfo>> getLoginSignInfo(@Query("uuid") String uuid);

    /**
     * Sends both values as URL-encoded query parameters in the order the arguments are declared; a
     * null type is omitted from the URL.
     */
    @GET("switch/querySwitch")
    Call<BaseEntity<SwitchInfo>> reqSwitch(@Query("username") String username,@Query("type") String type);

    /**
     * Takes no arguments; the payload is parsed into the nested Data.SwitchData type, not Data
     * itself.
     */
    @GET("user/user/control")
    Call<BaseEntity<Data.SwitchData>> reqSwitchData();

    /**
     * Both the card number and the real name travel as query parameters of a GET, URL-encoded by
     * Retrofit.
     */
    @GET("sys/realNameCheck")
    Call<BaseEntity<AntiAddictionInfo>> antiAddictionCheck(@Query("cardNo") String cardNo, @Query("realName") String realName);

    /**
     * Returns only an envelope whose payload is parsed as a JSONObject by the configured
     * converter; there is no request body.
     */
    @GET("show/popUp/closeRegisterAward")
    Call<BaseEntity<JSONObject>> closeRegisterAward();

    /**
     * The regression-award popup has three endpoints: this close call, reqRegressionAward under
     * show/popUp, and regressionAward under task.
     */
    @GET("show/popUp/closeRegressionAward")
    Call<BaseEntity<JSONObject>> closeRegressionAward();

    /**
     * 我的收藏页面数据
     */
    @GET("user/collect/list")
    Call<BaseEntity<DollsCollectionEntity>> reqUserDollsCollections(@Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 收藏
     */
    @GET("user/collect/update")
    Call<BaseEntity<JSONObject>> collect(@Query("dollId") String dollId, @Query("type") int type);

    /**
     * 搜索
     */
    @GET("show/home/dollSearch")
    Call<BaseEntity<MainBaseDolls>> reqMainSearchList(@Query("pageNo") int pageNo,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("condition") String condition);

    /**
     * No address id is sent, so the server decides which address comes back; the payload is the
     * nested AddrsBean type.
     */
    @GET("user/address/getAddress")
    Call<BaseEntity<AddressEntity.DataBean.AddrsBean>> getDefaulAddr();

    /**
     * Takes no arguments and returns the menu payload as OpeaData.
     */
    @GET("user/user/personalCenterMenu")
    Call<BaseEntity<OpeaData>> reqMenu();

    /**
     * 确认订单
     */
    @GET("order/order/endOrder")
    Call<BaseEntity<String>> confirmOrder(@Query("submitId") String submitId);


    /**
     * 提交订单时更换地址
     *
     * @param addrId
     * @param submitId
     */
    @GET("order/order/updateOrderAddress")
    Call<BaseEntity<String>> orderModifyAddr(@Query("addrId") int addrId,
                                             @Query("submitId") String submitId);

    /**
     * 订单详情
     *
     * @param submitId
     */
    @GET("order/order/orderInfo")
    Call<BaseEntity<OrderDetailsInfo.Data>> reqOrderInfo(@Query("submitId") String submitId);

    /**
     * The wire name comes from the annotation, so the Java parameter sendId is sent as send_id;
     * any null argument is dropped from the query.
     */
    @GET("logistics/index")
    Call<BaseEntity<Logistic>> queryLogistics(@Query("app") String app,
                                              @Query("submitId") String submitId,
                                              @Query("business") String business,
                                              @Query("send_id") String sendId);

    /**
     * 取消订单请求
     *
     * @param submitId
     */
    @GET("order/order/orderCancel")
    Call<BaseEntity<JSONObject>> orderCancel(
            @Query("relatedOrderId") String relatedOrderId,
            @Query("submitId") String submitId,
            @Query("reason") String reason);

    /**
     * 订单删除请求
     *
     * @param submitId
     */
    @GET("order/order/orderDel")
    Call<BaseEntity<JSONObject>> orderDelete(@Query("submitId") String submitId);

    /**
     * 处理领取头像框
     *
     * @param sessionId
     */
    @GET("user/user/handleReceiveAvatar")
    Call<BaseEntity> handleReceiveHeadwear(@Query("sessionId") String sessionId);

    /**
     * 获取福利信息
     */
    @GET("user/user/peopleAward")
    Call<BaseEntity<BenefitBean>> getBenefitInfo();

    /**
     * 更新用户信息
     *
     * @param type
     * @param value
     */
    @GET("user/user/update")
    Call<BaseEntity<String>> changeUserValue(@Query("type") String type, @Query("value") String value);

    /**
     * 签到提醒
     */
    @GET("user/user/handleSignNotice")
    Call<BaseEntity<SignNoticeBean>> getSignNotice(@Query("type") int type);

    /**
     * 可提交订单的娃娃列表
     *
     * @param addrId 默认地址的id或者修改后的Id
     */
    @GET("order/order/canSubmitOrder")
    Call<BaseEntity<DollWrap>> getCommitDolls(@Query("addrId") String addrId);

    /**
     * 提交订单后的娃娃列表
     */
    @GET("order/order/orderList")
    Call<BaseEntity<UserDollsEntity>> reqUserDolls(@Query("catchId") String catchId,
                                                   @Query("searchName") String searchName,
                                                   @Query("source") String source,
                                                   @Query("status") Integer status,
                                                   @Query("pageSize") int pageSize);

    /**
     * 用户抓娃娃记录回顾
     */
    @GET("game/gameRecord/user/list")
    Call<BaseEntity<DollsRecordEntity>> reqGameRecord();

    /**
     * 申诉
     *
     * @param gameId
     * @param desc     申诉描述
     * @param reasonId 申诉原因id
     * @param fileIds  图片文件id
     */
    @GET("game/gameRecord/appeal")
    Call<BaseEntity<JSONObject>> submitAppeal(@Query("gameId") String gameId,
                                              @Query("desc") String desc,
                                              @Query("reasonId") String reasonId,
                                              @Query("fileIds") String fileIds);

    /**
     * 申诉
     *
     * @param gameId
     * @param problemName 问题名称
     * @param reasonId    申诉原因id
     * @param desc        申诉描述
     * @param fileIds     图片文件id
     */
    @GET("game/gameRecord/appeal")
    Call<BaseEntity<JSONObject>> submitAppeal(@Query("gameId") String gameId,
                                              @Query("problemName") String problemName,
                                              @Query("reasonId") String reasonId,
                                              @Query("desc") String desc,
                                              @Query("fileIds") String fileIds);

    /**
     * 分享成功通知服务器
     *
     * @param queryParams
     */
    @GET("activity/share/shareSuccess")
    Call<BaseEntity<SharedBean>> notifyServerShared(@QueryMap Map<String, Object> queryParams);

    /**
     * 公告列表
     */
    @GET("show/popUp/bulletinList")
    Call<BaseEntity<Announcement>> reqAnnounce();

    /**
     * 获取首页icon
     */
    @GET("show/home/icon")
    Call<BaseEntity<HomeIcon>> getHomeIcon();

    /**
     * This is not wrapped in BaseEntity: the whole response body is parsed as one JSONObject, and
     * the query key is the lowercase fileid.
     */
    @GET("log/index")
    Call<JSONObject> reportLog(@Query("user_id") String userId,
                               @Query("app") String app,
                               @Query("os") String os,
                               @Query("fileid") String fileId);

    /**
     * Uses raw BaseEntity with no type argument, so the payload is not bound to any class; only
     * the envelope fields are of use to callers.
     */
    @GET("service/dotStatistics/report")
    Call<BaseEntity> reportEvent(@Query("app") String app,
                                 @Query("username") String username,
                                 @Query("typeEvent") String typeEvent);

    /**
     * 浮动按钮显示
     */
    @GET("show/home/floatIcon")
    Call<BaseEntity<FloatInfo>> reqFloatButton();

    /**
     * 获取排行榜
     */
    @GET("game/rank/catchList")
    Call<BaseEntity<RankingsEntity>> reqRankList(@Query("rankType") int rankType);

    /**
     * 获取上期排行榜
     */
    @GET("game/rank/last/catchList")
    Call<BaseEntity<LastRankingsEntity>> reqLastRakingsList(@Query("rankType") Integer rankType);

    /**
     * 获取历史排行榜
     */
    @GET("game/rank/history/catchList")
    Call<BaseEntity<HistoryRankingsTwoBean>> getHisTwoList(@Query("rankType") Integer rankType);

    /**
     * 用户勋章信息
     *
     * @param sessionId
     * @param userId
     */
    @GET("medal/userMedal")
    Call<BaseEntity<GetMedelBean>> reqUserMedal(@Query("sessionId") String sessionId, @Query("userId") String userId);


    /**
     * Shares the service/Ad/popUp path with reqAdService and adds a dollId query. The primitive
     * position and scene are always sent, while null roomId or dollId are left out. Passing a null
     * dollId here produces the same URL as reqAdService.
     */
    @GET("service/Ad/popUp")
    Call<BaseEntity<AdServiceInfo>> reqAdService2(@Query("app") String app,
                                                  @Query("position") int position, @Query("scene") int scene,
                                                  @Query("roomId") String roomId,
                                                  @Query("dollId") String dollId);
    /**
     * The variant without dollId; the server sees only app, position, scene and, when not null,
     * roomId.
     */
    @GET("service/Ad/popUp")
    Call<BaseEntity<AdServiceInfo>> reqAdService(@Query("app") String app,
                                                 @Query("position") int position, @Query("scene") int scene,
                                                 @Query("roomId") String roomId);

    /**
     * 我云仓里的娃娃换积分
     *
     * @param params
     */
    @POST("order/exchange/convertDollScore")
    Call<BaseEntity<JSONObject>> reqConvertCredit(@Body Map<String, String> params);

    /**
     * 我的投注记录
     *
     * @param sessionId
     * @param pageNo
     */
    @GET("zodiac/room/myBetRecord")
    Call<BaseEntity<RaceRecordWrap>> reqRaceScore(@Query("sessionId") String sessionId, @Query("pageNo") int pageNo);

    /**
     * 用户积分赛排名
     *
     * @param sessionId sessionId
     * @param pageNo    pageNo
     */
    @GET("zodiac/room/zodiacRank")
    Call<BaseEntity<RaceRankWrap>> reqRaceRank(@Query("sessionId") String sessionId, @Query("isLast") int isLast, @Query("pageNo") int pageNo);

    /**
     * 往期走势
     *
     * @param sessionId
     * @param pageNo
     */
    @GET("zodiac/room/pastTend")
    Call<BaseEntity<PastRecordWrap>> reqPastScore(@Query("sessionId") String sessionId, @Query("pageNo") int pageNo);

    /**
     * 用户投注
     *
     * @param sessionId sessionId
     * @param itemId    itemId
     * @param score     score
     */
    @GET("zodiac/game/userBet")
    Call<BaseEntity<Wealth>> betRace(@Query("sessionId") String sessionId, @Query("itemId") int itemId, @Query("score") int score);

    /**
     * 获取结果
     *
     * @param sessionId sessionId
     * @param flow      流水
     */
    @GET("zodiac/game/getFlowResult")
    Call<BaseEntity<RaceResult>> reqRaceResult(@Query("sessionId") String sessionId, @Query("flow") String flow);

    /*
     * 海潮房信息
     */
    @GET("zodiac/room/enterRoom")
    Call<BaseEntity<FishRoom>> reqRaceRoom(@Query("sessionId") String sessionId);

    /**
     * 海潮房用户离场
     *
     * @param sessionId
     */
    @GET("zodiac/room/outRoom")
    Call<BaseEntity<JSONObject>> outRaceRoom(@Query("sessionId") String sessionId);

    /**
     * 获取保底信息
     *
     * @param dollId  娃娃Id
     * @param trigger 触发类型
     */
    @GET("game/game/getGuaranteed")
    Call<BaseEntity<BasicRewardEntity>> reqBaoDiData(@Query("dollId") String dollId, @Query("trigger") int trigger);

    /**
     * 获取游戏结果
     *
     * @param flow flow
     */
    @GET("game/game/getGameResult")
    Call<BaseEntity<ResultInfo>> reqGameResult(@Query("flow") String flow);

    /**
     * 绑定第三方账号
     */
    @POST("user/user/bindThird")
    Call<BaseEntity<JSONObject>> bindThird(@Body HashMap<String, String> params);

    /**
     * 绑定支付宝
     */
    @GET("sys/api/bindingAlipay")
    Call<BaseEntity<JSONObject>> bindAlipay(@Query("sessionId") String sessionId, @Query("alipayacount") String alipayacount, @Query("alipayname") String alipayname);

    /**
     * 房间管理 禁止用户
     */
    @GET("roomController/playerForbiddenRoomUser")
    Call<BaseEntity<JSONObject>> banUser(@Query("sessionId") String sessionId,
                                         @Query("roomId") String roomId,
                                         @Query("forbiddenUserId") String forbiddenUserId);

    /**
     * 注销用户
     */
    @GET("user/user/logout")
    Call<BaseEntity<JSONObject>> cancelAccount(@Query("userId") String userId);

    /**
     * 申诉信息
     */
    @GET("game/gameRecord/appealInfo")
    Call<BaseEntity<NewAppealInfo>> reqAppealInfo(@Query("gameId") String gameId);

    /**
     * 挑选娃娃
     */
    @GET("order/order/userChooseMixDoll")
    Call<BaseEntity<JSONObject>> chooseMixDoll(@Query("catchId") String catchId,
                                               @Query("chooseId") String chooseId);

    /**
     * 关闭青少年模式
     */
    @GET("user/user/shutLock")
    Call<BaseEntity<JSONObject>> closeYoungModel(@Query("password") String password,
                                                 @Query("phone") String phone,
                                                 @Query("verifyCode") String verifyCode);

    /**
     * 兑换
     */
    @GET("order/order/exchangeGood")
    Call<BaseEntity<DollsExchangeInfo>> exchangeGoods(@Query("sessionId") String sessionId,
                                                      @Query("submitId") String submitId,
                                                      @Query("exchangeGoodVo") String exchangeGoodVo);

    /**
     * 提现金额列表
     */
    @GET("sys/api/redpackage/cash")
    Call<BaseEntity<List<CashItem>>> reqWithdrawList(@Query("sessionId") String sessionId);

    /**
     * 提现
     */
    @GET("amountController/api/withDrawBywx")
    Call<BaseEntity<Cash>> reqWithdraw(@Query("sessionId") String sessionId,
                                       @Query("rmb") int price,
                                       @Query("account") String account,
                                       @Query("name") String name);

    /**
     * 完成任务
     */
    @GET("task/completeTask")
    Call<BaseEntity<SecBanner>> completeTask(@Query("sessionId") String sessionId,
                                             @Query("taskId") String taskId);

    /**
     * 完成任务——引流
     */
    @GET("task/drainageTask")
    Call<BaseEntity<TaskYIngliuBean>> completetaskDrainageTask(@Query("sessionId") String sessionId,
                                                               @Query("taskId") String taskId);

    /**
     * 老用户回归奖
     */
    @GET("task/regressionAward")
    Call<BaseEntity<JSONObject>> regressionAward(@Query("sessionId") String sessionId,
                                                 @Query("welfareId") String welfareId);

    /**
     * 兑币兑换列表
     */
    @GET("sys/api/tocoin/items")
    Call<BaseEntity<List<ConvertItem>>> reqConvertList(@Query("sessionId") String sessionId);

    /**
     * 兑币接口
     */
    @GET("amountController/api/convertCoins")
    Call<BaseEntity<Cash>> reqConvertCoin(@Query("sessionId") String sessionId,
                                          @Query("count") long count);

    /**
     * 获取绑定支付宝账号
     */
    @GET("sys/api/isbindingalipay")
    Call<BaseEntity<AlipayAccount>> reqAlipayStatus(@Query("sessionId") String sessionId);

    /**
     * 获取用户数据
     */
    @GET("amountController/api/user/rmb")
    Call<BaseEntity<Cash>> reqCash(@Query("sessionId") String sessionId);

    /**
     * 推币机进场
     */
    @GET("coin/room/enter")
    Call<BaseEntity<PushCoinRoom>> reqEnterPCRoom(@Query("roomId") String roomId);

    /**
     * 推币机流程确认
     */
    @GET("coin/game/flowCheckGameStatus")
    Call<BaseEntity<GameLotteryInfo>> reqGameLottery(@Query("flow") long flow);

    /**
     * 用productID获取某一个商品的信息.
     */
    @GET("amountController/amountPriceInfo")
    Call<BaseEntity<PurchaseInfo>> reqProductInfo(@Query("id") String productID);

    /**
     * 设置青少年模式
     */
    @GET("user/user/setLock")
    Call<BaseEntity<JSONObject>> openYoungModel(@Query("password") String password);

    /**
     * 推币机房间列表
     */
    @GET("coin/room/list")
    Call<BaseEntity<PushCoinWrap>> reqPushCoinList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 退出房间
     */
    @GET("coin/room/out")
    Call<BaseEntity<JSONObject>> reqOutPCRoom(@Query("roomId") String roomId);

    /**
     * 购买条目
     */
    @GET("charge/purchaseItem/purchaseItem")
    Call<BaseEntity<PurchaseData>> reqPurchaseItem();

    /**
     * 提现记录
     */
    @GET("amountController/api/withdrawflow")
    Call<BaseEntity<CashBill>> reqCashDetail(@Query("sessionId") String sessionId,
                                             @Query("pagebegin") int pageBegin,
                                             @Query("pagecount") int pageCount);


    /**
     * Here flow is a long, as in the other coin and halloween endpoints, while the game/game
     * endpoints take flow as a String. Callers must convert between the two.
     */
    @GET("coin/game/gamingConvertCoin")
    Call<BaseEntity<GameResultBean>> reqConvertPushCoin(@Query("flow") long flow,
                                                        @Query("coinNum") int num);

    /**
     * Uses the same flow type and result type as reqConvertPushCoin, but identifies the machine by
     * a String id instead of sending a coin count.
     */
    @GET("coin/game/giveUp")
    Call<BaseEntity<GameResultBean>> reqGiveUpPushCoin(@Query("flow") long flow,
                                                       @Query("machineId") String machineId);


    /**
     * Takes no arguments and returns the address information as IPV6Info.
     */
    @GET("service/ip/ipv6")
    Call<BaseEntity<IPV6Info>> getIpv6();

    /**
     * 获取status不同状态下的订单
     */
    @GET("order/order/orderSubmitList")
    Call<BaseEntity<OrderListBean>> requestAllNewOrder(@Query("relatedOrderId") String relatedOrderId,
                                                       @Query("status") int status,
                                                       @Query("orderType") int orderType,
                                                       @Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize);

    /**
     * 我的余额
     */
    @GET("charge/userCharge/myAmount")
    Call<BaseEntity<MyLeBiBean.Data>> getMyLeBi();

    /**
     * 售后娃娃列表
     */
    @GET("order/order/orderDolls")
    Call<BaseEntity<AfterSaleBean>> getSaleList(@Query("orderIds") String orderIds);

    /**
     * 地区列表
     */
    @GET("user/address/api/region")
    Call<RegionWrap> region(@Query("sessionId") String sessionId);

    /**
     * Fetches the sub-regions under one parent id. Region data is loaded level by level: region()
     * returns a bare RegionWrap, and this call returns a TownEntity wrapped in BaseEntity.
     */
    @GET("user/address/api/downRegion")
    Call<BaseEntity<TownEntity>> reqTownList(@Query("parentId") String parentId);

    /**
     * The payload is parsed as a single String, not a list, so any splitting of the names happens
     * on the caller's side.
     */
    @GET("sys/allDollNicknames")
    Call<BaseEntity<String>> getAllWawaNickList();

    /**
     * Takes no arguments and returns the weekly rank share payload as RankDialogShareBean.
     */
    @GET("activity/share/weekRankReport")
    Call<BaseEntity<RankDialogShareBean>> getInvitedRankShare();

    /**
     * Returns the nested MyInfo.DataBean rather than MyInfo, so callers get the payload type
     * directly inside the envelope.
     */
    @GET("user/user/myPersonalCenter")
    Call<BaseEntity<MyInfo.DataBean>> getMyCenterInfo();

    /**
     * Uses the same TaskBean payload as userTasks but a different path, activity/task/taskWinnow.
     */
    @GET("activity/task/taskWinnow")
    Call<BaseEntity<TaskBean>> getMyInfoTask();

    /**
     * Shares show/room/idleRoom with goNextRoom. This variant sends regId and parses the reply
     * into FreeRoomInfo, so the same server response is read through whichever class the method
     * declares.
     */
    @GET("show/room/idleRoom")
    Call<BaseEntity<FreeRoomInfo>> getNewUserFreeRoom(@Query("regId") String regId);

    /**
     * Takes no arguments and returns the sign-in state as SignEntity.
     */
    @GET("activity/sign/activitySign")
    Call<BaseEntity<SignEntity>> getNewUserSign();

    /**
     * Same charge/purchaseItem family as reqBajiItem, but on the smallHoldMachineItem path with a
     * NoviceHoldMachine payload.
     */
    @GET("charge/purchaseItem/smallHoldMachineItem")
    Call<BaseEntity<NoviceHoldMachine>> getSmallBajiInfo();

    /**
     * The game/game variant of give-up. The push-coin one is reqGiveUpPushCoin, which also needs a
     * long flow, and the first-draw one is reqGiveUp.
     */
    @GET("game/game/giveUp")
    Call<BaseEntity<GiveUpKeepEntity>> giveUp(@Query("machineId") String machineId);

    /**
     * Same path as getNewUserFreeRoom, but sends roomId instead of regId and parses the reply as
     * NextRoomInfo.
     */
    @GET("show/room/idleRoom")
    Call<BaseEntity<NextRoomInfo>> goNextRoom(@Query("roomId") String roomId);

    /**
     * Opens by doll id; the related pool and record are read through reqShangChi and
     * reqScRecordList with the same dollId query.
     */
    @GET("order/lottery/open")
    Call<BaseEntity<LotteryResultInfo>> openLottery(@Query("dollId") String dollId);

    /**
     * Sends both ids when they are not null; the payload is parsed as a plain String.
     */
    @GET("show/room/out")
    Call<BaseEntity<String>> outRoom(@Query("roomId") String roomId, @Query("dollId") String dollId);

    /**
     * Takes the same catchId and chooseId as chooseMixDoll on the userPreChooseMixDoll path. It
     * returns a DollWrap, while chooseMixDoll returns only a JSONObject.
     */
    @GET("order/order/userPreChooseMixDoll")
    Call<BaseEntity<DollWrap>> preChooseMixDoll(@Query("catchId") String catchId,
                                                @Query("chooseId") String chooseId);

    /**
     * Returns the same GiveUpKeepEntity as giveUp but is keyed by roomId rather than machineId.
     */
    @GET("game/refuse")
    Call<BaseEntity<GiveUpKeepEntity>> refuseGame(@Query("roomId") String roomId);

    /**
     * All four values are optional query strings; any that is null is simply not sent.
     */
    @GET("coin/room/userReportError")
    Call<BaseEntity<JSONObject>> reportPCMError(@Query("machineId") String machineId,
                                                @Query("appealId") String appealId,
                                                @Query("problemName") String problemName,
                                                @Query("userMark") String userMark);

    /**
     * The long flow and the screenShot string both go into the query string of a GET rather than a
     * request body.
     */
    @GET("halloween/game/gameEndScreenShot/report")
    Call<BaseEntity<JSONObject>> reportScreenShot(@Query("flow") long flow, @Query("screenShot") String screenShot);

    /**
     * The zodiac audience list is identified by sessionId alone. The show/room, roomController and
     * halloween seat endpoints reuse the same AudienceBaseInfo payload keyed by roomId.
     */
    @GET("zodiac/room/audienceList")
    Call<BaseEntity<AudienceBaseInfo>> reqAudience(@Query("sessionId") String sessionId);

    /**
     * Same payload type as reqAudience and reqRoomAudience, but looked up by roomId on the
     * show/room path.
     */
    @GET("show/room/audienceList")
    Call<BaseEntity<AudienceBaseInfo>> reqAudienceList(@Query("roomId") String roomId);

    /**
     * Takes no arguments and returns the list as PersonaAvatarEntity.
     */
    @GET("user/sys/avatars")
    Call<BaseEntity<PersonaAvatarEntity>> reqAvatarList();

    /**
     * Takes no arguments; the payload is AvatarPendantInfo.
     */
    @GET("user/user/pendantInfo")
    Call<BaseEntity<AvatarPendantInfo>> reqAvatarPendant();

    /**
     * Full item list for the hold-machine purchase; the smaller one is getSmallBajiInfo.
     */
    @GET("charge/purchaseItem/holdMachineItem")
    Call<BaseEntity<HoldMachineInfo>> reqBajiItem();

    /**
     * Takes no arguments and parses the payload into PhoneBind.
     */
    @GET("order/order/isBindOrder")
    Call<BaseEntity<PhoneBind>> reqBindAward();

    /**
     * Sends phone and originSms as query parameters, unlike reqBindPhone, which posts its values
     * in a body.
     */
    @GET("order/bindingOrderPhone")
    Call<BaseEntity<JSONObject>> reqBindOrderPhone(@Query("phone") String phone, @Query("originSms") String originSms);

    /**
     * The HashMap is serialized as the request body by the converter the Retrofit instance is
     * built with; the keys are whatever the caller puts in.
     */
    @POST("user/user/bindingPhone")
    Call<BaseEntity<JSONObject>> reqBindPhone(@Body HashMap<String, String> params);

    /**
     * The primitive chargeType is always sent, so zero is transmitted as 0 rather than omitted.
     */
    @GET("charge/purchaseItem/byChargeType")
    Call<BaseEntity<CardInfo>> reqCardItems(@Query("chargeType") int chargeType);

    /**
     * Not wrapped in BaseEntity: the bean itself must model any status fields the server returns.
     */
    @GET("roomController/recommendRoomAvatar")
    Call<CatchRoomInfoBean> reqCatchRoomInfo(@Query("sessionId") String sessionId, @Query("roomId") String roomId);

    /**
     * Pages by a start offset plus pageSize, unlike the pageNo-based lists; the bare
     * CatchRecommendDollsBean is the whole response.
     */
    @GET("roomController/recommendRoomInfo")
    Call<CatchRecommendDollsBean> reqCatchRooms(@Query("sessionId") String sessionId,
                                                @Query("start") int start,
                                                @Query("pageSize") int pageSize);

    /**
     * Takes no arguments and returns ChargeWardInfo.
     */
    @GET("activity/task/promoteTask")
    Call<BaseEntity<ChargeWardInfo>> reqChargeWardData();

    /**
     * Shares the DollWrap payload with getCommitDolls and reqMixDolls, but sends no query
     * parameters.
     */
    @GET("order/order/canExchangeOrder")
    Call<BaseEntity<DollWrap>> reqConvertPointDoll();

    /**
     * Looks up one doll by id; a null dollId leaves the request with no query at all.
     */
    @GET("show/room/dollInfo")
    Call<BaseEntity<DollsDetailsEntity>> reqDollInfo(@Query("dollId") String dollId);

    /**
     * Enters a halloween room. It is paired with reqOutHalloween on the same roomId, the way
     * reqEnterPCRoom pairs with reqOutPCRoom.
     */
    @GET("halloween/room/enter")
    Call<BaseEntity<HalloweenEntity>> reqEnterHalloween(@Query("roomId") String roomId);

    /**
     * Both ids are optional; Retrofit drops whichever is null and the server answers with
     * EnterRoomInfo.
     */
    @GET("show/room/enter")
    Call<BaseEntity<EnterRoomInfo>> reqEnterRoom(@Query("dollId") String dollId, @Query("roomId") String roomId);

    /**
     * Takes three optional string ids, and any of them left null is not sent.
     */
    @GET("order/order/getExchangeDollPlan")
    Call<BaseEntity<ExchangePlan>> reqExchangePlan(@Query("addrId") String addrId,
                                                   @Query("dollId") String dollId,
                                                   @Query("orderId") String orderId);

    /**
     * Takes no arguments and returns postage data as Express.
     */
    @GET("charge/postage/postage")
    Call<BaseEntity<Express>> reqExpress();

    /**
     * Takes no arguments and returns the current game state as GameRestoreMode.
     */
    @GET("game/game/gameState")
    Call<BaseEntity<GameRestoreMode>> reqGameRestore();

    /**
     * Polls status by a long flow like reqGameLottery does, but the payload is left as an untyped
     * JSONObject.
     */
    @GET("halloween/room/flowCheckGameStatus")
    Call<BaseEntity<JSONObject>> reqHalloGameStatus(@Query("flow") long flow);

    /**
     * Standard page list: both ints are always sent, so page numbering is decided by whatever the
     * caller passes.
     */
    @GET("halloween/room/list")
    Call<BaseEntity<RoomWrap>> reqHalloweenList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The primitive type is always sent, while a null sessionId is omitted.
     */
    @GET("user/user/userReceiveAvatar")
    Call<BaseEntity<HeadwearEntity>> reqHeadwearWindowData(@Query("sessionId") String sessionId, @Query("type") int type);

    /**
     * Takes no arguments and returns HomeAnimation.
     */
    @GET("show/thematic/theme")
    Call<BaseEntity<HomeAnimation>> reqHomeAnimation();

    /**
     * Pages by pageNo only; page size is not sent, so the server chooses it.
     */
    @GET("roomController/userMixDolls")
    Call<BaseEntity<DollWrap>> reqMixDolls(@Query("sessionId") String sessionId, @Query("pageNo") int pageNo);

    /**
     * Leaves a halloween room by roomId and discards any payload structure by parsing it as
     * JSONObject.
     */
    @GET("halloween/room/out")
    Call<BaseEntity<JSONObject>> reqOutHalloween(@Query("roomId") String roomId);

    /**
     * Combines a long flow with page number and page size; all three are primitives and always
     * present in the URL.
     */
    @GET("coin/room/userPushCoinRecord")
    Call<BaseEntity<PcRecord>> reqPCRecord(@Query("flow") long flow,
                                           @Query("pageNo") int pageNo,
                                           @Query("pageSize") int pageSize);

    /**
     * Looks up payment feedback by orderId, which is omitted if null.
     */
    @GET("charge/userCharge/payFeedbackError")
    Call<BaseEntity<WxFeedBackInfo>> reqPayWxError(@Query("orderId") String orderId);

    /**
     * The payload is a single String, and the query key is lowercase appname even though the Java
     * parameter is appName.
     */
    @GET("common/oaid_cert")
    Call<BaseEntity<String>> reqPem(@Query("appname") String appName);

    /**
     * Takes the room id and returns PlayTypeEntity.
     */
    @GET("show/play/playIntroduce")
    Call<BaseEntity<PlayTypeEntity>> reqPlayType(@Query("roomId") String roomId);

    /**
     * BaseEntity<Object> leaves the payload as whatever generic structure the converter builds for
     * Object. callDollType is always sent.
     */
    @GET("game/call/pullDoll")
    Call<BaseEntity<Object>> reqPutDoll(@Query("dollId") String dollId,
                                        @Query("roomId") String roomId,
                                        @Query("callDollType") int callDollType);

    /**
     * The int type is always included in the query; the payload is RrcommedDollEntity.
     */
    @GET("show/room/recommendDoll")
    Call<BaseEntity<RrcommedDollEntity>> reqRecommend(@Query("type") int type);

    /**
     * Takes no arguments and returns RecordTitleInfo.
     */
    @GET("user/user/getRecordTitle")
    Call<BaseEntity<RecordTitleInfo>> reqRecordTitle();

    /**
     * The show/popUp counterpart of regressionAward; it sends only welfareId, without sessionId.
     */
    @GET("show/popUp/regressionAward")
    Call<BaseEntity<JSONObject>> reqRegressionAward(@Query("welfareId") String welfareId);

    /**
     * isReserve is sent as a String, so the caller chooses its textual form. Each of the three ids
     * is dropped when null.
     */
    @GET("roomController/reserve")
    Call<BaseEntity<ReserveBaseInfo.ReserveInfo>> reqReserveRank(@Query("roomId") String roomId,
                                                                  @Query("isReserve") String isReserve,
                                                                  @Query("dollId") String dollId);

    /**
     * Third audience endpoint, keyed by roomId on the roomController path.
     */
    @GET("roomController/audienceList")
    Call<BaseEntity<AudienceBaseInfo>> reqRoomAudience(@Query("roomId") String roomId);

    /**
     * Keyed by dollId, and returns StyleDollWrap.
     */
    @GET("show/room/mixDollInfo")
    Call<BaseEntity<StyleDollWrap>> reqRoomStyleList(@Query("dollId") String dollId);

    /**
     * Record list for the doll's lottery, keyed by the same dollId used by openLottery.
     */
    @GET("order/lottery/record")
    Call<BaseEntity<ScRcordBean>> reqScRecordList(@Query("dollId") String dollId);

    /**
     * Keyed by dollId, and returns the pool as ShangChiBean.
     */
    @GET("show/room/lotteryPool")
    Call<BaseEntity<ShangChiBean>> reqShangChi(@Query("dollId") String dollId);

    /**
     * seat is a primitive int and always sent; the reply reuses AudienceBaseInfo.
     */
    @GET("halloween/room/cutOverSeat")
    Call<BaseEntity<AudienceBaseInfo>> reqSwitchSeat(@Query("roomId") String roomId, @Query("seat") int seat);

    /**
     * Takes only thematicId and no paging, unlike reqThematicData, which adds sessionId, typeId,
     * page and pageSize.
     */
    @GET("show/thematic/newThematicDollList")
    Call<BaseEntity<TopicListInfo>> reqTopicList(@Query("thematicId") String thematicId);

    /**
     * Takes the same two ids as orderCancel, without the reason, and returns TryOrderInfo instead
     * of a JSONObject.
     */
    @GET("order/order/tryOrderCancel")
    Call<BaseEntity<TryOrderInfo>> reqTryOrderCancel(@Query("relatedOrderId") String relatedOrderId,
                                                     @Query("submitId") String submitId);

    /**
     * Paired with closeRegisterAward; this one fetches the data and that one dismisses it.
     */
    @GET("show/popUp/registerAward")
    Call<BaseEntity<RegisterPackage>> reqUserRegisterData();

    /**
     * Sends the purchase id and gets back a PayConfigInfo payload.
     */
    @GET("charge/userCharge/wechatConfig")
    Call<BaseEntity<PayConfigInfo>> reqWechatConfig(@Query("purchaseId") String purchaseId);

    /**
     * actType is a primitive int and always part of the query.
     */
    @GET("activity/task/turntableActivity")
    Call<BaseEntity<ZpInfo>> reqZpData(@Query("actType") int actType);

    /**
     * type is always sent, with zero transmitted as 0.
     */
    @GET("charge/purchaseItem/fastPurchaseItem")
    Call<BaseEntity<QuickPayInfo>> requestQuickPay(@Query("type") int type);

    /**
     * Sends taskId and returns the Reward payload in the envelope.
     */
    @GET("activity/task/receiveReward")
    Call<BaseEntity<Reward>> reward(@Query("taskId") String taskId);

    /**
     * flow is a String here, unlike the long flow of the coin and halloween endpoints; logType is
     * always sent.
     */
    @GET("game/game/gameLog")
    Call<BaseEntity<JSONObject>> sendGameLog(@Query("flow") String flow,
                                             @Query("logType") int logType,
                                             @Query("msg") String msg);

    /**
     * The whole log list is packed into one query value, so the caller must serialize it to a
     * String first.
     */
    @GET("game/game/holdMachineLog")
    Call<BaseEntity<Data>> sendHoldMachineLog(@Query("flow") String flow, @Query("logList") String logList);

    /**
     * Same TaskBean payload as getMyInfoTask, on activity/task/list.
     */
    @GET("activity/task/list")
    Call<BaseEntity<TaskBean>> userTasks();

    /**
     * POSTs the map as the body via the configured converter and returns the postage type as
     * PayPostageTypeEntity.
     */
    @POST("pay/pay/verifyPostage")
    Call<BaseEntity<PayPostageTypeEntity>> verifyPostage(@Body Map<String, String> params);

    // ---- declared from their callers (paths follow the neighbouring endpoints) ----

    @GET("userController/myInviteInfo")
    Call<com.talrera.bean.InviteFriendInfoBean> getInviteInfo(@Query("sessionId") String sessionId,
                                                             @Query("appname") String appname);

    /**
     * Response is the bare QRCodeBaseInfo, not a BaseEntity; isNew is sent as text and omitted
     * when null.
     */
    @GET("userController/myInvitePicture")
    Call<com.talrera.module.inviteqrcode.QRCodeBaseInfo> getQRCode(@Query("sessionId") String sessionId,
                                                                   @Query("appname") String appname,
                                                                   @Query("isNew") String isNew);

    /**
     * Only sessionId is sent; the payload type is fully qualified because it is not imported.
     */
    @GET("activity/newComer/receiveReward")
    Call<BaseEntity<com.talrera.bean.ReceiveNewComerRewardBean>> getReceiveNewComerReward(@Query("sessionId") String sessionId);

    /**
     * Two string queries, each dropped when null.
     */
    @GET("service/Ad/myCenterAdList")
    Call<BaseEntity<com.talrera.bean.MyCenterAdEntity>> reqAdList(@Query("sessionId") String sessionId,
                                                                  @Query("platform") String platform);

    /**
     * Returns a bare CallBackFriendInfoBean with no envelope.
     */
    @GET("activity/invite/callFriendBack")
    Call<com.talrera.bean.CallBackFriendInfoBean> reqCallFriendsBack(@Query("sessionId") String sessionId,
                                                                     @Query("userId") String userId);

    /**
     * type is always sent; the payload is the coupon module's CouponEntity.
     */
    @GET("charge/coupon/chargeCoupon")
    Call<BaseEntity<com.talrera.module.coupon.bean.CouponEntity>> reqCoupon(@Query("type") int type);

    /**
     * Pages by size and lastId rather than a page number. A null lastId is left out of the URL,
     * and size is always sent.
     */
    @GET("shop/luckyBag/catchRecords")
    Call<BaseEntity<com.talrera.bean.shop.ShopLuckBagCatchRecordVo>> reqLuckBagCatchRecords(@Query("size") int size,
                                                                                        @Query("rename") String rename,
                                                                                        @Query("lastId") String lastId,
                                                                                        @Query("userId") String userId);

    /**
     * Takes no arguments; the rule payload is FirstDrawRuleBean.
     */
    @GET("shop/luckyBag/rule")
    Call<BaseEntity<com.talrera.bean.FirstDrawRuleBean>> reqLuckBagRule();

    /**
     * Opens by orderId and returns ShopLuckyBagResultVo.
     */
    @GET("shop/luckyBag/open")
    Call<BaseEntity<com.talrera.bean.shop.ShopLuckyBagResultVo>> reqOpenShopLuckBag(@Query("orderId") String orderId);

    /**
     * Keyed by the rename query shared by the other luckyBag endpoints.
     */
    @GET("shop/luckyBag/info")
    Call<BaseEntity<com.talrera.bean.shop.ShopLuckBagInfoVo>> reqShopLuckBag(@Query("rename") String rename);

    /**
     * Unlike most lists this one uses the key page rather than pageNo; both ints are always sent.
     */
    @GET("show/thematic/thematicDollList")
    Call<BaseEntity<com.talrera.module.thematic.ThematicEntity>> reqThematicData(@Query("sessionId") String sessionId,
                                                                                 @Query("typeId") String typeId,
                                                                                 @Query("page") int page,
                                                                                 @Query("pageSize") int pageSize);

    /**
     * Returns raw com.talrera.bean.BaseEntity, a separate class from the imported
     * com.talrera.compose.bean.BaseEntity used everywhere else.
     */
    @GET("userController/api/sms/others")
    Call<com.talrera.bean.BaseEntity> sendSMS(@Query("sessionId") String sessionId, @Query("phone") String phone);

    /**
     * rewardType is a String and is omitted when null, while sort is an int and always sent.
     */
    @GET("shop/firstDraw/box")
    Call<BaseEntity<com.talrera.bean.FirstDrawBoxBean>> reqFirstDrawBox(@Query("dollId") String dollId,
                                                                       @Query("rewardType") String rewardType,
                                                                       @Query("sort") int sort);

    /**
     * start and pageSize are Strings, so null drops them and any numeric formatting is the
     * caller's.
     */
    @GET("chargeController/inviteFriendList")
    Call<BaseEntity<com.talrera.module.inviteqrcode.InvitedGuysBean>> reqInvitedList(@Query("start") String start,
                                                                                     @Query("pageSize") String pageSize,
                                                                                     @Query("sessionId") String sessionId);

    /**
     * The payload is parsed as a list of plain strings.
     */
    @GET("user/address/api/townList")
    Call<BaseEntity<List<String>>> reqMyAddressTownList(@Query("districtId") String districtId);

    /**
     * Uses the same rename key as reqShopLuckBag and reqLuckBagCatchRecords.
     */
    @GET("shop/luckyBag/record")
    Call<BaseEntity<com.talrera.bean.shop.ShopLuckBagRecordSumVo>> reqLuckBagRecord(@Query("rename") String rename);

    /**
     * Both ids are optional strings; the reply is FirstDrawInfoBean.
     */
    @GET("shop/firstDraw/info")
    Call<BaseEntity<com.talrera.bean.FirstDrawInfoBean>> reqFirstDrawInfo(@Query("dollId") String dollId,
                                                                         @Query("suiteId") String suiteId);

    /**
     * First-draw give-up, keyed by rename and suiteId, with an untyped Object payload.
     */
    @GET("shop/firstDraw/giveUp")
    Call<BaseEntity<Object>> reqGiveUp(@Query("rename") String rename, @Query("suiteId") String suiteId);

    /**
     * Returns a bare GreetingBean, with tenantId as the only query.
     */
    @GET("kefu/robot/greeting")
    Call<com.talrera.module.kefu.GreetingBean> reqGreeting(@Query("tenantId") String tenantId);
}
