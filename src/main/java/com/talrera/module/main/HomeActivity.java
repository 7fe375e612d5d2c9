/*
 * HomeActivity runs the main screen: a six-slot FragmentTabHost with Lottie tab icons, and
 * overlays on top of it (an ad view, a countdown recharge float, a welfare view, a tap-to-catch
 * animation and falling drop images). initData builds the tabs from parallel arrays indexed by tab
 * position, reads launch extras, and registers a separate sticky EventBus receiver. The
 * onEventMainThread methods take EventBus posts that switch icons, the status bar tint and the
 * bottom bar, and that drive the recharge countdown. Shared static state couples it to other
 * screens: MyContext.notData feeds the recharge float and is cleared in onDestroy, and
 * floatingModel keeps the last float-button response. doAfterLogin is public; it loads the float
 * button and counts launches for the praise dialog.
 */
package com.talrera.module.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talrera.bean.Data;
import com.talrera.bean.EventTypes;
import com.talrera.bean.NotRechargeDataEntity;
import com.talrera.bean.SignNoticeBean;
import com.talrera.bean.others.NextRoomInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.BuyCoinFragment;
import com.talrera.module.coin.buycoin.ExitPageAwardDialog;
import com.talrera.module.coin.buycoin.ExitPageExpansionDialog;
import com.talrera.module.myinfo.MyInfoV2Fragment;
import com.talrera.module.myinfo.act.HomeTimeOutIcon;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.wawaList.InvitationSwitch;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.net.im.MyIMReceiverHandler;
import com.talrera.receiver.AlarmReceiver;
import com.talrera.util.APPUtils;
import com.talrera.util.ConditionRunner;
import com.talrera.util.LogUtil;
import com.talrera.util.PermissionUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.DisplayAdsView;
import com.talrera.view.DropView;
import com.talrera.view.FragmentTabHost;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;

public class HomeActivity extends BaseActivity {

    /**
     * Read from the "deal_url" extra in initData; when non-empty it triggers APPUtils.checkAccount
     * and is passed to tab 0's arguments.
     */
    public String deal_url;
    /**
     * The same id is passed to tabhost.setup, so tab fragments are placed in this container.
     */
    @BindView(com.bun.miitmdid.R.id.contentPanel)
    FrameLayout contentPanel;
    @BindView(R.id.acm)
    FragmentTabHost tabhost;
    /**
     * The bar that hideTabHost and showTabHost slide by tabHostHeight through translationY.
     */
    @BindView(R.id.a69)
    View rl_bottom_tab;
    @BindView(R.id.j_)
    DisplayAdsView dav;
    /**
     * Shown only by the MsgEvent 2049 handler while MyContext.notData is non-null, and hidden when
     * the countdown ends or the data is missing.
     */
    @BindView(R.id.hv)
    ConstraintLayout consDailyRechargeFloat;
    @BindView(R.id.q6)
    ImageView ivBg;
    /**
     * Its text also serves as state: onDailyRechargeClick compares it with the label set once
     * notData.isRecharged is true.
     */
    @BindView(R.id.apz)
    TextView tvNotRechargeTime;

    @BindView(R.id.ag9)
    TextView tv_bi;
    /**
     * Hidden on every tab change and shown again only when the home time-out icon data names the
     * new tab.
     */
    @BindView(R.id.au8)
    public WelfareView welfareview;

    @BindView(R.id.wd)
    LottieAnimationView ivZhuayizhua;
    @BindView(R.id.asz)
    View v_zhua;
    /**
     * Guards onZhuaClick so one tap starts at most one next-room request; it is cleared in the
     * network callback, not when the animation ends.
     */
    private boolean zhuaAnimating;

    /**
     * At most one timer is kept: it is cancelled before a new one is made, and again in onDestroy.
     */
    CountDownTimer notRechargeTimer;


    /**
     * Set true by updatePraiseCount once the launch counter reaches 5; nothing in this class sets
     * it back to false.
     */
    public boolean showPraiseDialog;

    public InvitationSwitch invitationSwitch;
    private DropView dropView;
    /**
     * Built in initRainAnimation only when rain images are configured; stays null otherwise.
     */
    private ConditionRunner rainRunner;
    /**
     * Index i of this array, tabIconJsons, tabTags and tabTitleResIds all describe tab i. Slots 2
     * and 3 are placeholders with no fragment class and no icon. initData swaps in new class and
     * icon arrays in audit mode, so a tab change has to be made in both places.
     */
    private Class[] tabFragmentClasses = new Class[]{
            MainFragment.class,
            WebViewFragment.class,
            null,
            null,
            WebViewFragment.class,
            MyInfoV2Fragment.class};
    private String[] tabIconJsons = {
            "shouye.json",
            "leyuan.json",
            "",
            "",
            "shangcheng.json",
            "wode.json"};
    private String[] tabTags = {
            "main",
            "rank",
            "empty1",
            "empty2",
            "recharge",
            "myinfo"};
    private String[] tabPaths = {
            "shouye/",
            "bangdan/",
            "",
            "",
            "shangcheng/",
            "wode/"};
    private int[] tabTitleResIds = {R.string.ik, R.string.qd, R.string.e9, R.string.e9, R.string.in, R.string.l_,};


