/*
 * Shows the user's favorite dolls in a paged two-column grid with a recommendation grid beside it,
 * and lets the user remove favorites in bulk. Every resume resets pageIndex to 1 and calls
 * refresh, whose callback hands the page to onDataLoaded to replace or append rows; loadMore bumps
 * pageIndex and reuses that request. The manage button flips editMode and every row's isEdit, taps
 * in edit mode flip isSelected, and the cancel button confirms through a dialog before
 * cancelSelected removes rows, sends their ids and, on success, leaves edit mode and reloads page
 * 1.
 */
package com.talrera.module.dolls.dollfavorites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.RrcommedDollEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.StaggeredGridItemDecoration;
import com.talrera.module.main.MainAdapter;
import com.talrera.module.main.MainDolls;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.CommonLoadmoreView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc : 娃娃收藏的活动页面
 */
public class DollsCollectionActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    // ==================== Views ====================
    @BindView(R.id.a6b)
    RecyclerView rvFavorites;

    @BindView(R.id.a6u)
    RecyclerView rvRecommendDolls;

    @BindView(R.id.afa)
    TextView tvContent;

    @BindView(R.id.ahj)
    TextView tvFavoritesManage;

    /**
     * Shown instead of the favorites grid when a refresh returns an empty page.
     */
    @BindView(R.id.apc)
    NestedScrollView vEmpty;

    @BindView(R.id.aei)
    TextView tvCancelCollect;

    @BindView(R.id.aac)
    SwipeRefreshLayout swipe;

    @BindView(R.id.t3)
    ImageView ivRecommend;

    @BindView(R.id.qq)
    ImageView ivEmpty;

    // ==================== 适配器 ====================
    private CollectionAdapter adapter;
    /**
     * Renders recommendDolls; a tap on one of its rows opens that doll's room.
     */
    private MainAdapter recommendAdapter;

    // ==================== 数据集合 ====================
    private List<DollsCollectionEntity.Collection> favorites = new ArrayList<>();
    private List<MainDolls> recommendDolls = new ArrayList<>();
    /**
     * Filled from the selected rows when a cancel is confirmed. It is cleared once the request
     * returns.
     */
    private List<String> selectedIds = new ArrayList<>();

    // ==================== 状态变量 ====================
    private int pageIndex = 1;
    /**
     * A page with fewer rows than this ends loading more.
     */
    private int pageSize = 20;
    /**
     * True makes the next response replace the list; false appends it and, on failure, rolls
     * pageIndex back by one.
     */
    private boolean isRefresh = true;
    /**
     * toggleEditMode flips this; cancelSelected forces it to 1 first so that its toggle always
     * lands on 0.
     */
    private int editMode = 0;  // 0: 非编辑模式, 1: 编辑模式

    // ==================== 其他 ====================
    private View emptyView;
    /**
     * Created with the activity and used to post recommendation data; onDestroy empties its queue.
     */
    private Handler handler = new Handler();

    // ==================== 静态方法 ====================

    public static void start(Context context) {
        Intent intent = new Intent(context, DollsCollectionActivity.class);
        context.startActivity(intent);
    }

    // ==================== 生命周期方法 ====================

    @Override
    protected int getContentView() {
        return R.layout.ad;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the @OnClick handler are wired here; the bound views are null
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // setupFavorites must run first, because setupListeners calls
        // adapter.setOnLoadMoreListener and would throw on a null adapter.
        setupFavorites();
        setupListeners();
        setupRecommend();
        // With the gesture disabled, the refresh listener set in setupListeners is not fired by a
        // pull.
        swipe.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so favorites changed elsewhere, such as in a doll room,
        // show up on return.
        showLoadingProgress();
        pageIndex = 1;
        isRefresh = true;
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a still-pending setNewData post so it does not run after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    // ==================== 初始化方法 ====================

    /**
     * 打开娃娃房间
     */
    private void openDollRoom(String dollId) {
        // Builds an in-app route with the doll id appended as given and hands it to
        // APPUtils.dealUrl.
        String url = "app://dollRoomPage?dollId=" + dollId;
        APPUtils.dealUrl(this, url);
    }

    /**
     * 设置推荐列表
     */
    private void setupRecommend() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            // Returning false stops this grid from scrolling vertically by itself.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecommendDolls.setLayoutManager(staggeredGridLayoutManager);
        recommendAdapter = new MainAdapter(this, R.layout.gn, recommendDolls);
        rvRecommendDolls.setAdapter(recommendAdapter);

        int border = APPUtils.getWidth(this, 2.9f);
        StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(border);
        rvRecommendDolls.addItemDecoration(decoration);

        // Inflated once with the application context and no parent; requestRecommend sets it as
        // the recommendation empty view when no dolls come back.
        emptyView = LayoutInflater.from(App.mContext).inflate(R.layout.g9, null);
        ImageView icon = emptyView.findViewById(R.id.kf);
        icon.setImageResource(R.drawable.t6);

        TextView title = emptyView.findViewById(R.id.afa);
        title.setText("喜欢的娃娃也没有了~");

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because recommendAdapter is built over the MainDolls list.
                MainDolls mainDolls = (MainDolls) adapter.getData().get(position);
                openDollRoom(mainDolls.getDollId());
            }
        });

        // 请求推荐数据
        requestRecommend();
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                isRefresh = true;
                // Load-more is switched off while page 1 is fetched so the two requests do not
                // overlap; onDataLoaded switches it back on.
                adapter.setEnableLoadMore(false);
                refresh();
            }
        });

        // loadMore runs whenever the adapter asks for the next page of rvFavorites.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvFavorites);
    }

    /**
     * 设置收藏列表
     */
    private void setupFavorites() {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvFavorites.setLayoutManager(gridLayoutManager);

        // Starts over the favorites list; later pages reach the adapter through setNewData and
        // addData.
        adapter = new CollectionAdapter(R.layout.gn, favorites);
        adapter.setLoadMoreView(new CommonLoadmoreView());

        int border = APPUtils.getWidth(this, 2.9f);
        int bottom = APPUtils.getWidth(this, 0.5f);
        StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(border);
        // The bottom gap uses the larger 2.9f width and the top gap the 0.5f width.
        decoration.setBottom(border);
        decoration.setTop(bottom);
        rvFavorites.addItemDecoration(decoration);
        adapter.setOnItemClickListener(this);
        rvFavorites.setAdapter(adapter);
    }
    // ==================== 事件处理方法 ====================

    /**
     * 点击取消收藏或切换编辑状态
     */
    @OnClick({R.id.aei, R.id.ahj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aei:  // 点击取消收藏
                showCancelDialog();
                break;
            case R.id.ahj:  // 点击切换编辑状态
                toggleEditMode();
                break;
        }
    }

    /**
     * 展示弹框询问用户是否取消选中的这些娃娃
     */
    private void showCancelDialog() {
        // The dialog's click listener hands off to onCancelConfirmed, which runs cancelSelected.
        MessageDialog.newInstance().setMsg("确定取消收藏？").setButton(getString(R.string.c9), getString(R.string.tt)).
                msgBold().bigTextSize().setOnClickListener(v ->
                onCancelConfirmed(v))
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position equal to the data size lies past the last row, so it is ignored before get
        // would go out of range.
        if (adapter.getData().size() == position) return;
        DollsCollectionEntity.Collection collection = (DollsCollectionEntity.Collection) adapter.getData().get(position);
        if (editMode == 0) {
            // Outside edit mode only a row whose dollStatus is true opens its room; any other row
            // shows a toast.
            if (collection.dollStatus) {
                openDollRoom(collection.dollId);
            } else {
                ToastUtil.showToast(this, getString(R.string.dw));
            }
        } else {
            // In edit mode the tap flips isSelected and updates only that cell's selection view
            // instead of rebinding, then enables the cancel button while the activity's adapter
            // still has at least one selected row.
            collection.isSelected = !collection.isSelected;
            adapter.getViewByPosition(position, R.id.px).setSelected(collection.isSelected);
            setCancelEnabled(hasSelected(this.adapter.getData()));
        }
    }

    /**
     * 确认取消后的回调
     */
    private void onCancelConfirmed(View view) {
        cancelSelected();
    }

    // ==================== 数据请求方法 ====================

    /**
     * 取消选中的娃娃的收藏
     */
    private void cancelSelected() {
        // 1. 收集选中的娃娃
        List<DollsCollectionEntity.Collection> mDatas = adapter.getData();
        // Appends to selectedIds, which the request callback clears; e.g. rows A (selected), B, C
        // (selected) give [A, C].
        for (int i = 0; i < mDatas.size(); i++) {
            DollsCollectionEntity.Collection collection = mDatas.get(i);
            if (collection.isSelected) {
                selectedIds.add(collection.dollId);
            }
        }

        // 2. 从列表中移除选中的娃娃
        for (int i = 0; i < selectedIds.size(); i++) {
            // Removes each matching row through adapter.remove, which also updates the grid on
            // screen, so rows vanish before the server answers.
            for (int j = 0; j < mDatas.size(); j++) {
                if (TextUtils.equals(selectedIds.get(i), mDatas.get(j).dollId)) {
                    adapter.remove(j);
                }
            }
        }

        // 3. 构造请求参数并调用接口
        String ids = TextUtils.join(",", selectedIds);
        showLoadingProgress();
        // The ids go out comma-joined, e.g. "A,C" for the example above.
        App.retrofit.create(DollService.class).collect(ids, 0).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int code) {
                // Only a positive code leaves edit mode. The spinner and the ids are cleared
                // whatever the code.
                dismissLoadingProgress();
                selectedIds.clear();
                if (code > 0) {
                    // Setting 1 first makes toggleEditMode take its leaving branch: label
                    // restored, cancel button hidden, isEdit cleared on every row and editMode
                    // back to 0.
                    editMode = 1;
                    toggleEditMode();
                    // 4. 刷新当前列表
                    pageIndex = 1;
                    isRefresh = true;
                    refresh();
                }
            }
        }.acceptNullData(true));
    }

    /**
     * 刷新收藏列表
     */
    private void refresh() {
        App.retrofit.create(DollService.class).reqUserDollsCollections(pageIndex, pageSize).enqueue(new Tcallback<BaseEntity<DollsCollectionEntity>>() {
            @Override
            public void onCallback(BaseEntity<DollsCollectionEntity> dollsCollectionEntityBaseEntity, int code) {
                dismissLoadingProgress();
                // Only code 200 counts as success; it stops the swipe spinner and passes data.list
                // to onDataLoaded. A null entity or data skips onDataLoaded, so load-more keeps
                // its last state.
                if (code == 200) {
                    if (swipe != null) {
                        if (swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                    }
                    if (dollsCollectionEntityBaseEntity != null) {
                        DollsCollectionEntity data = dollsCollectionEntityBaseEntity.data;
                        if (data != null) {
                            List<DollsCollectionEntity.Collection> mDatas = data.list;
                            onDataLoaded(mDatas);
                        }
                    }
                } else if (!isRefresh) {
                    // A failed load-more undoes its increment, e.g. page 3 fails, pageIndex
                    // returns to 2 and the next loadMore asks for 3 again; a failed refresh only
                    // hides the spinner.
                    pageIndex -= 1;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 请求推荐数据
     */
    private void requestRecommend() {
        Tcallback<BaseEntity<RrcommedDollEntity>> callback = new Tcallback<BaseEntity<RrcommedDollEntity>>() {
            @Override
            public void onCallback(BaseEntity<RrcommedDollEntity> entity, int code) {
                // Any code above -1 is treated as a response and entity.data is read directly.
                if (code > -1) {
                    List<MainDolls> dolls = entity.data.getDolls();
                    if (dolls == null || dolls.isEmpty()) {
                        recommendAdapter.setEmptyView(emptyView);
                    } else {
                        // The non-empty list is applied through the handler post rather than
                        // inline; onDestroy cancels it if still pending.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                recommendAdapter.setNewData(dolls);
                            }
                        });
                    }
                }
            }
        };
        getApi().reqRecommend(2).enqueue(callback);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Advances the page before refresh runs; refresh rolls it back if the request fails.
        pageIndex += 1;
        isRefresh = false;
        refresh();
    }

    /**
     * 数据加载完成回调
     */
    private void onDataLoaded(List<DollsCollectionEntity.Collection> mDatas) {
        // A null list returns before load-more is completed, ended or re-enabled.
        if (mDatas == null) return;
        final int size = mDatas.size();
        if (isRefresh) {
            if (size > 0) {
                // On refresh a non-empty page replaces all rows; an empty page only shows the
                // empty view and leaves the old rows in the adapter.
                adapter.setNewData(mDatas);
                showEmptyView(false);
            } else {
                showEmptyView(true);
            }
        } else {
            if (size > 0) {
                // 分页加载时如果是编辑模式，则新加载的item也要绘画成编辑状态
                if (editMode == 1) {
                    for (DollsCollectionEntity.Collection collection : mDatas) {
                        collection.isEdit = true;
                    }
                }
                adapter.addData(mDatas);
            }
        }
        // A short page means no more data: with 20 per page, 7 rows end loading and 20 rows allow
        // another request. isRefresh is passed as loadMoreEnd's flag, so a short first page and a
        // short later page end differently.
        if (size < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        // Turns load-more back on after the pull-to-refresh listener switched it off.
        adapter.setEnableLoadMore(true);
    }

    // ==================== UI 状态管理方法 ====================

    /**
     * 展示空状态或隐藏空状态
     */
    private void showEmptyView(boolean isEmpty) {
        if (isEmpty) {
            rvFavorites.setVisibility(View.GONE);
            vEmpty.setVisibility(View.VISIBLE);
            // The manage button hides with the empty list, so edit mode cannot be entered with
            // nothing to edit.
            tvFavoritesManage.setVisibility(View.GONE);
        } else {
            rvFavorites.setVisibility(View.VISIBLE);
            vEmpty.setVisibility(View.GONE);
            tvFavoritesManage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置取消收藏按钮的启用状态
     */
    private void setCancelEnabled(boolean enabled) {
        tvCancelCollect.setEnabled(enabled);
    }

    /**
     * 让所有数据都可编辑或都不可编辑
     */
    private void setAllEditable(boolean isEdit) {
        if (adapter != null) {
            List<DollsCollectionEntity.Collection> mDatas = adapter.getData();
            for (DollsCollectionEntity.Collection collection : mDatas) {
                collection.isEdit = isEdit;
            }
            // A full rebind makes convert show or hide every cell's selection view.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击切换编辑状态
     */
    private void toggleEditMode() {
        // isSelected flags are left as they were in both directions; only isEdit, the labels and
        // the cancel button change.
        if (editMode == 0) {
            tvFavoritesManage.setText("完成");
            tvCancelCollect.setVisibility(View.VISIBLE);
            setAllEditable(true);
            editMode = 1;
        } else {
            tvFavoritesManage.setText("管理");
            tvCancelCollect.setVisibility(View.GONE);
            setAllEditable(false);
            editMode = 0;
        }
    }

    /**
     * 判断是否有选中的娃娃
     */
    private boolean hasSelected(List<DollsCollectionEntity.Collection> mData) {
        // Returns true if any row is selected; a null or empty list gives false.
        boolean hasSelected = false;
        if (mData != null && !mData.isEmpty()) {
            for (DollsCollectionEntity.Collection collection : mData) {
                if (collection.isSelected) {
                    hasSelected = collection.isSelected;
                }
            }
        }
        return hasSelected;
    }
}
