package com.talrera.module.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lljjcoder.bean.City;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.talrera.bean.ActInfo;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.CatchHistory;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.ErrorCode;
import com.talrera.bean.HomeIcon;
import com.talrera.bean.MyCenterAdEntity;
import com.talrera.bean.SensitiveWorldBean;
import com.talrera.bean.im.ChanelIq;
import com.talrera.bean.live.GameResultIq;
import com.talrera.bean.xml.Version;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.appeal.SwitchInfo;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.MyLeBiBean;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.module.common.BanDialog;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.common.CouponDialog;
import com.talrera.module.common.RestoreGameDialog;
import com.talrera.module.common.UpdateDialog;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.inviteqrcode.IInviteQRCodeMVP;
import com.talrera.module.inviteqrcode.InviteQRCodeActivity;
import com.talrera.module.inviteqrcode.QRCodeBaseInfo;
import com.talrera.module.myinfo.act.ExpireCoupon;
import com.talrera.module.myinfo.act.FreeInvitation;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.myinfo.act.MainActBaseInfo;
import com.talrera.module.notice.NoticeActivtiy;
import com.talrera.module.vip.VipActivity;
import com.talrera.module.wawaList.InvitationSwitch;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.EnterRoomBaseInfo;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.net.im.IMClient;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.AppExecutors;
import com.talrera.repository.GameRestore;
import com.talrera.service.LogService;
import com.talrera.util.ACache;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.Base64;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.QuickLogin;
import com.talrera.util.SPUtils;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ImageToast;
import com.talrera.view.RelativeLayoutDoubleClick;
import com.talrera.view.UPMarqueeView;
import com.talrera.view.ZoomOutPageTransformer;
import com.talrera.view.dialog.EasyDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.RecyclerIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.TextWidthColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.net.ssl.SSLException;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Response;

public class OldMainFragment extends BaseFragment<IMainMVP.Model, MainPresenter> implements IMainMVP.View, SwipeRefreshLayout.OnRefreshListener, IndicatorViewPager.OnIndicatorPageChangeListener {

    /**
     * Filled from the "from_welcome_activity" argument; when true, initData skips the
     * stored-session path and calls login() even if a sid exists.
     */
    private boolean isAvoidLogin = false;
    /**
     * After showBanner or the offline path in initBanner, a list of two or more real banners also
     * holds two wrap copies: the last item is put in front and the first real item is appended, so
     * [A,B,C] becomes [C,A,B,C,A].
     */
    private List<BannerInfo> bannerList = new ArrayList<>(); //banner数据
    /**
     * Holds one pre-inflated page per bannerList entry, copies included, so GuidePageAdapter can
     * read views.get(position) with the same index as bannerList.
     */
    private List<View> views = new ArrayList<>();            //banner的view

    /**
     * The message code that mHandler treats as "move the banner to arg1"; runnable sends it every
     * three seconds.
     */
    private final int UPTATE_VIEWPAGER = 0;                  //界面

    /**
     * Static, so every instance sees the value last delivered by onEventMainThread(ChanelIq).
     */
    public static String channelId; //im通道id

    /**
     * Its pending callbacks and messages are cleared in onDestroy together with mHandler's.
     */
    private Handler catchHandler = new Handler();

    private GuidePageAdapter adapter;                        //banner的adapter
    Unbinder unbinder;                               //黄油刀
    /**
     * Holds getCacheData's result, which is true when the network is available; initBanner builds
     * pages from the cached banners only when this is false.
     */
    private boolean cacheData;//网络是否可用，不可用时先取本地缓存数据

    private List<DollTypeItemInfo> dollTypeItemInfos = new ArrayList<>(); //娃娃机一级标签数据
    /**
     * A lazily filled cache of one MainWawaFragment per category, indexed by page position;
     * setData reallocates it, emptying every slot, only when the number of categories changes.
     */
    private MainWawaFragment[] fragments;
    private MyWaWaPagerAdapter waPagerAdapter;
    private IndicatorViewPager indicatorViewPager;

    private boolean isFristRequest = true;
    /**
     * Due activities whose position is "first"; actRunnable shows them one after another, using
     * sum as the cursor and total as the last index.
     */
    private List<ActInfo> showList = new ArrayList<>();
    /**
     * Due activities whose position is "home", collected by showActivityDialog and cleared with
     * each new activity response from requestWindowActData.
     */
    public List<ActInfo> myInfoList = new ArrayList<>();
    /**
     * Index of the last entry in showList; with three entries it is 2, and the dialog sequence
     * ends when sum reaches it.
     */
    private int total = 0;
    private int sum = 0;
    /**
     * Set on the first showActivityDialog call that finds activities; after that, later calls
     * return at once, so the list is processed only once per fragment instance.
     */
    private boolean activityFlag = false;
    /**
     * Set on the first tap on the new sign dialog's button, so repeated taps do not send more
     * signNewReward requests.
     */
    private boolean clickSign;
    private List<ExpireCoupon> mExpireCoupon;
    /**
     * Created without a Looper argument, so it is tied to the thread that constructs the fragment.
     * It handles the banner advance message and also runs the posted actRunnable, runnable and
     * mHideAwardRunner.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPTATE_VIEWPAGER:
                    int current = msg.arg1;
                    // If this lands on a wrap copy, HeadViewPagerListener.onPageSelected jumps to
                    // the matching real page without animation.
                    viewPager.setCurrentItem(current);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * addPlazaView appends each built marquee row here, and the marquee is given this list in
     * initData.
     */
    private List<View> plazaView = new ArrayList<>();           //广场的view
    /**
     * Holds the catch entries behind the marquee rows; the marquee click handler reads it by
     * position after a bounds check.
     */
    private List<CatchHistory.Data> catchDataList = new ArrayList<>();//抓中的数据
    /**
     * Passed as the third argument of signNewReward when the new sign dialog's confirm button is
     * tapped.
     */
    public String signId;
    /**
     * Share-dialog entries from the activity response; showShareDialog uses only the first.
     */
    private List<ActInfo> share;

    @BindView(R.id.ll_guide_group)
    LinearLayout llGuideGroup;

    @BindView(R.id.banner_viewPager)
    ViewPager viewPager; //banner viewpager

    @BindView(R.id.tv_name)
    TextView tvName; //标题

    @BindView(R.id.iv_right)
    ImageView ivRight; //消息中心

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Tab strip tied to vp through indicatorViewPager in initOthers.
     */
    @BindView(R.id.sdv)
    RecyclerIndicatorView indicator;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;  //刷新

    /**
     * Holds one page per doll category, supplied by MyWaWaPagerAdapter.
     */
    @BindView(R.id.vp)
    ViewPager vp;   //娃娃机viewpager

    @BindView(R.id.tv_dm_dot)
    TextView tvDmDot;   //铃铛小红点

    @BindView(R.id.iv_wawa)
    ImageView ivWawa;   //铃铛

    @BindView(R.id.iv_rightwawa)
    RelativeLayout ivRightwawa; //补给中心

    @BindView(R.id.recharge_centre)
    Button rechargeCentre;    //充值中心


    @BindView(R.id.tv_my_coin)
    TextView tvMyCoin; //自己币数

    @BindView(R.id.upmarqueeview)
    UPMarqueeView upmarqueeview;  //走马灯

    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;

    @BindView(R.id.tv_people_name)
    TextView tvPeopleName;

    @BindView(R.id.tv_dollName)
    TextView tvDollName;

    @BindView(R.id.rl_people_info)  //头像下方条 目 区域
            RelativeLayout rlPeopleInfo;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * A double tap on this header fully expands the app bar (see initOthers).
     */
    @BindView(R.id.rl_head)
    RelativeLayoutDoubleClick rlHead; //头部区域

    @BindView(R.id.coupon)
    Button coupon;

    @BindView(R.id.points_mall)
    Button pointsMall;

    @BindView(R.id.double_charge)
    Button doubleCharge;

    @BindView(R.id.invited_gift)
    Button invitedGift;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    /**
     * Holds the latest supply-center response, set before its contents are checked.
     */
    HomeIcon body;

    /**
     * Unread-count badge used outside plugin mode; tvDmDot takes its place when AppConfig.isPlugin
     * is set.
     */
    @BindView(R.id.tv_dot)
    TextView tvDot;

    /**
     * Static guard: while it is true, refresh() does nothing. It is reset to false only when
     * showWaWaType gets a null response, on the 1000 refresh event, and in onDestroy.
     */
    public static boolean isRefresh = false;
    /**
     * Format templates from resources; addPlazaView picks one at random and fills it with the
     * bracketed nick and the colored doll name.
     */
    String[] captureInformationArray;
    Random random;
    /**
     * Filled from the "Username", "nick" and "avatar" arguments; a non-empty duimianId puts
     * initData into plugin mode, and login then sends these values instead of the stored nick and
     * avatar.
     */
    private String duimianId;
    private String duimianNick;
    private String duimianAvatar;

    /**
     * The login-reward dialog currently shown; showSignReward updates its views, and
     * mHideAwardRunner dismisses it.
     */
    private EasyDialog easyDialog;
    /**
     * Kept so showOpenRedPacket can switch the same dialog to its opened layout or dismiss it.
     */
    private EasyDialog showRedPacketDialog;
    /**
     * A separate EventBus subscriber for the sticky version event. It is registered sticky only
     * once a session exists, apart from the fragment's own registration in onCreate, and both are
     * unregistered in onDestroy.
     */
    private Object mUpdateRunner;
    private FreeInvitation freeInvitation;
    /**
     * Number of real banners before the wrap copies are added; initDots creates this many dots and
     * onPageSelected highlights among them.
     */
    private int oldBannerSize;

