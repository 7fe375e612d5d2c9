/*
 * Hosts a two-tab ranking screen in which a ViewPager shows RankingsChildFragment pages from a
 * caching FragmentPagerAdapter, with a MagicIndicator tab strip bound to it. Header views show the
 * user's rank, catch count, avatar and ranking period, filled from MsgEvent code 2034 over
 * EventBus. The rank fields are applied only when the event's type matches the selected page. A
 * date toggle flips rankType between 0 and 1 and pushes it into both pages, and headwear rewards
 * are fetched through DollService and shown in a HeadwearDialog. On view creation a purchase
 * dialog may also appear, gated by MainFragment flags and a per-user timestamp kept in MMKV.
 */
package com.talrera.module.rankings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.bean.EventTypes;
import com.talrera.bean.RankDollCountRefresh;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.common.BuyPurchaseDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.AppBarStateChangeListener;
import com.talrera.module.main.MainFragment;
import com.talrera.module.myinfo.act.HomeTimeOutIcon;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CommonPagerIndicator;
import com.talrera.view.KindTitleView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RankingsFragment extends CompatFragment{

    /**
     * Values for the "from_type" argument; onViewCreated reads it back with FROM_TYPE_HOME as the
     * default.
     */
    public static final int FROM_TYPE_HOME = 0;
    public static final int FROM_TYPE_OTHER = 1;

    private int fromType;

    @BindView(R.id.nr)
    MagicIndicator indicator;

    /**
     * titles.length sets the page count and the size of the adapter's cache, and getItem indexes
     * rankingTypes by the same position, so both arrays must keep the same length.
     */
    private String[] titles = new String[]{"大神榜", "一抓进洞"};
    private int[] rankingTypes = new int[]{0, 1};
    private MyAdapter adapter;
    public static final int WEEK_RANKING = 0;
    public static final int YEAR_RANKING = 1;
    /**
     * Holds 0 while isThisWeek is true and 1 otherwise; it is passed to each child page when the
     * page is created and again on every toggle, and showMyRankInfo only offers headwear while it
     * is 0.
     */
    private int rankType = 0;
    public boolean isThisWeek = true;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // getItem returns the cached instance, so this refreshes the page already shown rather
            // than building a new one; the cast relies on every page being a
            // RankingsChildFragment.
            RankingsChildFragment fragment = (RankingsChildFragment) adapter.getItem(position);
            fragment.refreshDollCount();
            // Only page index 1 posts ShowRankChangeWindow, with type "yearRank"; selecting page 0
            // posts nothing.
            if (position == 1) {
                EventTypes.ShowRankChangeWindow showRankChangeWindow = new EventTypes.ShowRankChangeWindow();
                showRankChangeWindow.type = "yearRank";
                EventBus.getDefault().post(showRankChangeWindow);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @BindView(R.id.pf)
    View ivBg1;
    @BindView(R.id.pg)
    View ivBg2;

    /**
     * A single handler serves four views, each attached through a debouncing click listener when
     * the layout is bound.
     */
    @OnClick({R.id.ra, R.id.qg, R.id.al4, R.id.agw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qg:
                // The explanation text comes from a string resource and is shown left-aligned,
                // with empty button labels and a close control.
                String desc = getActivity().getResources().getString(R.string.qa);
                MessageDialog.newInstance().setTitle("榜单说明").setMsg(desc).setButton("", "").showClose()
                        .setGravity(Gravity.LEFT).show(getChildFragmentManager(), null);
                break;
            case R.id.ra:
                MobclickAgent.onEvent(getActivity(), "rank_history");
                HistoryRankingsActivity.start(getActivity());
                break;
            case R.id.al4:
                // Returns before any state changes, so a rapid second tap neither flips isThisWeek
                // again nor refreshes the pages.
                if (APPUtils.isFastClick()) {
                    return;
                }
                // Example: starting from the week view, one tap sets isThisWeek false, rankType 1
                // and the year label, then both pages receive refreshOther(1).
                isThisWeek = !isThisWeek;
                if (isThisWeek) {
                    tvRankDate.setText("周榜日期");
                    rankType = 0;
                } else {
                    tvRankDate.setText("年榜日期");
                    rankType = 1;
                }
                // Both pages are refreshed, not only the visible one; getItem creates a page that
                // is not cached yet, so the hidden tab also gets the new rankType.
                RankingsChildFragment firstFragment = (RankingsChildFragment) adapter.getItem(0);
                firstFragment.refreshOther(rankType);
                RankingsChildFragment secondFragment = (RankingsChildFragment) adapter.getItem(1);
                secondFragment.refreshOther(rankType);
                break;
            case R.id.agw:
                requestHeadwearWindow();
                break;
        }
    }

    @BindView(R.id.qg)
    ImageView ivDescription;

    /**
     * Touches a bound view, so it only works between onCreateView binding the layout and the
     * fields being cleared.
     */
    public void handDesc(boolean show) {
        if (show) {
            ivDescription.setVisibility(View.VISIBLE);
        } else {
            ivDescription.setVisibility(View.GONE);
        }
    }

    /**
     * fromType is stored in the arguments Bundle, which the framework keeps across recreation;
     * onViewCreated reads it back.
     */
    public static RankingsFragment newInstance(int fromType) {
        Bundle args = new Bundle();
        RankingsFragment fragment = new RankingsFragment();
        args.putInt("from_type", fromType);
        fragment.setArguments(args);

        return fragment;
    }

    @BindView(R.id.ra)
    ImageView ivHistory;
    @BindView(R.id.al4)
    TextView tvRankDate;
    @BindView(R.id.amz)
    ShapeText tvTime;

    private void initData() {

    }

    /**
     * Builds the tab strip in adjust mode, taking the count and titles from the pager adapter, so
     * the adapter from onCreate must exist. A title tap selects its page, and ViewPagerHelper.bind
     * keeps the strip following swipes.
     */
    private void initIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            private void selectPage(int index, View v) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.gx));
                indicator.setMode(2);
                // The indicator drawable is sized 14 by 5 dp, converted to pixels through
                // App.dip2px.
                indicator.setDrawableHeight(App.dip2px(5));
                indicator.setDrawableWidth(App.dip2px(14));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                KindTitleView titleView = new KindTitleView(context, R.layout.av, index);
                titleView.getTextView().setText(adapter.getPageTitle(index));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.b_));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.cs));
                titleView.setUseGrandient(true);
                titleView.setOnClickListener(v -> {
                    selectPage(index, v);
                });
                return titleView;

            }
        });
        indicator.setNavigator(navigator);

        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the adapter here rather than in onCreateView keeps the cached pages across view
        // recreation; using the child fragment manager makes the pages belong to this fragment.
        adapter = new MyAdapter(getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.hx, container, false);

        // Fills every @BindView field and attaches the click handlers; the returned Unbinder is
        // kept in a field.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the register call in onViewCreated, so events stop arriving once the view is
        // being destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        // Only code 2034 is handled; its obj is cast to RankDollCountRefresh, and any other code
        // is ignored.
        switch (event.what) {
            case 2034:
                RankDollCountRefresh dollCountRefresh = (RankDollCountRefresh) event.obj;
                String dollCount = dollCountRefresh.dolls;
                String isHeadWear = dollCountRefresh.isHeadWear;
                String myRank = dollCountRefresh.myRank;
                LogUtil.d("--type--000--");
                // The rank, count and headwear fields change only when the event's type equals the
                // current page index, so data loaded for the other tab doesn't replace them. The
                // date range below is updated for every such event.
                if (viewPager.getCurrentItem() == dollCountRefresh.type) {
                    LogUtil.d("--type--111--");
                    showMyRankInfo(dollCount, isHeadWear, myRank);
                }
                // The times are in seconds and are multiplied by 1000L to get milliseconds in long
                // arithmetic, e.g. 1700000000 becomes 1700000000000.
                String beginDate = FormatUtils.transformToDateY_M_D(dollCountRefresh.rankBeginTime * 1000L);
                String endDate = FormatUtils.transformToDateY_M_D(dollCountRefresh.rankEndTime * 1000L);
                tvTime.setText(beginDate + "-" + endDate);
                break;
        }
    }

    /**
     * An empty myRank or dollCount leaves the previous text in place. A rank of "-1" or "0" shows
     * the not-ranked label, and any other rank such as "5" shows "NO.5".
     */
    public void showMyRankInfo(String dollCount, String isHeadWear, String myRank) {
        if (!TextUtils.isEmpty(myRank)) {
            if (TextUtils.equals(myRank, "-1") || TextUtils.equals(myRank, "0")) {
                tvMyRanking.setText("未上榜");
            } else {
                tvMyRanking.setText("NO." + myRank);
            }
        }

        if (!TextUtils.isEmpty(dollCount)) {
            tvCatchCount.setText(dollCount + "个");
        }

        // The headwear prompt replaces the count only when the server sends "true", the week
        // ranking is active and no headwear was earned in this instance. The headwear window is
        // then requested at once, and in every other case the count is shown.
        if (TextUtils.equals(isHeadWear, "true") && rankType == 0 && !headwearEarned) {
            tvEarnHeadwear.setVisibility(View.VISIBLE);
            tvCatchCount.setVisibility(View.GONE);
            requestHeadwearWindow();
        } else {
            tvEarnHeadwear.setVisibility(View.GONE);
            tvCatchCount.setVisibility(View.VISIBLE);
        }

        // The avatar loads only when the account, its data and a non-empty avatar URL are all
        // present.
        if (App.myAccount != null && App.myAccount.data != null && !TextUtils.isEmpty(App.myAccount.data.avatar))
            ImageUtil.loadInto(this, App.myAccount.data.avatar, ivAvatar);
    }

    /**
     * Setting the flag keeps the prompt hidden on later showMyRankInfo calls for the rest of this
     * fragment instance; an analytics event records the earn.
     */
    public void onEventMainThread(EventTypes.EarnHeadwearSuccess earnHeadwearSuccess) {
        headwearEarned = true;
        tvEarnHeadwear.setVisibility(View.GONE);
        tvCatchCount.setVisibility(View.VISIBLE);
        MobclickAgent.onEvent(getActivity(), "rank_headwear");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d("RankingsFragment:onHiddenChanged,hidden:" + hidden);
        // Each time the fragment becomes visible again it posts UpdateRankingPage; hiding posts
        // nothing.
        if (!hidden) {
            EventBus.getDefault().post(new EventTypes.UpdateRankingPage());
        }
    }

    @BindView(R.id.s3)
    ImageView ivMyRankBg;
    @BindView(R.id.ow)
    RoundedImageView ivAvatar;
    @BindView(R.id.ajl)
    TextView tvMyRanking;
    @BindView(R.id.ael)
    TextView tvCatchCount;
    @BindView(R.id.agw)
    TextView tvEarnHeadwear;
    @BindView(R.id.c2)
    AppBarLayout appBarLayout;
    @BindView(R.id.aq2)
    ViewPager viewPager;
    @BindView(R.id.aqa)
    ShapeView viewIndicatorBg;
    @BindView(R.id.aqb)
    View viewIndicatorBg2;

    /**
     * Set only by the EarnHeadwearSuccess handler and never reset here.
     */
    private boolean headwearEarned = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events are only received while the
        // bound views exist.
        EventBus.getDefault().register(this);
        // Expects the fragment to come from newInstance; without arguments getArguments() returns
        // null and this line throws.
        fromType = getArguments().getInt("from_type", FROM_TYPE_HOME);

        initData();
        initIndicator();
        // Cross-fades the two backgrounds: when collapsed only ivBg2 shows, and the expanded state
        // and every in-between state show only ivBg1.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    ivBg1.setAlpha(1.0f);
                    ivBg2.setAlpha(0.0f);
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    ivBg1.setAlpha(0.0f);
                    ivBg2.setAlpha(1.0f);
                } else {
                    ivBg1.setAlpha(1.0f);
                    ivBg2.setAlpha(0.0f);
                }

            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Any exception thrown by this chain of lookups is caught and printed, so the screen still
        // opens without the dialog.
        try {
            HomeTimeOutIcon.Data mData = MainFragment.homeTimeOutIconResponse.body().data;
            // Runs only when the configured positions include "rank" and MainFragment.isFirst is
            // set. The flag is cleared first, so the check runs at most once until it is set
            // again.
            if (mData.position.contains("rank") && MainFragment.isFirst) {
                MainFragment.isFirst = false;
                /*排行榜插屏活动*/
                String timeOut = MMKV.defaultMMKV().decodeString(App.myAccount.data.userId + "homeTimeOut", "");
                String frequency = mData.frequency;
                // The current time in seconds is stored as a string on mData; both branches below
                // write it to MMKV, so the next check measures from this visit.
                long nowTime = System.currentTimeMillis() / 1000L;
                mData.setLastTime(nowTime + "");
                if (TransitionTime.needShowAct(timeOut, frequency, 0)) {
                    /*如果需要显示活动，记录上次显示活动的时间为即将显示活动的时间*/
                    MMKV.defaultMMKV().encode(App.myAccount.data.userId + "homeTimeOut", mData.getLastTime());
                    ExposedDialogFragment buyPurchaseDialog = BuyPurchaseDialog.newInstance(APPUtils.convertToActInfo(mData), 1);
                    buyPurchaseDialog.setOnDismissListening(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                    buyPurchaseDialog.showAllowingLoss(getChildFragmentManager(), "buyPurchaseDialog");
                } else {
                    /*不需要显示活动时，也更新时间*/
                    MMKV.defaultMMKV().encode(App.myAccount.data.userId + "homeTimeOut", mData.getLastTime());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the session id with 0 and marks code 100 as ignored for the callback; a dialog is
     * shown only for a positive result code. It is reached both from the headwear tap and from
     * showMyRankInfo.
     */
    private void requestHeadwearWindow() {
        ArrayList<Integer> ignoreCode = new ArrayList<>();
        ignoreCode.add(100);

        App.retrofit.create(DollService.class)
                .reqHeadwearWindowData(App.myAccount.data.sessionId, 0)
                .enqueue(new Tcallback<BaseEntity<HeadwearEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<HeadwearEntity> t, int code) {
                        if (code > 0) {
                            headwearDialog = HeadwearDialog.newInstance(t.data);
                            // The dialog is kept in a field and added to the child fragment
                            // manager under the tag "headwear".
                            headwearDialog.show(getChildFragmentManager(), "headwear");
                        }
                    }
                }.setIgnoreCode(ignoreCode));
    }

    private HeadwearDialog headwearDialog;

    /**
     * Caches one page per title, so every getItem call in this class sees the same instance. A
     * page takes the rankType current when it is first created, and later changes reach it only
     * through refreshOther.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        Fragment[] cachedFragments = new Fragment[titles.length];

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            if (cachedFragments[position] == null) {
                cachedFragments[position] = RankingsChildFragment.newInstance(rankType, rankingTypes[position]);
            }
            return cachedFragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 gets the second title.
            return position == 0 ? titles[0] : titles[1];
        }
    }
}
