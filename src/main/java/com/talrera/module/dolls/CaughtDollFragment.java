/*
 * Shows the user's caught or gifted dolls as a paged two-column staggered grid, with a bottom bar
 * for shipping or exchanging them and a grid of recommended dolls inside the empty view.
 * requestDolls loads each page from the catchId of the last item it got, or from "0" when the
 * adapter is refreshing; only a refresh response resets the counters. updateBottomBar then posts
 * the total count through EventBus and decides what the bar shows. EventBus messages trigger
 * refreshes, defer one refresh until a FanShangDialog closes, or copy updated doll records into
 * the loaded list by orderId. onCreate builds both adapters before onCreateView binds the views
 * and onViewCreated wires them together.
 */
package com.talrera.module.dolls;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.DollCountRefresh;
import com.talrera.bean.RrcommedDollEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.common.adapter.StaggeredGridItemDecoration;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.main.CaughtDollRecommendAdapter;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.MainDolls;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.talrera.module.shop.ConvertCreaditActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.BabushkaText;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

/**
 * 抓到的娃娃列表界面
 */
public class CaughtDollFragment extends RefreshFragment implements OnLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Values for dollType; the value is sent as a string to reqUserDolls, and only DOLLS_TYPE_GIFT
     * shows the help icon and makes the bottom bar depend on the first sibling tab.
     */
    public static final int DOLLS_TYPE_CATCH = 1;
    public static final int DOLLS_TYPE_GIFT = 2;
    /**
     * 展示空的View
     */
    private static final int DOLLS_STATUS_EMPTY = 1001;
    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding in onDestroyView nulls the bound
     * view fields, which is why updateBottomBar checks them for null.
     */
    Unbinder unbinder;
    @BindView(R.id.a3i)
    GifHeader refreshHeader;
    @BindView(R.id.a3e)
    RecyclerView recycle;
    @BindView(R.id.aac)
    CusRefreshLayout swipe;
    @BindView(R.id.e5)
    RelativeLayout bottomLayout;//底部checkbox layout
    @BindView(R.id.d5)
    View bn_commit;
    @BindView(R.id.afi)
    BabushkaText tvCount;
    @BindView(R.id.qn)
    ImageView iv_dolllist_help;
    /**
     * Set only by newInstance; selects the list type in reqUserDolls, the help icon, the sibling
     * check in isParentCatchEmpty and the extra passed to the detail screen.
     */
    int dollType;
    /**
     * Only forwarded as the type of the posted DollCountRefresh, so the receiver can tell which
     * tab the count belongs to.
     */
    int tabType;
    @BindView(R.id.ah4)
    View tv_exchange;
    /**
     * Overwritten only by refresh responses and posted by refreshDollCount.
     */
    int totalCount;//tab tile count

    /**
     * 当前tab卡片底下能提交的Count
     */
    int submitCount;

    /**
     * 申请提货的积分兑换
     */
    int exchangeCount;

    // 是否是今年卡片
    public boolean isThisYear = true;
    /**
     * Inflated in onViewCreated and handed to the adapter as its empty view; it also hosts the
     * recommendation grid and a button that switches HomeActivity to tab 0.
     */
    private View emptyView;
    /**
     * Paging cursor: the catchId of the last item of the latest non-empty page, null until the
     * first page arrives, and ignored when the adapter is refreshing.
     */
    private String lastCatchId;
    private SimpleDateFormat dateFormat;
    /**
     * Starts as an empty entity in onCreate, so the intents and the coupon handling have an object
     * before any response; each successful page response, including load-more pages, replaces it.
     */
    private UserDollsEntity userDolls;
    private RecyclerAdapter<UserDollsEntity.Dolls> dollAdapter;
    /**
     * Set by event 2040 and consumed when a FanShangDialog is dismissed, which refreshes once and
     * clears it.
     */
    private boolean needRefresh;
    // 是否需要隐藏BottomLayout
    private boolean needHideBottom;
    private final long windowMillis = 1382400000L;
    private List<MainDolls> dolls = new ArrayList<>();
    /**
     * Replaced by each recommendation response and given to recommendAdapter, so onItemClick can
     * index it with the adapter position.
     */
    private List<MainDolls> recommendList = new ArrayList<>();
    private CaughtDollRecommendAdapter recommendAdapter;
    /**
     * catchCanCount from the latest refresh; zero or less hides the bottom bar, and the gift tab
     * reads the first tab's value through isParentCatchEmpty.
     */
    public int dollCount;//desp: item count

    // 获取推荐的娃娃列表
    private void requestRecommend() {
        // A code greater than -1 means success; the new list is stored in recommendList and handed
        // to the adapter, so click positions match what is shown.
        getApi().reqRecommend(2).enqueue(new Tcallback<BaseEntity<RrcommedDollEntity>>() {
            @Override
            public void onCallback(BaseEntity<RrcommedDollEntity> rrcommedDollEntityBaseEntity, int code) {
                if (code > -1) {
                    recommendList = rrcommedDollEntityBaseEntity.data.getDolls();
                    recommendAdapter.setNewData(recommendList);
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns early while any bar view is unbound (before bind or after unbind), and then no count
     * is posted. Otherwise it posts the total count, hides the bar when nothing can be handled,
     * and else shows each button only for a positive count; for example, with submitCount 3 and
     * exchangeCount 0 only the commit button shows and the text reads "3个可发货".
     */
    private void updateBottomBar() {

        if (bn_commit == null || tv_exchange == null || tvCount == null || iv_dolllist_help == null)
            return;

        refreshDollCount();//desp: post total count

        // The gift tab also hides its bar when the catch tab at index 0 of the parent has no
        // countable dolls, even if gifts are present.
        if (dollCount <= 0 || isParentCatchEmpty()) {
            hide(bottomLayout);
            return;
        }

        show(bottomLayout);
        bn_commit.setVisibility(submitCount > 0 ? View.VISIBLE : View.GONE);
        tv_exchange.setVisibility(exchangeCount > 0 ? View.VISIBLE : View.GONE);

        iv_dolllist_help.setVisibility(dollType == DOLLS_TYPE_GIFT ? View.VISIBLE : View.GONE);
        // Each call sets a fresh listener, which replaces the previous one.
        iv_dolllist_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDollListHelpDialog(getActivity());
            }
        });

        // The pieces are cleared first so repeated calls do not append the text twice.
        tvCount.reset();
        tvCount.addPiece(new BabushkaText.Piece.Builder("" + submitCount).textColor(getResources().getColor(R.color.f4)).build());
        tvCount.addPiece(new BabushkaText.Piece.Builder("个可发货").textColor(getResources().getColor(R.color.b_)).build());
        tvCount.display();
    }

    /**
     * Sets the two type fields directly on the new instance and attaches an empty argument Bundle.
     */
    public static CaughtDollFragment newInstance(int dollType, int tabType) {

        Bundle args = new Bundle();
        CaughtDollFragment fragment = new CaughtDollFragment();
        fragment.dollType = dollType;
        fragment.tabType = tabType;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 提交订单或兑换积分
     */
    private void submitOrConvert(boolean submit) {
        // true opens the commit-order screen; false opens ConvertCreaditActivity with the current
        // userDolls under "dolls".
        if (submit) {
            openCommitOrder();
        } else {
            Intent intent = new Intent(getContext(), ConvertCreaditActivity.class);
            intent.putExtra("dolls", userDolls);
            startActivity(intent);
        }

    }

    /**
     * 父Fragment里是否有CatchTab&有有效item
     * 1 有 => false
     * 2 没有 => true
     */
    private boolean isParentCatchEmpty() {
        // Only the gift tab depends on its sibling, so every other tab returns false here.
        if (dollType != DOLLS_TYPE_GIFT) return false;

        // Casts the parent to MyDollFragment and inspects the first fragment in its adapter; for
        // example, a catch tab there with dollCount 0 makes this return true.
        MyDollFragment myDollFragment = (MyDollFragment) getParentFragment();
        if (null != myDollFragment) {
            Fragment[] fragments = myDollFragment.adapter.getData();
            if (fragments[0] instanceof CaughtDollFragment &&
                    ((CaughtDollFragment) fragments[0]).dollCount <= 0
                    ) return true;
        }
        return false;
    }

    /**
     * Page size comes from the adapter; the cursor is "0" on refresh and lastCatchId otherwise, so
     * a pull-to-refresh starts again from the newest items.
     */
    private void requestDolls() {

        //若下拉刷新则从最新开始获取
        getApi().reqUserDolls(dollAdapter.isRefreshing() ? "0" : lastCatchId, "", dollType + "",
                null, dollAdapter.getPageSize()).enqueue(new Tcallback<BaseEntity<UserDollsEntity>>(this) {
            @Override
            public void onCallback(BaseEntity<UserDollsEntity> item, int position) {
                // Stopping the refresh indicator before the status check ends it on both success
                // and failure.
                finishRefresh();

                // The second argument is a status code, and values above -1 mean success;
                // load-more pages leave the counters from the last refresh unchanged.
                if (position > -1) {
                    userDolls = item.data;//更新UI前优先设置
                    if (dollAdapter.isRefreshing()) {
                        totalCount = userDolls.totalCount;
                        dollCount = userDolls.catchCanCount;
                        submitCount = userDolls.canSubmitCount;
                        exchangeCount = userDolls.canExchange;
                    }

                    // The counters are set before this call, so the bar and the posted count
                    // reflect the new response before the list itself changes.
                    updateBottomBar();//先更新bottomBar内的数据，再更新whole UI。以做整体的UI界面刷新
                    ArrayList<UserDollsEntity.Dolls> dollsArrayList = item.data.dollList;
                    dollAdapter.onLoadSuccess(dollsArrayList);
                    // The cursor advances only on a non-empty page; an empty page leaves it at the
                    // previous last item.
                    if (dollsArrayList != null && dollsArrayList.size() > 0)
                        lastCatchId = dollsArrayList.get(dollsArrayList.size() - 1).catchId; //记录最后一条的catchId
                } else {
                    dollAdapter.onLoadError();
                }
            }
        });
    }

    /**
     * 查看详情
     */
    private void openDollDetail(UserDollsEntity.Dolls dolls) {
        // Passes the whole entity together with the clicked doll, a fixed type 2 and this tab's
        // dollType.
        Intent intent = new Intent(getActivity(), WawaDetailsActivity.class);
        intent.putExtra("dolls", userDolls);
        intent.putExtra("doll", dolls);
        intent.putExtra("type", 2);
        intent.putExtra("dollType", dollType);
        startActivity(intent);
    }

    private void openCommitOrder() {
        // Passes the current userDolls, as loaded by the latest page response, with a fixed type
        // 2.
        Intent commitIntent = new Intent(getActivity(), CommitOrderActivity.class);
        commitIntent.putExtra("dolls", userDolls);
        commitIntent.putExtra("type", 2);
        startActivity(commitIntent);
    }

    /**
     * Method-reference target for the exchange button; it takes the convert path of
     * submitOrConvert.
     */
    private void onExchangeClick(View v) {
        submitOrConvert(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The adapters are built in onCreate, which runs once per instance, so they outlive any
        // recreation of the fragment's view.
        super.onCreate(savedInstanceState);

        userDolls = new UserDollsEntity();
        dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        (dollAdapter = new RecyclerAdapter<UserDollsEntity.Dolls>(getContext(), R.layout.je) {
            @Override
            protected void convert(BaseViewHolder viewHolder, UserDollsEntity.Dolls dolls) {
                TextView tvSigned = viewHolder.getView(R.id.ank);
                // Holders are recycled, so the default branch has to hide the label left over from
                // a previous item.
                switch (dolls.originalType) {
                    case 32://客服补单
                        tvSigned.setText("客服补单");
                        tvSigned.setVisibility(View.VISIBLE);
                        break;
                    case 34:
                    case 35:
                        tvSigned.setText("换货");
                        tvSigned.setVisibility(View.VISIBLE);
                        break;
                    default:
                        tvSigned.setVisibility(View.GONE);
                        break;
                }

                // Status -1 with supportSelect 1 shows the ara badge; status -1 with supportSelect
                // 0 instead gets the 随机款 status text below.
                boolean isMachineStyle = dolls.status == -1 && dolls.supportSelect == 1;
                viewHolder.setVisible(R.id.ara, isMachineStyle);

                viewHolder.setText(R.id.agm, dolls.dollName);
                ImageView ivHead = viewHolder.getView(R.id.ql);
                APPUtils.setPercentSize(ivHead, 1, 46.7f);
                if (!TextUtils.isEmpty(dolls.dollImage)) {
                    ImageUtil.loadImg(ivHead, dolls.dollImage);
                } else {
                    ImageUtil.loadImg(ivHead, R.drawable.app_launcher);
                }
                // catchTime is in seconds; multiplying by the long 1000L keeps the millisecond
                // value from overflowing int.
                viewHolder.setText(R.id.ag8, dateFormat.format(new Date(dolls.catchTime * 1000L)));

                TextView tvStatus = viewHolder.getView(R.id.am8);
                tvStatus.setBackgroundResource(R.drawable.sz);

                // These three views are reset on every bind because a recycled holder keeps the
                // visibility set by the previous item.
                viewHolder.setVisible(R.id.akp, false);
                viewHolder.setVisible(R.id.ag8, true);
                viewHolder.setVisible(R.id.ah7, true);

                // Pre-sale items that are not yet past status 0 replace the catch time with the
                // pre-sale time in akp and use the sy background.
                if (dolls.preSaleTime > 0 && dolls.status <= 0) {
                    tvStatus.setText(getString(R.string.ny));
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.sj));
                    tvStatus.setBackgroundResource(R.drawable.sy);

                    viewHolder.setVisible(R.id.akp, true);
                    viewHolder.setVisible(R.id.ag8, false);
                    tvStatus.setTextColor(getActivity().getResources().getColor(R.color.sj));
                    viewHolder.setText(R.id.akp, getString(R.string.o0, TransitionTime.formartPreSaleTime(dolls.preSaleTime, true)));
                } else {
                    // Otherwise the text comes from the status: -2 is 未抽赏, -1 without selection is
                    // 随机款, and any other value is looked up in UserDollsEntity.
                    if (dolls.status == -2) {
                        tvStatus.setText("未抽赏");
                    } else if (dolls.status == -1 && dolls.supportSelect == 0) {
                        tvStatus.setText("随机款");
                    } else tvStatus.setText(UserDollsEntity.getStatusString(dolls.status));

                    tvStatus.setTextColor(
                            UserDollsEntity.getStatusTextColor(getActivity(), dolls.status));
                    tvStatus.setBackgroundResource(UserDollsEntity.getStatusDrawable(dolls.status));
                }

                // The day countdown shows only for statuses of 0 or less that still have time
                // left.
                if (dolls.status <= 0 && dolls.leftTime > 0) {
                    viewHolder.setVisible(R.id.ah7, true);
                    viewHolder.setText(R.id.ah7, FormatUtils.countdownDay(dolls.leftTime));
                } else {
                    viewHolder.setVisible(R.id.ah7, false);
                }


                //final put  ,cover over other action
                viewHolder.setVisible(R.id.ru, dolls.storageStatus == 2 || dolls.storageStatus == 1);
                // Applied last so storage state wins: with storageStatus 2 and a sendTime greater
                // than 0, akp is shown with the send time even if the pre-sale branch set other
                // text.
                if (dolls.storageStatus == 1) {
                    viewHolder.setImageResource(R.id.ru, R.drawable.t1);
                } else if (dolls.storageStatus == 2) {
                    viewHolder.setImageResource(R.id.ru, R.drawable.t4);
                }
                if (dolls.storageStatus == 2 && dolls.sendTime > 0) {
                    viewHolder.setVisible(R.id.akp, true);
                    viewHolder.setText(R.id.akp, getString(R.string.o0, TransitionTime.formartPreSaleTime(dolls.sendTime, true)));
                }

                // Status -2 opens a FanShangDialog for the dollId, whose dismissal may refresh the
                // list; every other status opens the detail screen.
                viewHolder.setOnItemClickListener(v -> {
                    if (dolls.status == -2) {
                        FanShangDialog.newInstance(dolls.dollId)
                                .setOnDismissListening(this::onFanShangDismiss)
                                .showAllowingLoss(getChildFragmentManager(), null);
                    } else openDollDetail(dolls);
                });
            }

            // Refreshes once after the dialog closes if event 2040 arrived meanwhile.
            private void onFanShangDismiss(DialogInterface dialog) {
                if (needRefresh) {
                    onRefresh(swipe);
                    needRefresh = false;
                }
            }

            // The empty row is made full-span so it stretches across both grid columns instead of
            // one.
            @Override
            public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                if (getItemViewType(holder.getLayoutPosition()) == DOLLS_STATUS_EMPTY) {
                    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                    if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                        StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                        p.setFullSpan(true);
                    }
                }
            }
        }).setOnLoadMoreListener(this);

        // Built with the current recommendList; clicks come back to this fragment's onItemClick.
        recommendAdapter = new CaughtDollRecommendAdapter(getContext(), R.layout.gn, recommendList);
        recommendAdapter.setOnItemClickListener(this);
    }

    /**
     * 推荐娃娃列表的点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the in-app dollRoomPage route for the clicked recommendation's dollId through
        // APPUtils.dealUrl.
        APPUtils.dealUrl(fragmentActivity, "app://dollRoomPage?dollId=" + recommendList.get(position).getDollId());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.h9, null);
        // The isRegistered guard prevents a second registration if the view is created again;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // An exception from unregistering is only printed, so unbinding still runs.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        unbinder.unbind();
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 1014:
            case 2038:
                onRefresh(swipe);
                break;
            case 2040:
                needRefresh = true;
                break;
            case 1011:
                UserDollsEntity dollsEntity = (UserDollsEntity) event.obj;
                // Event 1011 carries a UserDollsEntity; a null entity or list ends handling here.
                if (dollsEntity == null || dollsEntity.dollList == null) return;
                // When coupons were used and a local coupon remains, the first one is dropped and
                // both submit counts drop by the number of dolls, floored at 0; for example, 2
                // minus 3 dolls gives 0.
                if (dollsEntity.couponCount > 0 && !APPUtils.isListEmpty(userDolls.couponList)) {
                    userDolls.couponList.remove(0);
                    userDolls.canSubmitCount = Math.max(0, userDolls.canSubmitCount - dollsEntity.dollList.size());
                    submitCount = Math.max(0, submitCount - dollsEntity.dollList.size());
                    updateBottomBar();
                }
                List<UserDollsEntity.Dolls> newDolls = dollsEntity.dollList;
                try {
                    Class clazz = UserDollsEntity.Dolls.class;
                    // Every declared field of Dolls is copied by reflection from the new record
                    // onto the old one.
                    Field[] mFields = clazz.getDeclaredFields();

                    List<UserDollsEntity.Dolls> dollsList = dollAdapter.getData();
                    ListIterator<UserDollsEntity.Dolls> iterator;
                    UserDollsEntity.Dolls oldDoll, newDoll;

                    // 按orderId把新数据逐字段复制到未完成的旧项上
                    for (UserDollsEntity.Dolls doll : dollsList) {
                        if (doll.finished > 0) continue;
                        for (iterator = newDolls.listIterator(); iterator.hasNext(); ) {
                            newDoll = iterator.next();
                            oldDoll = doll;
                            if (!android.text.TextUtils.equals(oldDoll.orderId, newDoll.orderId))
                                continue;
                            for (Field field : mFields) {
                                Object value = field.get(newDoll);
                                field.set(oldDoll, value);
                            }
                            iterator.remove();
                            break;
                        }
                    }

                    // One notify after all copies redraws the changed rows.
                    dollAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Not refreshing makes requestDolls page from lastCatchId and keep the counters.
     */
    @Override
    public void onLoadMoreRequested() {
        dollAdapter.setRefresh(false);
        request();
    }

    /**
     * Refreshing makes requestDolls restart from "0" and reset the counters; events, dialog
     * dismissal and refreshOnTypeChanged all come through here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        dollAdapter.setRefresh(true);
        request();
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        emptyView = View.inflate(getContext(), R.layout.gb, null);
        emptyView.findViewById(R.id.dh).setOnClickListener(v -> {
            if (getActivity() instanceof HomeActivity) {
                HomeActivity home = (HomeActivity) getActivity();
                home.setTab(0);
            }
        });

        // A local lookup of the same id as the bound recycle field.
        RecyclerView recycle = (RecyclerView) rootView.findViewById(R.id.a3e);
        recycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        int itemSpace = APPUtils.getWidth(getActivity(), 3.2f);

        recycle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int viewType = dollAdapter.getItemViewType(parent.getChildAdapterPosition(view));
                // For non-empty rows, each outer edge gets the full space and each inner edge half
                // of it; with itemSpace 10, column 0 gets left 10 and right 5, and column 1 gets
                // left 5 and right 10, so the middle gap is also 10.
                if (viewType != DOLLS_STATUS_EMPTY) {
                    int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    outRect.top = itemSpace;
                    if (column == 0) {//第0列
                        outRect.left = itemSpace;
                        outRect.right = itemSpace / 2;
                    } else {
                        outRect.right = itemSpace;//第1列
                        outRect.left = itemSpace / 2;
                    }
                }
            }
        });
        // The adapter shows emptyView when it has no items, and with it the recommendation grid
        // set up below.
        dollAdapter.setEmptyView(emptyView);
        bn_commit.setOnClickListener(v -> submitOrConvert(true));//提交订单
        tv_exchange.setOnClickListener(this::onExchangeClick);
        recycle.setAdapter(dollAdapter);

        // Runs once the views are bound, so the bar starts in the state of the current counters,
        // which are all 0 before any response and so hide it.
        updateBottomBar();

        // 加载推荐列表
        RecyclerView recommendRecycleView = (RecyclerView) emptyView.findViewById(R.id.a6t);
        recommendRecycleView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendRecycleView.setAdapter(recommendAdapter);
        int recommendItemSpace = APPUtils.getWidth(getActivity(), 3.2f);
        recommendRecycleView.addItemDecoration(new StaggeredGridItemDecoration(recommendItemSpace));
        // The recommendation adapter has its own empty view, inflated against the grid's parent
        // without being attached.
        recommendAdapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.aj, (ViewGroup) recommendRecycleView.getParent(), false));
        requestRecommend();

        if (needHideBottom) {
            hide(bottomLayout);
        }
    }

    /**
     * Posts event 2007 with this tab's total and tabType.
     */
    public void refreshDollCount() {
        DollCountRefresh dollCountRefresh = new DollCountRefresh();
        dollCountRefresh.totalCount = totalCount;
        dollCountRefresh.type = tabType;
        EventBus.getDefault().post(MsgEvent.obtain(2007, dollCountRefresh));
    }

    /**
     * Stores the flag, then refreshes the list from the start.
     */
    public void refreshOnTypeChanged(boolean isThisYear) {
        this.isThisYear = isThisYear;
        onRefresh(swipe);
    }

    /**
     * Both refresh and load-more go through here to the one loader.
     */
    protected void request() {
        this.requestDolls();
    }

}