    public OldMainFragment() {
        mUpdateRunner = new Object() {
            // greenrobot EventBus calls methods named onEventMainThread on the main thread, which
            // allows this one to show a dialog.
            public void onEventMainThread(MsgEvent event) {
                Version version;
                if (event.what == 1008) {
                    // Asks EventBus to drop the stored sticky 1008 event now that it has been
                    // handled.
                    EventBus.getDefault().removeStickyEvent(MsgEvent.obtain(1008));
                    version = (Version) event.obj;
                    if (!TextUtils.isEmpty(version.ver)) {
                        String lastVersion = (String) SPUtils.get(App.mContext, "latest_ver", "");
                        Boolean pass = (Boolean) SPUtils.get(App.mContext, "pass_update", false);
                        // The update dialog appears only when APPUtils.needUpdate reports the
                        // server version as newer and the "pass_update" preference is still false.
                        if (APPUtils.needUpdate(version.ver) && !pass) {
                            UpdateDialog.newInstance(version).showAllowingLoss(getFragmentManager(), null);
                        }
                        // Saves the version data only when the version string differs from the
                        // stored "latest_ver", so the apk URL, content and versionDot flag are
                        // written once per new version.
                        if (!version.ver.equals(lastVersion)) {
                            SPUtils.put(App.mContext, "latest_ver", version.ver);
                            SPUtils.put(App.mContext, "apk_url", version.url);
                            SPUtils.put(App.mContext, "alwefjinfo", version.content);
                            SPUtils.put(App.mContext, "versionDot", true);
                        }
                    }
                }
            }
        };
    }

    /**
     * Posted two seconds after a sign-reward result; it closes the reward dialog and then moves
     * the popup chain on to the activity dialogs.
     */
    private Runnable mHideAwardRunner = new Runnable() {
        @Override
        public void run() {
            if (easyDialog != null) {
                easyDialog.dismissDialog();
            }
            showActivityDialog();
        }
    };