    private LayoutInflater inflater;
    /**
     * From the TABHOST_POS extra, default 0; it is selected before the change listener is
     * attached.
     */
    private int initialTabPos;

    private boolean fromWelcome = false;
    private String nick;
    private String avatar;
    private String username;

    /**
     * Assigned only while createTabView builds tab 5, so it is null until initData has run; read
     * by onEventMainThread(Integer) and updateDot.
     */
    private ImageView kefuIcon;

    private View controllableDot;

    /**
     * Tab label set in onTabChanged: "home", "rank", "charge" or "user". The placeholder tabs have
     * no branch and leave the last value.
     */
    public String position = "home";

    /**
     * A separate object so it can use registerSticky: sticky events posted before this activity
     * existed are delivered once initData registers it. It is unregistered in onDestroy.
     */
    private Object stickyEventReceiver = new StickyEventReceiver();

    // Public so EventBus may invoke it by reflection on the JVM too.
    public class StickyEventReceiver {
        /**
         * Each handled event is removed from the sticky store first so a later registration does
         * not get it again. 2015 restarts WelcomeActivity in a new, cleared task; 2029 with a
         * String payload is handed to APPUtils.dealUrl; any other code stays sticky.
         */
        public void onEventMainThread(MsgEvent event) {
            if (event.what == 2015) {
                EventBus.getDefault().removeStickyEvent(event);
                Intent intent = new Intent(HomeActivity.this, WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (event.what == 2029 && event.obj instanceof String) {
                // A push link posted by PushPendingReceiver / MzPushReceiver opens here.
                EventBus.getDefault().removeStickyEvent(event);
                APPUtils.dealUrl(HomeActivity.this, (String) event.obj);
            }
        }
    }

    private int unread = 0;
    public static final int UnreadAct = 1;
    public static final int UnreadTask = 2;

    /**
     * Set when the hide animation starts and cleared only when the delayed show runs, so repeated
     * hide calls do not slide the bar twice.
     */
    private boolean tabHostHidden = false;
    /**
     * Measured after layout by getTabHostHeight; until that runnable runs it is 0, and a hide
     * would move the bar by 0.
     */
    private int tabHostHeight;
    private Handler handler = new Handler();
    private int requestCode = 2003;

    public static boolean receiveAntiAddiction;
    public static boolean restoreBaji;
    /**
     * Last color from a ChangeStatusBarColor event, reapplied when the home tab is reselected; 0
     * until such an event arrives.
     */
    private int statusBarColor;
    /**
     * Time of the last back press that showed the exit toast; back() compares against it.
     */
    private long lastBackPressTime;


    @Override
    protected int getContentView() {
        return R.layout.af;
    }

    @Override
    protected void initData() {
        ComposeManager.injectIM(MyConstants.IM_HOST, MyConstants.IM_PORT, MyIMReceiverHandler.class.getName(), Account.class.getName());
        LogUtil.e("--getIsOpenSwitch-111--" + App.isShowJifenMall);
        // App.myAccount.data must be non-null here. switchData may be null, which keeps the
        // default arrays. In audit mode the points mall is hidden: tab 4 becomes BuyCoinFragment
        // with a different icon, and isShowJifenMall=false makes onTabChanged post event 2017
        // instead of loading the credit shop. The "0" icons for slots 2 and 3 are never loaded,
        // because createTabView skips those indices.
        Data.SwitchData switchData = App.myAccount.data.switchData;
        if (switchData != null && switchData.audit) {//审核 隐藏积分商城
            App.isShowJifenMall = false;
            tabFragmentClasses = new Class[]{
                    MainFragment.class,
                    WebViewFragment.class,
                    null,
                    null,
                    BuyCoinFragment.class,
                    MyInfoV2Fragment.class};
            tabIconJsons = new String[]{
                    "shouye.json",
                    "leyuan.json",
                    "0",
                    "0",
                    "chongzhi.json",
                    "wode.json"};
        }
        deal_url = getIntent().getStringExtra("deal_url");
        if (!TextUtils.isEmpty(deal_url)) {
            APPUtils.checkAccount();
        }
        // A push clicked while logged in brings its link as "url"; MainFragment opens it after
        // login from MyConstants.Push_Jump_Url.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            // Stored only, not opened here; onNewIntent opens its "url" at once instead.
            MyConstants.Push_Jump_Url = getIntent().getStringExtra("url");
        }
        // These extras are forwarded to tab 0 in its argument bundle.
        fromWelcome = getIntent().getBooleanExtra("from_welcome_activity", false);
        username = getIntent().getStringExtra("Username");
        nick = getIntent().getStringExtra("nick");
        avatar = getIntent().getStringExtra("avatar");
        AppConfig.appname = getIntent().getStringExtra("appname");

        // Must be a valid tab index from 0 to 5, since it goes straight to setCurrentTab.
        initialTabPos = getIntent().getIntExtra(TABHOST_POS, 0);
        inflater = LayoutInflater.from(this);
        // setup has to come before any addTab call.
        tabhost.setup(this, getSupportFragmentManager(), com.bun.miitmdid.R.id.contentPanel);

        // The loop count comes from tabFragmentClasses, so each of the other arrays must be at
        // least this long.
        int tabTagSize = tabFragmentClasses.length;
        for (int i = 0; i < tabTagSize; i++) {

            // Tab 0 gets the login and welcome extras. Tabs 1 and 4 get a "url" argument; in audit
            // mode tab 4 still receives POINTS_MALL_H5 even though its class is BuyCoinFragment.
            // Tabs 2, 3 and 5 get null arguments.
            TabHost.TabSpec spec = tabhost.newTabSpec(tabTags[i]).setIndicator(createTabView(i));
            if (i == 0) {
                Bundle b = new Bundle();
                b.putBoolean("from_welcome_activity", fromWelcome);
                b.putString("Username", username);
                b.putString("nick", nick);
                b.putString("avatar", avatar);
                b.putString("deal_url", deal_url);
                tabhost.addTab(spec, tabFragmentClasses[i], b);
            } else if (i == 1) {
                Bundle args = new Bundle();
                args.putSerializable("url", AppConfig.Le_Yuan_H5);
                tabhost.addTab(spec, tabFragmentClasses[i], args);
            } else if (i == 4) {
                Bundle args = new Bundle();
                args.putSerializable("url", AppConfig.POINTS_MALL_H5);
                tabhost.addTab(spec, tabFragmentClasses[i], args);
            } else {
                tabhost.addTab(spec, tabFragmentClasses[i], null);
            }
            tabhost.getTabWidget().setDividerDrawable(null);
            LogUtil.e(spec.getTag());
        }
        // The listener is attached only after this, so it does not fire for the initial tab; that
        // is why the icon animation is started explicitly right after.
        tabhost.setCurrentTab(initialTabPos);
        playCurrentTabAnimation();
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // The welfare view is hidden first and reshown only by a matching branch. If the
                // static home icon response or its body is null, data stays null, and each
                // branch's try block catches the resulting exception, so the view stays hidden.
                welfareview.setVisibility(View.GONE);
                HomeTimeOutIcon.Data data = null;
                try {
                    data = MainFragment.homeTimeOutIconResponse.body().data;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                playCurrentTabAnimation();
                if (dropView != null) {
                    // dropView exists only when initRainAnimation inflated it; the rain shows only
                    // on the home tab.
                    dropView.setVisibility(tabTags[0].equals(tabId) ? View.VISIBLE : View.GONE);
                }
                if (TextUtils.equals(tabId, tabTags[0])) {
                    HomeActivity.this.position = "home";
                    MobclickAgent.onEvent(HomeActivity.this, "home_home");
                    // Restores the color last received from a ChangeStatusBarColor event instead
                    // of a fixed resource.
                    sm.setStatusBarTintColor(statusBarColor);
                    setStatusBarWordColor(false);
                    try {
                        // position is matched by substring: "first" for home, "rank", "mall" and
                        // "personal" for the other tabs, and showTimeOut must be 1. For example, a
                        // position of "first,mall" shows the view on both the home and the mall
                        // tab.
                        if (data.position.contains("first")) {
                            if (data.showTimeOut == 1) {
                                welfareview.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (TextUtils.equals(tabId, tabTags[1])) {
                    HomeActivity.this.position = "rank";
                    MobclickAgent.onEvent(HomeActivity.this, "home_rank");
                    sm.setStatusBarTintColor(getResources().getColor(R.color.t9));
                    setStatusBarWordColor(false);
                    try {
                        if (data.position.contains("rank")) {
                            if (data.showTimeOut == 1) {
                                welfareview.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (TextUtils.equals(tabId, tabTags[4])) {
                    // This branch leaves the status bar tint as the previous tab set it.
                    HomeActivity.this.position = "charge";
                    // With the mall hidden, tab 4 is BuyCoinFragment and only event 2017 and
                    // analytics are sent. Otherwise the cast relies on tab 4 being
                    // WebViewFragment, as the default arrays declare.
                    if (!App.isShowJifenMall) {
                        EventBus.getDefault().post(MsgEvent.obtain(2017));
                        MobclickAgent.onEvent(HomeActivity.this, "home_recharge");
                    } else {
                        WebViewFragment vFragment = (WebViewFragment) tabhost.getCurrentFragment();
                        if (vFragment != null) {
                            vFragment.loadCreditShop();
                        }
                    }
                    setStatusBarWordColor(false);
                    try {
                        if (data.position.contains("mall")) {
                            if (data.showTimeOut == 1) {
                                welfareview.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (TextUtils.equals(tabId, tabTags[5])) {
                    HomeActivity.this.position = "user";
                    MobclickAgent.onEvent(HomeActivity.this, "home_person");
                    sm.setStatusBarTintResource(R.drawable.gz);
                    setStatusBarWordColor(false);
                    try {
                        if (data.position.contains("personal")) {
                            if (data.showTimeOut == 1) {
                                welfareview.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Posted so it runs after the tab host has attached the new fragment;
                // refreshCurrentFragment acts only on BuyCoinFragment.
                postRefreshCurrentFragment();
            }
        });

        // EventBus refuses to register the same subscriber twice, so the check keeps a repeat of
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(stickyEventReceiver))
            EventBus.getDefault().registerSticky(stickyEventReceiver);

        // The height is only known after layout, so it is read in a posted runnable.
        getTabHostHeight();

        initRainAnimation();

        ComposeManager.checkHwUpdate(this);

        v_zhua.setOnClickListener(this::onZhuaClick);
    }

    private void playCurrentTabAnimation() {
        // Each indicator was inflated from the same layout, so the icon is looked up by the shared
        // id zl inside tab views 0, 1, 4 and 5; the placeholder tabs have no icon to play.
        LottieAnimationView ivMain = (LottieAnimationView) tabhost.getTabWidget().getChildTabViewAt(0).findViewById(R.id.zl);
        LottieAnimationView ivRank = (LottieAnimationView) tabhost.getTabWidget().getChildTabViewAt(1).findViewById(R.id.zl);
        LottieAnimationView ivRecharge = (LottieAnimationView) tabhost.getTabWidget().getChildTabViewAt(4).findViewById(R.id.zl);
        LottieAnimationView ivMine = (LottieAnimationView) tabhost.getTabWidget().getChildTabViewAt(5).findViewById(R.id.zl);

        int tabPos = tabhost.getCurrentTab();
        // Plays the selected tab's icon and rewinds the other three and the catch animation to
        // frame 0. Selecting tab 2 or 3 plays and resets nothing.
        switch (tabPos) {
            case 0:
                ivMain.playAnimation();
                resetAnimations(ivRank, ivRecharge, ivMine, ivZhuayizhua);
                break;
            case 1:
                ivRank.playAnimation();
                resetAnimations(ivMain, ivRecharge, ivMine, ivZhuayizhua);
                break;
            case 4:
                ivRecharge.playAnimation();
                resetAnimations(ivMain, ivRank, ivMine, ivZhuayizhua);
                break;
            case 5:
                ivMine.playAnimation();
                resetAnimations(ivMain, ivRank, ivRecharge, ivZhuayizhua);
                break;
            default:
                break;
        }
    }

    private void onZhuaClick(View view) {
        // A second tap before the request returns is ignored.
        if (zhuaAnimating) return;
        zhuaAnimating = true;
        // Clears listeners left from an earlier tap so only this one fires.
        ivZhuayizhua.removeAllAnimatorListeners();
        ivZhuayizhua.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The next-room request starts when the animation starts, so the network call runs
                // during the animation. The guard flag is cleared whatever the result code is, and
                // only code > 0 opens the live room, marked isFromCatch.
                getApi().goNextRoom(null).enqueue(new Tcallback<BaseEntity<NextRoomInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<NextRoomInfo> nextRoomInfoBaseEntity, int code) {
                        zhuaAnimating = false;
                        if (code > 0) {
                            WaWaListInfo info = new WaWaListInfo();
                            info.setRoomId(nextRoomInfoBaseEntity.data.roomId);
                            info.setDollId(nextRoomInfoBaseEntity.data.dollId);
                            info.isFromCatch = true;
                            WaWaLiveRoomActivity.start(HomeActivity.this, info);
                        }
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The listener removes itself at the end so it cannot fire on a later replay.
                ivZhuayizhua.removeAnimatorListener(this);
            }
        });
        ivZhuayizhua.playAnimation();
    }

    /**
     * 首页未充值浮窗点击事件
     */
    private void onDailyRechargeClick(View view) {
        // The label equals this text only after the recharge was detected. In that case the pay
        // task is fetched: a non-empty buyIdTwo opens the expansion dialog with the returned data,
        // and an empty one or a failed call opens the award dialog with flag false. Otherwise the
        // award dialog opens at once with flag true.
        boolean isNoRecharge = TextUtils.equals(tvNotRechargeTime.getText().toString(), "点击领取>");
        LogUtil.dx("新人首次没有充值促充：首页点击进去");
        if (isNoRecharge) {
            App.retrofit.create(IActCenterModel.class).getPayTask()
                    .enqueue(new Tcallback<BaseEntity<NotRechargeDataEntity>>() {
                        @Override
                        public void onCallback(BaseEntity<NotRechargeDataEntity> dataEntity, int code) {
                            if (code > 0) {
                                if (!TextUtils.isEmpty(dataEntity.data.buyIdTwo)) {
                                    ExitPageExpansionDialog.newInstance(dataEntity.data).showAllowingLoss(getSupportFragmentManager(), null);
                                } else {
                                    ExitPageAwardDialog.newInstance(MyContext.notData, new ArrayList<>(), false)
                                            .showAllowingLoss(getSupportFragmentManager(), null);
                                }
                            } else {
                                ExitPageAwardDialog.newInstance(MyContext.notData, new ArrayList<>(), false)
                                        .showAllowingLoss(getSupportFragmentManager(), null);
                            }
                        }
                    });
        } else {
            ExitPageAwardDialog.newInstance(MyContext.notData, new ArrayList<>(), true)
                    .showAllowingLoss(getSupportFragmentManager(), null);

        }

    }

    private void refreshCurrentFragment() {
        // Returns if the bound views are not set.
        if (tabhost == null) return;

        Fragment fragment = tabhost.getCurrentFragment();
        if (fragment instanceof BuyCoinFragment) {
            BuyCoinFragment bf = (BuyCoinFragment) fragment;
            bf.refreshOnTabSelected();
        }
    }

    private void initRainAnimation() {
        // Without configured animation text, no ViewStub is inflated and dropView stays null,
        // which other methods check.
        if (MyContext.mHomeAnimation == null || TextUtils.isEmpty(MyContext.mHomeAnimation.animation)) {
            return;
        }
        // The animation text is a comma-separated list of image names; "a,b" yields two images to
        // load.
        String[] rainBag = MyContext.mHomeAnimation.animation.split(",");
        ViewStub stub = (ViewStub) findViewById(R.id.c0);
        dropView = (DropView) stub.inflate();
        // The 400 set here is always replaced by the branch below. Speed below 33 gives 300, 33 to
        // 65 gives 550, and 66 or more gives 800; for example, 50 gives 550.
        dropView.setSpeed(400);
        int speed = MyContext.mHomeAnimation.speed;
        if (speed < 33) {
            dropView.setSpeed(300);
        } else if (speed >= 33 && speed < 66) {
            dropView.setSpeed(550);
        } else {
            dropView.setSpeed(800);
        }
        // Sized one more than the image count: each loaded bitmap posts one add, and
        // runDropAniamtion posts another. With two images the size is 3. A failed load never
        // reaches onResourceReady and adds nothing.
        rainRunner = new ConditionRunner(rainBag.length + 1) {
            @Override
            public void conditionRun() {
                dropView.startRain();
            }
        };
        for (String rain : rainBag) {
            Glide.with(this).asBitmap().load(APPUtils.getImgUrl(rain)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    dropView.addPacketBitmap(resource);
                    dropView.post(rainRunner.add());
                }
            });
        }
    }

    private void loadFloatButton() {
        // Skipped with no account, so the float view is never loaded for a guest.
        if (APPUtils.checkAccountIsNull()) return;

        dav.setContext(this);

        getApi().reqFloatButton().enqueue(new Tcallback<BaseEntity<FloatInfo>>() {
            @Override
            public void onCallback(BaseEntity<FloatInfo> floatInfoBaseEntity, int code) {
                // A null entity or null data hides the ad view; otherwise the result is kept in
                // the static floatingModel and its homepage part is loaded.
                if (floatInfoBaseEntity == null) {
                    dav.setVisibility(View.GONE);
                    return;
                }
                floatingModel = floatInfoBaseEntity.data;

                if (floatingModel == null) {
                    dav.setVisibility(View.GONE);
                    return;
                }

                dav.load(floatingModel.getHomepage());
            }
        });
    }

    public static FloatInfo floatingModel;

    /**
     * 同步签到提醒状态
     */
    public static void tongbuSignStatus(Context context) {
        // Static so callers outside this activity can use it. getSignType runs only when the
        // server sign-notice state and the notification permission disagree: state 1 with
        // notifications off, or any other state with notifications on.
        if (APPUtils.checkAccountIsNull()) return;
        App.retrofit.create(DollService.class).getSignNotice(1).enqueue(new Tcallback<BaseEntity<SignNoticeBean>>() {
            @Override
            public void onCallback(BaseEntity<SignNoticeBean> baseEntity, int code) {
                if (code > 0 && baseEntity.data != null) {
                    if (baseEntity.data.state == 1) {
                        if (!PermissionUtils.isNotificationEnabled(context)) {
                            MainFragment.getSignType();
                        }
                    } else {
                        if (PermissionUtils.isNotificationEnabled(context)) {
                            MainFragment.getSignType();
                        }
                    }
                }
            }
        });
    }


    private View createTabView(int index) {

        // Inflated without a parent; the tab widget becomes its parent when the indicator is
        // added.
        View view = inflater.inflate(R.layout.iu, null);
        LottieAnimationView iv = view.findViewById(R.id.zl);

        // Every tab indicator uses the same id zl, so view state saving is turned off to keep one
        // tab's saved animation state from being restored into another.
        iv.setSaveEnabled(false);
        // The placeholder slots 2 and 3 get no animation file, only a title.
        if (index != 2 && index != 3) {
            iv.setAnimation(tabIconJsons[index]);
        }
        TextView title = (TextView) view.findViewById(butterknife.R.id.title);
        title.setText(tabTitleResIds[index]);

        // Only the tab 5 indicator holds the icon and dot references used elsewhere; the dot shows
        // when the stored "kefu_m_c30" count is above 0.
        if (index == 5) {
            kefuIcon = view.findViewById(R.id.acl);
            controllableDot = view.findViewById(R.id.i6);
            int dotCount = MMKV.defaultMMKV().decodeInt("kefu_m_c30", 0);
            controllableDot.setVisibility(dotCount > 0 ? View.VISIBLE : View.GONE);
        }

        return view;
    }


    public void setTab(int index) {
        // Moving to a different tab runs the onTabChanged listener set in initData.
        tabhost.setCurrentTab(index);
    }

    public int getUnread() {
        return unread;
    }

    @OnClick({R.id.asm, R.id.ass})
    public void onClick(View v) {
    }

    public void doAfterLogin() {
        // Each call tags crash reports with the device and user ids, reloads the float button and
        // adds one to the praise counter.
        CrashReport.setDeviceId(this, MyConstants.IMEI);
        CrashReport.setUserId(this, Account.curUid());
        loadFloatButton();
        updatePraiseCount();
    }

    private void updatePraiseCount() {
        // The key is per user id. The pre-increment stores the new value, so the fifth call stores
        // 5 and sets the flag, and so does every later call.
        int sum = MMKV.defaultMMKV().decodeInt("apppraisedialog_app_sum" + App.myAccount.data.userId, 0);
        MMKV.defaultMMKV().encode("apppraisedialog_app_sum" + App.myAccount.data.userId, ++sum);
        if (sum >= 5)
            showPraiseDialog = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In maintenance, the task is cleared and restarted from WelcomeActivity.
        if (App.isMaintain) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Brings the bar back if a page hid it before this activity resumed.
        showTabHost();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // A WebViewFragment tab gets the back press first; only when it returns false does the
        // exit logic run.
        if (tabhost != null && tabhost.getCurrentFragment() instanceof WebViewFragment) {
            WebViewFragment webViewFragment = (WebViewFragment) tabhost.getCurrentFragment();
            if (webViewFragment != null && !webViewFragment.onBackPressed()) {
                back();
            }
        } else {
            back();
        }
    }

    public void back() {
        // Exit needs two presses within 2000 ms. A press at t shows the toast; a press at t+1500
        // finishes; a press at t+2500 shows the toast again and resets the time.
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
            lastBackPressTime = now;
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        if (dav != null) {
            // The ad view is stopped before super.onDestroy runs.
            dav.stop();
        }
        super.onDestroy();

        // Pairs with the registerSticky in initData.
        EventBus.getDefault().unregister(stickyEventReceiver);

        if (notRechargeTimer != null) {
            // Cancelling keeps ticks from touching views of a destroyed activity.
            notRechargeTimer.cancel();
        }
        // Clears the shared recharge data so it does not carry over to the next instance; a later
        // 2049 event then hides the float.
        MyContext.notData = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The notification setting is saved as "yes" or "no" before showNotification runs, because
        // cancelIfNotNotified reads that value. showNotification runs even while finishing.
        if (requestCode == 985) {
            if (!isFinishing()) {
                tongbuSignStatus(this);
                if (!PermissionUtils.isNotificationEnabled(this)) {
                    MMKV.defaultMMKV().encode("ifOpenSign", "no");
                } else {
                    MMKV.defaultMMKV().encode("ifOpenSign", "yes");
                }
            }
            showNotification();
        }
    }


    public void onEventMainThread(Integer integer) {
        // 1010 shows the tab 5 icon and 1012 hides it; kefuIcon is non-null once createTabView has
        // built tab 5.
        if (integer == 1010) {
            kefuIcon.setVisibility(View.VISIBLE);
        } else if (integer == 1012) {
            kefuIcon.setVisibility(View.GONE);
        }
    }

    public void updateDot(int dot) {
        kefuIcon.setVisibility(dot > 0 ? View.VISIBLE : View.GONE);
    }

    public void showControllableDot(boolean isShow) {
        controllableDot.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent without "pos" switches to tab 0; this key is not TABHOST_POS.
        int tabIndex = intent.getIntExtra("pos", 0);
        String dollType = intent.getStringExtra("dollType");

        tabhost.setCurrentTab(tabIndex);

        // dollType is parsed as an integer and used only when the home tab is current.
        if (!TextUtils.isEmpty(dollType) && tabhost.getCurrentFragment() instanceof MainFragment) {
            MainFragment fragment = (MainFragment) tabhost.getCurrentFragment();
            fragment.gotoIndexPager(Integer.parseInt(dollType));
        }
        // Runs after the tab switch, so a deep link can override the "pos" selection.
        handleJumpIntent(intent);
        // A push link for a running home screen (logged in) opens at once.
        if (!TextUtils.isEmpty(intent.getStringExtra("url"))) {
            APPUtils.dealUrl(this, intent.getStringExtra("url"));
        }
    }

    private void handleJumpIntent(Intent intent) {
        // Only data URIs containing "jump_home" are handled. The index parameter defaults to "0",
        // and index 2 opens the live room instead of the empty slot; for example, index=5 selects
        // the "myinfo" tab.
        if (intent.getData() == null) {
            return;
        }
        String deal_url = intent.getData().toString();
        if (!TextUtils.isEmpty(deal_url) && deal_url.contains("jump_home")) {
            String index = APPUtils.getValueByName(deal_url, "index");
            if (TextUtils.isEmpty(index)) {
                index = "0";
            }
            if (Integer.parseInt(index) == 2) {
                startActivity(new Intent(this, WaWaLiveRoomActivity.class));
            } else {
                tabhost.setCurrentTab(Integer.parseInt(index));
            }
        }
    }

    public void runDropAniamtion() {
        // A no-op without rain or while it is falling; otherwise posts one more add to the rain
        // runner.
        if (dropView == null || dropView.isRuning()) {
            return;
        }
        dropView.post(rainRunner.add());
    }

    /**
     * Intent extra key read once in initData for the initial tab.
     */
    public static String TABHOST_POS = "TABHOST_POS";


    public void showNotification() {
        Data appHomeModel = App.myAccount.data;
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, AlarmReceiver.class);
        // The same intent with request code 0 matches two_re, so this cancels that earlier alarm
        // before any new scheduling.
        PendingIntent home = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(home);
        long registerTime = appHomeModel.registerTime;
        // registerTime is in seconds and is converted to milliseconds.
        long ms = registerTime * 1000;
        if (appHomeModel.firstLogin) {
            //第一次注册
            Calendar two = Calendar.getInstance();
            // First login: alarms at 12:00 device time on days +1, +2 and +6 after registration,
            // with request codes 0, 1 and 2. Registering at 09:30 on day D gives D+1, D+2 and D+6
            // at 12:00. Seconds and millis keep the registration values. Each product fits in an
            // int: 86400*6*1000 is 518,400,000.
            Calendar three_four = Calendar.getInstance();
            Calendar six = Calendar.getInstance();
            PendingIntent two_re = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent three_four_re = PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent six_re = PendingIntent.getBroadcast(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            two.setTimeInMillis(ms + 86400 * 1000);
            two.set(Calendar.HOUR_OF_DAY, 12);
            two.set(Calendar.MINUTE, 0);
            three_four.setTimeInMillis(ms + 86400 * 2 * 1000);
            three_four.set(Calendar.HOUR_OF_DAY, 12);
            three_four.set(Calendar.MINUTE, 0);
            six.setTimeInMillis(ms + 86400 * 6 * 1000);
            six.set(Calendar.HOUR_OF_DAY, 12);
            six.set(Calendar.MINUTE, 0);
            alarmManager.set(AlarmManager.RTC, two.getTimeInMillis(), two_re);
            alarmManager.set(AlarmManager.RTC, three_four.getTimeInMillis(), three_four_re);
            alarmManager.set(AlarmManager.RTC, six.getTimeInMillis(), six_re);
            cancelIfNotNotified(alarmManager, two_re);
            cancelIfNotNotified(alarmManager, three_four_re);
            cancelIfNotNotified(alarmManager, six_re);

        } else if (appHomeModel.nowTime - appHomeModel.registerTime > 24 * 3600) {
            //非首次登录 10秒 七天
            PendingIntent three_tmp = PendingIntent.getBroadcast(this, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // More than 24 h (86400 s) since registration: alarms in 10 s and 7 days, codes 10 and
            // 11. 7*24*3600*1000 is 604,800,000, within int range. A non-first login inside 24 h
            // schedules nothing new.
            PendingIntent seven_tmp = PendingIntent.getBroadcast(this, 11, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 10 * 1000, three_tmp);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 7 * 24 * 3600 * 1000, seven_tmp);
            cancelIfNotNotified(alarmManager, three_tmp);
            cancelIfNotNotified(alarmManager, seven_tmp);
        }
    }

    private void cancelIfNotNotified(AlarmManager alarmManager, PendingIntent alarm) {
        String ifOpenSign = MMKV.defaultMMKV().decodeString("ifOpenSign", "");
        // && binds tighter than ||, so the alarm is cancelled when notifications are off, or when
        // the stored value is not "yes" and the activity is not finishing. With notifications on
        // and no stored value, it is still cancelled.
        if (!PermissionUtils.isNotificationEnabled(this) || !ifOpenSign.equals("yes") && !isFinishing()) {
            alarmManager.cancel(alarm);
        }
    }

    public void hideTabHost() {
        if (!tabHostHidden) {
            // Slides the bar down by its height over 400 ms. The listener is added after start,
            // but the end callback fires later on the main thread, so TabHostAnimationFinish is
            // still posted.
            ObjectAnimator animator = ObjectAnimator.ofFloat(rl_bottom_tab, "translationY", 0f, tabHostHeight);
            animator.setDuration(400);
            animator.start();
            tabHostHidden = true;
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    EventBus.getDefault().post(new EventTypes.TabHostAnimationFinish());
                }
            });
        }
    }

    public void showTabHost() {
        // The slide back starts 200 ms later, and the flag is cleared only then, so each call made
        // during those 200 ms schedules its own animation.
        if (tabHostHidden) {

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rl_bottom_tab, "translationY", tabHostHeight, 0f);
                    animator.setDuration(400);
                    animator.start();
                    tabHostHidden = false;
                }
            }, 200);
        }
    }

    public void onEventMainThread(EventTypes.ChangeStatusBarColor color) {
        // Saved so the home tab can reapply it after other tabs change the tint.
        sm.setStatusBarTintColor(color.color);
        statusBarColor = color.color;
    }

    public void onEventMainThread(EventTypes.HideHomePageTabHost tabHost) {
        hideTabHost();
    }

    @Override
    public void onEventMainThread(MsgEvent msg) {
        // 2049 syncs the recharge float with MyContext.notData. A 2050 event follows with a long:
        // -2 when recharged, the remaining seconds on each tick, or -1 when the float goes away
        // (expired, no time left, or no data).
        if (msg.what == 2049) {
            if (MyContext.notData != null) {
                ImageUtil.loadImg(ivBg, MyContext.notData.getIcon());
                consDailyRechargeFloat.setVisibility(View.VISIBLE);
                tv_bi.setText("x" + MyContext.notData.getCoin());
                consDailyRechargeFloat.setOnClickListener(this::onDailyRechargeClick);

                if (MyContext.notData != null && MyContext.notData.isRecharged) {
                    tvNotRechargeTime.setText("点击领取>");
                    EventBus.getDefault().post(MsgEvent.obtain(2050, -2L));
                    if (notRechargeTimer != null) {
                        notRechargeTimer.cancel();
                        notRechargeTimer = null;
                    }
                } else {

                    // The key is per session and holds the deadline in epoch seconds. The
                    // remaining time is the deadline minus now; a missing key reads as 0, which
                    // gives a negative time and hides the float.
                    String key = "save_not_recharge_award_second_" + Account.curSid();
                    long time = MMKV.defaultMMKV().decodeLong(key) - (System.currentTimeMillis() / 1000);
                    if (time > 0) {
                        if (notRechargeTimer != null) {
                            notRechargeTimer.cancel();
                            notRechargeTimer = null;
                        }
                        // With 90 s left, the timer runs for 90000 ms and ticks about once per
                        // second. onTick rounds millis down to seconds for the label and the 2050
                        // event.
                        notRechargeTimer = new CountDownTimer(time * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // If the data is recharged or cleared mid-countdown, the timer
                                // cancels itself, switches to the claim label and posts -2.
                                if (MyContext.notData != null && !MyContext.notData.isRecharged) {
                                    long time = millisUntilFinished / 1000;
                                    tvNotRechargeTime.setText(time + "s后消失");
                                    EventBus.getDefault().post(MsgEvent.obtain(2050, time));
                                } else {
                                    notRechargeTimer.cancel();
                                    tvNotRechargeTime.setText("点击领取>");
                                    EventBus.getDefault().post(MsgEvent.obtain(2050, -2L));

                                }
                            }

                            @Override
                            public void onFinish() {
                                // On expiry the float is hidden and the shared data is cleared, so
                                // a later 2049 takes the no-data path.
                                consDailyRechargeFloat.setVisibility(View.GONE);
                                ToastUtil.show("真可惜，您已错过任务奖励机会");
                                LogUtil.dx("新人首次没有充值促充：已经错过啦，不显示浮窗");
                                MyContext.notData = null;
                                EventBus.getDefault().post(MsgEvent.obtain(2050, -1L));
                            }
                        };
                        notRechargeTimer.start();
                    } else {
                        LogUtil.dx("新人首次没有充值促充：倒计时时间不足，不显示浮窗");
                        consDailyRechargeFloat.setVisibility(View.GONE);
                        EventBus.getDefault().post(MsgEvent.obtain(2050, -1L));
                    }

                }
            } else {
                LogUtil.dx("新人首次没有充值促充：缓存数据消失，不显示浮窗");
                consDailyRechargeFloat.setVisibility(View.GONE);
                EventBus.getDefault().post(MsgEvent.obtain(2050, -1L));
            }
        }
    }

    public void getTabHostHeight() {
        // Posting defers the read until the bar has been measured.
        rl_bottom_tab.post(new Runnable() {
            @Override
            public void run() {
                tabHostHeight = rl_bottom_tab.getMeasuredHeight();
            }
        });
    }

    private void postRefreshCurrentFragment() {
        // Deferred so the fragment attached by the tab switch is the one refreshed.
        tabhost.post(this::refreshCurrentFragment);
    }

    private void resetAnimations(LottieAnimationView... views) {
        for (LottieAnimationView v : views) {
            // Rewinding to frame 0 makes the next playAnimation start from the beginning.
            v.cancelAnimation();
            v.setProgress(0);
        }
    }
}
