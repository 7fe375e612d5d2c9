/*
 * Runs the home screen: a list header with a looping banner, an icon grid, a topic strip, a
 * catch-history marquee and a new-user sign countdown, above a pager of doll-category pages with a
 * tab strip. initData restores cached banners, icons and dolls, builds the views, then either logs
 * in quietly or calls onLoginSuccess directly. onLoginSuccess starts many independent requests,
 * and their results land in the presenter's show* callbacks or in inline Retrofit callbacks that
 * update the UI or MMKV. A static isRefresh flag blocks refreshHomeData until showWaWaType,
 * onDestroy or event 1000 clears it. Startup dialogs go through the static HomeDialogManager:
 * pushDialogs registers one placeholder per queue type, and requestDialogQueue later fills or
 * clears each type from server answers. The banner loops by padding its list with a copy at each
 * end, advanced by bannerHandler and bannerFlipTask and pulled back onto real pages by
 * HeadViewPagerListener.
 */
package com.talrera.module.main;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.talrera.bean.ActBuyItem;
import com.talrera.bean.ActInfo;
import com.talrera.bean.CatchHistory;
import com.talrera.bean.Data;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.EventTypes;
import com.talrera.bean.HomeIcon;
import com.talrera.bean.MainTopicInfo;
import com.talrera.bean.MiniPaySuccess;
import com.talrera.bean.RegisterPackage;
import com.talrera.bean.SensitiveInfo;
import com.talrera.bean.SignEntity;
import com.talrera.bean.SignNoticeBean;
import com.talrera.bean.YoungMode;
import com.talrera.bean.address.RegionWrap;
import com.talrera.bean.im.ChanelIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.others.AvatarPendantInfo;
import com.talrera.bean.others.GameRestoreMode;
import com.talrera.bean.others.LoginBean;
import com.talrera.bean.wawaji.AdLiteral;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.bean.wawaji.BasicRewardEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.address.AddressContext;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.MyLeBiBean;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.module.common.BanDialog;
import com.talrera.module.common.HomeDialogManager;
import com.talrera.module.common.UpdateDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.inviteqrcode.IInviteQRCodeMVP;
import com.talrera.module.inviteqrcode.QRCodeBaseInfo;
import com.talrera.module.myinfo.act.ExpireCoupon;
import com.talrera.module.myinfo.act.HomeTimeOutIcon;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.myinfo.act.MainActBaseInfo;
import com.talrera.module.thematic.SpecialTopicActivity;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.repository.AppExecutors;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.Base64;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.PayBeforeCallback;
import com.talrera.util.QuickLogin;
import com.talrera.util.QuietLoginRunner;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CommonPagerIndicator;
import com.talrera.view.KindTitleView;
import com.talrera.view.ShapeText;
import com.talrera.view.UPMarqueeView;
import com.talrera.view.dialog.EasyDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment extends BaseFragment<IMainMVP.Model, MainPresenter> implements IMainMVP.View {

    /**
     * Static, so other code can reach the dialog manager of the latest instance; onCreate replaces
     * it each time a fragment is created. Tokens in it are addressed by model class plus queue
     * type number.
     */
    public static HomeDialogManager mDialogManager;
    public static final String TURN_SIGN_FIRST = "ifOpenSign";    // the flag that open the Sign first
    /**
     * Last welfare-icon response received in onLoginSuccess; onDestroy sets it back to null.
     */
    public static Response<HomeTimeOutIcon> homeTimeOutIconResponse;
    public String signId;
    private final int initialIndex = 0;
    private final Handler mainHandler = new Handler();
    /*以下是首页*/
    private RecyclerView topicRecycler, buttonRecycler;
    private ShapeText newSignDayText, newSignHourText, newSignMinuteText, newSignSecondText;
    private ConstraintLayout newSignLayout;
    private CountDownTimer newSignTimer;
    private HomeButtonAdapter buttonAdapter;
    private RecyclerAdapter<MainTopicInfo.ThematicList> topicAdapter;
    private MyWaWaPagerAdapter waWaPagerAdapter;
    private HomeActivity homeActivity;
    private String username;
    private String nick;
    private String avatar;
    private boolean fromWelcome = false;
    Unbinder butterKnifeUnbinder;
    public static boolean isFirst = true;
    private String dealUrl;
    /**
     * Static guard for refreshHomeData. It is set there and cleared by showWaWaType, onDestroy or
     * the Integer 1000 event, so a refresh request made while one is pending is dropped.
     */
    public static boolean isRefresh;
    private final List<DollTypeItemInfo> dollTypes = new ArrayList<>();
    private final List<ActInfo> pendingActList = new ArrayList<>();  // 首页pendingAct
    public List<ActInfo> myInfoList = new ArrayList<>();
    private int currentPageIndex = 0;
    private int previousPageIndex = 0;
    private boolean initialized = false;
    public static String channelId;
    /**
     * True when the refresh came from pull-to-refresh or event 1000; showWaWaType then also
     * reloads the visible category pages and resets it to false.
     */
    private boolean refreshing;
    /**
     * Handler shared by the banner code: message 0 carries the target page index in arg1. It also
     * runs bannerFlipTask, the delayed search-bar hide and the topic update, so removing all its
     * callbacks and messages stops every one of them at once.
     */
    private final Handler bannerHandler = new android.os.Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                int pos = msg.arg1;
                bannerPager.setCurrentItem(pos);
            }
        }
    };
    /**
     * One marquee row is appended per createMarqueeView call; the marquee is handed this list.
     */
    private final List<View> catchHistoryViews = new ArrayList<>();
    /**
     * Entries behind the marquee rows, looked up by the click position.
     */
    private final List<CatchHistory.GloBalInfo> catchHistoryList = new ArrayList<>();
    private final List<ActInfo> actInfoList = new ArrayList<>();
    private final List<PurchaseEntity> purchaseList = new ArrayList<>();
    private final boolean defaultFlag = true;
    private final String defaultColorHex = "DADADA";
    /**
     * Parsed from "#DADADA"; parseColor falls back to it, and statusBarColor reuses it.
     */
    private final int defaultColor = Color.parseColor("#" + defaultColorHex);
    private final int statusBarColor = defaultColor;
    private final String defaultAlphaHex = "80";

    /**
     * Format strings loaded from catch_marquee_templates in initData; each is filled with two
     * string arguments, the bracketed nick and the colored doll name.
     */
    String[] textTemplates;
    Random random;
    @BindView(R.id.stat_search)
    ShapeText stSearch;

    @BindView(R.id.viewS)
    View viewS;

    private UPMarqueeView marqueeView;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    /**
     * Reset to 1 by refreshHomeData.
     */
    private int pageIndex = 1;
    private final int pageLimit = 20;
    private final List<MainDolls> mainDolls = new ArrayList<>();
    int dollCount = 0;
    @BindView(R.id.lottie_huli)
    LottieAnimationView lottie_huli;
    private MainAdapter homeAdapter;
    @BindView(R.id.coordinatorLayout_home)
    CoordinatorLayout coordinatorLayoutHome;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.cateIndicator)
    MagicIndicator cateIndicator;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tvMyCoin)
    TextView tvMyCoin;
    @BindView(R.id.rl_home)
    ConstraintLayout bannerFrame;
    @BindView(R.id.cl_indic_layout)
    ConstraintLayout cl_indic_layout;
    /**
     * Header views below are found in createHeaderView and stay null until initViews has run.
     */
    private ViewPager bannerPager;
    private LinearLayout bannerIndicatorLayout;
    private final List<HomeIcon.Data> homeIcons = new ArrayList<>();

    private GuidePageAdapter guidePageAdapter;
    private final List<ThematicItemEntity> thematicItems = new ArrayList<>();
    private final List<BannerInfo> bannerList = new ArrayList<>();    // 首页轮播图数据
    /**
     * Must hold exactly one view per bannerList entry, loop copies included, because
     * GuidePageAdapter reads both lists with the same position.
     */
    private final List<View> bannerViews = new ArrayList<>();         // 首页轮播图view集合
    /**
     * Starts true. The first time a pull passes 80% it is set false without enabling the
     * transition; every later pass re-enables the transition before showing the search bar.
     */
    boolean transitionEnabled = true;
    private MainActBaseInfo actBaseInfo;
    /**
     * Re-arms the show-search step: reset to true whenever the pull is under 80%, cleared after
     * showing, so the show runs once per pull past the threshold.
     */
    boolean searchVisible = true;
    /**
     * Holds loadCacheData's network result: false means initBanner pads and shows the cached
     * banners, true means showBanner supplies them later.
     */
    private boolean bannerInited;
    /**
     * Number of real banners without the two loop copies; sizes the dot indicator. Three banners
     * give 3 here while bannerList holds 5.
     */
    private int bannerCount;
    @BindView(R.id.clLimit)
    ConstraintLayout clLimit;

    @BindView(R.id.ivLimitclose)
    ImageView ivLimitclose;

    @BindView(R.id.tvLimitDesc)
    TextView tvLimitDesc;

    @BindView(R.id.tvLimitPrice)
    ShapeText tvLimitPrice;
    @BindView(R.id.view_indicator_bg)
    View view_indicator_bg;
    /**
     * Parallel default-icon arrays. initDefaultIcons reads index i from all three while looping
     * over mIconDrawableList's length, so they must stay the same length.
     */
    private final String[] mIconDescList = new String[]{"充值中心", "我的娃娃", "收藏夹", "首冲翻倍", "排行榜"};
    private final int[] mIconDrawableList = new int[]{R.drawable.home_icon_recharge, R.drawable.home_icon_my_dolls, R.drawable.home_icon_collection, R.drawable.home_icon_first_charge, R.drawable.home_icon_rank};
    private final String[] mIconLinkList = new String[]{"app://myWallet", "app://mydolls", "app://jump_collection", "app://myWallet", "app://lookRank"};

    /**
     * Opened by tapping the limited-offer strip; the view argument only fits the click-listener
     * shape.
     */
    private void showRegisterPurchaseDialog(RegisterPackage registerPackage, View view) {
        RegisterPurchaseDialog.newInstance(registerPackage, registerPackage.type).showAllowingLoss(getChildFragmentManager(), null);
    }

    private void hideLimitBanner(View view) {
        hide(clLimit);
    }

    private void setTopicData(List<MainTopicInfo.ThematicList> thematicList) {
        topicAdapter.setNewData(thematicList);
    }

    /**
     * Logs in again in the background when the session id is empty or the user came from the
     * welcome screen. The shared QuietLoginRunner lock makes a concurrent caller return at once;
     * the response callback releases it whether the call succeeded or not.
     */
    private void quietLogin() {
        // Check and set happen under the class monitor, so two callers cannot both get past the
        // lock test.
        synchronized (QuietLoginRunner.class) {
            if (QuietLoginRunner.isLock()) return;
            QuietLoginRunner.lock.locking = true;
        }
        // The IM connection is dropped before the new login; onLoginSuccess restarts it later with
        // the same lock object.
        IMClient.getIns().disconnect();
        LoginBean loginBean = new LoginBean();
        App.retrofit.create(LoginModel.class).quietLogin(loginBean.toMap()).enqueue(new Tcallback<BaseEntity<Data>>() {

            @Override
            public void onCallback(BaseEntity<Data> dataBaseEntity, int code) {
                QuietLoginRunner.lock.locking = false;
                // Account data is replaced before refreshHomeData, so the home requests it starts
                // carry the new session.
                if (code > 0) {
                    App.myAccount.data = dataBaseEntity.data;
                    refreshHomeData();
                    if (getActivity() != null) {
                        // When the quick-login step takes over the flow, the switch-data request
                        // and onLoginSuccess are not run from here.
                        if (QuickLogin.newInstance().goNext(getActivity())) {
                            return;
                        }
                    }
                    App.retrofit.create(DollService.class)
                            .reqSwitchData()
                            .enqueue(new Tcallback<BaseEntity<Data.SwitchData>>() {
                                @Override
                                public void onCallback(BaseEntity<Data.SwitchData> data, int code) {
                                    if (code > 0) {
                                        App.myAccount.data.switchData = data.data;
                                        // The whole account, switch data included, is saved as
                                        // JSON, then the integer 2023 is posted on the event bus
                                        // before the log upload and the post-login work.
                                        MMKV.defaultMMKV()
                                                .encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                                        EventBus.getDefault().post(2023);
                                        LogService.uploadLog(getContext());
                                        onLoginSuccess();
                                    }
                                }
                            });
                } else if (dataBaseEntity != null && (dataBaseEntity.code == 1400 || dataBaseEntity.code == 1401)) {
                    BanDialog.newInstance().showAllowingLoss(getChildFragmentManager(), null);
                }
            }
        });
    }

    /**
     * Starts one full home refresh: banner, icon grid, sign countdown, home page data and the
     * category list, with load-more turned off. Because of isRefresh, when quietLogin calls this
     * and then onLoginSuccess calls it again while the first refresh is pending, the second call
     * does nothing.
     */
    private void refreshHomeData() {
        try {
            if (!isRefresh) {
                isRefresh = true;
                homeAdapter.setEnableLoadMore(false);
                mPresenter.getBanner();
                loadHomeIcons();
                reqNewSign();
                mPresenter.getHomePageData();
                pageIndex = 1;
                mPresenter.getWaWaType();
            }
        } catch (Exception e) {
            // Exceptions from any of these calls are only printed.
            e.printStackTrace();
        }
    }

    /**
     * Runs once a session exists, directly from initData or after quietLogin has fetched switch
     * data. It handles a pending push link, refreshes home data, queues the startup dialogs,
     * restarts IM, and fires a batch of independent requests whose callbacks each update their own
     * piece of UI or cache.
     */
    private void onLoginSuccess() {
        ((HomeActivity) fragmentActivity).doAfterLogin();
        // A push link kept in MyConstants is handled once and then set to null, so a later login
        // does not open it again.
        if (!TextUtils.isEmpty(MyConstants.Push_Jump_Url)) {
            String deal_url = MyConstants.Push_Jump_Url;
            APPUtils.dealUrl(fragmentActivity, deal_url);
            MyConstants.Push_Jump_Url = null;
        }

        refreshHomeData();
        pushDialogs();
        APPUtils.activateUser();
        ComposeManager.restartIM(QuietLoginRunner.lock);
        ComposeManager.injectBuglyInfo(MyConstants.IMEI, Account.curUid());
        handleAddress();                                  //处理存储地址省市数据
        loadInviteQRCode();                               //加载二维码
        updateCoinText();                               // 更新乐币
        checkSensitiveWords();
        requestCatchHistory();
        loadAvatarPendant();
        showRegisterPackage();
        // The host's welfare view receives the data and starts its countdown, then is hidden
        // unless the position string contains "first".
        App.retrofit.create(IActCenterModel.class).homeTimeOutIcon().enqueue(new retrofit2.Callback<HomeTimeOutIcon>() {
            @Override
            public void onResponse(Call<HomeTimeOutIcon> call, Response<HomeTimeOutIcon> response) {
                try {
                    homeTimeOutIconResponse = response;
                    HomeTimeOutIcon body = response.body();
                    HomeTimeOutIcon.Data data = body.data;
                    ((HomeActivity) getActivity()).welfareview.setData(data, ((BaseActivity) getActivity())).beginDownTime();
                    if (TextUtils.isEmpty(data.position) || !data.position.contains("first")) {
                        ((HomeActivity) getActivity()).welfareview.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any failure, such as a null body or a detached activity, tries to hide the
                    // welfare view; that attempt can throw too, so it has its own catch.
                    try {
                        ((HomeActivity) getActivity()).welfareview.setVisibility(View.GONE);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HomeTimeOutIcon> call, Throwable t) {

            }
        });

        // The link from the fragment arguments is opened after the other startup work: delayed
        // 2000 ms below API 26, at once otherwise. It is then cleared here and on the host
        // activity so it opens only once.
        if (!TextUtils.isEmpty(dealUrl)) {
            AppExecutors.mainThread().post(new Runnable() {
                @Override
                public void run() {
                    Logger.d("--push---11111-");
                    APPUtils.dealUrl(getActivity(), dealUrl);
                    dealUrl = null;
                    ((HomeActivity) getActivity()).deal_url = null;
                }
            }, Build.VERSION.SDK_INT < 26 ? 2000L : 0L);
        }
    }

    /**
     * Stores the pendant list on App for use elsewhere; a failed call leaves the previous list in
     * place.
     */
    private void loadAvatarPendant() {
        App.retrofit.create(DollService.class)
                .reqAvatarPendant()
                .enqueue(new Tcallback<BaseEntity<AvatarPendantInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<AvatarPendantInfo> data, int code) {
                        if (code > 0) {
                            App.avatarPendantList = data.data.list;
                        }
                    }
                });
    }

    /**
     * Caches the invite code, the invite URL and the per-user invite count in MMKV; nothing is
     * shown here.
     */
    private void loadInviteQRCode() {
        App.retrofit.create(IInviteQRCodeMVP.Model.class)
                .getQRCode(App.platForm).
                enqueue(new Tcallback<BaseEntity<QRCodeBaseInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<QRCodeBaseInfo> data, int code) {
                        if (code > 0) {
                            QRCodeBaseInfo info = data.data;
                            //缓存二维码
                            MMKV.defaultMMKV().encode("ivt_cd", info.inviteCode);
                            MMKV.defaultMMKV().encode("ivt_qrcd", info.inviteURL);
                            MMKV.defaultMMKV().encode("InviteReward_" + App.myAccount.data.userId,
                                    info.inviteNum);
                        }
                    }
                });

    }

    /**
     * Downloads the word list only when the version stored for this user differs from the one in
     * switch data. For example, a stored "3" against a server "4" triggers a fetch, equal strings
     * skip it, and a missing entry reads as "" and so always differs. The text arrives
     * Base64-encoded and is stored decoded, with the version written after the words.
     */
    private void checkSensitiveWords() {
        if (!TextUtils.equals(MMKV.defaultMMKV().decodeString("sensitive_words_version_" + App.myAccount.data
                .getUserId(), ""), App.myAccount.data.switchData.sensitiveWordVersion)) {
            App.retrofit.create(IMainMVP.Model.class).getSensitiveWorld().enqueue(new Tcallback<BaseEntity<SensitiveInfo>>() {

                @Override
                public void onCallback(BaseEntity<SensitiveInfo> data, int code) {
                    if (code > 0) {
                        String words = Base64.decode(data.data.text);
                        MMKV.defaultMMKV().encode("save_sensitive_world", words);
                        MMKV.defaultMMKV()
                                .encode("sensitive_words_version_" + App.myAccount.data.getUserId(),
                                        App.myAccount.data.switchData.sensitiveWordVersion);
                    }
                }
            }.acceptNullData(true));
        }
    }

    /**
     * Keeps AddressContext's province data current. With no stored version, or one unlike switch
     * data's, it fetches the regions; otherwise it reloads the cached JSON. A network failure, an
     * empty address list or a parse error all fall back to fillDefaultAddress.
     */
    public void handleAddress() {
        String addressVersion = MMKV.defaultMMKV().decodeString("region_version");
        if (TextUtils.isEmpty(addressVersion) || !TextUtils.equals(App.myAccount.data.switchData.addressVersion,
                addressVersion)) {
            App.retrofit.create(DollService.class).region(App.myAccount.data.sessionId)
                    .enqueue(new Callback<RegionWrap>() {
                        @Override
                        public void onFailure(Call<RegionWrap> call, Throwable throwable) {
                            fillDefaultAddress();
                            System.out.println("throw:" + throwable.getMessage());
                        }

                        @Override
                        public void onResponse(Call<RegionWrap> call, Response<RegionWrap> response) {
                            final RegionWrap wrap = response.body();
                            // A detached fragment returns here, so nothing is cached in that case
                            // either.
                            if (getActivity() == null) {
                                return;
                            }

                            if (wrap != null && wrap.code == 200) {
                                // Setting the provinces and writing MMKV run on the disk executor,
                                // off the main thread.
                                AppExecutors.diskIO().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (APPUtils.isListEmpty(wrap.data.address)) {
                                            fillDefaultAddress();
                                            return;
                                        }
                                        AddressContext.setProvinces(wrap.data.address);
                                        // The whole response is cached as JSON under "citys",
                                        // which the else branch reads on a later start; the
                                        // version key is written last.
                                        MMKV.defaultMMKV()
                                                .encode("citys", new Gson().toJson(wrap));
                                        MMKV.defaultMMKV()
                                                .encode("region_version", wrap.data.addressVersion);
                                    }
                                });
                            }
                        }
                    });
        } else {
            AppExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        RegionWrap wrap =
                                new Gson().fromJson(MMKV.defaultMMKV()
                                        .decodeString("citys"), RegionWrap.class);
                        if (APPUtils.isListEmpty(wrap.data.address)) {
                            fillDefaultAddress();
                            // 没有缓存数据时用默认地址
                        } else {
                            // 成功就直接放入
                            AddressContext.setProvinces(wrap.data.address);
                        }
                    } catch (Exception gex) {
                        fillDefaultAddress();
                    }
                }
            });
        }
    }

    /**
     * Replaces the category list and notifies both the pager adapter and the tab navigator. The
     * navigator is told the current page is selected, and a run posted 10 ms later scrolls it to
     * that page with zero offset, which resets the indicator position after the titles change.
     */
    private void setDollTypes(List<DollTypeItemInfo> types) {
        dollTypes.clear();
        dollTypes.addAll(types);
        waWaPagerAdapter.notifyDataSetChanged();
        cateIndicator.getNavigator().notifyDataSetChanged();
        cateIndicator.getNavigator().onPageSelected(vp.getCurrentItem());
        cateIndicator.postDelayed(new Runnable() {
            @Override
            public void run() {
                cateIndicator.getNavigator().onPageScrolled(vp.getCurrentItem(), 0f, 0);
            }
        }, 10);
    }

    /**
     * Shows the balance formatted by transformToLeBi, or empty text when no account data is
     * loaded.
     */
    private void updateCoinText() {
        String coinStr = App.myAccount != null && App.myAccount.data != null
                ? FormatUtils.transformToLeBi(App.myAccount.data.amount) : "";
        tvMyCoin.setText(coinStr);
    }

    /**
     * Builds the category tab strip and binds it to vp. Tab count and titles are read from
     * waWaPagerAdapter, so the adapter must exist before this runs, and notifying the navigator
     * after dollTypes changes is enough to rebuild the tabs.
     */
    private void initIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(App.mContext);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return waWaPagerAdapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.kind_indicator));
                indicator.setMode(2);
                indicator.setDrawableHeight(App.dip2px(5));
                indicator.setDrawableWidth(App.dip2px(14));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView titleView = new KindTitleView(context, R.layout.item_kind_title, index);
                titleView.getTextView().setText(waWaPagerAdapter.getPageTitle(index));
                titleView.setUseBold(true);
                titleView.setUseGrandient(true);
                // Outer edges get the wider padding: the first tab uses firstPadding on its left,
                // the last tab on its right, and every inner side uses lastPadding. With a single
                // tab the index 0 branch wins.
                int firstPadding = APPUtils.getWidth(context, 3.5f);
                int lastPadding = APPUtils.getWidth(context, 3.45f);

                if (index == 0) {
                    titleView.getTextView().setPadding(firstPadding, 0, lastPadding, 0);
                } else if (index == getCount() - 1) {
                    titleView.getTextView().setPadding(lastPadding, 0, firstPadding, 0);
                } else {
                    titleView.getTextView().setPadding(lastPadding, 0, lastPadding, 0);
                }

                titleView.setNormalSize(context.getResources().getDimension(R.dimen.kind_title_normal_size));
                titleView.setSelectedSize(context.getResources().getDimension(R.dimen.kind_title_selected_size));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.kind_title_selected));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.kind_title_normal));
                // A tap selects that page; ViewPagerHelper keeps the strip in step with swipes.
                titleView.setOnClickListener(view -> onTitleClick(index, view));
                return titleView;
            }

            private void onTitleClick(int index, View v) {
                vp.setCurrentItem(index);
            }
        });
        cateIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(cateIndicator, vp);
    }

    /**
     * Needs at least two banners. Removing before posting leaves a single flip loop even when
     * onResume, onHiddenChanged, initBanner and showBanner each call this.
     */
    private void startBannerAutoScroll() {
        if (bannerList == null || bannerList.size() < 2) return;
        bannerHandler.removeCallbacks(bannerFlipTask);
        bannerHandler.post(bannerFlipTask);
    }

    /**
     * Fetches the balance, stores it on the account, then redraws the coin text.
     */
    private void refreshCoin() {
        App.retrofit.create(DollService.class).getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {

            @Override
            public void onCallback(BaseEntity<MyLeBiBean.Data> data, int code) {
                if (code > 0) {
                    App.myAccount.data.amount = data.data.getCoin();
                    updateCoinText();
                }
            }
        });
    }

    /**
     * Decides which activity dialogs are due. For each activity it reads the last time stored
     * under userId plus id, asks needShowAct with the frequency, and then writes the current epoch
     * seconds under that key whether or not the item is due. Due items collect in pendingActList,
     * which becomes showActivityList and is queued as type 0; with none due, type 0 is cleared.
     */
    private void checkActivityDialogs() {

        boolean hasDialog = false;
        if (!APPUtils.isListEmpty(actBaseInfo.getActivity())) {
            for (ActInfo item : actBaseInfo.getActivity()) {
                String lastTime = MMKV.defaultMMKV().decodeString(App.myAccount.data.userId + item.getId(), "");
                String frequency = item.getFrequency();
                item.setLastTime(System.currentTimeMillis() / 1000 + "");
                if (TransitionTime.needShowAct(lastTime, frequency, 0)) {
                    pendingActList.add(item);
                }
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + item.getId(), item.getLastTime());
            }
            if (!APPUtils.isListEmpty(pendingActList)) {
                hasDialog = true;
                actBaseInfo.showActivityList = pendingActList;
                mDialogManager.fillToken(actBaseInfo, 0);
            }
        }

        if (!hasDialog) {
            mDialogManager.clearToken(MainActBaseInfo.class, 0);
        }
    }

    /**
     * Builds one marquee row and, as a side effect, appends it to catchHistoryViews. A random
     * template receives the nick in brackets and the doll name in a colored font tag, then
     * Html.fromHtml renders it; a failing template only loses the text. A null info gets fixed
     * placeholder text and no images.
     */
    private View createMarqueeView(final CatchHistory.GloBalInfo info) {
        View view = View.inflate(fragmentActivity, R.layout.item_catch_marquee, null);
        CircleImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        TextView tvInfo = view.findViewById(R.id.info);
        RoundedImageView rivDoll = view.findViewById(R.id.iv_doll);
        if (info == null) {
            tvInfo.setText("啦啦啦啦");
        } else {
            ImageUtil.loadImg(ivAvatar, info.avatar);
            ImageUtil.loadImg(rivDoll, info.icon);
            try {
                tvInfo.setText(Html.fromHtml(String.format(textTemplates[random.nextInt(textTemplates.length)], "[" + info.nick + "]", "<font color = '#FF5D7B'>" + info.dollName + "</font>")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        catchHistoryViews.add(view);
        return view;
    }

    /**
     * Animates size changes of the banner frame: creates a LayoutTransition with CHANGING on first
     * use, or re-enables CHANGING on the existing one. disableBannerTransition removes it
     * entirely, so the next call here creates a new one.
     */
    private void enableBannerTransition() {
        if (bannerFrame.getLayoutTransition() == null) {
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
            bannerFrame.setLayoutTransition(layoutTransition);
        } else {
            bannerFrame.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        }
    }

    /**
     * Same due check and timestamp write as checkActivityDialogs, but each due item is queued
     * separately under queueType. For type 3 an item also needs its amountPriceId among the
     * product ids of actBaseInfo.purchaseItems; without a match it stays hidden. If nothing was
     * queued the whole type is cleared.
     */
    private void fillActDialogs(List<ActInfo> actlist, int queueType) {
        boolean hasDialog = false;
        if (!APPUtils.isListEmpty(actlist)) {
            for (ActInfo item : actlist) {
                String lastTime = MMKV.defaultMMKV().decodeString(App.myAccount.data.userId + item.getId(), "");
                String frequency = item.getFrequency();
                item.setLastTime(System.currentTimeMillis() / 1000 + "");
                boolean needShow = TransitionTime.needShowAct(lastTime, frequency, 0);
                if (needShow && queueType == 3) {
                    // 只有购买项里有对应商品时才显示
                    needShow = false;
                    for (ActBuyItem actBuyItem : actBaseInfo.purchaseItems) {
                        if (TextUtils.equals(actBuyItem.productId, item.amountPriceId)) {
                            needShow = true;
                            break;
                        }
                    }
                }
                if (needShow) {
                    hasDialog = true;
                    mDialogManager.fillToken(item, queueType);
                }
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + item.getId(), item.getLastTime());
            }
        }
        if (!hasDialog) {
            mDialogManager.clearToken(ActInfo.class, queueType);
        }
    }

    /**
     * Fires independent requests, one per dialog kind. Each callback fills its queue type in
     * mDialogManager or clears it, so the manager can move past types with nothing to show.
     * Answers arrive in any order; all types were already pushed by pushDialogs.
     */
    private void requestDialogQueue() {
        LogUtil.dx("弹窗队列管理：" + "开始请求弹框");
        //游戏状况
        App.retrofit.create(DollService.class).reqGameRestore().enqueue(new Tcallback<BaseEntity<GameRestoreMode>>() {
            @Override
            public void onCallback(BaseEntity<GameRestoreMode> baseEntity, int code) {
                boolean hasDialog = false;
                // Game restore is queued as type 17 for status 3, 4, 5, 7 or 8. Status 3 also
                // clears type 18, and an update dialog tagged "update" that is showing is
                // dismissed.
                if (code > 0 && ((baseEntity.data.status > 2 && baseEntity.data.status < 6) || baseEntity.data.status == 7 || baseEntity.data.status == 8)) {
                    hasDialog = true;
                    mDialogManager.fillToken(baseEntity.data, 17);
                    if (baseEntity.data.status == 3) {
                        mDialogManager.clearToken(BasicRewardEntity.class, 18);
                    }
                    if (mDialogManager.isShowUpdate()) {
                        Fragment updateFragment = getActivity().getSupportFragmentManager().findFragmentByTag
                                ("update");
                        if (updateFragment != null && updateFragment instanceof UpdateDialog) {
                            ((UpdateDialog) updateFragment).dismissAllowingStateLoss();
                        }
                    }
                }
                if (!hasDialog) {
                    mDialogManager.clearToken(GameRestoreMode.class, 17);
                    mDialogManager.clearToken(BasicRewardEntity.class, 18);
                }
            }
        });
        //青少年模式
        if (App.myAccount.data.switchData.youngPop) {
            // The youth prompt appears only when switch data allows it, youth mode is off, and the
            // flag keyed by uid plus the formatted current time is still true. The flag is written
            // false when queued, so the prompt shows once per formatted time value.
            String time = TransitionTime.formartTime(System.currentTimeMillis());
            if (MMKV.defaultMMKV().decodeBool(MyConstants.YOUTH_MODE + Account.curUid() + time, true) && !Account.isYouthOpen()) {
                MMKV.defaultMMKV().encode(MyConstants.YOUTH_MODE + Account.curUid() + time, false);
                mDialogManager.fillToken(new YoungMode(), 11);
            } else {
                mDialogManager.clearToken(YoungMode.class, 11);
            }
        } else {
            mDialogManager.clearToken(YoungMode.class, 11);
        }
        //注册奖励
        App.retrofit.create(DollService.class).reqUserRegisterData().enqueue(new Tcallback<BaseEntity<RegisterPackage>>() {

            @Override
            public void onCallback(BaseEntity<RegisterPackage> baseEntity, int code) {
                LogUtil.i("弹窗队列管理：" + "请求到注册奖励");
                boolean hasDialog = false;
                // Any non-null register package is queued as type 6.
                if (code > 0) {
                    if (baseEntity.data != null) {
                        hasDialog = true;
                        mDialogManager.fillToken(baseEntity.data, 6);
                    }
                }
                if (!hasDialog) {
                    mDialogManager.clearToken(RegisterPackage.class, 6);
                }
            }
        }.acceptNullData(true));
        //自动签到提示
        App.retrofit.create(DollService.class).getLoginSignInfo(MyConstants.IMEI).enqueue(new Tcallback<BaseEntity<LoginSignInfo>>() {

            @Override
            public void onCallback(BaseEntity<LoginSignInfo> loginSignInfoBaseEntity, int code) {
                boolean hasDialog = false;
                // The auto sign-in notice is queued as type 16 only when the response says signed
                // is false; toasts are off for this call.
                if (code > 0 && loginSignInfoBaseEntity != null && loginSignInfoBaseEntity.data != null && !loginSignInfoBaseEntity.data.signed) {
                    hasDialog = true;
                    mDialogManager.fillToken(loginSignInfoBaseEntity.data, 16);
                }
                if (!hasDialog) {
                    mDialogManager.clearToken(LoginSignInfo.class, 16);
                }
            }
        }.acceptNullData(true).showToast(false));
        //活动弹框
        String requestTime = MMKV.defaultMMKV().decodeString("main_wwj_act_request_time" + App.myAccount.data
                .userId, "0");
        // The last request time for this user, in epoch seconds and "0" by default, is sent and
        // replaced on success. The result becomes actBaseInfo and event 1010 is posted before the
        // act-based dialogs are sorted: regression type 10, charge window type 3, activities type
        // 0, coupon type 1, share rewards type 2.
        App.retrofit.create(IActCenterModel.class)
                .getMainActData(requestTime).enqueue(new Tcallback<BaseEntity<MainActBaseInfo>>() {
            @Override
            public void onCallback(BaseEntity<MainActBaseInfo> data, int code) {
                if (code > 0) {
                    MMKV.defaultMMKV().encode("main_wwj_act_request_time" + App.myAccount.data.userId,
                            System.currentTimeMillis() / 1000 + "");
                    actBaseInfo = data.data;
                    EventBus.getDefault().post(MsgEvent.obtain(1010));
                    // 老用户回归
                    if (actBaseInfo.regression != null) {
                        mDialogManager.fillToken(actBaseInfo.regression, 10);
                    } else {
                        // Type 10 is cleared under RegisterPackage, the class it was pushed with
                        // in pushDialogs.
                        mDialogManager.clearToken(RegisterPackage.class, 10);

                    }
                    //充值续保
                    fillActDialogs(actBaseInfo.chargeWindow, 3);
                    //活动
                    checkActivityDialogs();
                    //优惠券
                    if (actBaseInfo.getCoupon() == null) {
                        mDialogManager.clearToken(ExpireCoupon.class, 1);
                    } else {
                        mDialogManager.fillToken(actBaseInfo.getCoupon(), 1);
                    }
                    //拉新奖励
                    fillActDialogs(actBaseInfo.getShare(), 2);

                }
            }
        });
        //弹窗服务
        App.retrofit.create(DollService.class)
                .reqAdService("lm", -1, AdLiteral.Scene.Page.ordinal(), null)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<AdServiceInfo> data, int code) {
                        if (code > 0) {
                            // Only the first pop-up entry is queued as type 13; an empty list or a
                            // failed call clears the type.
                            List<AdServiceInfo.AdServiceInnerInfo> adServiceInnerInfoList = data.data.popUpList;
                            if (adServiceInnerInfoList != null && !adServiceInnerInfoList.isEmpty()) {
                                AdServiceInfo.AdServiceInnerInfo innerInfo = adServiceInnerInfoList.get(0);
                                mDialogManager.fillToken(innerInfo, 13);
                            } else {
                                mDialogManager.clearToken(AdServiceInfo.AdServiceInnerInfo.class, 13);
                            }
                        } else {
                            mDialogManager.clearToken(AdServiceInfo.AdServiceInnerInfo.class, 13);
                        }
                    }
                });
    }

    /**
     * requestDialogQueue runs only from reqWxConfig's onPayBefore callback, so dialog data is
     * requested after that config step reports back.
     */
    private void requestWxConfig() {
        APPUtils.reqWxConfig(new PayBeforeCallback() {
            @Override
            public void onPayBefore() {
                requestDialogQueue();
            }
        });
    }

    public static void getSignType() {
        App.retrofit.create(DollService.class).getSignNotice(2).enqueue(new Tcallback<BaseEntity<SignNoticeBean>>() {
            @Override
            public void onCallback(BaseEntity<SignNoticeBean> signNoticeBean, int code) {
                if (code > 0) {
                    SignNoticeBean data = signNoticeBean.data;

                }
            }
        });
    }

    /**
     * 读取缓存的首页数据，返回当前是否有网络
     */
    private boolean loadCacheData() {
        // Network state is read once here; it is returned and becomes bannerInited. Cached banners
        // are used only when offline, while icons and dolls are restored from cache whenever
        // present.
        boolean hasNetWork = APPUtils.isNetworkAvailable(App.mContext);
        if (!hasNetWork) {
            List<BannerInfo> bannerList = JSON.parseArray(MMKV.defaultMMKV().decodeString("main_banner"),
                    BannerInfo.class);
            if (bannerList != null && !bannerList.isEmpty()) {
                // A padded cache holds at least four entries, since two real banners plus two
                // copies is four. Cached [C,A,B,C,A] becomes [A,B,C] with bannerCount 3, and a
                // lone banner stored unpadded is kept as is.
                if (bannerList.size() >= 4) {
                    bannerList = bannerList.subList(1, bannerList.size() - 1);
                }
                this.bannerList.clear();
                this.bannerList.addAll(bannerList);
                bannerCount = this.bannerList.size();
            }
        }

        List<HomeIcon.Data> homeIconList = JSON.parseArray(MMKV.defaultMMKV().decodeString("main_button"),
                HomeIcon.Data.class);
        if (homeIconList != null && !homeIconList.isEmpty()) {
            homeIcons.clear();
            homeIcons.addAll(homeIconList);
        }

        List<MainDolls> mainDollsList =
                JSON.parseArray(MMKV.defaultMMKV().decodeString("main_dolls"), MainDolls.class);
        if (mainDollsList != null && !mainDollsList.isEmpty()) {
            mainDolls.clear();
            mainDolls.addAll(mainDollsList);
        }

        return hasNetWork;
    }

    // 抓取记录跑马灯
    private void requestCatchHistory() {

        ((IMainMVP.Model) mModel).getHomePageCatchHistory(0).enqueue(new Tcallback<BaseEntity<CatchHistory>>() {

            @Override
            public void onCallback(BaseEntity<CatchHistory> data, int code) {
                // On success the list is refilled, a row is built for every entry and the marquee
                // receives catchHistoryViews; on failure the marquee is hidden. Toasts are off for
                // this request.
                if (code > 0) {
                    catchHistoryList.clear();
                    show(marqueeView);
                    catchHistoryList.addAll(data.data.list);
                    for (CatchHistory.GloBalInfo info : data.data.list) {
                        createMarqueeView(info);
                    }
                    marqueeView.setViews(catchHistoryViews);
                    marqueeView.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {

                        @Override
                        public void onItemClick(int position, View view) {
                            // The click position indexes catchHistoryList and out-of-range
                            // positions are ignored. The chosen entry's room id, icon and doll id
                            // open the live room.
                            if (catchHistoryList == null || catchHistoryList.isEmpty() || position >= catchHistoryList
                                    .size()) {
                                return;
                            }
                            CatchHistory.GloBalInfo info = catchHistoryList.get(position);
                            WaWaListInfo waWaListInfo = new WaWaListInfo();
                            waWaListInfo.setRoomId(info.roomId);
                            waWaListInfo.setDollImage(info.icon);
                            waWaListInfo.setDollId(info.dollId + "");
                            WaWaLiveRoomActivity.start(getActivity(), waWaListInfo);
                        }
                    });
                } else {
                    hide(marqueeView);
                }
            }
        }.showToast(false));
    }

    private void fillDefaultAddress() {
        AddressContext.getDefaultAddress();
    }

    /**
     * Inflates the list header and assigns every header field used elsewhere: banner pager, dot
     * layout, marquee, sign countdown, icon grid and topic strip. It must run before initBanner,
     * refreshHomeData or any callback touching those views. The icon grid has five columns,
     * matching the 5 or 10 icons that loadHomeIcons keeps.
     */
    private View createHeaderView() {
        View headerview = LayoutInflater.from(App.mContext).inflate(R.layout.header_main, null);

        buttonRecycler = headerview.findViewById(R.id.rv_buttons);
        topicRecycler = headerview.findViewById(R.id.rv_topic);
        bannerPager = headerview.findViewById(R.id.bannerPager);
        bannerIndicatorLayout = headerview.findViewById(R.id.bannerIndicator);
        marqueeView = headerview.findViewById(R.id.mv_catch);
        newSignLayout = headerview.findViewById(R.id.new_sign_layout);
        newSignDayText = headerview.findViewById(R.id.new_sign_day);
        newSignHourText = headerview.findViewById(R.id.new_sign_hour);
        newSignMinuteText = headerview.findViewById(R.id.new_sign_minute);
        newSignSecondText = headerview.findViewById(R.id.new_sign_second);
        newSignLayout.setOnClickListener(this::onWelfareClick);


        // Default icons are added only while homeIcons is empty, so icons restored by
        // loadCacheData take precedence.
        initDefaultIcons();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        buttonRecycler.setLayoutManager(gridLayoutManager);
        buttonAdapter = new HomeButtonAdapter(R.layout.item_home_button, homeIcons);
        buttonRecycler.setAdapter(buttonAdapter);
        buttonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MobclickAgent.onEvent(getActivity(), "home_activity_icon");
                // The link is read from the adapter's current data at click time; an empty link
                // does nothing.
                String link = buttonAdapter.getData().get(position).link;
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                ((BaseActivity) getActivity()).jump(link);
            }
        });

        topicAdapter = new RecyclerAdapter<MainTopicInfo.ThematicList>(getContext(), R.layout.item_topic) {

            @Override
            protected void convert(BaseViewHolder holder, MainTopicInfo.ThematicList item) {
                ImageUtil.loadInto(mContext, item.getImg(), (ImageView) holder.getView(R.id.iv_topic));
                holder.setOnItemClickListener(v -> onThematicClick(item, v));
            }

            // thematicType 1 opens the topic page with the item id appended to NEW_USER_TOPIC_URL.
            // Otherwise a type above 1 jumps to confVal as a link. Otherwise a topic with confSize
            // 1 opens the room with confVal as the doll id, and any other size opens the topic
            // list.
            private void onThematicClick(MainTopicInfo.ThematicList item, View v) {
                if (item.thematicType == 1) {
                    WebViewActivity.toWebView(getActivity(), AppConfig.NEW_USER_TOPIC_URL + item.getId());
                } else if (item.getType() > 1) {
                    String link = item.getConfVal();
                    if (TextUtils.isEmpty(link)) {
                        return;
                    }
                    ((BaseActivity) getActivity()).jump(link);
                } else {
                    if (item.getConfSize() == 1) {
                        openDollRoom(item.getConfVal());
                    } else {
                        SpecialTopicActivity.start(getActivity(), item);
                    }
                }
            }
        };


        int spacing = APPUtils.getWidth(getContext(), 3.2f);
        topicRecycler.addItemDecoration(new LinearDivider(spacing, spacing, spacing));
        topicRecycler.setAdapter(topicAdapter);


        return headerview;
    }

    /**
     * Fewer than five icons hides the grid; 5 to 9 keep the first five and 10 or more keep the
     * first ten, one or two full rows of five. For example, 7 icons show 5 and 12 show 10. The
     * trimmed list is cached under "main_button"; a failed call leaves the grid as it was.
     */
    private void loadHomeIcons() {
        App.retrofit.create(DollService.class).getHomeIcon().enqueue(new Tcallback<BaseEntity<HomeIcon>>() {

            @Override
            public void onCallback(BaseEntity<HomeIcon> data, int code) {
                if (code > 0) {
                    if (data.data != null && data.data.list != null && data.data.list.size() >= 5) {
                        List<HomeIcon.Data> list = data.data.list;
                        if (data.data.list.size() >= 5 && data.data.list.size() < 10) {
                            list = data.data.list.subList(0, 5);
                        } else if (data.data.list.size() >= 10) {
                            list = data.data.list.subList(0, 10);
                        }
                        show(buttonRecycler);
                        buttonAdapter.setNewData(list);
                        MMKV.defaultMMKV().encode("main_button", JSON.toJSONString(list));
                    } else {
                        hide(buttonRecycler);
                    }
                }
            }
        }.acceptNullData(true));
    }

    /**
     * Goes through the app's own URL handler with the doll id as a query parameter.
     */
    private void openDollRoom(String dollId) {
        APPUtils.dealUrl(fragmentActivity, "app://dollRoomPage?dollId=" + dollId);
    }

    /**
     * Shows the limited-offer strip from the package JSON cached for the current uid and hides it
     * when none is cached. The text uses amount plus awardAmount passed through subZeroAndDot, and
     * the rmb price. Event 2052 runs this again.
     */
    private void showRegisterPackage() {
        String purchaseString = MMKV.defaultMMKV().decodeString("register_or_back_purchase" + Account
                .curUid());
        if (!TextUtils.isEmpty(purchaseString)) {
            show(clLimit);
            RegisterPackage purchase = JSON.parseObject(purchaseString, RegisterPackage.class);
            RegisterPackage.AmountPriceVo purchaseFavor = purchase.purchaseFavor;
            tvLimitDesc.setText("限时抢" + APPUtils.subZeroAndDot(String.valueOf(purchaseFavor.amount + purchaseFavor.awardAmount)) + "金币");
            tvLimitPrice.setText("￥" + purchaseFavor.rmb);
            clLimit.setOnClickListener(view -> showRegisterPurchaseDialog(purchase, view));
            ivLimitclose.setOnClickListener(view -> hideLimitBanner(view));
        } else {
            hide(clLimit);
        }
    }

    /**
     * 填充弹框队列
     */
    private void pushDialogs() {
        // Clears the manager's stopped state, then pushes one placeholder per queue type.
        // RegisterPackage appears for 6 and 10 and ActInfo for 3 and 2, so the type number is what
        // tells entries apart. Each type's real data arrives later through requestDialogQueue's
        // fillToken or clearToken calls.
        mDialogManager.setIsStop(false);
        mDialogManager.push(new HomeDialogManager.DialogModel(new GameRestoreMode(), true, true, 17));
        mDialogManager.push(new HomeDialogManager.DialogModel(new BasicRewardEntity(), true, true, 18));
        mDialogManager.push(new HomeDialogManager.DialogModel(new YoungMode(), true, true, 11));
        mDialogManager.push(new HomeDialogManager.DialogModel(new RegisterPackage(), true, true, 6));
        mDialogManager.push(new HomeDialogManager.DialogModel(new RegisterPackage(), true, true, 10));
        mDialogManager.push(new HomeDialogManager.DialogModel(new LoginSignInfo(), true, true, 16));
        mDialogManager.push(new HomeDialogManager.DialogModel(new ActInfo(), true, true, 3));
        mDialogManager.push(new HomeDialogManager.DialogModel(new MainActBaseInfo(), true, true, 0));
        mDialogManager.push(new HomeDialogManager.DialogModel(new ExpireCoupon(), true, true, 1));
        mDialogManager.push(new HomeDialogManager.DialogModel(new ActInfo(), true, true, 2));
        mDialogManager.push(new HomeDialogManager.DialogModel(new AdServiceInfo.AdServiceInnerInfo(), true, true, 13));

        // The manager starts before any dialog data has arrived; requestDialogQueue is started
        // after it.
        mDialogManager.run();
        requestWxConfig();
    }

    private void disableBannerTransition() {
        if (bannerFrame.getLayoutTransition() != null) {
            bannerFrame.setLayoutTransition(null);
        }
    }

    /**
     * Offline, when bannerInited is false, the cached list is padded into a loop, a view is built
     * per entry, and dots and auto-scroll start. Online the lists are still empty here and
     * showBanner does this work later. In both cases the adapter and page listener are attached.
     */
    private void initBanner() {
        bannerPager.setOffscreenPageLimit(2);
        HeadViewPagerListener pagerListener = new HeadViewPagerListener(bannerIndicatorLayout);
        if (!bannerInited) {
            // 处理指示小圆点数量、无限轮播
            bannerCount = bannerList.size();
            // 无限轮播，但是头尾复制了两个index
            if (bannerList.size() >= 2) {
                // Loop padding: [A,B,C] becomes [C,A,B,C] and then [C,A,B,C,A]. Pages 0 and 4 are
                // copies that HeadViewPagerListener swaps for pages 3 and 1.
                bannerList.add(0, bannerList.get(bannerList.size() - 1));  // 头部添加复制末尾的图片
                bannerList.add(bannerList.get(1));     // 尾部添加复制首部第二张
            }
            bannerEntities.clear();
            for (int i = 0; i < bannerList.size(); i++) {
                View view = getActivity().getLayoutInflater().inflate(R.layout.item_banner, null);
                bannerViews.add(view);
            }
            refreshBannerIndicator();
            startBannerAutoScroll();
        }

        guidePageAdapter = new GuidePageAdapter();
        bannerPager.setAdapter(guidePageAdapter);
        bannerPager.addOnPageChangeListener(pagerListener);
    }

    private void initDefaultIcons() {
        if (homeIcons != null && homeIcons.isEmpty()) {
            for (int i = 0; i < mIconDrawableList.length; i++) {
                HomeIcon.Data data = new HomeIcon.Data();
                data.defIcon = mIconDrawableList[i];
                data.desc = mIconDescList[i];
                data.link = mIconLinkList[i];
                homeIcons.add(data);
            }
        }
    }

    /**
     * Wires the pull header, the app bar and the category pager. At the end, order matters:
     * waWaPagerAdapter must be set on vp before initIndicator, whose navigator reads the adapter's
     * count and titles.
     */
    private void initRefreshListeners() {
        swipeRefreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
                super.onHeaderMoving(refreshHeader, isDragging, percent, offset, height, maxDragHeight);
                // Below 80% of the pull the show step is re-armed; at 80% or more the search bar
                // and viewS are shown once per pull.
                if (percent < 0.8f) {
                    searchVisible = true;
                } else if (percent >= 0.8f) {
                    if (searchVisible) {
                        if (!transitionEnabled) {
                            enableBannerTransition();
                        }
                        show(stSearch, viewS);
                        searchVisible = false;
                        transitionEnabled = false;
                    }
                }
            }

            @Override
            public void
            onHeaderReleased(RefreshHeader refreshHeader, int headerHeight, int extendHeight) {
                super.onHeaderReleased(refreshHeader, headerHeight, extendHeight);
                // Releasing the header removes the banner frame's transition.
                disableBannerTransition();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
                // Once the bar has scrolled at least half its range, for example offset -200 with
                // range 400, the transition is removed and the search bar hides 300 ms later
                // through bannerHandler.
                int range = appBarLayout.getTotalScrollRange();
                if (Math.abs(offset) >= range / 2) {
                    disableBannerTransition();
                    bannerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hide(stSearch);
                        }
                    }, 300);
                }

                // Expanded and in-between states share one style; collapsed hides the backdrop
                // view and switches the strip's background and padding.
                if (state == State.EXPANDED) {

                    show(view_indicator_bg);
                    cateIndicator.setBackgroundResource(R.color.indicator_expanded_bg);
                    cateIndicator.setPadding(App.dip2px(0), App.dip2px(8), App.dip2px(0), App.dip2px(8));
                } else if (state == State.COLLAPSED) {
                    hide(view_indicator_bg);
                    cateIndicator.setBackgroundResource(R.color.indicator_collapsed_bg);
                    cateIndicator.setPadding(App.dip2px(0), App.dip2px(0), App.dip2px(0), App.dip2px(10));
                } else {
                    show(view_indicator_bg);
                    cateIndicator.setBackgroundResource(R.color.indicator_expanded_bg);
                    cateIndicator.setPadding(App.dip2px(0), App.dip2px(8), App.dip2px(0), App.dip2px(8));
                }
            }
        });

        waWaPagerAdapter = new MyWaWaPagerAdapter(getChildFragmentManager());
        vp.setAdapter(waWaPagerAdapter);

        initIndicator();
        vp.setOffscreenPageLimit(2);
    }

    /**
     * Draws one dot per real banner, bannerCount rather than the padded size, with the first
     * selected and a 10 px right margin. It returns before clearing when the pager is not built
     * yet or there are no banners, leaving any earlier dots in place.
     */
    private void refreshBannerIndicator() {

        if (bannerPager == null) {
            return;
        }

        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutparams.rightMargin = 10;
        int count = bannerCount;
        if (count <= 0) {
            return;
        }
        bannerIndicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(bannerIndicatorLayout.getContext());
            imageView.setLayoutParams(layoutparams);
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.banner_dot_selected);
            } else {
                imageView.setBackgroundResource(R.drawable.banner_dot_normal);
            }
            bannerIndicatorLayout.addView(imageView);
        }
    }

    /**
     * A pull sets refreshing so that showWaWaType also reloads the visible category pages;
     * refreshHomeData itself still skips if isRefresh is set.
     */
    private void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshing = true;
                refreshHomeData();
            }
        });
    }

    /**
     * Posts a status bar color event carrying home_status_bar.
     */
    private void changeStatusBar() {
        EventTypes.ChangeStatusBarColor event =
                new EventTypes.ChangeStatusBarColor(ContextCompat.getColor(App.mContext, R.color.home_status_bar));
        EventBus.getDefault().post(event);
    }

    /**
     * 初始化常规控件
     */
    private void initViews() {
        // Loops the Lottie animation from assets. The doll list is a two-column staggered grid
        // whose adapter carries the header from createHeaderView, so the header fields exist once
        // this returns.
        lottie_huli.setAnimation("hulinewyear.json");
        lottie_huli.setImageAssetsFolder("hulinewyear/");
        lottie_huli.setRepeatCount(LottieDrawable.INFINITE);
        lottie_huli.playAnimation();

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager
                (2, StaggeredGridLayoutManager.VERTICAL);
        rvHome.setLayoutManager(staggeredGridLayoutManager);
        homeAdapter = new MainAdapter(getActivity(), R.layout.item_main_doll, mainDolls);
        homeAdapter.addHeaderView(createHeaderView());
        rvHome.setAdapter(homeAdapter);
        initRefreshListeners();
    }

    /**
     * Starting runs banner auto-scroll and the marquee only while the host activity's position is
     * "home"; stopping removes every bannerHandler callback and message. Exceptions from the
     * marquee are only printed.
     */
    private void controlMarquee(boolean startMarquee) {
        if (startMarquee) {
            if (((HomeActivity) getActivity()).position == "home") {
                startBannerAutoScroll();
                try {
                    marqueeView.startFlipping();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            bannerHandler.removeCallbacksAndMessages(null);
            try {
                marqueeView.stopFlipping();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {

        // Order: arguments, then cache (which sets bannerInited), then views, which must exist
        // before initBanner uses bannerPager. Coming from the welcome screen or an empty session
        // id goes through quietLogin; otherwise onLoginSuccess runs at once. getArguments must not
        // be null here.
        isFirst = true;
        homeActivity = (HomeActivity) getActivity();
        changeStatusBar();
        random = new Random();
        textTemplates = getResources().getStringArray(R.array.catch_marquee_templates);
        fromWelcome = getArguments().getBoolean("from_welcome_activity", false);
        username = getArguments().getString("Username");
        nick = getArguments().getString("nick");
        avatar = getArguments().getString("avatar");
        dealUrl = getArguments().getString("deal_url");
        bannerInited = loadCacheData();
        if (App.myAccount != null && App.myAccount.data != null) {
            // The per-user database is set up only when account data is present.
            AppConfig.initDataBase(App.myAccount.data.userId);
        }
        initViews();
        initBanner();
        initSwipeRefresh();
        if (fromWelcome || TextUtils.isEmpty(App.myAccount.data.sessionId)) {
            quietLogin();
        } else {
            onLoginSuccess();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers with EventBus only if not registered yet; onDestroy unregisters. A new
        // HomeDialogManager replaces the static one for every created fragment.
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(MainFragment.this)) {
            EventBus.getDefault().register(MainFragment.this);
        }
        mDialogManager = new HomeDialogManager(MainFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view built by the base class; the unbinder is kept in
        // butterKnifeUnbinder.
        butterKnifeUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Disconnects IM, drops all pending work on both handlers, and resets the static isRefresh
        // so a later instance can refresh.
        super.onDestroy();
        IMClient.getIns().disconnect();
        bannerHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        isRefresh = false;
        EventBus.getDefault().unregister(MainFragment.this);
        homeTimeOutIconResponse = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the banner page message is removed here; the countdown is cancelled so its ticks
        // stop writing to the header views.
        bannerHandler.removeMessages(0);
        if (newSignTimer != null) {
            newSignTimer.cancel();
            newSignTimer = null;
        }
    }

    /**
     * A successful catch from the event stream is added to the marquee data and appended as a new
     * row to the running marquee; other results are ignored.
     */
    public void onEventMainThread(GameResultIq iq) {
        if (iq != null && iq.hit != null && iq.hit.ret) {
            CatchHistory.GloBalInfo info = new CatchHistory.GloBalInfo();
            info.avatar = iq.hit.avatar;
            info.dollName = iq.hit.dollname;
            info.icon = iq.hit.dollicon;
            info.nick = iq.hit.nick;
            info.roomId = iq.hit.roomid;
            info.dollId = iq.hit.dollId;
            catchHistoryList.add(info);
            marqueeView.addView(createMarqueeView(info));
            marqueeView.flushView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops banner scrolling and the marquee. Showing restarts them, starts the
        // analytics page when enabled and redraws the coin text.
        if (hidden) {
            bannerHandler.removeCallbacksAndMessages(null);
            try {
                marqueeView.stopFlipping();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startBannerAutoScroll();
            if (AppConfig.ENABLE_DATA_DOT) {
                MobclickAgent.onPageStart(getActivity().getLocalClassName());  // 统计页面
            }
            updateCoinText();
            try {
                marqueeView.startFlipping();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 跑马灯停止、开始
     */
    @Override
    public void onPause() {
        // Ends the analytics page when enabled, then stops banner scrolling and the marquee.
        super.onPause();

        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageEnd(getActivity().getLocalClassName());
        }

        controlMarquee(false);
    }

    @Override
    public void onResume() {
        // Starts the analytics page when enabled, redraws the coin text and restarts scrolling
        // through controlMarquee's home check.
        super.onResume();


        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageStart(getActivity().getLocalClassName());  // 统计页面
        }
        updateCoinText();
        controlMarquee(true);
    }

    @OnClick({R.id.stat_search, R.id.tvMyCoin})
    public void onViewClicked(View view) {
        // The coin text opens the purchase screen; the search field opens search.
        switch (view.getId()) {
            case R.id.tvMyCoin:
                startActivity(new Intent(getActivity(), BuyActivity.class));
                break;

            case R.id.stat_search:
                SearchActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * One MainWawaFragment per category. getItem caches by position and reuses a cached fragment
     * only if it still matches the category now at that position, so a changed list gets fresh
     * fragments. showWaWaType and event 2037 call getItem directly to reach the page to refresh.
     */
    private class MyWaWaPagerAdapter extends FragmentPagerAdapter {

        private final SparseArray<MainWawaFragment> fragmentCache = new SparseArray<>();

        public MyWaWaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            MainWawaFragment fragment = fragmentCache.get(position);
            if (fragment != null && fragment.equalType(dollTypes
                    .get(position))) {
                return fragment;
            } else {
                fragment = MainWawaFragment.newInstance(dollTypes
                        .get(position));
                fragmentCache.put(position, fragment);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return dollTypes.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return dollTypes.get(position).getTypeName();
        }
    }

    /**
     * Returns defaultColor (#DADADA) when the string is null or not a valid color, instead of
     * throwing.
     */
    public int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultColor;
    }

    @Override
    protected int setContentView() {
        // Layout that the base fragment inflates.
        return R.layout.fragment_main;
    }

    @Override
    public void showSignReward(BaseEntity<LoginSignInfo> data) {
    }

    @Override
    public void showWaWaData(BaseEntity<MainBaseDolls> data, int pageIndex) {

    }

    @Override
    public void showWaWaType(BaseEntity<DollTypeInfo> data, int code) {
        // Presenter callback for the category list. It always ends the pull animation and,
        // whatever the outcome, clears isRefresh and refreshing at the end, which lets
        // refreshHomeData run again.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
        if (data != null && data.code == 200) {
            if (homeActivity != null) {
                homeActivity.runDropAniamtion();
            }
            if (data.data != null) {
                List<DollTypeItemInfo> dollTypeList = data.data.getDollTypes();
                setDollTypes(dollTypeList);
                // After a pull the current page and its neighbors reload: with 5 tabs and page 2
                // current, pages 1, 2 and 3; page 0 reloads 0 and 1 (1 only if it exists); the
                // last page reloads itself and the one before.
                if (refreshing && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 刷新当前页和相邻页
                            if (vp.getCurrentItem() == 0) {
                                ((MainWawaFragment) waWaPagerAdapter.getItem(vp.getCurrentItem())).refresh(true);
                                if (waWaPagerAdapter.getCount() > 1) {
                                    ((MainWawaFragment) waWaPagerAdapter.getItem(vp.getCurrentItem() + 1)).refresh(true);
                                }
                            } else if (vp.getCurrentItem() == waWaPagerAdapter.getCount() - 1) {
                                ((MainWawaFragment) waWaPagerAdapter.getItem(vp.getCurrentItem())).refresh(true);
                                ((MainWawaFragment) waWaPagerAdapter.getItem(vp.getCurrentItem() - 1)).refresh(true);
                            } else {
                                ((MainWawaFragment) waWaPagerAdapter.getItem(vp.getCurrentItem())).refresh(true);
                                ((MainWawaFragment) waWaPagerAdapter.getItem(vp.getCurrentItem() - 1)).refresh(true);
                                ((MainWawaFragment) waWaPagerAdapter.getItem(vp.getCurrentItem() + 1)).refresh(true);
                            }
                        }
                    });
                }
                // The list is cached under "main_wawa_type" on a new thread, keeping JSON encoding
                // and the MMKV write off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MMKV.defaultMMKV().encode("main_wawa_type", JSON.toJSONString(dollTypeList));
                    }
                }).start();
            }
        }
        isRefresh = false;
        refreshing = false;
    }

    @Override
    public void showBanner(BaseEntity<BannerBaseInfo> data, int dollType) {
        // Replaces the banner data: a failed answer keeps the current banners and an empty list
        // hides the pager. The list is padded as in initBanner, one view is inflated per entry,
        // dots are rebuilt and auto-scroll restarts; notifyDataSetChanged rebuilds every page
        // because the adapter returns POSITION_NONE.
        if (data == null || data.code != 200) {
            return;
        }
        ArrayList<BannerInfo> ads = data.data.getList();
        if (ads == null || ads.isEmpty()) {       //空的适配图
            hide(bannerPager);
            return;
        } else {
            show(bannerPager);
        }

        bannerList.clear();
        bannerList.addAll(ads);

        bannerViews.clear();

        bannerCount = bannerList.size();
        bannerHandler.removeCallbacks(bannerFlipTask);
        // 无限轮播，但是头尾复制了两个index
        if (bannerList.size() >= 2) {
            bannerList.add(0, bannerList.get(bannerList.size() - 1));  // 头部添加复制末尾的图片
            bannerList.add(bannerList.get(1));     // 尾部添加复制首部第二张
        }
        bannerEntities.clear();
        for (int i = 0; i < bannerList.size(); i++) {
            View view = LayoutInflater.from(App.mContext).inflate(R.layout.item_banner, null);
            bannerViews.add(view);
        }
        refreshBannerIndicator();
        startBannerAutoScroll();
        if (guidePageAdapter != null) {
            guidePageAdapter.notifyDataSetChanged();
        }
        // The padded list, copies included, is what gets cached under "main_banner". loadCacheData
        // drops the two copies when reading it back into bannerList.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MMKV.defaultMMKV().encode("main_banner", JSON.toJSONString(bannerList));
            }
        }).start();
    }

    @Override
    public void showNewSignReward(BaseEntity<SignCompleteInfo> data) {

    }

    @Override
    public void showOpenRedPacket(BaseEntity<String> data) {

    }

    public void showShareDialog(ActInfo act) {
        // Option 0 opens the invite page, closes the dialog and logs an analytics event when
        // enabled. However the dialog closes, dismissal tells the manager to run the next queued
        // dialog.
        DialogUtils.showHomeShareDialog(fragmentActivity, act.getSubtitle(), act.getTitle(),
                act.getBtn_text(), new DialogUtils.IDialogSelect() {
                    @Override
                    public void onSelected(EasyDialog dialog, int select) {
                        if (select == 0) {
                            WebViewActivity.toWebView(getContext(), AppConfig.H5INVITE);
                            dialog.toggleDialog();
                            if (AppConfig.ENABLE_DATA_DOT) {
                                MobclickAgent.onEvent(getContext(),
                                        "box_invite");
                            }
                        }
                    }
                }).getDialog().setOnDismissListener(dialog -> mDialogManager.runNext());
    }

    @Override
    public void showThematicData(List<MainTopicInfo.ThematicList> thematicList) {
        // An empty or null list hides the topic strip; otherwise the list reaches the adapter on a
        // run posted to bannerHandler.
        if (thematicList == null || thematicList.size() <= 0) {
            hide(topicRecycler);
            return;
        } else {
            show(topicRecycler);
        }
        bannerHandler.post(() -> setTopicData(thematicList));
    }

    public void onEventMainThread(ChanelIq error) {
        // Keeps the latest channel id in the static field.
        channelId = error.channelId;
    }

    public void onEventMainThread(MsgEvent event) {
        // 2037 reloads the current category page; 2052 rereads the cached register package.
        if (event.what == 2037) {
            ((MainWawaFragment) waWaPagerAdapter.getItem(vp.getCurrentItem())).refresh(true);
        } else if (event.what == 2052) {
            showRegisterPackage();
        }
    }

    public void onEventMainThread(Integer param) {
        // 1000 forces a refresh: isRefresh is cleared first so refreshHomeData is not skipped, and
        // refreshing makes showWaWaType reload the visible pages.
        if (param == 1000) {
            bannerHandler.post(new Runnable() {
                @Override
                public void run() {
                    isRefresh = false;
                    refreshing = true;
                    refreshHomeData();
                }
            });
        }
    }

    public void reqNewSign() {
        // The list holding 615 is passed to the callback's setIgnoreCode.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(615);
        App.retrofit.create(DollService.class)
                .getNewUserSign()
                .enqueue(new Tcallback<BaseEntity<SignEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<SignEntity> newUserSignEntityBaseEntity, int code) {
                        // Shows the countdown while the server reports seconds left; zero,
                        // negative or a failed call hides it. Any earlier timer is cancelled first
                        // so two countdowns never write to the same fields.
                        if (code > 0) {
                            long leftTime = newUserSignEntityBaseEntity.data.getLeftTime(); // s
                            if (leftTime > 0) {
                                show(newSignLayout);
                                if (newSignTimer != null) {
                                    newSignTimer.cancel();
                                    newSignTimer = null;
                                }
                                newSignTimer = new CountDownTimer(leftTime * 1000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // 天 时 分 秒
                                        long seconds = millisUntilFinished / 1000;
                                        // Splits the remaining seconds: 90061 s gives 1 day, then
                                        // 3661 s left of the day for 1 hour, 61 s left of the hour
                                        // for 1 minute, and 1 second. The day count gets its
                                        // suffix and the others are shown as 01.
                                        long day = seconds / (60 * 60 * 24);
                                        long hour = (seconds % (60 * 60 * 24)) / (60 * 60);
                                        long minute = (seconds % (60 * 60)) / 60;
                                        long second = seconds % 60;
                                        newSignDayText.setText(day + "天");
                                        newSignHourText.setText(String.format("%02d", hour));
                                        newSignMinuteText.setText(String.format("%02d", minute));
                                        newSignSecondText.setText(String.format("%02d", second));
                                    }

                                    @Override
                                    public void onFinish() {
                                        hide(newSignLayout);
                                    }
                                };
                                newSignTimer.start();
                            } else {
                                hide(newSignLayout);
                            }
                        } else {
                            hide(newSignLayout);
                        }
                    }
                }.setIgnoreCode(list));
    }

    public void onEventMainThread(MiniPaySuccess paySuccess) {
        // A payment event reloads the balance.
        refreshCoin();
    }

    /// GuidePageAdapter
    ///-----------------------------------------------------------------------------------------------
    class GuidePageAdapter extends PagerAdapter {

        /**
         * Pages are the prebuilt views in bannerViews, one per padded bannerList entry; the count
         * is the padded size, 5 for three real banners.
         */
        @Override
        public int getCount() {
            return bannerList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Reuses the view prebuilt for this position rather than inflating one, and loads its
            // image by file id.
            View view = bannerViews.get(position);
            RoundedImageView imageView = (RoundedImageView) view.findViewById(R.id.iv_banner);
            ImageUtil.loadInto(MainFragment.this, bannerList.get(position).getFileid(), imageView);
            //点击事件 -- 调转到活动页
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is captured when the page is built; the size check keeps a
                    // click from reading past the end of a list that has since shrunk.
                    if (position < bannerList.size()) {
                        String url = bannerList.get(position).getUrl();
                        APPUtils.dealUrl(fragmentActivity, url);
                    }
                }
            });
            container.addView(view);
            return view;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages, which
            // showBanner depends on after replacing the views.
            return POSITION_NONE;
        }

    }

    /**
     * Both are read by index in onPageSelected to recolor the banner shadow; that block runs only
     * when bannerEntities has entries, and both banner setups clear it.
     */
    private final List<BannerInfo> bannerEntities = new ArrayList<>();
    private final List<View> bannerShadows = new ArrayList<>();

    /**
     * Keeps the looping banner on real pages and moves the selected dot.
     */
    private class HeadViewPagerListener implements ViewPager.OnPageChangeListener {

        LinearLayout indicatorLayout;

        public HeadViewPagerListener(LinearLayout indicatorLayout) {
            this.indicatorLayout = indicatorLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        }

        @Override
        public void onPageSelected(int position) {

            // Exceptions here, such as an index beyond bannerShadows or a view that is not a
            // ShadowLayout, are printed and the loop handling below still runs.
            int i = position;
            try {
                if (bannerEntities != null && !bannerEntities.isEmpty()) {
                    String bgColor = bannerEntities.get(i).bannerBgColor;
                    String borderColor = bannerEntities.get(i).bannerBorderColor;
                    ShadowLayout shadowLayout = (ShadowLayout) bannerShadows.get(i);
                    if (shadowLayout != null) {
                        shadowLayout.setShadowColor(parseColor(borderColor));
                    }
                    EventBus.getDefault().post(new EventTypes.ChangeStatusBarColor(statusBarColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A single unpadded banner needs no jumps or dot changes.
            if (bannerList == null || bannerList.size() < 2) {
                return;
            }
            if (position == 0) {  // 第0张是复制的末尾图片，跳转至真正的最后一张
                int lastIndex = bannerList.size() - 2;
                bannerPager.setCurrentItem(lastIndex, false);
            } else if (position == bannerList.size() - 1) {   // 最后一张是复制的首张图片，跳转至真正的第1张
                bannerPager.setCurrentItem(1, false);
            } else {
                // Real page p lights dot p-1; page 2 of [C,A,B,C,A] lights dot 1, the second dot.
                for (int k = 0; k < bannerCount; k++) {
                    if (k == position - 1) {
                        indicatorLayout.getChildAt(k).setBackgroundResource(R.drawable.banner_dot_selected);
                    } else {
                        indicatorLayout.getChildAt(k).setBackgroundResource(R.drawable.banner_dot_normal);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Adds space on the left and bottom of each item only.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private final int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = 0;
            outRect.bottom = space;
            outRect.top = 0;
        }
    }

    public void gotoIndexPager(int dollType) {
        // Collapses the app bar with animation and selects the category whose dollType equals the
        // number as text. The loop keeps the last match, and with no match page 0 is used. The
        // page change is posted to vp's queue, so it runs after the work already queued.
        appBarLayout.setExpanded(false, true);
        int position = 0;
        if (dollTypes != null && dollTypes.size() > 0) {
            for (int i = 0; i < dollTypes.size(); i++) {
                if (TextUtils.equals(String.valueOf(dollType), dollTypes.get(i).getDollType())) {
                    position = i;
                }
            }
        }

        int finalPosition = position;
        vp.post(new Runnable() {
            @Override
            public void run() {
                setPagerIndex(finalPosition);
            }
        });
    }

    private void setPagerIndex(int position) {

        vp.setCurrentItem(position);
    }

    public static class MyOnTransitionTextListener extends OnTransitionTextListener {

        /**
         * Tells the tab transition which child of a tab item holds its text: the view with id
         * text.
         */
        @Override
        public TextView getTextView(View tabItemView, int position) {
            return tabItemView.findViewById(R.id.text);
        }
    }

    private void onWelfareClick(View view) {
        // The sign countdown strip opens the welfare page built from H5URL plus H5NewWelfare.
        WebViewActivity.toWebView(fragmentActivity, AppConfig.H5URL + AppConfig.H5NewWelfare);
    }

    /**
     * Each run asks the handler to show the next page and then re-posts itself every 3000 ms. It
     * stops only when bannerHandler's callbacks are removed. Every call to startBannerAutoScroll
     * removes any pending run of this task before posting it again.
     */
    private final Runnable bannerFlipTask = new Runnable() {

        @Override
        public void run() {
            // With no pager the task ends without reposting itself, so the loop stops.
            if (bannerPager != null) {
                Message msg = Message.obtain();
                msg.what = 0;
                // Always asks for the next index, even from the last real page: from page 3 of
                // [C,A,B,C,A] the message asks for 4, a copy, and the page listener then jumps to
                // 1.
                msg.arg1 = bannerPager.getCurrentItem() + 1;
                bannerHandler.sendMessage(msg);
                bannerHandler.postDelayed(this, 3000);
            }
        }
    };

}
