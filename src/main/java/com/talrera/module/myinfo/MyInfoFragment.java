/*
 * Builds the signed-in user's profile screen: a header with ID, avatar, nickname, coin balance,
 * VIP and headwear icons, an ad banner, server-driven menu grids, a daily task list, red dots and
 * a chain of pop-up dialogs. initData fills the header from App.myAccount.data, sets up the lists,
 * registers two sticky event subscribers and starts the dialog chain (timed purchase dialog, then
 * praise dialog, then activity dialogs driven by handler). onStart reloads the user center (which
 * then loads welfare and tasks and binds user info), menus and the order dot, and starts banner
 * paging. Events received between onCreate and onDestroy update header views, while MMKV keys
 * built from the user ID persist dot counts and last-shown times.
 */
package com.talrera.module.myinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrera.bean.ActInfo;
import com.talrera.bean.BenefitBean;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MyCenterAdInfo;
import com.talrera.bean.MyInfoMenu;
import com.talrera.bean.OpeaData;
import com.talrera.bean.TaskBean;
import com.talrera.bean.im.OrderIq;
import com.talrera.bean.wawaji.AdLiteral;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.QueryProductOrderBean;
import com.talrera.module.common.AddWxWelfareDialog;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.common.HomeActivityDialog;
import com.talrera.module.common.IDialogClickListener;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.dolls.dollfavorites.DollsCollectionActivity;
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity;
import com.talrera.module.kefuweb.KefuWeb;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.act.ActCenterActivity;
import com.talrera.module.myinfo.act.HomeTimeOutIcon;
import com.talrera.module.myinfo.bean.MyInfo;
import com.talrera.module.myinfo.personalinfo.PersonalInfoActivity;
import com.talrera.module.myinfo.settings.SettingsActivity;
import com.talrera.module.notice.MsgCenterActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.module.task.TaskHomeActivity;
import com.talrera.net.DollService;
import com.talrera.net.Reward;
import com.talrera.repository.AppDatabase;
import com.talrera.repository.MsgType;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.GridSpacingDecoration;
import com.talrera.util.LogUtil;
import com.talrera.util.LoopViewPager;
import com.talrera.util.LoopPagerHelper;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.RectNavigator;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MyInfoFragment extends BaseFragment {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.aib)
    TextView tvId;

    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;

    @BindView(R.id.ajm)
    TextView tvName;

    @BindView(R.id.aew)
    TextView tvCoin;

    // 我的娃娃
    @BindView(R.id.ajk)
    TextView tvMyDolls;

    // 任务
    @BindView(R.id.amv)
    TextView tvTask;

    // 兑换券
    @BindView(R.id.afr)
    TextView tvCoupon;

    // 我的乐币
    @BindView(R.id.ait)
    TextView tvLebi;

    // 订单
    @BindView(R.id.ak4)
    TextView tvOrder;

    // 收藏
    @BindView(R.id.af1)
    TextView tvCollection;

    @BindView(R.id.a05)
    NestedScrollView nestedSc;

    // 在线客服
    @BindView(R.id.gn)
    ConstraintLayout clKefu;

    // 问题反馈
    @BindView(R.id.gh)
    ConstraintLayout clFeedback;

    // 地址管理
    @BindView(R.id.g2)
    ConstraintLayout clAddress;

    // 活动中心
    @BindView(R.id.g0)
    ConstraintLayout clActivity;

    @BindView(R.id.go)
    ConstraintLayout clLeftMenu;

    // 娃娃游戏
    @BindView(R.id.a6e)
    RecyclerView rvGame;

    // 推荐菜单
    @BindView(R.id.a6w)
    RecyclerView rvRecommendMenu;

    // 任务内容
    @BindView(R.id.a73)
    RecyclerView rvTask;

    @BindView(R.id.a8y)
    Space space;
    @BindView(R.id.a90)
    Space space2;
    @BindView(R.id.apl)
    View vMenu;

    @BindView(R.id.aps)
    View vTask;

    @BindView(R.id.uc)
    ImageView ivVipIcon;

    @BindView(R.id.s0)
    ImageView ivMessage;

    @BindView(R.id.to)
    ImageView ivSetting;

    @BindView(R.id.ce)
    MagicIndicator bannerIndicator;
    @BindView(R.id.cf)
    LoopViewPager bannerViewPager;

    @BindView(R.id.a_2)
    ShapeText stMessageCount;

    @BindView(R.id.ck)
    ImageView base;

    @BindView(R.id.cm)
    View base2;

    @BindView(R.id.r9)
    ImageView ivHeadwear;

    @BindView(R.id.aa4)
    ShapeView svWelfareDot;

    @BindView(R.id.a_y)
    ShapeView svActivityDot;

    @BindView(R.id.aa3)
    ShapeView svOrderDot;

    @BindView(R.id.h8)
    ConstraintLayout clWelfare;

    @BindView(R.id.h5)
    ConstraintLayout clTask;

    @BindView(R.id.a97)
    Space spaceMenuBottom;

    @BindView(R.id.a9a)
    Space spaceTaskBottom;

    @BindView(R.id.g1)
    ConstraintLayout clAd;

    // 用户信息
    private MyInfo.DataBean userInfo;

    /**
     * Activities shown one by one by actDialogRunnable; startActDialogs sets it and
     * currentActIndex indexes into it.
     */
    private List<ActInfo> actInfoList;

    /**
     * Adapter for the game menu list; loadMenus gives it every menu not marked as recommended.
     */
    private RecyclerAdapter<MyInfoMenu> menuAdapter;

    /**
     * Stays null until observeUnreadCount runs with a known user ID and a live view; a non-null
     * value stops a second observer being attached.
     */
    private LiveData<List<MsgType>> unreadLiveData;

    private MyRecommendAdapter recommendAdapter;
    private MyTaskAdapter taskAdapter;
    private MyAdapter bannerAdapter;

    /**
     * Snapshot of the account fields taken in initData and used only to fill the header before the
     * server reply arrives.
     */
    private String cachedUserId;
    private String cachedAvatar;
    private String cachedNick;
    private String cachedAmount;

    /**
     * Index of the last activity in actInfoList, set to size minus one; with 3 activities it is 2,
     * so indices 0, 1 and 2 are shown.
     */
    private int lastActIndex = 0;
    /**
     * Index of the activity the next run of actDialogRunnable shows; it goes back to 0 once the
     * last one is closed.
     */
    private int currentActIndex = 0;

    @Override
    protected int setContentView() {
        return R.layout.go;
    }

    /**
     * Sums the unread counts of every message type for the badge; types with 40 and 70 unread give
     * 110, shown as "99+", while a total of 0 hides the badge.
     */
    private Observer<List<MsgType>> unreadObserver = new Observer<List<MsgType>>() {
        @Override
        public void onChanged(@Nullable List<MsgType> nullableMsgType) {
            if (nullableMsgType == null) return;

            int count = 0;
            for (MsgType type : nullableMsgType) {
                count += type.getUnread();
            }

            if (count > 99) stMessageCount.setText("99+");
            else stMessageCount.setText(count + "");

            stMessageCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Shows the activity at currentActIndex as a dialog; the next activity is scheduled only when
     * this dialog is closed, so the dialogs never overlap.
     */
    private Runnable actDialogRunnable = new Runnable() {
        @Override
        public void run() {
            // Precondition: startActDialogs has set actInfoList and currentActIndex is within its
            // bounds.
            final ActInfo actInfo = actInfoList.get(currentActIndex);

            // 存储活动展示信息
            MMKV.defaultMMKV().encode(App.myAccount.data.userId + actInfo.getId(), actInfo.getLastTime());

            // Without a host activity no dialog is shown, and since the next step is only
            // scheduled on close the chain stops here.
            if (getActivity() != null) {
                HomeActivityDialog dialog = HomeActivityDialog.newInstance(actInfo.getImage());
                dialog.setOnClickListener(new IDialogClickListener() {
                    @Override
                    public void onDialogClick(int action, DialogFragment dialog) {
                        // Closing with action -1 moves on: with lastActIndex 2, closing index 0
                        // posts index 1 after 500 ms, and closing index 2 removes any pending run
                        // and resets the index to 0.
                        if (action == -1) {
                            dialog.dismiss();
                            if (currentActIndex >= lastActIndex) { // 活动列表轮播结束
                                handler.removeCallbacks(actDialogRunnable);
                                currentActIndex = 0;
                            } else {
                                currentActIndex++;
                                handler.postDelayed(actDialogRunnable, 500);
                            }
                        } else if (action == 2) { // 跳转web页
                            String url = actInfo.getUrl();
                            APPUtils.dealUrl(getActivity(), url);
                            dialog.dismiss();
                        }
                    }
                });
                dialog.showAllowingLoss(getChildFragmentManager(), "activity_dialog");
            }


        }
    };

    /**
     * Created without arguments, so it posts to the looper of the thread that builds the fragment;
     * onDestroyView clears all its pending callbacks.
     */
    private Handler handler = new Handler();

    /**
     * A separate object so it can be registered sticky in initData and unregistered in
     * onDestroyView; both subscribers take Integer events, and this one acts only on 1010.
     */
    private Object activityDotSubscriber = new Object() {
        public void onEventMainThread(Integer type) {
            if (type == 1010) {
                show(svActivityDot);
            }
        }
    };

    /**
     * Acts only on the Integer 1015: the ad block is shown and the banner refilled when the
     * advertising switch is "1" and App.myCenterAdInfos has entries, and hidden in every other
     * case.
     */
    private Object adSubscriber = new Object() {
        public void onEventMainThread(Integer type) {
            if (type == 1015) {
                if (App.switchInfo != null && TextUtils.equals("1", App.switchInfo.advertisingService)) {
                    if (!App.myCenterAdInfos.isEmpty()) {
                        show(clAd);
                        // bannerAdapter is created by initLists, which initData runs before it
                        // registers this subscriber.
                        if (bannerAdapter != null) bannerAdapter.setDataWithNotify(App.myCenterAdInfos);
                        return;
                    }
                }

                hide(clAd);
            }
        }
    };

    /**
     * A successful reply with daily tasks shows the list and replaces its data; a failed reply or
     * null data hides it, while a successful reply with an empty task list leaves the list as it
     * was.
     */
    private void loadTasks() {
        App.retrofit.create(DollService.class).getMyInfoTask().enqueue(new Tcallback<BaseEntity<TaskBean>>() {
            @Override
            public void onCallback(BaseEntity<TaskBean> response, int code) {
                if (code > 0 && response.data != null) {
                    if (!response.data.dailyTasks.isEmpty()) {
                        show(rvTask);
                        taskAdapter.getData().clear();
                        taskAdapter.setNewData(response.data.dailyTasks);
                    }
                    return;
                }
                hide(rvTask);
            }
        }.acceptNullData(true));
    }

    /**
     * The indicator's page count comes from getShowingCount, so it counts only the real ads and
     * not the loop padding; titles and indicator views are not used.
     */
    private void initBanner() {
        bannerAdapter = new MyAdapter(getContext());
        RectNavigator navigator = new RectNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return bannerAdapter.getShowingCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return null;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

        });

        bannerIndicator.setNavigator(navigator);
        bannerViewPager.setAdapter(bannerAdapter);
        // Lets the pager move the indicator as pages change; setDataWithNotify later gets the
        // indicator back from the pager to refresh it.
        bannerViewPager.bindIndicator(bannerIndicator);
    }

    /**
     * Creates the banner, the game menu list, the two-column recommend grid and the task list; the
     * adapters must exist before loadMenus, loadTasks or the ad subscriber use them.
     */
    private void initLists() {
        initBanner();
        // 游戏菜单列表初始化
        initGameMenu();

        recommendAdapter = new MyRecommendAdapter(getContext(), R.layout.gp);
        rvRecommendMenu.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvRecommendMenu.setAdapter(recommendAdapter);
        int leftPadding = APPUtils.getWidth(getContext(), 3.2f);
        int padding2 = APPUtils.getWidth(getContext(), 2.9f);
        int topPadding = getResources().getDimensionPixelSize(R.dimen.pt);
        rvRecommendMenu.addItemDecoration(new GridSpacingDecoration(leftPadding, topPadding, padding2, padding2, 0));
        // With nested scrolling off, each list scrolls with the outer NestedScrollView instead of
        // on its own.
        rvRecommendMenu.setNestedScrollingEnabled(false);

        taskAdapter = new MyTaskAdapter(getContext(), R.layout.gr);
        rvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTask.setAdapter(taskAdapter);
        rvTask.setNestedScrollingEnabled(false);
        // Layout shown by the task adapter when it has no data.
        taskAdapter.setEmptyResource(R.layout.gq);
    }

    /**
     * Each row shows the menu title and a subtitle that is hidden when empty; tapping the row
     * hands the menu's link to APPUtils.dealUrl.
     */
    private void initGameMenu() {
        rvGame.setLayoutManager(new LinearLayoutManager(getContext()));
        menuAdapter = new RecyclerAdapter<MyInfoMenu>(getContext(), R.layout.ih) {
            @Override
            protected void convert(BaseViewHolder helper, MyInfoMenu data) {
                helper.setText(R.id.anb, data.getTitle());
                helper.setText(R.id.agg, data.getSubTitle());
                helper.setVisible(R.id.agg, !TextUtils.isEmpty(data.getSubTitle()));
                helper.setOnItemClickListener(view -> openMenuLink(data, view));
            }

            private void openMenuLink(MyInfoMenu data, View view) {
                APPUtils.dealUrl(getActivity(), data.getLink());
            }
        };
        rvGame.setNestedScrollingEnabled(false);
        rvGame.setAdapter(menuAdapter);
    }

    /**
     * The praise dialog is shown only when the host HomeActivity asks for it and this user's
     * praise flag is not yet set; both branches, and any choice in the dialog, go on to
     * loadActivityList.
     */
    private void showPraiseThenActivities() {
        String praiseKey = "apppraisedialog" + App.myAccount.data.userId;
        boolean isPraised = MMKV.defaultMMKV().decodeBool(praiseKey, false);
        // Requires the host activity to be a HomeActivity.
        boolean showGood = ((HomeActivity) getActivity()).showPraiseDialog;
        if (showGood && !isPraised) {
            DialogUtils.showPraiseDialog(getActivity(), new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog easyDialog, int action) {
                    loadActivityList();
                }
            });
        } else {
            loadActivityList();
        }
    }

    /**
     * Needs a non-empty user ID, a live view and no earlier observer; the observer is tied to this
     * fragment's lifecycle.
     */
    private void observeUnreadCount() {
        if (!TextUtils.isEmpty(App.myAccount.data.userId) && getView() != null && unreadLiveData == null) {
            unreadLiveData = AppDatabase.getInstance(getContext()).unreadDao().loadAllAsync(App.myAccount.data.userId);
            unreadLiveData.observe(this, unreadObserver);
        }
    }

    /**
     * Requests ads for the personal page position and page scene; only the first pop-up ad in the
     * reply is shown, and a failed reply or empty list shows nothing.
     */
    private void loadPopUpAd() {
        App.retrofit.create(DollService.class).reqAdService("lm", AdLiteral.Position.Person.ordinal(),
                AdLiteral.Scene.Page.ordinal(), null).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> response, int code) {
                if (code > 0) {
                    List<AdServiceInfo.AdServiceInnerInfo> popAdList = response.data.popUpList;
                    if (popAdList == null || popAdList.isEmpty()) return;

                    AddWxWelfareDialog.newInstance(popAdList.get(0)).showAllowingLoss(getChildFragmentManager(), null);
                }
            }
        });
    }

    /**
     * The welfare block is shown on a successful reply with data, otherwise hidden; its dot shows
     * while "task_red_count" is still 0, and onViewClicked sets it to 1 when the welfare page is
     * opened, so the dot stays hidden after that.
     */
    private void loadWelfare() {
        App.retrofit.create(DollService.class).getBenefitInfo().enqueue(new Tcallback<BaseEntity<BenefitBean>>() {
            @Override
            public void onCallback(BaseEntity<BenefitBean> response, int code) {
                if (code > 0 && response.data != null) {
                    show(clWelfare);

                    int count = MMKV.defaultMMKV().decodeInt("task_red_count", 0);
                    if (count > 0) {
                        hide(svWelfareDot);
                    } else {
                        show(svWelfareDot);
                    }
                    return;
                }
                hide(clWelfare);
            }
        });
    }

    /**
     * Splits the menus into recommended and other ones; a failed reply changes nothing, while a
     * successful one with no menu data hides both lists.
     */
    private void loadMenus() {
        App.retrofit.create(DollService.class).reqMenu().enqueue(new Tcallback<BaseEntity<OpeaData>>() {
            @Override
            public void onCallback(BaseEntity<OpeaData> response, int code) {
                if (code <= 0) return;
                if (response.data != null && response.data.menu != null) {
                    List<MyInfoMenu> recommendMenus = new ArrayList<>();
                    List<MyInfoMenu> otherMenus = new ArrayList<>();
                    for (MyInfoMenu myInfoMenu : response.data.menu

                         ) {
                        boolean recommend = myInfoMenu.isRecommend();
                        if (recommend) {
                            recommendMenus.add(myInfoMenu);
                        } else {
                            otherMenus.add(myInfoMenu);
                        }
                    }
                    if (!recommendMenus.isEmpty()) {
                        // Keeps an even number of cells for the two-column grid: 5 recommended
                        // menus become 4, 3 become 2, 2 or 4 stay, and a single one hides the
                        // grid; it is not moved into the other list.
                        if (recommendMenus.size() < 2) {
                            hide(rvRecommendMenu);
                        } else {
                            show(rvRecommendMenu);
                            // 最多显示4个
                            if (recommendMenus.size() > 4) {
                                recommendMenus = recommendMenus.subList(0, 4);
                            } else if (recommendMenus.size() == 3) {
                                recommendMenus = recommendMenus.subList(0, 2);
                            }
                            recommendAdapter.setNewData(recommendMenus);
                        }
                    } else {
                        hide(rvRecommendMenu);
                    }
                    if (!otherMenus.isEmpty()) {
                        show(rvGame);
                        menuAdapter.setNewData(otherMenus);
                    } else {
                        hide(rvGame);
                    }

                } else {
                    hide(rvGame, rvRecommendMenu);
                }
            }
        }.acceptNullData(true));
    }

    /**
     * On success the reply becomes userInfo, then the welfare, tasks and header are refreshed;
     * bindUserInfo reads userInfo, so it must come after the assignment.
     */
    private void loadUserCenter() {
        App.retrofit.create(DollService.class).getMyCenterInfo().enqueue(new Tcallback<BaseEntity<MyInfo.DataBean>>() {
            @Override
            public void onCallback(BaseEntity<MyInfo.DataBean> response, int code) {
                if (code > 0) {
                    userInfo = response.data;
                    loadWelfare();
                    loadTasks();
                    bindUserInfo();
                }
            }
        });
    }

    /**
     * The activity list comes from the MainFragment tagged "main" in the host's fragment manager;
     * with no such fragment or an empty list no dialogs are shown.
     */
    private void loadActivityList() {
        MainFragment mainFragment = (MainFragment) getActivity().getSupportFragmentManager().findFragmentByTag("main");
        if (mainFragment != null && mainFragment.myInfoList != null && !mainFragment.myInfoList.isEmpty()) {
            startActDialogs(mainFragment.myInfoList);
        }
    }

    /**
     * currentActIndex is not reset here, so the chain starts from its current value, which is 0 at
     * first and again after a full run.
     */
    private void startActDialogs(List<ActInfo> list) {
        actInfoList = list;
        lastActIndex = list.size() - 1;
        handler.post(actDialogRunnable);
    }

    /**
     * Bind flags are only ever set to true here, never cleared; the coin text and
     * App.myAccount.data.amount are updated only when the reply carries a coin value.
     */
    private void bindUserInfo() {
        if (!userInfo.bindThirdList.isEmpty()) {
            for (MyInfo.BindThirdInfo bindThirdInfo : userInfo.bindThirdList) {
                if (TextUtils.equals("qq", bindThirdInfo.type)) {
                    App.myAccount.data.hasBindQQ = true;
                } else if (TextUtils.equals("weixin", bindThirdInfo.type)) {
                    App.myAccount.data.hasBindWx = true;
                }
            }
        }

        if (!TextUtils.isEmpty(userInfo.coin)) {
            tvCoin.setText(FormatUtils.transformToLeBi(userInfo.coin)); // 兑换券
            App.myAccount.data.amount = this.userInfo.coin;
        }

        if (userInfo.vipLevel > 0) {
            show(ivVipIcon);
        } else {
            hide(ivVipIcon);
        }

        // The headwear view is made invisible rather than hidden when there is no headwear image.
        if (TextUtils.isEmpty(App.myAccount.data.headWearImage)) {
            invisible(ivHeadwear);
        } else {
            show(ivHeadwear);
            ImageUtil.loadImg(ivHeadwear, App.myAccount.data.headWearImage);
        }

    }

    /**
     * When the stored icon data names the "personal" position and MainFragment.isFirst is set,
     * isFirst is cleared, the current time in seconds (for example 1700000000 ms gives "1700000")
     * is stored as the last time, and the purchase dialog is shown if needShowAct says the
     * frequency has passed; every path, including any exception, ends in showPraiseThenActivities,
     * either at once or when the dialog is dismissed.
     */
    private void checkHomeTimeOut() {
        try {
            HomeTimeOutIcon.Data invest = MainFragment.homeTimeOutIconResponse.body().data;
            if (!invest.position.contains("personal") || !MainFragment.isFirst) {
                showPraiseThenActivities();
            } else {
                MainFragment.isFirst = false;
                String lastTime = MMKV.defaultMMKV().decodeString(App.myAccount.data.userId + "homeTimeOut", "");
                String frequency = invest.frequency;
                invest.setLastTime(System.currentTimeMillis() / 1000 + "");
                boolean timeOut = TransitionTime.needShowAct(lastTime, frequency, 0);
                if (timeOut) {
                    MMKV.defaultMMKV().encode(App.myAccount.data.userId + "homeTimeOut", invest.getLastTime());
                    ExposedDialogFragment fragment = BuyPurchaseDialog.newInstance(APPUtils.convertToActInfo(invest), 1);
                    fragment.setOnDismissListening(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            showPraiseThenActivities();
                        }
                    });
                    fragment.showAllowingLoss(getChildFragmentManager(), "buyPurchaseDialog");
                } else {
                    MMKV.defaultMMKV().encode(App.myAccount.data.userId + "homeTimeOut", invest.getLastTime());
                    showPraiseThenActivities();
                }
            }
        } catch (Exception e) {
            showPraiseThenActivities();
            e.printStackTrace();
        }
    }

    /**
     * The per-user order count is raised by OrderIq events; any value above 0 shows the order dot.
     */
    private void refreshOrderDot() {
        int count = MMKV.defaultMMKV().decodeInt("my_info_order_count_" + App.myAccount.data.userId, 0);
        if (count > 0) {
            show(svOrderDot);
        } else {
            hide(svOrderDot);
        }
    }

    /**
     * Order matters: initLists must come before the sticky subscribers are registered because the
     * ad subscriber uses bannerAdapter, and the header is filled from the cached account before
     * any server reply.
     */
    @Override
    protected void initData() {
        cachedUserId = App.myAccount.data.userId;
        cachedAvatar = App.myAccount.data.avatar;
        cachedNick = App.myAccount.data.nick;
        cachedAmount = App.myAccount.data.amount;

        // 初始化各种列表
        initLists();
        // The header's avatar opens the personal info page.
        cvAvatar.setOnClickListener(v -> startActivity(new Intent(getContext(), PersonalInfoActivity.class)));

        if (!TextUtils.isEmpty(cachedUserId)) {
            tvId.setText(getContext().getResources().getString(R.string.l5, cachedUserId)); // ID
        }

        if (!TextUtils.isEmpty(cachedAvatar)) {
            ImageUtil.loadInto(this, cachedAvatar, cvAvatar);
        }

        // With no cached nickname the current one is used, and the phone number when that is empty
        // too; the title then copies whatever the name shows.
        if (TextUtils.isEmpty(cachedNick)) {
            tvName.setText(TextUtils.isEmpty(App.myAccount.data.nick) ? App.myAccount.data.phone : App.myAccount.data.nick);

        } else {
            tvName.setText(cachedNick);
        }
        title.setText(tvName.getText().toString());

        if (!TextUtils.isEmpty(cachedAmount)) tvCoin.setText(FormatUtils.transformToLeBi(cachedAmount)); // 兑换券

        EventBus.getDefault().registerSticky(activityDotSubscriber);
        EventBus.getDefault().registerSticky(adSubscriber);

        if (App.myAccount.data.switchData.customerService)
            show(clKefu);
        else
            hide(clKefu);

        // 处理首页到点投币弹窗
        checkHomeTimeOut();

        // 订单红点
        refreshOrderDot();
        // 未读消息总数
        observeUnreadCount();

        // 请求弹窗广告
        loadPopUpAd();

        // Posted so the heights are read after layout; the title fades in as the scroll passes
        // base: with base 300 px and title 100 px, scrollY 300 or less gives alpha 0, 350 gives
        // 0.5, and 400 or more gives 1.
        title.post(new Runnable() {
            @Override
            public void run() {
                final float baseHeight = base.getHeight();
                final int titleHeight = title.getHeight();
                final float titleBottom = baseHeight + titleHeight;
                nestedSc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // True only when the scroll view sits exactly at the bottom of its
                        // content; then the title is fully shown even before the fade range is
                        // passed.
                        boolean toBottom = scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                        LogUtil.d("滑动距离" + scrollY + "---" + baseHeight + "---" + toBottom + "---" + nestedSc.getScrollY() + "-----" + nestedSc.getHeight() + "-----" + titleBottom);
                        if (scrollY <= baseHeight) {
                            title.setAlpha(0);
                        } else if (scrollY > baseHeight && scrollY < titleBottom && !toBottom) {
                            title.setAlpha(1f * (scrollY - baseHeight) / (titleBottom - baseHeight));
                        } else {
                            title.setAlpha(1);
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment itself for its onEventMainThread handlers (account, VIP order,
        // headwear, user info and order events) for the whole time from onCreate to onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the inflated root view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending activity dialog so none is posted after the view is gone, then
        // unregisters the two subscribers that initData registered.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(activityDotSubscriber);
        EventBus.getDefault().unregister(adSubscriber);
    }

    /**
     * Receives App.myAccount after a task reward changes the amount, and refreshes the name, coin
     * balance, avatar and title from the account.
     */
    public void onEventMainThread(Account event) {
        if (event != null) {
            tvName.setText(event.getData().getNick());
            tvCoin.setText(FormatUtils.transformToLeBi(App.myAccount.data.amount));
            ImageUtil.loadInto(this, App.myAccount.data.avatar, cvAvatar);
            title.setText(tvName.getText().toString());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again the menus are reloaded.
        if (!hidden) {
            // 每次回到我的刷新一下游戏列表
            loadMenus();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.ENABLE_DATA_DOT) {
            // Page timing for analytics, paired with onPageStart in onResume and sent only when
            // data dots are enabled.
            MobclickAgent.onPageEnd(getActivity().getLocalClassName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageStart(getActivity().getLocalClassName());
        }
    }

    @Override
    public void onStart() {
        // Every start reloads the server data and the order dot, and starts automatic banner
        // paging, which onStop stops again.
        loadUserCenter();
        loadMenus();
        refreshOrderDot();
        bannerViewPager.play(2000);
        super.onStart();
    }

    @Override
    public void onStop() {
        bannerViewPager.stop();
        super.onStop();
    }

    /**
     * One handler serves every tappable block; some IDs share a branch, such as the two buy
     * entries and the two settings entries.
     */
    @OnClick({R.id.af1, R.id.ak4, R.id.ajk, R.id.ait, R.id.aew,
            R.id.afr, R.id.s0, R.id.gn, R.id.gh, R.id.to, R.id.g0, R.id.a9_, R.id.g2, R.id.h8, R.id.n2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.h8:
                // 福利中心
                WebViewActivity.toWebView(getActivity(), AppConfig.WELFARE_URL);
                hide(svWelfareDot);
                // Storing 1 here keeps the welfare dot hidden the next time loadWelfare runs.
                MMKV.defaultMMKV().encode("task_red_count", 1);
                break;
            case R.id.g0:
                // 活动中心
                startActivity(new Intent(getContext(), ActCenterActivity.class));
                // Posts the Integer 1012 on the event bus and clears the activity dot that the
                // 1010 event showed.
                EventBus.getDefault().post(1012);

                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "personal_activity");
                }
                hide(svActivityDot);
                break;
            // 地址管理
            case R.id.g2:
                OrderAddrManagementActivity.start(getActivity(), 3002);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getActivity(), "personal_address");
                }
                break;
            case R.id.s0:
                // 消息
                MsgCenterActivity.start(getContext());
                break;
            // 我的余额
            case R.id.ait:
                // 我的兑换券
            case R.id.aew:
                startActivity(new Intent(getContext(), BuyActivity.class));
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_recharge");
                }
                break;
            // 优惠券
            case R.id.afr:
                startActivity(new Intent(getContext(), CouponActivity.class));
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_coupon");
                }
                break;
            // 任务
            case R.id.a9_:
                TaskHomeActivity.start(getContext());
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_mission");
                }
                break;
            // 收藏
            case R.id.af1:
                DollsCollectionActivity.start(getActivity());
                MobclickAgent.onEvent(getActivity(), "person_collect");
                break;
            // 我的娃娃
            case R.id.ajk:
                MyDollActivity.start(getContext());
                break;
            // 订单
            case R.id.ak4:
                OrderActivity.start(getContext());
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_order");
                }
                break;
            // 在线客服
            case R.id.gn:
                // Clears the stored "kefu_m_c30" value and the host's dot before opening customer
                // service.
                MMKV.defaultMMKV().encode("kefu_m_c30", 0);
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).showControllableDot(false);
                }
                KefuWeb.newInstance((BaseActivity) getActivity()).launchKefu(null);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "personal_service");
                }
                break;
            // 设置
            case R.id.to:
            case R.id.n2:
                startActivity(new Intent(getContext(), SettingsActivity.class));
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "personal_install");
                }
                break;
            // 反馈
            case R.id.gh:
                WebViewActivity.toWebView(getContext(), AppConfig.QUESTION_URL);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "personal_reaction");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Recommended cells show only the menu picture; tapping one hands its link to
     * APPUtils.dealUrl.
     */
    private class MyRecommendAdapter extends RecyclerAdapter<MyInfoMenu> {

        public MyRecommendAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyInfoMenu data) {
            helper.setImageUrl(R.id.fs, data.getPic());
            helper.setOnItemClickListener(view -> onRecommendClick(data, view));
        }

        private void onRecommendClick(MyInfoMenu data, View view) {
            APPUtils.dealUrl(mContext, data.getLink());
        }
    }

    /**
     * Task rows with a name, reward text, icon and a status image; the last row hides its
     * separator, so with 3 tasks positions 0 and 1 show it and position 2 does not.
     */
    private class MyTaskAdapter extends RecyclerAdapter<TaskBean.Data> {

        public MyTaskAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskBean.Data data) {
            helper.setVisible(R.id.vg, helper.getLayoutPosition() != getDataSize() - 1);
            helper.setText(R.id.anb, data.name);
            helper.setText(R.id.afa, data.rewardDesc);
            helper.setImageUrl(R.id.rc, data.icon);
            // 状态: 0 未完成, 1 可领取, 2 已领取
            int drawRes = R.drawable.qh;
            // Status 1 and 2 pick their own image; any other status keeps the default.
            if (data.status == 1) {
                drawRes = R.drawable.qg;
            } else if (data.status == 2) {
                drawRes = R.drawable.qi;
            }
            helper.setImageResource(R.id.pp, drawRes);
            helper.setOnItemClickListener(view -> onTaskItemClick(data, view));
        }

        private void onTaskItemClick(TaskBean.Data data, View view) {
            handleTaskClick(data);
        }

        /**
         * Status 1 claims the reward, then reloads the tasks and, when the reply has an amount,
         * stores it and posts App.myAccount so the Account handler refreshes the coin text; status
         * 0 opens the task's link, and other statuses do nothing.
         */
        private void handleTaskClick(TaskBean.Data data) {
            if (data.status == 1) {
                App.retrofit.create(DollService.class).reward(data.receiveRewardId)
                        .enqueue(new Tcallback<BaseEntity<Reward>>() {
                            @Override
                            public void onCallback(BaseEntity<Reward> response, int code) {
                                if (code > 0) {
                                    ToastUtil.show("领取成功");
                                    loadTasks();
                                    if (response.data != null && !TextUtils.isEmpty(response.data.amount)) {
                                        App.myAccount.data.amount = response.data.amount;
                                        EventBus.getDefault().post(App.myAccount);
                                    }
                                }
                            }
                        }.acceptNullData(true));
            } else if (data.status == 0) {
                APPUtils.dealUrl(getActivity(), data.link);
            }
        }
    }

    /**
     * Pager adapter for the ad banner; each position keeps one cached view, and adInfos holds the
     * loop-padded list, so positions index the padded list.
     */
    private class MyAdapter extends PagerAdapter implements LoopViewPager.LoopAdapter {

        private Context context;
        private SparseArray<View> viewCache = new SparseArray<>();
        private int layoutRes;
        private List<MyCenterAdInfo> adInfos = new ArrayList<>();

        public MyAdapter(Context c) {
            context = c;
            layoutRes = R.layout.i1;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A cached view is reused; destroyItem removed it from the container, so it can be
            // added back here.
            View convertView = viewCache.get(position);
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(layoutRes, container, false);
                viewCache.put(position, convertView);
            }
            ImageView imageView = convertView.findViewById(R.id.re);
            final MyCenterAdInfo info = adInfos.get(position);
            ImageUtil.loadInto(context, info.icon, imageView);
            convertView.setOnClickListener(v -> onAdClick(info, v));
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Refills adInfos through the loop helper, then starts on the first real ad: with ads A, B
         * and C the padded list is C, A, B, C, A, so item 1 shows A; a single ad has no padding
         * and starts at item 0.
         */
        public void setDataWithNotify(List<MyCenterAdInfo> list) {
            fillData(this.adInfos, list);
            notifyDataSetChanged();

            if (adInfos.size() > 1) {
                bannerViewPager.setCurrentItem(1);
            } else if (adInfos.size() == 1) {
                bannerViewPager.setCurrentItem(0);
            }

            // The indicator also needs a refresh, since its count comes from getShowingCount.
            MagicIndicator currentMagicIndicator = bannerViewPager.getIndicator();
            if (currentMagicIndicator != null) {
                currentMagicIndicator.getNavigator().notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return adInfos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so new
            // ad data always replaces the old views.
            return POSITION_NONE;
        }

        // Loop paging: the list gets the last ad in front and the first ad at the end (from two
        // ads on); the indicator counts and points at the real ads only.
        @Override
        public void fillData(List newList, List oldList) {
            LoopPagerHelper.fillLoopList(this, newList, oldList);
        }

        @Override
        public int getShowingCount() {
            return LoopPagerHelper.getRealCount(this);
        }

        @Override
        public int getShowingPos(int originalPos) {
            return LoopPagerHelper.getRealPosition(this, originalPos);
        }

        private void onAdClick(MyCenterAdInfo adLink, View view) {
            APPUtils.dealUrl(context, adLink.url);
        }
    }

    /**
     * Any non-null order event shows the VIP icon.
     */
    public void onEventMainThread(QueryProductOrderBean event) {
        if (event != null) {
            show(ivVipIcon);
        } else {
            hide(ivVipIcon);
        }
    }

    /**
     * Shows the headwear image once it has been earned, reading the image from the account.
     */
    public void onEventMainThread(EventTypes.EarnHeadwearSuccess event) {
        show(ivHeadwear);
        ImageUtil.loadImg(ivHeadwear, App.myAccount.data.headWearImage);
    }

    /**
     * Replaces userInfo and updates only the VIP icon; the other header views are not rebound
     * here.
     */
    public void onEventMainThread(MyInfo event) {
        if (event != null) {
            userInfo = event.getData();
            if (event.getData().vipLevel > 0) {
                show(ivVipIcon);
            } else {
                hide(ivVipIcon);

            }
        }
    }

    /**
     * Stores the order's req under a per-user key and raises the order count, so a stored count of
     * 2 becomes 3 and the order dot shows.
     */
    public void onEventMainThread(OrderIq event) {
        if (event != null) {
            MMKV.defaultMMKV().encode("history_order_save_" + App.myAccount.data.userId, event.req);
            int count = MMKV.defaultMMKV().decodeInt("my_info_order_count_" + App.myAccount.data.userId, 0);
            MMKV.defaultMMKV().encode("my_info_order_count_" + App.myAccount.data.userId, count + 1);
            refreshOrderDot();
        }
    }


}
