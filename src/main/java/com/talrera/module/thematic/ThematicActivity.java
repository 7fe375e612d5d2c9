/*
 * Shows a themed collection as a two-column staggered grid under a banner header, loading pages of
 * 20 from the server with scroll-triggered load-more. initData reads the theme id and title from
 * the intent, sets up the views, shows a loading indicator and requests page 1. Each response
 * fills or extends the grid through showDolls and updates the slogan and banner through
 * bindHeader. bindHeader caches the banner URL in MMKV under the theme id, so setupViews can show
 * it at once next time. Scrolling fades in an opaque title bar, and tapping an item opens one live
 * room or a room list.
 */
package com.talrera.module.thematic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.common.adapter.StaggeredGridItemDecoration;
import com.talrera.module.main.MainAdapter;
import com.talrera.module.main.MainDolls;
import com.talrera.module.wawaList.WaWaListActivity;
import com.talrera.module.wawaList.WaWaListBaseData;
import com.talrera.module.wawaList.WaWaListMVP;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CommonLoadmoreView;
import com.talrera.view.MyObservableScrollView;
import com.talrera.view.RelativeLayoutDoubleClick;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class ThematicActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    /**
     * Theme id from the intent; it is sent with every page request and also serves as the MMKV key
     * for the cached banner URL.
     */
    private String typeId;
    private String bannerUrl;
    private String title;
    private MainAdapter adapter;
    @BindView(R.id.a5w)
    RecyclerView rvThematic;
    @BindView(R.id.u5)
    ImageView ivTopBg;
    @BindView(R.id.ajw)
    TextView tvThemadicDesc;
    private List<MainDolls> dolls = new ArrayList<>();
    @BindView(R.id.a3n)
    RelativeLayoutDoubleClick rlHead;
    @BindView(R.id.a3o)
    RelativeLayoutDoubleClick rlHeadAlpha;
    @BindView(R.id.pf)
    ImageView ivBack;
    @BindView(R.id.a6a)
    MyObservableScrollView scrollView;
    @BindView(R.id.a96)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.pg)
    ImageView ivBackAlpha;
    @BindView(R.id.aka)
    TextView tvTitleAlpha;

    private View headerView;

    /**
     * page is one-based, and pageSize 20 is both the request size and the threshold showDolls uses
     * to decide whether more pages exist.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * True for a first-page or pull-refresh request and false for load-more; showDolls uses it to
     * replace or append, and refresh uses it to decide whether a failure rolls page back.
     */
    private boolean isRefresh = true;

    /**
     * 配置透明度监听
     */
    private void setupScrollListener() {
        scrollView.setScrollViewListener(new MyObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyObservableScrollView scrollView, int x, int scrollY, int oldx, int oldScrollY) {
                LogUtil.d("ThematicActivity滑动距离,scrollY:" + scrollY + "oldscrollY" + oldScrollY);
                // viewHeight is the grid's current top on screen, which moves as the content
                // scrolls, so the fade threshold is recomputed on every event.
                int[] location = new int[2];
                rvThematic.getLocationOnScreen(location);
                int viewHeight = location[1];
                if (scrollY > 0 && scrollY < viewHeight) {
                    // The overlay's alpha grows linearly with scroll; for example scrollY 150 with
                    // the grid top at 600 gives alpha 0.25. When scrollY equals viewHeight
                    // exactly, no branch runs and the alpha stays as it was.
                    float alpha = (float) scrollY / viewHeight;
                    rlHeadAlpha.setAlpha(alpha);
                } else if (scrollY > viewHeight) {
                    rlHeadAlpha.setAlpha(1f);
                    setStatusBarWordColor(false);
                } else if (scrollY == 0) {
                    rlHeadAlpha.setAlpha(0f);
                    setStatusBarWordColor(true);
                }
            }
        });
    }

    private void setupViews() {
        sm.setStatusBarAlpha(0f);
        // Two columns; nested scrolling is off and the size is not fixed, so the outer scroll
        // view, whose offsets drive the header fade, does the scrolling.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        rvThematic.setLayoutManager(layoutManager);
        rvThematic.setNestedScrollingEnabled(false);
        rvThematic.setHasFixedSize(false);
        adapter = new MainAdapter(this, R.layout.g0, dolls);
        rvThematic.setAdapter(adapter);
        int topMargin = APPUtils.getWidth(this, 2.9f);
        StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(topMargin);
        rvThematic.addItemDecoration(decoration);
        adapter.setLoadMoreView(new CommonLoadmoreView());
        adapter.setOnItemClickListener(this);
        // Load-more is requested when 10 items remain before the end of the grid.
        adapter.setPreLoadNumber(10);

        // This listener only runs if pull refresh is enabled, and initData disables it before
        // setupViews; it resets to page 1 and turns off load-more until showDolls turns it back
        // on.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                refresh();
                adapter.setEnableLoadMore(false);
            }
        });

        //初始化HeaderView，无数据时作为EmptyView
        headerView = getLayoutInflater().inflate(R.layout.ag, (ViewGroup) rvThematic.getParent(), false);

        // The adapter's load-more callback, bound to rvThematic, goes through loadNextPage so the
        // page counter and isRefresh are set before the request.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, rvThematic);

        // Posted so it runs after layout, when rlHead has a measured height; both bars grow by the
        // status bar height and get that much top padding, so their content sits below the status
        // bar. For example a 48 pixel bar with a 24 pixel status bar becomes 72 pixels with 24 of
        // padding.
        rlHead.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rlHeadAlpha.getLayoutParams();
                lp.height = rlHead.getMeasuredHeight() + ALDisplayMetricsManager.getStatusBarHeight();
                rlHeadAlpha.setLayoutParams(lp);
                rlHeadAlpha.setPadding(0, ALDisplayMetricsManager.getStatusBarHeight(), 0, 0);

                ViewGroup.MarginLayoutParams headLp = (ViewGroup.MarginLayoutParams) rlHead.getLayoutParams();
                headLp.height = rlHead.getMeasuredHeight() + ALDisplayMetricsManager.getStatusBarHeight();
                rlHead.setLayoutParams(headLp);
                rlHead.setPadding(0, ALDisplayMetricsManager.getStatusBarHeight(), 0, 0);
            }
        });
        if (!TextUtils.isEmpty(title)) {
            tvTitleAlpha.setText(title);
        }
        // The banner URL cached by bindHeader on an earlier visit is shown before the network
        // answers; with no cached entry the image is left as it is.
        bannerUrl = MMKV.defaultMMKV().decodeString(typeId);
        if (!TextUtils.isEmpty(bannerUrl)) {
            ImageUtil.loadImg(ivTopBg, bannerUrl);
        }
    }

    private void loadNextPage() {
        // The page is advanced before the request; the request steps it back if that page fails.
        page++;
        // Marks the request as load-more so showDolls appends the result instead of replacing the
        // grid.
        isRefresh = false;
        refresh();
    }


    /**
     * Only the slogan and the banner are applied; an empty slogan hides its text view.
     */
    private void bindHeader(ThematicEntity data) {
        String banner = data.banner;
        String slogen = data.slogen;
        String title = data.title;
        String subtitle = data.subtitle;
        String titleColor = data.titleColor;
        if (!TextUtils.isEmpty(slogen)) {
            tvThemadicDesc.setText(slogen);
        } else {
            tvThemadicDesc.setVisibility(View.GONE);
        }
        //返回的banner不为空时，加载并缓存
        if (!TextUtils.isEmpty(banner)) {
            ImageUtil.loadImg(ivTopBg, banner);
            MMKV.defaultMMKV().encode(typeId, banner);
        }
    }

    private void showDolls(List<MainDolls> dataList) {
        // A null list counts as zero items, so it takes the same paths as an empty one.
        int size = dataList == null ? 0 : dataList.size();
        if (isRefresh) {
            if (size > 0) {
                adapter.setNewData(dataList);
            } else {
                //无数据时，显示headerview
                adapter.setEmptyView(headerView);
            }
        } else {
            if (size > 0) {
                adapter.addData(dataList);
            }
        }
        // A short page ends load-more. With isRefresh true the end view is hidden, so page 1 with
        // 12 items shows no footer, while page 3 with 5 items shows the no-more footer. Exactly 20
        // items calls loadMoreComplete and allows another request, even if that next page turns
        // out empty.
        if (size < pageSize) {
            //第一页如果不够一页,就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        // Re-enables load-more, which the pull-refresh listener turns off while page 1 is
        // reloading.
        adapter.setEnableLoadMore(true);

    }

    private void refresh() {
        // Sends page and pageSize as they stand when called; callers set page and isRefresh
        // beforehand, and the callback reads isRefresh when it runs.
        App.retrofit.create(DollService.class).reqThematicData(App.myAccount.data.sid, typeId, page, pageSize).enqueue(new Tcallback<BaseEntity<ThematicEntity>>() {
            @Override
            public void onCallback(BaseEntity<ThematicEntity> entity, int id) {
                dismissProgress();
                // Only a 200 with non-null data updates the grid and header; other results leave
                // the current list as it is, and a failed next page is marked failed and retried.
                if (id == 200 && entity != null && entity.data != null) {
                    // finishRefresh runs only on success. bindHeader runs after showDolls on every
                    // successful page, so a later page can also replace the banner and slogan.
                    swipeRefreshLayout.finishRefresh();
                    ThematicEntity data = entity.data;
                    List<MainDolls> dataList = data.thematicDollList;
                    showDolls(dataList);
                    bindHeader(data);
                } else if (!isRefresh) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * The extra keys must match those read in initData; a null title leaves the alpha title text
     * unchanged.
     */
    public static void start(Context context, String typeId, String title) {
        Intent starter = new Intent(context, ThematicActivity.class);
        starter.putExtra("thematic_type_id", typeId);
        starter.putExtra("thematic_title", title);
        context.startActivity(starter);
    }

    @Override
    protected int getContentView() {
        return R.layout.ar;
    }

    @Override
    protected void initData() {
        typeId = getIntent().getStringExtra("thematic_type_id");
        title = getIntent().getStringExtra("thematic_title");
        // Pull refresh is disabled, so the first page comes only from the refresh call below.
        swipeRefreshLayout.setEnableRefresh(false);
        setupViews();
        // A loading indicator is shown here; the request callback calls dismissProgress before
        // looking at the result.
        showLoadingProgress();
        refresh();
        // The scroll listener is attached after the first request is sent and does not depend on
        // its response.
        setupScrollListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Requests page 1 with up to 10 rooms for the tapped doll id. One room opens its live room
     * directly unless its status is 2, which shows a toast instead. Zero or several rooms open the
     * room list for that doll, and a non-200 code shows the server message.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            showLoadingProgress();
            // The doll is read from this activity's adapter field, not the adapter parameter; the
            // callback reads the same position again when it opens the list.
            App.retrofit.create(WaWaListMVP.Model.class).getWaWaData(App.myAccount.data.sid, 1, 10, ((MainDolls) this.adapter.getData().get(position)).getDollId()).enqueue(new NetCallback<>(new BaseCallBack<com.talrera.compose.bean.BaseEntity<WaWaListBaseData>>() {
                @Override
                public void onResult(com.talrera.compose.bean.BaseEntity<WaWaListBaseData> entity, int id) {
                    try {
                        dismissLoadingProgress();
                        // The loading indicator is dismissed before any early return, so a null
                        // entity or null data ends silently without leaving it shown.
                        if (entity == null) return;
                        if (entity.code == 200) {
                            if (entity.data == null) return;
                            if (entity.data.getRooms().size() == 1) {
                                if (entity.data.getRooms().get(0).getStatus() == 2) {
                                    ToastUtil.showToast(ThematicActivity.this, getString(R.string.uc));
                                } else {
                                    WaWaLiveRoomActivity.start(ThematicActivity.this, entity.data.getRooms().get(0));
                                }
                            } else {
                                WaWaListActivity.start(ThematicActivity.this, ((MainDolls) ThematicActivity.this.adapter.getData().get(position)).getDollId());
                            }
                        } else {
                            ToastUtil.showToast(ThematicActivity.this, entity.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the back arrow with id pf is bound here; it closes the screen.
     */
    @OnClick(R.id.pf)
    public void onViewClicked() {
        finish();
    }
}
