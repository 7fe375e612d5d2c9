/*
 * Shows one of four leaderboards, picked by a period (week or year) and a list kind, which
 * resolveRankType maps to a numeric rankId for the request and a string rankType for filtering
 * events and analytics. onViewCreated registers on the EventBus, builds a RecyclerView with a
 * three-slot podium header, and requests the list. Each response fills the podium by removing the
 * first three entries and gives the rest to the adapter. It also posts the user's own score,
 * stores any rank change for a dialog, and restarts the countdown to the next update. Reloads come
 * from pull-to-refresh, EventBus events or the parent calling refreshOther.
 */
package com.talrera.module.rankings;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.EventTypes;
import com.talrera.bean.RankDollCountRefresh;
import com.talrera.bean.RankingsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.main.MyEmptyView;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;
import com.talrera.util.APPUtils;
import com.talrera.util.DateUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.MyLinearLayoutManager;
import com.talrera.util.NickUtils;
import com.talrera.util.image.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RankingsChildFragment extends CompatFragment implements BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener, View.OnClickListener {

    @BindView(R.id.afl)
    TextView tvCountDown;
    @BindView(R.id.a6q)
    RecyclerView rvRankingList;
    @BindView(R.id.aae)
    SmartRefreshLayout swipeRefreshLayout;

    Unbinder binding;

    /**
     * Podium header views, assigned in initRankingViews from headerView; they are null until then,
     * so no response may be handled before that method runs.
     */
    public ConstraintLayout cl_one;
    public ConstraintLayout cl_two;
    public ConstraintLayout cl_three;
    public ImageView one_avater;
    public TextView      one_name;
    public TextView      one_count;
    public ImageView two_avater;
    public TextView      two_name;
    public TextView      two_count;
    public ImageView three_avater;
    public TextView      three_name;
    public TextView      three_count;


    /**
     * 大神榜
     */
    public static final int TYPE_DASHENBANG = 0;

    /**
     * 易抓惊动
     */
    public static final int TYPE_YIZHUAJINDONG = 1;

    /**
     * Values of rankType; ShowRankChangeWindow events are compared against them, and
     * recordPageOpenedCount picks its analytics event from them.
     */
    public static final String TYPE_WEEK_RANK = "weekRank";        //本周大神榜
    public static final String TYPE_WEEK_FIRST_ROOM = "weekFirstRoom"; //本周易抓惊动
    public static final String TYPE_YEAR_RANK = "yearRank";        //年度大神榜
    public static final String TYPE_YEAR_FIRST_ROOM = "yearFirstRoom"; //年度易抓惊动

    /**
     * 0周榜，1年榜
     */
    private int weekOrYear = 0;
    /**
     * 0大神榜，1易抓惊动
     */
    private int rankingsType = 0;
    /**
     * Server id sent to reqRankList, set to 1 to 4 by resolveRankType; argument values outside 0/1
     * leave both rankId and rankType at their previous values.
     */
    private int rankId       = 1;

    /**
     * Passed to requestRankList; onRefresh resets it to 1, which makes the callback rebuild the
     * podium and replace the adapter data.
     */
    private int page     = 1;
    private int pageSize = 20;
    private       List<RankingsEntity.Rankings> rankingsList;
    private       RankingsListAdapter           adapter;
    private       MyLinearLayoutManager         layoutManager;
    private View       headerView;
    private String     rankType;
    private MyCountDown countDownTimer;
    /**
     * Top three entries of the last page-1 response, kept for the podium click handler; a slot is
     * null when the response had fewer entries.
     */
    private RankingsEntity.Rankings oneRanking, twoRanking, threeRanking;
    /**
     * One reused object, overwritten field by field on each response and then posted by
     * refreshDollCount.
     */
    private RankDollCountRefresh dollCountRefresh = new RankDollCountRefresh();
    /**
     * Pending rank change for the dialog; showRankChangeWindow sets it back to null so each change
     * is shown once.
     */
    private GiveUpKeepEntity.RankChange rankChange;

    /**
     * 倒计时时长（秒）
     */
    private long updateTime;

    /**
     * The two selectors travel in the arguments bundle, which the fragment keeps across
     * recreation, and are read back in onViewCreated.
     */
    public static RankingsChildFragment newInstance(int weekOrYear, int rankingsType) {
        Bundle bundle = new Bundle();
        bundle.putInt("week_or_year", weekOrYear);
        bundle.putInt("rankings_type", rankingsType);
        RankingsChildFragment fragment = new RankingsChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.hm, container, false);
        binding = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set as newInstance does; without them getInt is called on null and
        // throws NullPointerException.
        Bundle arguments = getArguments();
        weekOrYear = arguments.getInt("week_or_year");
        rankingsType = arguments.getInt("rankings_type");
        // Order matters: resolveRankType must set rankId before initData requests it, and
        // initRankingViews must create the header views the response writes to. The registration
        // is undone in onDestroyView.
        EventBus.getDefault().register(this);
        resolveRankType();
        initRankingViews();
        initData();
        setRefreshListener();
    }

    private void initData() {
        requestRankList(page);
    }

    /**
     * Copies the server's change into the GiveUpKeepEntity type the dialog takes, with the user's
     * current rank added. Only the weekly list shows it at once; other lists keep it until a
     * ShowRankChangeWindow event with their rankType arrives.
     */
    private void saveRankChange(RankingsEntity.RankChange rankChange, int currentRank) {
        if (rankChange == null) return;

        this.rankChange = new GiveUpKeepEntity.RankChange();
        this.rankChange.currentRank = currentRank;
        this.rankChange.isRise = rankChange.isRise;
        this.rankChange.nextRankDolls = rankChange.nextRankDolls;
        this.rankChange.nextRankUserAvatar = rankChange.nextRankUserAvatar;
        this.rankChange.nextRankUserId = rankChange.nextRankUserId;
        this.rankChange.rankType = rankChange.rankType;
        if (rankType == TYPE_WEEK_RANK) {
            showRankChangeWindow();
        }
    }

    /**
     * Example: weekOrYear 1 with rankingsType TYPE_DASHENBANG gives rankId 3 and rankType
     * "yearRank"; weekOrYear 0 with TYPE_YIZHUAJINDONG gives 2 and "weekFirstRoom".
     */
    private void resolveRankType() {
        // 本周榜单
        if (weekOrYear == 0) {
            // 大神榜
            if (rankingsType == TYPE_DASHENBANG) {
                rankId = 1;
                rankType = TYPE_WEEK_RANK;
            } else if (rankingsType == TYPE_YIZHUAJINDONG) {// 易抓惊动
                rankId = 2;
                rankType = TYPE_WEEK_FIRST_ROOM;
            }
        } else if (weekOrYear == 1) { // 年度榜单
            // 大神榜
            if (rankingsType == TYPE_DASHENBANG) {
                rankId = 3;
                rankType = TYPE_YEAR_RANK;
            } else if (rankingsType == TYPE_YIZHUAJINDONG) {// 易抓惊动
                rankId = 4;
                rankType = TYPE_YEAR_FIRST_ROOM;
            }
        }
    }

    private void setRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRankingViews() {
        rankingsList = new ArrayList<>();
        layoutManager = new MyLinearLayoutManager(getActivity());
        rvRankingList.setLayoutManager(layoutManager);
        rvRankingList.setHasFixedSize(true);
        adapter = new RankingsListAdapter(R.layout.ix, rankingsList);
        adapter.setOnItemClickListener(this);
        adapter.setLoadMoreView(new MyEmptyView());
        // The RecyclerView's parent is passed only so layout parameters are resolved; the view is
        // not attached here.
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.ga, (ViewGroup) rvRankingList.getParent(),
                false);
        emptyView.findViewById(R.id.ai0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                APPUtils.dealUrl(getActivity(), "app://jump_dollpage");
            }
        });
        adapter.setEmptyView(emptyView);
        headerView = View.inflate(getActivity(), R.layout.nu, null);
        one_avater = headerView.findViewById(R.id.a0l);
        one_name = headerView.findViewById(R.id.a0n);
        one_count = headerView.findViewById(R.id.a0m);
        cl_one = headerView.findViewById(R.id.fx);
        cl_one.setOnClickListener(this);

        two_avater = headerView.findViewById(R.id.aom);
        two_name = headerView.findViewById(R.id.aoo);
        two_count = headerView.findViewById(R.id.aon);
        cl_two = headerView.findViewById(R.id.fy);
        cl_two.setOnClickListener(this);

        three_avater = headerView.findViewById(R.id.abo);
        three_name = headerView.findViewById(R.id.abq);
        three_count = headerView.findViewById(R.id.abp);

        cl_three = headerView.findViewById(R.id.fz);
        cl_three.setOnClickListener(this);
        adapter.addHeaderView(headerView);
        rvRankingList.setAdapter(adapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Also called from code with swipeRefreshLayout as the argument, which is not read; the
        // list reloads from page 1.
        page = 1;
        requestRankList(page);
    }

    private void requestRankList(final int page) {
        getApi().reqRankList(rankId).enqueue(new Tcallback<BaseEntity<RankingsEntity>>() {
            @Override
            public void onCallback(BaseEntity<RankingsEntity> entity, int code) {
                // Only codes above -1 update anything; on other codes the screen, podium and
                // countdown stay as they were.
                if (code > -1) {
                    // The bound view is null once unbind has cleared it, so a late response skips
                    // finishing the refresh here.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.finishRefresh();
                    }
                    RankingsEntity data = entity.data;
                    // data and userRank are used without null checks, so the response must contain
                    // both.
                    RankingsEntity.UserRank userRank = data.userRank;

                    String myDoll = userRank.score;
                    String isHeadWear = String.valueOf(userRank.hasHeadWear);
                    String myRanking = "" + userRank.rank;
                    updateTime = userRank.updateTime;
                    RankingsEntity.RankChange rankChange = data.rankChange;
                    List<RankingsEntity.Rankings> users = data.list;

                    //处理兑换奖说明
                    ((RankingsFragment) getParentFragment()).handDesc(data.showRankAwardDisplay);
                    dollCountRefresh.dolls = myDoll;
                    dollCountRefresh.isHeadWear = isHeadWear;
                    dollCountRefresh.myRank = myRanking;
                    dollCountRefresh.type = rankingsType;
                    dollCountRefresh.rankBeginTime = data.rankBeginTime;
                    dollCountRefresh.rankEndTime = data.rankEndTime;
                    refreshDollCount();
                    // 排名变动处理
                    saveRankChange(rankChange, userRank.rank);

                    // 开启倒计时
                    startCountDown(updateTime);

                    // Example: 5 entries fill all three podium slots and leave 2 rows for the
                    // adapter. With 2 entries, slots one and two are filled, slot three is
                    // cleared, and the adapter is emptied by the size check below.
                    if (users != null && !users.isEmpty()) {
                        if (page == 1) {
                            // Each remove(0) shrinks the list, so the size is checked again before
                            // each podium slot. A slot that finds the list empty is cleared.
                            if (users.size() >= 1) {
                                oneRanking = users.remove(0);
                                ImageUtil.loadImg(one_avater, oneRanking.avatar);
                                one_name.setText(NickUtils.hideUserNick(oneRanking.userId, oneRanking.nickName));
                                one_count.setText(oneRanking.score);
                            } else {
                                oneRanking = null;
                                one_avater.setImageDrawable(null);
                                one_name.setText("");
                                one_count.setText("");
                            }
                            if (users.size() >= 1) {
                                twoRanking = users.remove(0);
                                ImageUtil.loadImg(two_avater, twoRanking.avatar);
                                two_name.setText(NickUtils.hideUserNick(twoRanking.userId, twoRanking.nickName));
                                two_count.setText(twoRanking.score);
                            } else {
                                twoRanking = null;
                                two_avater.setImageDrawable(null);
                                two_name.setText("");
                                two_count.setText("");
                            }
                            if (users.size() >= 1) {
                                threeRanking = users.remove(0);
                                ImageUtil.loadImg(three_avater, threeRanking.avatar);
                                three_name.setText(NickUtils.hideUserNick(threeRanking.userId, threeRanking.nickName));
                                three_count.setText(threeRanking.score);
                            } else {
                                threeRanking = null;
                                three_avater.setImageDrawable(null);
                                three_name.setText("");
                                three_count.setText("");
                            }
                        }
                        // Page 1 replaces the adapter's rows; later pages append to them.
                        if (users.size() > 0) {
                            if (page == 1) {
                                adapter.setNewData(users);
                            } else {
                                adapter.addData(users);
                            }
                        } else {
                            // The podium took every entry, so the rows from the previous load are
                            // removed and the adapter is told to redraw.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (page == 1) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty later page tells the adapter that no more data is coming.
                            adapter.loadMoreEnd(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(long updateTime) {
        // 年度榜单没有更新计时
        if (updateTime == -1 || weekOrYear == 1) {
            tvCountDown.setVisibility(View.GONE);
            return;
        }

        long countDownTime = updateTime * 1000;
        if (countDownTime > 0) {
            tvCountDown.setVisibility(View.VISIBLE);
            // Any running countdown is cancelled, and a new one starts from the latest updateTime.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Always true after the cancel above, so each call starts a fresh timer from the
            // latest updateTime.
            if (countDownTimer == null) {
                countDownTimer = new MyCountDown(countDownTime, 1000, new CountDownListener() {
                    @Override
                    public void onFinish() {
                        tvCountDown.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        String realTime = DateUtils.getHMSTime(millisUntilFinished);
                        String[] timeFields = realTime.split(":");
                        // getString needs the fragment to be attached, and a tick can arrive after
                        // it is detached.
                        if (isAdded())
                            tvCountDown.setText(getString(R.string.q_, timeFields[0], timeFields[1], timeFields[2]));
                    }
                });
                countDownTimer.start();
            }
        } else {
            tvCountDown.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the fragment react to MyCountDown's callbacks without subclassing CountDownTimer
     * itself.
     */
    interface CountDownListener {
        void onFinish();

        void onTick(long millisUntilFinished);
    }

    /**
     * ticking becomes true on the first tick and false on finish; onDestroyView reads it to decide
     * whether to cancel.
     */
    public class MyCountDown extends CountDownTimer {

        private CountDownListener listener;
        private boolean           ticking = false;

        public MyCountDown(long millisInFuture, long countDownInterval, CountDownListener listener) {
            super(millisInFuture, countDownInterval);
            this.listener = listener;
        }

        @Override
        public void onFinish() {
            ticking = false;
            if (listener != null)
                listener.onFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ticking = true;
            if (listener != null)
                listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering pairs with the register call in onViewCreated, so destroyed views stop
        // receiving events.
        if (countDownTimer != null && countDownTimer.ticking) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d("RankingsChildFragmentonHiddenChanged");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Any screen can force a reload of this list from page 1 by posting this event.
     */
    public void onEventMainThread(EventTypes.UpdateRankingPage event) {
        onRefresh(swipeRefreshLayout);
    }

    /**
     * Several child fragments may receive the same event; only the one whose rankType matches
     * shows the dialog.
     */
    public void onEventMainThread(EventTypes.ShowRankChangeWindow event) {
        if (TextUtils.equals(event.type, rankType)) {
            showRankChangeWindow();
        }
    }

    /**
     * Before resolveRankType runs, rankType is null; this check prevents the switch from throwing
     * on it.
     */
    public void recordPageOpenedCount() {
        if (TextUtils.isEmpty(rankType)) return;

        switch (rankType) {
            case TYPE_WEEK_RANK: {
                MobclickAgent.onEvent(getActivity(), "rank_week_god");
                break;
            }
            case TYPE_WEEK_FIRST_ROOM: {
                MobclickAgent.onEvent(getActivity(), "rank_week_bingo");
                break;
            }
            case TYPE_YEAR_RANK: {
                MobclickAgent.onEvent(getActivity(), "rank_year_god");
                break;
            }
            case TYPE_YEAR_FIRST_ROOM: {
                MobclickAgent.onEvent(getActivity(), "rank_year_bingo");
                break;
            }
        }
    }

    /**
     * 刷新娃币数
     */
    public void refreshDollCount() {
        // Posts the user's score, rank, head-wear flag, list type and period times on the
        // EventBus; call only after dollCountRefresh has been filled.
        EventBus.getDefault().post(MsgEvent.obtain(2034, dollCountRefresh));
    }

    /**
     * @param weekOrYear 0周 1年
     */
    public void refreshOther(int weekOrYear) {
        this.weekOrYear = weekOrYear;
        resolveRankType();
        onRefresh(swipeRefreshLayout);
    }

    public void showRankChangeWindow() {
        // When the fragment is detached, rankChange stays pending so a later call can still show
        // it.
        if (rankChange != null && getActivity() != null) {
            DialogUtils.showRankUpOrDownDialog(getActivity(), rankChange, updateTime);
            this.rankChange = null;
        }
    }

    @Override
    public void onClick(View v) {
        // These are the podium containers whose listeners initRankingViews set.
        switch (v.getId()) {
            case R.id.fx:
                // 第一名
                onTopRankingClick(oneRanking);
                break;
            case R.id.fy:
                // 第二名
                onTopRankingClick(twoRanking);
                break;
            case R.id.fz:
                // 第三名
                onTopRankingClick(threeRanking);
                break;
        }
    }

    private void onTopRankingClick(RankingsEntity.Rankings rank) {
    }
}
