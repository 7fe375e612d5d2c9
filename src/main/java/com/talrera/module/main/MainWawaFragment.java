/*
 * Shows one doll category in a two-column staggered grid that pages in more items as the user
 * scrolls. The category comes from the "info" argument. initData builds the list and fills it from
 * the MMKV cache when offline, and onActivityCreated starts the first refresh. requestData then
 * fetches page pageIndex, and its callback replaces or appends rows, depending on isRefresh. It
 * also rewrites the "main_wwj" cache and sets the adapter's load-more state. The dolls field
 * starts as the list the adapter wraps, and later points at adapter.getData(), so item clicks
 * index the rows on screen.
 */
package com.talrera.module.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.bean.ErrorCode;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.adapter.StaggeredGridItemDecoration;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MainWawaFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {


    private MainAdapter adapter;
    @BindView(R.id.a6m)
    RecyclerView mRecyclerView;
    private List<MainDolls> dolls = new ArrayList<>();

    private int pageSize = 10;  //每页的数量
    /**
     * Pages are 1-based: refresh resets this to 1 and loadNextPage increments it before
     * requesting.
     */
    private int pageIndex = 1;  //第一页

    private DollTypeItemInfo dollTypeInfo;

    private View emptyView;
    /**
     * True from refresh until its response is handled; it decides whether a response replaces or
     * appends rows.
     */
    private boolean isRefresh;

    //缓存到MMKV的已加载数据
    private List<MainDolls> cachedDolls = new ArrayList<>();
    /**
     * Set on the first response of any kind, so a recreated view does not fetch again.
     */
    private boolean hasLoaded;

    public static MainWawaFragment newInstance(DollTypeItemInfo dollTypeInfo) {
        Bundle args = new Bundle();
        // The key "info" must match the one read in setupRecyclerView.
        args.putSerializable("info", dollTypeInfo);
        MainWawaFragment fragment = new MainWawaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.gm;
    }

    @Override
    protected void initData() {
        setupRecyclerView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first creation forces a fetch; a later one with no rows only puts the empty view
        // back.
        if (!hasLoaded) {
            refresh(true);
        } else if (adapter.getData().isEmpty() && emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Returns whether the network is up; when it is down, the list is replaced by the cached rows,
     * but a null or empty parse result leaves it untouched.
     */
    private boolean checkNetworkAndLoadCache() {
        boolean isNetworkAvailable = APPUtils.isNetworkAvailable(App.mContext);
        if (!isNetworkAvailable) {
            String result = MMKV.defaultMMKV().decodeString("main_wwj");
            List<MainDolls> dollsList = JSON.parseArray(result, MainDolls.class);
            if (dollsList != null && !dollsList.isEmpty()) {
                dolls.clear();
                dolls.addAll(dollsList);
            }
        }
        return isNetworkAvailable;
    }

    /**
     * 设置瀑布流
     */
    private void setupRecyclerView() {
        dollTypeInfo = (DollTypeItemInfo) getArguments().getSerializable("info");
        // Runs before the adapter is built, so offline cache rows are already in the list the
        // adapter wraps.
        checkNetworkAndLoadCache();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new MainAdapter(getActivity(), R.layout.gn, dolls);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter.setOnLoadMoreListener(this);
        adapter.setHasStableIds(true);
        int space = APPUtils.getWidth(getActivity(), 2.9f);
        int topSpace = APPUtils.getWidth(getActivity(), 0.5f);
        StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(space);
        decoration.setBottom(space);
        decoration.setTop(topSpace);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Inflated with the parent for layout params but not attached; the adapter shows it only
        // when setEmptyView is called.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.aj, (ViewGroup) mRecyclerView.getParent(), false);

        // Equals pageSize, so the next page is requested when ten items from the end are reached.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new MyEmptyView());
        adapter.setEnableLoadMore(true);
    }

    /**
     * With true this always fetches; with false it fetches only when the list is empty. The page
     * is reset to 1 in both cases.
     */
    public void refresh(boolean requestData) {
        isRefresh = true;
        pageIndex = 1;
        if (requestData) requestData();
        else {
            //当前列表为空的时候才去请求数据
            if (this.dolls == null || this.dolls.isEmpty()) {
                requestData();
            }
        }
    }

    private void loadNextPage() {
        isRefresh = false;
        pageIndex++;
        requestData();
    }

    private void requestData() {
        // Without a category no request is sent; the empty view is shown and hasLoaded stays
        // false.
        if (dollTypeInfo == null) {
            if (adapter != null) {
                if (emptyView == null) {
                    emptyView = getActivity().getLayoutInflater().inflate(R.layout.aj, (ViewGroup) mRecyclerView.getParent(), false);
                }
                adapter.setEmptyView(emptyView);
            }
            return;
        }

        App.retrofit.create(IMainMVP.Model.class).getWaWaData(pageIndex, pageSize, dollTypeInfo.getDollType())
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<MainBaseDolls>>() {
            @Override
            public void onResult(BaseEntity<MainBaseDolls> t, int code) {
                hasLoaded = true;
                // A non-200 transport code hides the load-more footer and returns before isRefresh
                // is cleared.
                if (code != 200) {
                    adapter.loadMoreEnd(true);
                    return;
                } else if (t != null) {
                    if (t.code == 200) {
                        // A 200 result code is taken to mean t.data is non-null.
                        List<MainDolls> dollsList = t.data.getDolls();
                        int size = dollsList == null ? 0 : dollsList.size();
                        //当前为第一页且当前没有数据的情况下，显示空页面
                        if (pageIndex == 1 && size == 0) {
                            adapter.setEmptyView(emptyView);
                            if (dollsList == null) dollsList = new ArrayList<>();
                            dolls.clear();
                            cachedDolls.clear();
                            adapter.setNewData(dollsList);
                        } else if (isRefresh) {
                            cachedDolls.clear();
                            if (dollsList.size() > 0) cachedDolls.addAll(dollsList);
                            adapter.setNewData(dollsList);
                            // Re-pointed at the adapter's list so onItemClick positions match the
                            // rows shown.
                            dolls = adapter.getData();
                        } else if (size > 0) {
                            cachedDolls.addAll(dollsList);
                            adapter.addData(dollsList);
                            dolls = adapter.getData();
                        }

                        // Rewritten after every successful response, so the offline cache always
                        // mirrors the pages loaded since the last refresh.
                        MMKV.defaultMMKV().encode("main_wwj", JSON.toJSONString(cachedDolls));

                        if (!t.data.more) {//是否有下一页
                            // On a refresh with no further pages the footer is hidden; after a
                            // later page the end footer stays.
                            adapter.loadMoreEnd(isRefresh);
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // Any non-200 result code marks load-more as failed. Codes 302 and 304 are
                        // also posted as ErrorCode events for subscribers.
                        adapter.loadMoreFail();
                        if (t.code == 302 || t.code == 304) {
                            EventBus.getDefault().post(new ErrorCode(t.code));
                        }
                    }
                }
                // Also clears the static refresh flag on MainFragment once any response with a 200
                // transport code is handled.
                isRefresh = false;
                MainFragment.isRefresh = false;
            }
        }));
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Builds an in-app link from the doll id; this relies on dolls being the adapter's current
        // list.
        APPUtils.dealUrl(fragmentActivity, "app://dollRoomPage?dollId=" + dolls.get(position).getDollId());
    }

    /**
     * A fragment without a category matches any type. Otherwise the type names are compared, and
     * the argument must then be non-null.
     */
    public boolean equalType(DollTypeItemInfo dollTypeInfo) {
        if (this.dollTypeInfo == null) return true;
        return this.dollTypeInfo.getTypeName().equals(dollTypeInfo.getTypeName());
    }
}