    /**
     * Reads bound views such as tvName and viewPager directly, so ButterKnife must already have
     * bound them in onCreateView.
     */
    @Override
    protected void initData() {
        random = new Random();
        captureInformationArray = getResources().getStringArray(R.array.capture_information);
        // getArguments() must not be null; every value read here comes from that bundle.
        isAvoidLogin = getArguments().getBoolean("from_welcome_activity", false);
        duimianId = getArguments().getString("Username");
        duimianNick = getArguments().getString("nick");
        duimianAvatar = getArguments().getString("avatar");
        // Must run before initBanner, because when offline it fills bannerList, oldBannerSize and
        // the category list from ACache, and initBanner turns them into pages.
        cacheData = getCacheData();
        // Plugin mode: the saved account and the sid are cleared, so the session check below fails
        // and login() runs with the argument values.
        if (!TextUtils.isEmpty(duimianId)) {
            ACache.get(App.mContext).remove("save_my_account_data");
            App.myAccount.data.sid = "";
            AppConfig.isPlugin = true;
            tvName.setText("对面娃娃机");
            ivWawa.setVisibility(View.GONE);
            ivBack.setVisibility(View.VISIBLE);
            ivRightwawa.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
        }
        // Prepares the database for the current user id; dealGameRestore reads it later through
        // AppDatabase.
        AppConfig.initDataBase(App.myAccount.data.user_id);
        initBanner();
        initOthers();
        // The stored-session path needs a non-empty sid and a start not marked as coming from the
        // welcome screen; otherwise login() obtains the account first.
        if (!isAvoidLogin && !TextUtils.isEmpty(App.myAccount.data.sid)) {
            requestAfterLogin();
            refresh();
            // Registers the sticky version subscriber once; it is not registered while an account
            // switch is in progress.
            if (!App.isSwicthAccount && !EventBus.getDefault().isRegistered(mUpdateRunner)) {
                EventBus.getDefault().registerSticky(mUpdateRunner);
            }
            // connectSSL declares SSLException and InterruptedException; both are only logged, and
            // startup continues without the connection.
            try {
                IMClient.connectSSL();
            } catch (SSLException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The unread flag is stored per user, so the badge comes back after a restart; in
            // plugin mode only tvDmDot is shown and no count or launcher badge is applied.
            boolean redDot = (Boolean) SPUtils.get(App.mContext, "message_red_dot" + App.myAccount.data.user_id, false);
            if (redDot && tvDot != null && tvDmDot != null) {
                if (AppConfig.isPlugin) {
                    tvDot.setVisibility(View.GONE);
                    tvDmDot.setVisibility(View.VISIBLE);
                } else {
                    tvDot.setVisibility(View.VISIBLE);
                    tvDmDot.setVisibility(View.GONE);
                    showUnreadMessage();
                }
            }
            // New users with home_switch "1" open on the category tab given by the account's
            // index; Integer.parseInt throws if index is not numeric.
            if (TextUtils.equals(App.myAccount.data.property, "freshman") && TextUtils.equals(App.myAccount.data.home_switch, "1")) {
                gotoIndexPager(Integer.parseInt(App.myAccount.data.index));
            }

        } else {
            login();
        }
        // Sensitive words and chat hot words are requested on both the session and the login path.
        requestSensitiveWorld();
        requestChatHotWord();

        // Loads recent catches for the marquee; on code 200 it replaces catchDataList and builds
        // one marquee row per entry through addPlazaView.
        mModel.getHomePageCatchHistory().enqueue(new retrofit2.Callback<CatchHistory>() {
            @Override
            public void onResponse(Call<CatchHistory> call, Response<CatchHistory> response) {
                try {
                    if (response != null && response.body() != null && response.body().code == 200) {
                        catchDataList.clear();
                        // An empty or missing list returns after the clear, so the marquee's
                        // existing rows are left as they are.
                        if (response.body().data == null || response.body().data.isEmpty()) {
                            return;
                        }
                        catchDataList.addAll(response.body().data);
                        for (CatchHistory.Data data : response.body().data) {
                            addPlazaView(data);
                        }
                        upmarqueeview.setViews(plazaView);
                        upmarqueeview.setOnItemClickListener(new UPMarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View view) {
                                // The marquee position is checked against catchDataList because
                                // the two lists are filled separately.
                                if (catchDataList == null || catchDataList.isEmpty() || position >= catchDataList.size()) {
                                    return;
                                }

                                CatchHistory.Data data = catchDataList.get(position);
                                WaWaListInfo info = new WaWaListInfo();
                                info.setRoomId(data.roomId);
                                info.setDollImage(data.icon);
                                // dollId is turned into a string by concatenation with "".
                                info.setDollId("" + data.dollId);
                                WaWaLiveRoomActivity.start(getActivity(), info);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored and the marquee keeps whatever rows it has.
            @Override
            public void onFailure(Call<CatchHistory> call, Throwable t) {

            }
        });
    }

    /**
     * Posted to vp's message queue, so the page change runs after the current main-thread work,
     * such as initData, has finished.
     */
    public void gotoIndexPager(int index) {
        vp.post(() -> vp.setCurrentItem(index));
    }

    /**
     * 从服务器获取聊天热词，拿到之后保存本地
     */
    private void requestChatHotWord() {
        // Stores the words as a JSON array under "chat_hot_word"; a null or empty answer stores an
        // empty string, which replaces any earlier list.
        App.gamehallRetrofit.create(IMainMVP.Model.class).getChatHotWord().enqueue(new Tcallback<BaseEntity<List<String>>>() {
            @Override
            public void onCallback(BaseEntity<List<String>> result, int code) {
                if (result == null || result.data == null || result.data.isEmpty()) {
                    ACache.get(App.mContext).put("chat_hot_word", "");
                    return;
                }
                ACache.get(App.mContext).put("chat_hot_word", JSON.toJSONString(result.data));
            }
        });
    }

    /**
     * Region data is cached with its version: when the cached "region_version" equals the
     * account's, the cached JSON is parsed into the static CityPicker.citys and no request is
     * made.
     */
    public void handleAddress() {
        if (!TextUtils.isEmpty(ACache.get(App.mContext).getAsString("region_version"))
                && App.myAccount.data.region_version.equals(ACache.get(App.mContext).getAsString("region_version"))) {
            CityPicker.citys = new Gson().fromJson(ACache.get(App.mContext).getAsString("citys"), City.class);
            return;
        }
        // Otherwise the data is fetched, and on code 200 both the new version and the full JSON
        // are cached for the next call.
        App.retrofit.create(DollService.class).region(App.myAccount.data.sid).enqueue(new retrofit2.Callback<City>() {
            @Override
            public void onResponse(Call<City> call, Response<City> response) {
                if (response.body() != null && response.body().code == 200) {
                    CityPicker.citys = response.body();
                    ACache.get(App.mContext).put("region_version", CityPicker.citys.data.version);
                    ACache.get(App.mContext).put("citys", new Gson().toJson(CityPicker.citys));
                }
            }

            @Override
            public void onFailure(Call<City> call, Throwable t) {
                // Failures are only printed; CityPicker.citys keeps its previous value.
                System.out.println("throw:" + t.getMessage());
            }
        });
    }

    /***
     * 广场类数据
     *
     * @param data
     */

    private View addPlazaView(CatchHistory.Data data) {
        // Builds one marquee row, appends it to plazaView and returns it, so
        // onEventMainThread(GameResultIq) can also add it to a running marquee.
        View inflate = View.inflate(getActivity(), R.layout.marquee_duimian, null);
        ImageView avatar = (ImageView) inflate.findViewById(R.id.avatar);
        TextView info = (TextView) inflate.findViewById(R.id.info);
        ImageView doll_avatar = (ImageView) inflate.findViewById(R.id.doll_avatar);
        if (data == null) {
            info.setText("fasdfasdfs");
        } else {
            ImageUtil.loadRoundImg(avatar, data.avatar);
            ImageUtil.loadRoundImg(doll_avatar, data.icon);
            try {
                // The random template gets "[nick]" and an HTML font-tagged doll name, and
                // Html.fromHtml renders the color; formatting errors are caught, so the row is
                // still added.
                info.setText(Html.fromHtml(String.format(captureInformationArray[random.nextInt(captureInformationArray.length)], "[" + data.nick + "]", "<font color = '#FF5D7B'>" + data.doll_name + "</font>")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        plazaView.add(inflate);
        return inflate;
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers the fragment itself, without sticky delivery, for the GameResultIq, ChanelIq,
        // AutoReLogin and Integer events handled below; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化banner的adpter
     */
    private void initBanner() {
        if (viewPager != null) {
            // The width is only known after layout, so the height is set in a posted runnable at a
            // 21:8 ratio; for example, 1050 px wide gives 1050 * 8 / 21 = 400 px high.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (viewPager != null) {
                        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                        int height = viewPager.getWidth() * 8 / 21;
                        layoutParams.height = height;
                        viewPager.setLayoutParams(layoutParams);
                    }
                }
            });
            // A negative margin overlaps pages by 2 px, and keeping two pages on each side alive
            // gives ZoomOutPageTransformer neighbours to scale.
            viewPager.setPageMargin(-2);
            viewPager.setOffscreenPageLimit(2);

            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
            HeadViewPagerListener listener = new HeadViewPagerListener(llGuideGroup);
            // Offline path: bannerList was filled from cache by getCacheData, and here gets the
            // same wrap copies, page views, dots and timer that showBanner sets up online.
            if (!cacheData) {//无网络时使用本地缓存数据
                oldBannerSize = bannerList.size();
                if (bannerList.size() >= 2) {
                    // For a cached [A,B] this gives [B,A,B,A]; after the insert, index 1 is the
                    // first real item.
                    bannerList.add(0, bannerList.get(bannerList.size() - 1));
                    bannerList.add(bannerList.get(1));

                }
                for (int i = 0; i < bannerList.size(); i++) {
                    View view = getActivity().getLayoutInflater().inflate(R.layout.ac_main_item_iv, null);
                    views.add(view);
                }
                initDots();
                startTimer();
            }
            // The adapter is created on both paths; online it starts empty until showBanner fills
            // the lists and calls notifyDataSetChanged.
            adapter = new GuidePageAdapter();
            viewPager.setAdapter(adapter);

            viewPager.addOnPageChangeListener(listener);
        }
    }

    /**
     * Creates the endless-loop effect. Selecting the leading copy (position 0) jumps to the last
     * real page, and selecting the trailing copy jumps to page 1, both without animation. Any
     * other position lights dot position - 1; with three real banners (size 5), selecting 4 jumps
     * to 1 and selecting 0 jumps to 3.
     */
    private class HeadViewPagerListener implements ViewPager.OnPageChangeListener {
        LinearLayout llGuideGroup;

        public HeadViewPagerListener(LinearLayout llGuideGroup) {
            this.llGuideGroup = llGuideGroup;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (bannerList == null || bannerList.size() < 2) {
                return;
            }
            if (position == 0) {
                // size - 2 is the index of the last real banner, since the last index holds the
                // copy of the first.
                int i = bannerList.size() - 2;
                viewPager.setCurrentItem(i, false);

            } else if (position == bannerList.size() - 1) {
                viewPager.setCurrentItem(1, false);

            } else {
                // Loops over oldBannerSize because llGuideGroup holds one dot per real banner,
                // which initDots creates.
                for (int i = 0; i < oldBannerSize; i++) {
                    if (i == position - 1) {
                        llGuideGroup.getChildAt(i).setBackgroundResource(R.drawable.shape_banner_tab1);
                    } else {
                        llGuideGroup.getChildAt(i).setBackgroundResource(R.drawable.shape_banner_tab2);
                    }
                }
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


    /**
     * Hiding stops the banner timer and the marquee; showing restarts them and refreshes the page
     * analytics and the coin label.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Clearing everything also drops a queued actRunnable or mHideAwardRunner, so a popup
            // chain that was due to continue stops while the fragment is hidden.
            mHandler.removeCallbacksAndMessages(null);
            try {
                upmarqueeview.stopFlipping();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startTimer();
            if (AppConfig.ENABLE_DATA_DOT) {
                MobclickAgent.onPageStart(getActivity().getLocalClassName());
            }
            String lebi = FormatUtils.transformToLeBi(App.myAccount.data.amount);
            tvMyCoin.setText(lebi);
            try {
                upmarqueeview.startFlipping();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * banner adapter
     */

    class GuidePageAdapter extends PagerAdapter {
        /**
         * POSITION_NONE makes notifyDataSetChanged rebuild every page, so a new banner list from
         * showBanner replaces all the old pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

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
            // Reuses the view inflated for this position, so views and bannerList must have the
            // same size.
            View view = views.get(position);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            ImageUtil.loadOverShapeImg(iv, bannerList.get(position).getFileid());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the position against the list at tap time, because showBanner may
                    // have replaced the list since the page was built.
                    if (position < bannerList.size()) {
                        String url = bannerList.get(position).getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            if (url.startsWith("app://")) {

                                if (url.contains("myWallet")) {
                                    Intent intent = new Intent(App.mContext, BuyActivity.class);
                                    startActivity(intent);
                                } else if (url.contains("couponPage")) {
                                    Intent intent = new Intent(App.mContext, CouponActivity.class);
                                    startActivity(intent);
                                } else if (url.contains("mydolls")) {
                                    Intent intent = new Intent(App.mContext, HomeActivity.class);
                                    intent.putExtra("pos", 1);
                                    startActivity(intent);
                                } else if (url.contains("invitePage")) {
                                    Intent intent = new Intent(App.mContext, InviteQRCodeActivity.class);
                                    intent.putExtra("pos", 1);
                                    startActivity(intent);
                                } else if (url.contains("myVipPage")) {
                                    Intent intent = new Intent(App.mContext, VipActivity.class);
                                    intent.putExtra("pos", 1);
                                    startActivity(intent);
                                } else if (url.contains("jump_dollpage")) {
                                    Intent intent = new Intent(App.mContext, HomeActivity.class);
                                    startActivity(intent);
                                } else if (url.contains("dollRoomPage")) {
                                    // Reads the dollId value from the URL; when it is empty
                                    // nothing opens.
                                    String dollId = APPUtils.getValueByName(url, "dollId");
                                    if (!TextUtils.isEmpty(dollId)) {
                                        WaWaListActivity.start(getActivity(), dollId);
                                    }
                                } else {
                                    APPUtils.dealUrl(fragmentActivity, url);
                                }
                            } else if (url.contains("http://") || url.contains("https://")) {
                                if (url.length() > 8) {
                                    startActivity(new Intent(App.mContext, WebViewActivity.class).putExtra("url", bannerList.get(position).getUrl()));
                                }
                            }
                        }
                    }
                }
            });
            // The same View object is added again each time its position is built, so destroyItem
            // must remove it from the container first.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 初始化导航点
     */
    private void initDots() {
        if (viewPager != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is in pixels, not dp.
            lp.rightMargin = 10;
            int size = oldBannerSize;
            if (size <= 0)
                return;

            llGuideGroup.removeAllViews();
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(llGuideGroup.getContext());
                imageView.setLayoutParams(lp);
                imageView.setBackgroundResource(i == 0 ? R.drawable.shape_banner_tab1 : R.drawable.shape_banner_tab2);
                llGuideGroup.addView(imageView);
            }
        }

    }

    private void initOthers() {

        // A double tap on the header sets the AppBarLayout behavior's offset back to 0, which
        // fully expands the app bar.
        rlHead.setOnDoubleClickListener(view -> {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
            }
        });
        //设置刷新时动画的颜色，可以设置4个
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, 100);
        // A single spinner color is used.
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner starts at once; showWaWaType stops it when the category response arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward drag on a collapsed bar scrolls the bar instead of starting a refresh.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mSwipeRefreshLayout != null) {
                    if (verticalOffset >= 0) {
                        mSwipeRefreshLayout.setEnabled(true);
                    } else {
                        mSwipeRefreshLayout.setEnabled(false);
                    }
                }

            }
        });

        waPagerAdapter = new MyWaWaPagerAdapter(getChildFragmentManager());
        indicator.setScrollBar(new ColorBar(App.mContext, ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), 5));
        // setSize gets unSelectSize for both states, so selected and unselected tabs share size
        // 12, and only color marks the selected tab.
        float unSelectSize = 12;
        float selectSize = unSelectSize * 1.3f;
        indicator.setOnTransitionListener(new MyOnTransitionTextListener()
                .setColor(Color.parseColor("#303030"), Color.parseColor("#666666"))
                .setSize(unSelectSize, unSelectSize));
        vp.setOffscreenPageLimit(2);
        // Couples the tab strip with vp; pages come from waPagerAdapter, and tab changes are
        // reported to onIndicatorPageChange.
        indicatorViewPager = new IndicatorViewPager(indicator, vp);
        indicatorViewPager.setAdapter(waPagerAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Posted so that it runs after the page switch; the selected category's fragment, created
        // if needed, reloads its list with refresh(false).
        vp.post(new Runnable() {
            @Override
            public void run() {
                ((MainWawaFragment) waPagerAdapter.getFragmentForPage(currentItem)).refresh(false);
            }
        });

    }

    /**
     * A scroll bar sized to a tab's text, which it finds as the R.id.text view inside the
     * indicator item at the given position.
     */
    public static class MyTextWidthColorBar extends TextWidthColorBar {
        private Indicator indicator;

        public MyTextWidthColorBar(Context context, Indicator indicator, int color, int height) {
            super(context, indicator, color, height);
            this.indicator = indicator;
        }

        @Override
        protected TextView getTextView(int position) {
            return (TextView) indicator.getItemView(position).findViewById(R.id.text);
        }
    }

    /**
     * Tells the indicator which TextView in a tab item to recolor during transitions: R.id.text
     * from tab_top_main.
     */
    public static class MyOnTransitionTextListener extends OnTransitionTextListener {

        @Override
        public TextView getTextView(View tabItemView, int position) {
            return (TextView) tabItemView.findViewById(R.id.text);
        }

    }

    /**
     * Replaces the categories and resizes the fragment cache only when the count changes; with 5
     * categories followed by 5 new ones the old fragments and their old DollTypeItemInfo stay,
     * while 5 followed by 6 gives a fresh array of nulls.
     */
    private void setData(List<DollTypeItemInfo> list) {
        dollTypeItemInfos.clear();
        dollTypeItemInfos.addAll(list);
        if (fragments == null || fragments.length != dollTypeItemInfos.size()) {
            fragments = new MainWawaFragment[dollTypeItemInfos.size()];
        }
        // The adapter returns POSITION_NONE, so this rebuilds all tabs and pages from the new
        // list.
        indicatorViewPager.getAdapter().notifyDataSetChanged();

    }

    private class MyWaWaPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyWaWaPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return dollTypeItemInfos.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // The tab view is inflated once and then reused when convertView is supplied.
            if (convertView == null) {
                convertView = LayoutInflater.from(App.mContext).inflate(R.layout.tab_top_main, container, false);
            }
            ImageView icon = (ImageView) convertView.findViewById(R.id.icon);

            // The modulo keeps the index inside the list; for a position already below the size it
            // changes nothing, for example 2 % 5 = 2.
            if (!TextUtils.isEmpty(dollTypeItemInfos.get(position % dollTypeItemInfos.size()).getTypeIcon())) {
                icon.setVisibility(View.VISIBLE);
                ImageUtil.loadImg(icon, dollTypeItemInfos.get(position % dollTypeItemInfos.size()).getTypeIcon());
            } else {
                icon.setVisibility(View.GONE);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.text);
            textView.setText(dollTypeItemInfos.get(position % dollTypeItemInfos.size()).getTypeName());
            // Converts 10 dp of horizontal padding to pixels for the current screen density.
            int padding = ALDisplayMetricsManager.dip2px(App.mContext, 10);
            convertView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        /**
         * Returns true when every category has a non-empty icon, including an empty list, and
         * false at the first category without one.
         */
        public boolean isFullIcon() {
            boolean isFullIcon = true;
            for (DollTypeItemInfo itemInfo : dollTypeItemInfos) {
                if (TextUtils.isEmpty(itemInfo.getTypeIcon())) {
                    isFullIcon = false;
                    break;
                }
            }
            return isFullIcon;
        }

        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * Creates the page fragment the first time its position is asked for. fragments must
         * already be sized to the current category count by setData or getCacheData, or the index
         * goes out of range.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            if (fragments[position] == null) {
                fragments[position] = MainWawaFragment.newInstance(dollTypeItemInfos.get(position));
            }
            return fragments[position];
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Drops queued banner-advance messages once the views are gone.
        mHandler.removeMessages(UPTATE_VIEWPAGER);
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        try {
            if (!isRefresh) {
                isRefresh = true;
                mPresenter.getBanner();
                mPresenter.getWaWaType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The preference key joins the user id with TransitionTime.formartTime of now. showSignReward
     * writes true under the same key, so once a sign result has been recorded for that key, the
     * reward request is skipped and the chain goes straight to the activity dialogs.
     */
    private void showLoginAward() {
        long time = System.currentTimeMillis();
        String contentTime = TransitionTime.formartTime(time);
        Boolean showAward = (Boolean) SPUtils.get(App.mContext, "activity_dialog" + App.myAccount.data.user_id + contentTime, false);
        if (!showAward) {
            LogService.writeLog(getContext(),"请求登录奖励getLoginSignInfo");
            // hasNewSign chooses between the older and the newer sign-info request; each shows its
            // own dialog type.
            if (App.myAccount.data.hasNewSign == 0) {
                mPresenter.getLoginSignInfo(App.myAccount.data.sid, SystemUtil.getIMEI(App.mContext));
            } else {
                mPresenter.getNewLoginSignInfo(App.myAccount.data.sid, SystemUtil.getIMEI(App.mContext));
            }
        } else {
            showActivityDialog();
        }
    }

    public void showActivityDialog() {

        if (activityFlag) {
            return;
        }
        if (activityList != null && !activityList.isEmpty()) {
            activityFlag = true;
            // Each activity's last shown time is kept per user and activity id. Due "first"
            // entries are queued and stamped with the current time, and due "home" entries are
            // collected without a stamp. Entries that are not due have their time written over
            // with now.
            for (ActInfo actInfo : activityList) {
                String lastTime = (String) SPUtils.get(App.mContext, App.myAccount.data.user_id + actInfo.getId(), "");
                String frequency = actInfo.getFrequency();
                // The current time in seconds is stored on the entry before the check, so the
                // writes below record this moment.
                actInfo.setLastTime("" + System.currentTimeMillis() / 1000);
                boolean needShowAct = TransitionTime.needShowAct(lastTime, frequency, 0);
                if (needShowAct) {
                    if (TextUtils.equals(actInfo.getPosition(), "first")) {
                        showList.add(actInfo);
                        SPUtils.put(App.mContext, App.myAccount.data.user_id + actInfo.getId(), actInfo.getLastTime());
                        continue;
                    }
                    if (TextUtils.equals(actInfo.getPosition(), "home")) {
                        myInfoList.add(actInfo);
                    }
                } else {
                    SPUtils.put(App.mContext, App.myAccount.data.user_id + actInfo.getId(), actInfo.getLastTime());
                }
            }
            // With queued entries, total becomes the last index (three entries give 2) and the
            // first dialog is posted; with none, the chain moves on to the share dialog.
            if (showList != null && showList.size() > 0) {
                total = showList.size() - 1;
                mHandler.post(actRunnable);
            } else {
                showShareDialog(share);
            }
        } else {
            showShareDialog(share);
        }
    }

    /**
     * Shows showList[sum], then on close either posts itself again for the next entry or ends the
     * sequence.
     */
    private Runnable actRunnable = new Runnable() {
        @Override
        public void run() {
            // The post may run after the fragment has been detached, so nothing is shown without
            // an activity.
            if (getActivity() == null) {
                return;
            }
            if (showList == null || showList.size() <= sum) {
                return;
            }
            final ActInfo actInfo = showList.get(sum);
            boolean isShowCharge = false;
            // Looks for a purchase item with the same product id as the activity; a match marks it
            // as a charge offer and fills goodsType from the charge type when the activity has
            // none.
            for (PurchaseEntity purchaseItem : purchaseItems) {
                if (TextUtils.equals(purchaseItem.getProductId(), actInfo.amount_price_id)) {
                    int chargeType = purchaseItem.getChargeType();
                    isShowCharge = true;
                    if (TextUtils.isEmpty(actInfo.goodsType)) {
                        actInfo.goodsType = FormatUtils.getPurchaseItemType(chargeType);
                    }
                    break;
                }
            }
            // Charge offers with pop_type 2 are shown as a purchase dialog instead of an image
            // popup, and closing it moves the sequence on.
            if (isShowCharge && actInfo.pop_type == 2) {
                BuyPurchaseDialog buyPurchaseDialog = BuyPurchaseDialog.newInstance(actInfo);
                buyPurchaseDialog.setOnDismissListening(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // sum >= total means the last entry has been shown. For example, with
                        // total 1, the first close moves sum from 0 to 1 and posts the next dialog
                        // after 500 ms, and the second close resets sum and continues with the
                        // share dialog.
                        if (sum >= total) {
                            mHandler.removeCallbacks(actRunnable);
                            sum = 0;
                            showShareDialog(share);
                        } else {
                            sum++;
                            mHandler.postDelayed(actRunnable, 500);
                        }
                    }
                });
                buyPurchaseDialog.showAllowingLoss(getChildFragmentManager(), "buyPurchaseDialog");
                return;
            }
            // Button 0 closes the dialog and moves on; button 1 opens the activity URL but neither
            // closes the dialog nor advances the sequence.
            DialogUtils.showHomeActDialog(getActivity(), actInfo.getImage(), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismissDialog();
                            if (sum >= total) {
                                mHandler.removeCallbacks(actRunnable);
                                sum = 0;
                                showShareDialog(share);
                            } else {
                                sum++;
                                mHandler.postDelayed(actRunnable, 500);
                            }
                            break;
                        case 1:
                            String url = actInfo.getUrl();
                            APPUtils.dealUrl(getActivity(), url);
                            if (AppConfig.ENABLE_DATA_DOT) {
                                MobclickAgent.onEvent(getContext(), "box_activity");
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    };

    /**
     * Banner auto-advance: it sends the next index through mHandler and reposts itself every 3000
     * ms while viewPager is bound; reaching the trailing copy makes onPageSelected wrap back to
     * page 1.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (viewPager != null) {
                Message message = Message.obtain();
                message.what = UPTATE_VIEWPAGER;
                message.arg1 = viewPager.getCurrentItem() + 1;
                mHandler.sendMessage(message);
                mHandler.postDelayed(this, 3000);
            }
        }
    };

    /**
     * The loop needs at least two banners; showBanner removes the previous loop before calling
     * this.
     */
    private void startTimer() {
        if (bannerList != null && bannerList.size() >= 2) {
            mHandler.post(runnable);
        }
    }

    /**
     * 拟态登陆
     */
    private void login() {
        // Without a stored token nothing happens and no request is sent.
        if (!TextUtils.isEmpty(App.myAccount.data.token)) {
            try {
                // The IM connection is closed before logging in again; any error is only logged.
                IMClient.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String push = (String) SPUtils.get(App.mContext, "message_red_dot", "");
            TelephonyManager tm = (TelephonyManager) App.mContext.getSystemService(Context.TELEPHONY_SERVICE);
            tm.getDeviceId();

            try {
                // In plugin mode the request sends an empty token, the argument nick and avatar,
                // and "duimian" as the app name; otherwise it sends the stored token, nick and
                // avatar and this app's name.
                App.retrofit.create(LoginModel.class).login("", SystemUtil.getIMEI(App.mContext),
                        SystemUtil.getSystemModel(), push, AppConfig.isPlugin ? "" : App.myAccount.data.token, App.platForm, App.downLoadUrl, "", "", AppConfig.isPlugin ? duimianNick : App.myAccount.data.nick, "", AppConfig.isPlugin ? duimianAvatar : App.myAccount.data.avatar, duimianId, AppConfig.isPlugin ? "duimian" : getString(R.string.my_app_name), App.curVersion, SystemUtil.getLocalMacAddressFromWifiInfo(App.mContext), "", "", "", "", null, null).enqueue(new retrofit2.Callback<Account>() {
                    @Override
                    public void onResponse(Call<Account> call, Response<Account> response) {

                        LogUtil.i(response.toString());
                        // A missing body posts the Integer 302 on EventBus; this class's own
                        // Integer handler acts only on 1000 and 1001.
                        if (response == null || response.body() == null) {
                            EventBus.getDefault().post(302);
                            return;
                        }
                        // On success the new account is stored and the lists are refreshed.
                        // QuickLogin.goNext can then take over and end the flow; otherwise the
                        // same steps as initData's session path follow, plus caching the account
                        // JSON and uploading logs.
                        if (response.body().getCode() == 200) {
                            App.myAccount = response.body();
                            refresh();
                            if (getActivity() != null && QuickLogin.newInstance().goNext(getActivity())) {
                                return;
                            }

                            if (!EventBus.getDefault().isRegistered(mUpdateRunner)) {
                                EventBus.getDefault().registerSticky(mUpdateRunner);
                            }

                            ACache.get(App.mContext)
                                    .put("save_my_account_data", JSON.toJSONString(App.myAccount));
                            LogService.uploadLog(getContext());
                            requestAfterLogin();
                            try {
                                IMClient.connectSSL();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            boolean redDot = (Boolean) SPUtils.get(App.mContext, "message_red_dot" + App.myAccount.data.user_id, false);
                            if (redDot && tvDot != null && tvDmDot != null) {
                                if (AppConfig.isPlugin) {
                                    tvDot.setVisibility(View.GONE);
                                    tvDmDot.setVisibility(View.VISIBLE);
                                } else {
                                    tvDot.setVisibility(View.VISIBLE);
                                    tvDmDot.setVisibility(View.GONE);
                                    showUnreadMessage();
                                }
                            }
                            if (vp != null && TextUtils.equals(App.myAccount.data.property, "freshman") && TextUtils.equals(App.myAccount.data.home_switch, "1")) {
                                // Same tab jump as gotoIndexPager, guarded here because the view
                                // may already be unbound when the response arrives.
                                vp.post(() -> vp.setCurrentItem(Integer.parseInt(App.myAccount.data.index)));
                            }
                        } else if (response.body().code == 1400 || response.body().code == 1401) {
                            App.myAccount = response.body();
                            BanDialog.newInstance().showAllowingLoss(getChildFragmentManager(), null);
                        } else if (response.body().getCode() == 302 || response.body().getCode() == 304) {
                            EventBus.getDefault().post(new ErrorCode(response.body().getCode()));
                        } else {
                            // Retrofit's message() is the HTTP reason phrase, not a message from
                            // the response body.
                            ToastUtil.showToast(App.mContext, response.message());

                        }
                    }

                    @Override
                    public void onFailure(Call<Account> call, Throwable t) {
                        ToastUtil.showToast(App.mContext, "登录失败");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The saved game record is read on the disk executor. Without a record the activity popups
     * start. With one, the room is queried, and either a restore dialog is shown or the activity
     * popups follow.
     */
    private void dealGameRestore() {
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {

                GameRestore game = AppDatabase.getInstance(getContext()).gameRestoreDao().get(App.myAccount.data.user_id);
                if (game == null) {
                    requestWindowActData();
                    return;
                }
                App.retrofit.create(IWawaMVP.Model.class).enterRoom(App.myAccount.data.sid, game.getRoom(),App.curVersion).enqueue(new Tcallback<BaseEntity<EnterRoomBaseInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<EnterRoomBaseInfo> result, int code) {
                        // A restore dialog needs a successful answer and a record still within
                        // APPUtils' restore time; ret becomes true when the room is running (flow
                        // not "0", status "1") with this user as the player.
                        if (code > 0 &&!APPUtils.overRestoreTime(game)) {
                            boolean ret = false;
                            final EnterRoomBaseInfo.EnterRoom room = result.data.getRoom();
                            if (!"0".equals(room.flow) && "1".equals(room.getStatus())) {
                                // If someone else is playing in that room, no restore is offered
                                // and the activity popups start instead.
                                if (!App.myAccount.data.user_id.equals(room.getUsername())) {
                                    requestWindowActData();
                                    return;
                                }
                                ret = true;
                            }
                            // When the restore dialog is shown, this class does not call
                            // requestWindowActData.
                            RestoreGameDialog.newInstance(game, ret).show(getChildFragmentManager(), null);
                        }else{
                            requestWindowActData();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<EnterRoomBaseInfo>> call, Throwable throwable) {
                        // A failed room query still lets the activity popups start.
                        super.onFailure(call, throwable);
                        requestWindowActData();
                    }
                });
            }
        });
    }

    /**
     * Starts the after-login requests; each is asynchronous and does not wait for the others.
     */
    private void requestAfterLogin() {
        reqMyCenterAd();
        handleAddress();
        requestSwitch();

        dealGameRestore();
        //请求补给中心接口
        App.retrofit.create(DollService.class).getHomeIcon(App.myAccount.data.sid, App.platForm).enqueue(new retrofit2.Callback<HomeIcon>() {

            // Each child of rechargeCentre's parent is paired by index with dataList. Child i gets
            // its text, its URL as a tag for the click jump, and a top icon.
            @Override
            public void onResponse(Call<HomeIcon> call, Response<HomeIcon> response) {
                body = response.body();
                if (body == null || body.data == null || body.data.size() <= 0) {
                    return;
                }
                List<HomeIcon.Data> dataList = body.data;
                ViewGroup parent = (ViewGroup) rechargeCentre.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    // The try wraps each child, so a child that is not a Button, or a list shorter
                    // than the child count, only skips that child.
                    try {
                        final Button childAt = (Button) parent.getChildAt(i); //补给中心上的按钮
                        childAt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((BaseActivity) getActivity()).jump((String) childAt.getTag());
                            }
                        });
                        childAt.setText(dataList.get(i).desci);
                        childAt.setTag(dataList.get(i).url);
                        // The icon path from the response is appended to App.LOADIMAGE_URL.
                        String url = App.LOADIMAGE_URL + dataList.get(i).icon;

                        ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String s, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String s, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                // setCompoundDrawables uses the drawable's own bounds, so they are
                                // set to 41 dp square before the bitmap is attached above the
                                // text.
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                                //设置图片宽度
                                bitmapDrawable.setBounds(0, 0, App.dip2px(41), App.dip2px(41));
                                childAt.setCompoundDrawables(null, bitmapDrawable, null, null);//画到上边
                            }

                            @Override
                            public void onLoadingCancelled(String s, View view) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeIcon> call, Throwable t) {
            }
        });
    }

    private void requestSwitch() {
        App.retrofit.create(IInviteQRCodeMVP.Model.class).invitation_switch(App.myAccount.data.sid, "android",App.curVersion).enqueue(new retrofit2.Callback<InvitationSwitch>() {
            @Override
            public void onResponse(Call<InvitationSwitch> call, Response<InvitationSwitch> response) {
                // Needs an attached activity and code 200; the cast below also needs the host to
                // be a HomeActivity.
                if (getActivity() == null || response == null || response.body() == null || response.body().code != 200) {
                    return;
                }
                InvitationSwitch body = response.body();
                ((HomeActivity) getActivity()).invitationSwitch = body;
                // The switch's act_id is passed to requestQRCode, which appends it to the stored
                // invite picture URL.
                String actId = body.data.act_id;
                requestQRCode(actId);

            }

            @Override
            public void onFailure(Call<InvitationSwitch> call, Throwable t) {

            }
        });
    }

    private void requestQRCode(final String actId) {
        // Stores the invite code and two picture URLs. The per-user one gets "&from_type=android";
        // the shared "ivt_qrcd" one also gets "&act_id=" plus actId when actId is set, so actId
        // "7" ends it with "&act_id=7".
        App.retrofit.create(IInviteQRCodeMVP.Model.class).getQRCode(App.myAccount.data.sid, getString(R.string.my_app_name), "1").enqueue(
                new NetCallback<>(new BaseCallBack<QRCodeBaseInfo>() {
                    @Override
                    public void onResult(QRCodeBaseInfo result, int code) {
                        if (result == null) {
                            return;
                        }
                        if (result.getData() != null) {

                            SPUtils.put(App.app, "ivt_cd_" + App.myAccount.data.user_id, result.getData().getInviteCode());
                            if (!TextUtils.isEmpty(result.getData().getInvitePicture())) {

                                // The parameters are joined with "&", so the invite picture URL is
                                // expected to carry a query string already.
                                String url1 = result.getData().getInvitePicture() + "&from_type=android";
                                SPUtils.put(App.app, "invite_qrCode_local_" + App.myAccount.data.user_id, url1);

                                if (!TextUtils.isEmpty(actId)) {
                                    url1 = url1 + "&act_id=" + actId;
                                }

                                SPUtils.put(App.app, "ivt_qrcd", url1);
                            }
                            if(!TextUtils.isEmpty(result.getData().getWorldCupUrl())){
                                SPUtils.put(App.app, "inviteqrcode_noid", result.getData().getWorldCupUrl()+ "&from_type=android");
                            }
                        }
                    }
                })
        );
        // Also loads the coin data to save the inviting award per user; failures show a toast.
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).getMyLeBi(App.myAccount.data.sid).enqueue(new retrofit2.Callback<MyLeBiBean>() {
            @Override
            public void onResponse(Call<MyLeBiBean> call, Response<MyLeBiBean> response) {
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(App.mContext, "请求失败");
                    return;
                }
                if (response.body().getCode() == 200) {
                    SPUtils.put(App.mContext, "InviteReward_" + App.myAccount.data.user_id, String.valueOf(response.body().getData().getInvitingAwards()));
                } else {
                    ToastUtil.showToast(App.mContext, response.message());
                }
            }

            @Override
            public void onFailure(Call<MyLeBiBean> call, Throwable t) {
                ToastUtil.showToast(App.mContext, "请求失败");
            }
        });
    }

    private void reqMyCenterAd() {
        // Fetches the "advertisingService" switch first. Code 200 with data replaces
        // App.switchInfo, while code 200 without data keeps the previous value. With no switch
        // info at all, the ad list is not requested.
        App.retrofit.create(DollService.class).reqSwitch(App.myAccount.data.user_id, "advertisingService").enqueue(new Tcallback<BaseEntity<SwitchInfo>>() {
            @Override
            public void onCallback(BaseEntity<SwitchInfo> result, int code) {
                if (result != null && result.code == 200) {
                    if (result.data != null) {
                        App.switchInfo = result.data;
                    }
                    if (App.switchInfo == null) {
                        return;
                    }

                    App.retrofit.create(DollService.class).reqAdList(App.myAccount.data.sid, "Android").enqueue(new Tcallback<BaseEntity<MyCenterAdEntity>>() {
                        @Override
                        public void onCallback(BaseEntity<MyCenterAdEntity> result, int code) {
                            // The ad list is cleared before the result is checked, so a failed or
                            // empty answer leaves App.myCenterAdInfos empty.
                            App.myCenterAdInfos.clear();
                            if (result != null && result.code == 200 && result.data != null && !result.data.mapList.isEmpty()) {
                                App.myCenterAdInfos.addAll(result.data.mapList);
                            }
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Closes the IM connection and clears both handlers. It also resets the static isRefresh
        // so a new instance can refresh, and unregisters both EventBus subscribers.
        super.onDestroy();
        IMClient.disconnect();
        mHandler.removeCallbacksAndMessages(null);
        catchHandler.removeCallbacksAndMessages(null);
        isRefresh = false;
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(mUpdateRunner);
    }

    @Override
    public void showLoginSignInfo(LoginSignBaseInfo info, int code) {

        if (info == null) {
            return;
        }
        // 24001 moves on to the activity dialogs, 302 and 304 go out as ErrorCode events, and any
        // other error only shows a toast, which ends the popup chain here.
        if (info.code != 200) {
            if (info.code == 24001) {//已经签到过了
                showActivityDialog();

            } else if (info.code == 302 || info.code == 304) {
                EventBus.getDefault().post(new ErrorCode(info.code));
            } else {
                ToastUtil.showToast(App.mContext, info.msg);
            }
            return;
        }
        LoginSignInfo data = info.getData();
        if (data == null) {
            return;
        }
        int days = data.getDays();
        String tip = data.getSignDesc();
        // Button 0 continues the chain. Button 1 disables the sign button and reads its Boolean
        // tag: false sends signReward, while true, set by showSignReward after a successful sign,
        // closes the dialog and continues.
        easyDialog = DialogUtils.showLoginAwardDialog(getActivity(), tip, data.getLebei(), new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int which) {
                switch (which) {
                    case 0:
                        showActivityDialog();
                        break;
                    case 1:
                        TextView tv_sign = (TextView) dialog.getView(R.id.tv_sign);
                        tv_sign.setEnabled(false);
                        boolean tag = (boolean) tv_sign.getTag();
                        if (!tag) {
                            mPresenter.signReward(App.myAccount.data.sid, SystemUtil.getIMEI(App.mContext));
                        } else {
                            dialog.dismissDialog();
                            showActivityDialog();
                        }
                        break;
                }
            }
        });
        // The dialog built above appears only when it is toggled here.
        easyDialog.toggleDialog();
    }


    @Override
    public void showNewLoginSignInfo(BaseEntity<NewLoginSignBean> info) {
        if (info == null) {
            return;
        }
        // 24001 moves on to the activity dialogs, and 302 or 304 go out as ErrorCode events; other
        // error codes end the chain without a message.
        if (info.code != 200) {
            if (info.code == 24001) {//已经签到过了
                showActivityDialog();
            } else if (info.code == 302 || info.code == 304) {
                EventBus.getDefault().post(new ErrorCode(info.code));
            }
            return;
        }
        if (info.data == null) {
            return;
        }
        List<NewLoginSignInfo> signList = info.data.getSignList();
        // With nothing to sign, the chain skips straight to the activity dialogs.
        if (signList == null || signList.isEmpty()) {
            showActivityDialog();
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Button 0 continues the chain, and button 1 sends signNewReward once per fragment because
        // of clickSign.
        easyDialog = DialogUtils.showNewLoginAwardDialog(getActivity(), info.data, new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int which) {
                switch (which) {
                    case 0:
                        showActivityDialog();
                        break;
                    case 1:
                        if (!clickSign) {
                            clickSign = true;
                            mPresenter.signNewReward(App.myAccount.data.sid, SystemUtil.getIMEI(App.mContext), signId);
                        }
                        break;
                }
            }
        });


    }

    @Override
    public void showWaWaData(BaseEntity<MainBaseDolls> info, int code) {

    }

    @Override
    public void showWaWaType(BaseEntity<DollTypeInfo> info, int code) {
        // ButterKnife's unbind sets bound fields to null, so an answer arriving after
        // onDestroyView is ignored.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            // Only a null answer clears isRefresh here; after a non-200 code, further refresh()
            // calls stay blocked.
            if (info == null) {
                isRefresh = false;
                return;
            }
            if (info.code != 200) {
                ToastUtil.showToast(App.mContext, info.msg);
                return;
            }
            DollTypeInfo data = info.data;
            if (data == null) {
                return;
            }
            List<DollTypeItemInfo> dollTypes = data.getDollTypes();
            setData(dollTypes);

            // When isRefresh is set, the current page's fragment reloads with refresh(true),
            // running on the UI thread of the host activity.
            if (isRefresh) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((MainWawaFragment) waPagerAdapter.getFragmentForPage(vp.getCurrentItem())).refresh(true);
                    }
                });
                isFristRequest = false;
            }
            // The categories are cached as JSON under "main_wawa_type", which getCacheData reads
            // when offline.
            ACache.get(App.mContext).put("main_wawa_type", JSON.toJSONString(dollTypes));
        }
    }

    @Override
    public void showBanner(BaseEntity<BannerBaseInfo> info, int code) {
        // Null, non-200 or empty answers keep the current banners and the timer running.
        if (info == null || info.code != 200) {
            return;
        }

        ArrayList<BannerInfo> bannerInfos = info.data.getList();
        if (bannerInfos == null || bannerInfos.isEmpty()) {
            return;
        }
        bannerList.clear();
        bannerList.addAll(bannerInfos);
        views.clear();
        // Records the real banner count before the wrap copies are added, and stops the current
        // loop so startTimer does not run two at once.
        oldBannerSize = bannerList.size();
        mHandler.removeCallbacks(runnable);
        if (bannerList.size() >= 2) {
            bannerList.add(0, bannerList.get(bannerList.size() - 1));
            bannerList.add(bannerList.get(1));

        }

        // Inflates one page per entry, copies included, so views stays index-aligned with
        // bannerList.
        for (int i = 0; i < bannerList.size(); i++) {

            View view = LayoutInflater.from(App.mContext).inflate(R.layout.ac_main_item_iv, null);
            views.add(view);
        }
        initDots();
        startTimer();
        adapter.notifyDataSetChanged();
        // The cached JSON includes the two wrap copies, and getCacheData loads it as it is.
        ACache.get(App.mContext).put("main_banner", JSON.toJSONString(bannerList));
    }

    @Override
    public void showSignReward(BaseEntity<LoginSignInfo> info) {
        long duration = 2000;
        long time = System.currentTimeMillis();
        String contentTime = TransitionTime.formartTime(time);
        // Marks the sign result for this key before checking it, so showLoginAward will not
        // request sign info again for the same key.
        SPUtils.put(App.mContext, "activity_dialog" + App.myAccount.data.user_id + contentTime, true);

        if (info == null) {
            mHandler.postDelayed(mHideAwardRunner, duration);
            return;
        }
        // Errors re-enable the sign button on the open dialog, and the hide runner below still
        // closes it after two seconds.
        if (info.code != 200) {

            if (info.code == 302 || info.code == 304) {
                EventBus.getDefault().post(new ErrorCode(info.code));
            } else {
                ToastUtil.showToast(App.mContext, info.msg);
            }
            easyDialog.getView(R.id.tv_sign).setEnabled(true);
        } else {
            LoginSignInfo data = info.data;
            if (data == null) {
                // A success without data returns without posting the hide runner, so the dialog
                // stays open.
                return;
            }
            String lebi = data.getLebei();
            String vipLebei = data.getVipLebei();
            // Plays both success animations and tags the sign button true, so the next tap closes
            // the dialog instead of signing again; the account amount is updated for the coin
            // label.
            if (easyDialog != null && easyDialog.isShowing()) {
                TextView tv_sign = (TextView) easyDialog.getView(R.id.tv_sign);
                ImageView iv_anim_guang = (ImageView) easyDialog.getView(R.id.iv_anim_guang);
                ImageView iv_catch = (ImageView) easyDialog.getView(R.id.iv_catch);
                iv_catch.setImageResource(R.drawable.catch_success);
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_catch.getDrawable();
                animationDrawable.start();
                iv_anim_guang.setImageResource(R.drawable.pb_shanguang);
                AnimationDrawable animationDrawable2 = (AnimationDrawable) iv_anim_guang.getDrawable();
                animationDrawable2.start();
                TextView iv_qiandao_title = (TextView) easyDialog.getView(R.id.iv_qiandao_title);
                iv_qiandao_title.setText("签到成功");
                tv_sign.setTag(true);
                App.myAccount.data.amount = data.getTotalLebei();
            }

            // Shows the VIP bonus in the toast only when vipLebei parses to a number above zero.
            if (!TextUtils.isEmpty(data.getVipLebei()) && Integer.parseInt(data.getVipLebei()) > 0) {
                ImageToast.makeText(App.mContext, lebi, vipLebei, 3000);
            } else {
                ImageToast.makeText(App.mContext, lebi, 3000);
            }

        }
        mHandler.postDelayed(mHideAwardRunner, duration);
    }


    @Override
    public void showNewSignReward(BaseEntity<SignCompleteInfo> info) {
        long duration = 2000;
        long time = System.currentTimeMillis();
        String contentTime = TransitionTime.formartTime(time);
        // Marks the sign result for the same key that showLoginAward checks.
        SPUtils.put(App.mContext, "activity_dialog" + App.myAccount.data.user_id + contentTime, true);

        if (info == null) {
            return;
        }
        // A failure posts the hide runner, which continues to the activity dialogs; a success
        // replaces the reward dialog with the completion dialog and does not continue the chain
        // from here.
        if (info.code != 200) {
            if (info.code == 302 || info.code == 304) {
                EventBus.getDefault().post(new ErrorCode(info.code));
            }
            mHandler.postDelayed(mHideAwardRunner, duration);
        } else {
            if (easyDialog != null) {
                easyDialog.dismissDialog();
            }

            SignCompleteInfo data = info.data;
            if (data == null) {
                return;
            }
            DialogUtils.showNewSignDialog(getActivity(), data);
        }

    }

    /**
     * Filled by requestWindowActData with charge windows first and then activities, which sets the
     * order in which showActivityDialog queues them.
     */
    private List<ActInfo> activityList = new ArrayList<ActInfo>();

    /**
     * Replaced with each activity response; actRunnable matches activities against it by product
     * id.
     */
    private List<PurchaseEntity> purchaseItems = new ArrayList<>();

    /**
     * A live winning result is added to the running marquee right away; results without a hit, or
     * with hit.ret false, are ignored.
     */
    public void onEventMainThread(GameResultIq gameResultIq) {
        if (gameResultIq == null) {
            return;
        }
        GameResultIq.Hit hit = gameResultIq.hit;
        if (hit == null || !hit.ret) {
            return;
        }
        CatchHistory.Data data = new CatchHistory.Data();
        data.avatar = hit.avatar;
        data.doll_name = hit.dollname;
        data.icon = hit.dollicon;
        data.nick = hit.nick;
        data.roomId = hit.roomid;
        catchDataList.add(data);
        upmarqueeview.addView(addPlazaView(data));
        upmarqueeview.flushView();
    }

    public void onEventMainThread(ChanelIq chanelIq) {
        channelId = chanelIq.channelId;

    }

    /**
     * An AutoReLogin event repeats the token login.
     */
    public void onEventMainThread(AutoReLogin autoReLogin) {
        login();
    }


    /**
     * The Integer 1000 forces a refresh by clearing isRefresh first. The Integer 1001 records a
     * new message: it shows the dot, saves the flag and adds one to the per-user count (2 becomes
     * 3), and outside plugin mode it updates the badge.
     */
    public void onEventMainThread(Integer flush) {
        if (flush == 1000) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    isRefresh = false;
                    refresh();
                }
            });
        } else if (flush == 1001) {
            if (AppConfig.isPlugin) {
                tvDmDot.setVisibility(View.VISIBLE);
            } else {
                tvDot.setVisibility(View.VISIBLE);
            }
            SPUtils.put(App.mContext, "message_red_dot" + App.myAccount.data.user_id, true);
            int count = (int) SPUtils.get(App.mContext, "message_red_dot_count" + App.myAccount.data.user_id, 0);
            SPUtils.put(App.mContext, "message_red_dot_count" + App.myAccount.data.user_id, count + 1);
            if (!AppConfig.isPlugin) {
                showUnreadMessage();
            }
        }
    }

    /**
     * A count above zero is shown in tvDot and as the launcher icon badge through ShortcutBadger;
     * zero hides the dot and removes the badge.
     */
    private void showUnreadMessage() {
        int count = (int) SPUtils.get(App.mContext, "message_red_dot_count" + App.myAccount.data.user_id, 0);
        if (count > 0) {
            tvDot.setVisibility(View.VISIBLE);
            ShortcutBadger.applyCount(fragmentActivity, count);
            tvDot.setText(String.valueOf(count));
        } else {
            tvDot.setVisibility(View.GONE);
            ShortcutBadger.removeCount(fragmentActivity);
        }
    }

    private void requestSensitiveWorld() {
        // The list is downloaded only when the cached version differs from the account's
        // stWordVersion.
        String cacheVersion = (String) SPUtils.get(getActivity(), "sensitive_words_version_" + App.myAccount.data.getUser_id(), "");
        if (TextUtils.equals(cacheVersion, App.myAccount.data.stWordVersion)) {
            return;
        }
        App.retrofit.create(IMainMVP.Model.class).getSensitiveWorld(App.curVersion).enqueue(new NetCallback<SensitiveWorldBean>(new BaseCallBack<SensitiveWorldBean>() {
            @Override
            public void onResult(SensitiveWorldBean result, int resultCode) {

                if (result != null && result.getCode() == 200) {//保存敏感词汇
                    try {
                        // The Base64-decoded list is cached first, and the version is saved only
                        // after that succeeds, so a failed decode makes the next start try again.
                        ACache.get(App.mContext).put("save_sensitive_world", Base64.decode(result.getData()));
                        SPUtils.put(App.mContext, "sensitive_words_version_" + App.myAccount.data.getUser_id(), App.myAccount.data.stWordVersion);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

        }));
    }


    private void requestWindowActData() {
        // Runs 500 ms later on viewPager's queue. It sends the last request time in seconds, or
        // "0" the first time, and saves the new time when the answer has code 200.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                String lastTime = (String) SPUtils.get(App.mContext, "main_wwj_act_request_time" + App.myAccount.data.user_id, "0");
                App.gamehallRetrofit.create(IActCenterModel.class).getMainActData(App.myAccount.data.sid, App.curVersion, App.platForm, App.downLoadUrl, lastTime).enqueue(new NetCallback<BaseEntity<MainActBaseInfo>>(new BaseCallBack<BaseEntity<MainActBaseInfo>>() {
                    @Override
                    public void onResult(BaseEntity<MainActBaseInfo> info, int code) {
                        if (info == null) {
                            return;
                        }
                        if (info.code == 200) {
                            MainActBaseInfo data = info.data;
                            SPUtils.put(App.mContext, "main_wwj_act_request_time" + App.myAccount.data.user_id, "" + System.currentTimeMillis() / 1000);
                            // A positive hasnew posts the sticky Integer 1010 on EventBus.
                            int hasNew = Integer.parseInt(data.getHasnew());
                            if (hasNew > 0) {
                                EventBus.getDefault().postSticky(1010);
                            }

                            // Rebuilds the activity, purchase, share, coupon and queue lists from
                            // this answer before any popup is chosen.
                            activityList.clear();
                            purchaseItems = data.getPurchaseItems();
                            activityList.addAll(data.getChargeWindow());
                            activityList.addAll(data.getActivity());
                            share = data.getShare();
                            mExpireCoupon = data.getCoupon();
                            showList.clear();

                            myInfoList.clear();
                            List<ActInfo> redPacket = data.getRedPacket();
                            // A red packet takes priority: the return skips the free-invitation
                            // check, and showRedPacket continues with showLoginAward itself.
                            if (redPacket != null && !redPacket.isEmpty()) {
                                showRedPacket(redPacket);
                                return;
                            }
                            freeInvitation = data.getFreeInvitation();
                            if (freeInvitation != null) {
                                showActivity_0();
                            } else {
                                showLoginAward();
                            }
                        } else {
                            if (getActivity() != null) {
                                ToastUtil.showToast(getActivity(), info.msg);
                            }
                        }
                    }
                }));
            }
        }, 500);
    }

    /**
     * Only the first red packet is used, with its own time key ending in "redPacket". Button 0
     * closes and continues. Button 1 asks the presenter to open it, with the result in
     * showOpenRedPacket. Button 2 opens the invitation URL from HomeActivity.invitationSwitch and
     * continues.
     */
    private void showRedPacket(List<ActInfo> redPacket) {
        ActInfo info = redPacket.get(0);
        String lastTime = (String) SPUtils.get(App.mContext, App.myAccount.data.user_id + info.getId() + "redPacket", "");
        String frequency = info.getFrequency();
        info.setLastTime("" + System.currentTimeMillis() / 1000);
        boolean needShowAct = TransitionTime.needShowAct(lastTime, frequency, 1);
        if (needShowAct) {
            showRedPacketDialog = DialogUtils.showRedPacketDialog(getActivity(), info.getImage(), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int which) {
                    switch (which) {
                        case 0:
                            dialog.dismissDialog();
                            showLoginAward();
                            break;
                        case 1:
                            mPresenter.openRedPacket(App.myAccount.data.sid);
                            break;
                        case 2:
                            dialog.dismissDialog();
                            WebViewActivity.toWebView(getActivity(), ((HomeActivity) getActivity()).invitationSwitch.data.url);
                            showLoginAward();
                            break;
                    }
                }
            });
        } else {
            showLoginAward();
        }
        // The time is written whether or not the dialog was shown.
        SPUtils.put(App.mContext, App.myAccount.data.user_id + info.getId() + "redPacket", info.getLastTime());
    }

    @Override
    public void showOpenRedPacket(BaseEntity<String> info) {
        // Success swaps the unopened layout for the opened one and shows the amount; the chain
        // then continues only through the dialog's buttons.
        if (info.code == 200) {
            showRedPacketDialog.getView(R.id.rl_unOpen).setVisibility(View.INVISIBLE);
            showRedPacketDialog.getView(R.id.rl_open).setVisibility(View.VISIBLE);
            TextView tvMoney = (TextView) showRedPacketDialog.getView(R.id.tv_money);
            tvMoney.setText(info.data);
        } else {
            if (showRedPacketDialog != null) {
                showRedPacketDialog.dismissDialog();

            }
            showLoginAward();
        }
    }

    @Override
    public void showThematicData(List<ThematicItemEntity> thematicItemEntities) {

    }

    /**
     * Without share entries the chain ends with the coupon dialog. Otherwise the first entry is
     * shown when its frequency allows, its button opens InviteQRCodeActivity, and the time is
     * recorded either way.
     */
    private void showShareDialog(List<ActInfo> share) {
        if (share == null || share.isEmpty()) {
            showCoupon();
            return;
        }
        ActInfo info = share.get(0);
        String lastTime = (String) SPUtils.get(App.mContext, App.myAccount.data.user_id + info.getId() + "share", "");
        String frequency = info.getFrequency();
        info.setLastTime("" + System.currentTimeMillis() / 1000);
        boolean needShowAct = TransitionTime.needShowAct(lastTime, frequency, 1);
        if (needShowAct) {
            DialogUtils.showHomeShareDialog(getActivity(), info.getSubtitle(), info.getTitle(), info.getBtn_text(), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int which) {
                    startActivity(new Intent(getActivity(), InviteQRCodeActivity.class));
                    dialog.toggleDialog();
                    if (AppConfig.ENABLE_DATA_DOT) {
                        MobclickAgent.onEvent(getContext(), "box_invite");
                    }
                }
            });
        }
        SPUtils.put(App.mContext, App.myAccount.data.user_id + info.getId() + "share", info.getLastTime());
    }

    /**
     * Shows only the first expiring coupon.
     */
    private void showCoupon() {
        if (mExpireCoupon == null || mExpireCoupon.isEmpty()) {
            return;
        }
        CouponDialog.newInstance(mExpireCoupon.get(0)).showAllowingLoss(getFragmentManager(), "");
    }

    /**
     * Only when offline, it loads the cached banners and categories and makes sure fragments
     * exists so getFragmentForPage has an array to index. A true return means nothing was loaded.
     */
    private boolean getCacheData() {
        boolean networkAvailable = APPUtils.isNetworkAvailable(App.mContext);
        if (!networkAvailable) {
            String bannerInfo = ACache.get(App.mContext).getAsString("main_banner");

            List<BannerInfo> bannerInfoList = JSON.parseArray(bannerInfo, BannerInfo.class);
            if (bannerInfoList != null && !bannerInfoList.isEmpty()) {
                bannerList.clear();
                bannerList.addAll(bannerInfoList);
                oldBannerSize = bannerList.size();
            }
            String wwjInfo = ACache.get(App.mContext).getAsString("main_wawa_type");
            List<DollTypeItemInfo> cacheInfo = JSON.parseArray(wwjInfo, DollTypeItemInfo.class);
            if (cacheInfo != null && !cacheInfo.isEmpty()) {
                dollTypeItemInfos.clear();
                dollTypeItemInfos.addAll(cacheInfo);
            }

            // Without cached categories this is a zero-length array until setData sizes it.
            if (fragments == null) {
                fragments = new MainWawaFragment[dollTypeItemInfos.size()];
            }
        }
        return networkAvailable;
    }

    /**
     * A pull-down gesture goes through the same isRefresh guard as every other refresh.
     */
    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageStart(getActivity().getLocalClassName());
        }
        // Re-reads the account amount on each resume, since showSignReward and login can change
        // it.
        String lebi = FormatUtils.transformToLeBi(App.myAccount.data.amount);
        tvMyCoin.setText(lebi);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (AppConfig.ENABLE_DATA_DOT) {
            // Ends the analytics page started in onResume or onHiddenChanged.
            MobclickAgent.onPageEnd(getActivity().getLocalClassName());
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_wawa, R.id.iv_rightwawa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_right:
            case R.id.iv_wawa:
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "home_notice");
                }
                Intent intent;
                // Opening the notice screen clears the dot, the saved flag and the count;
                // showUnreadMessage then removes the launcher badge.
                startActivity(new Intent(getActivity(), NoticeActivtiy.class));
                if (AppConfig.isPlugin) {
                    tvDmDot.setVisibility(View.GONE);
                } else {
                    tvDot.setVisibility(View.GONE);
                }
                SPUtils.put(App.mContext, "message_red_dot" + App.myAccount.data.user_id, false);
                SPUtils.put(App.mContext, "message_red_dot_count" + App.myAccount.data.user_id, 0);
                showUnreadMessage();
                break;
            case R.id.iv_rightwawa:
                // intent is the variable declared in the earlier case; the cases of a switch share
                // one scope.
                intent = new Intent(getActivity(), BuyActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * req 0 and req 1 pick different background images for the same dialog. Button 0 opens
     * ACTIVITY_0 plus the flow value, and both buttons continue with showLoginAward. Other req
     * values show nothing, so the chain stops here.
     */
    public void showActivity_0() {
        if (freeInvitation.getReq() == 0) {
            DialogUtils.showBgImageOneBtnDialog(getContext(), R.drawable.ww_shibai_bg, freeInvitation.getMicVoice(), getString(R.string.activity_0_btn), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int which) {
                    if (which == 0) {
                        APPUtils.dealUrl(getActivity(), AppConfig.ACTIVITY_0 + freeInvitation.getFlow());
                        dialog.dismissDialog();
                        showLoginAward();

                    } else if (which == 1) {
                        dialog.dismissDialog();
                        showLoginAward();
                    }
                }
            });

        } else if (freeInvitation.getReq() == 1) {
            DialogUtils.showBgImageOneBtnDialog(getContext(), R.drawable.fenxiang_tanc_cg, freeInvitation.getMicVoice(), getString(R.string.activity_0_btn), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int which) {
                    if (which == 0) {
                        APPUtils.dealUrl(getActivity(), AppConfig.ACTIVITY_0 + freeInvitation.getFlow());
                        dialog.dismissDialog();
                        showLoginAward();
                    } else if (which == 1) {
                        dialog.dismissDialog();
                        showLoginAward();
                    }
                }
            });
        }
    }


}
