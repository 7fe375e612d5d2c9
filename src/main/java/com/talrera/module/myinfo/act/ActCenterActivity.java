package com.talrera.module.myinfo.act;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.ActCenterEntity;
import com.talrera.bean.ActInfo;
import com.talrera.bean.ErrorCode;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ActCenterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.a5x)
    RecyclerView mRecyclerView;

    @BindView(R.id.aae)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * 数据源
     */
    private List<ActInfo> dataList = new ArrayList<>();

    /**
     * 当前页
     */
    private int pageNo = 1;

    /**
     * Sent as the page size, and also the end-of-data threshold: a page with fewer than 10 items
     * ends load-more.
     */
    private int pageSize = 10;

    /**
     * 是否正在刷新
     */
    private boolean refreshing;

    private ActAdapter adapter;

    private View emptyView;

    @Override
    protected int getContentView() {
        return R.layout.a4;
    }

    @Override
    protected void initData() {
        adapter = new ActAdapter(R.layout.a3, dataList);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown at once because initData itself starts the first refresh below.
        mSwipeRefreshLayout.setRefreshing(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Starts load-more early, while up to 10 items are still left below the visible end of the
        // list.
        adapter.setPreLoadNumber(10);
        // Inflated against the RecyclerView's parent with attachToRoot false so its layout params
        // resolve without adding it. It is attached only through setEmptyView, when the first page
        // comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.g9, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView imageView = emptyView.findViewById(R.id.kf);
        imageView.setImageResource(R.drawable.pm);
        TextView txt = emptyView.findViewById(R.id.afa);
        txt.setText("还没有活动哦");

        showLoadingProgress();
        // refreshing is still false at this point, so refresh() sets it, resets pageNo to 1 and
        // sends the first request.
        refresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActInfo item = (ActInfo) adapter.getItem(position);
        if (item != null) {
            String url = item.getUrl();
            // Only a non-expired item (expire == 0) with a URL navigates. Expire == 1 shows a
            // toast, and any other expire value does nothing.
            if (!TextUtils.isEmpty(url) && item.getExpire() == 0) {
                if (url.startsWith("app://")) {
                    if (url.contains("myWallet")) {
                        startActivity(new Intent(ActCenterActivity.this, BuyActivity.class));
                    } else if (url.contains("mydolls")) {
                        MyDollActivity.start(this);
                    } else if (url.contains("jump_dollpage")) {
                        Intent intent = new Intent(ActCenterActivity.this, HomeActivity.class);
                        intent.putExtra("pos", 0);
                        startActivity(intent);
                    } else {
                        APPUtils.dealUrl(this,url);
                    }
                } else {
                    WebViewActivity.toWebView(ActCenterActivity.this, url);
                }
            } else if (item.getExpire() == 1) {
                ToastUtil.showToast(ActCenterActivity.this, getString(R.string.ar));
            }
        }
    }

    /**
     * Requests the page given by the current pageNo and pageSize. Every exit path of the callback
     * clears refreshing, so the next refresh() can run.
     */
    private void requestData() {
        App.retrofit.create(IActCenterModel.class)
                .getActData(pageNo, pageSize)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<ActCenterEntity>>() {
                    @Override
                    public void onResult(BaseEntity<ActCenterEntity> data, int statusCode) {

                        // Both the progress dialog and the swipe spinner are hidden before any
                        // result check, so neither stays visible after a failure.
                        dismissLoadingProgress();
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (refreshing) { // 刷新请求返回后才允许加载更多
                            adapter.setEnableLoadMore(true);
                        }
                        // A non-200 HTTP status ends load-more with its footer hidden and changes
                        // no list data.
                        if (statusCode != 200) {
                            adapter.loadMoreEnd(true);
                            refreshing = false;
                            return;
                        }

                        // A null body skips all list updates but still reaches the reset of
                        // refreshing below.
                        if (data != null) {
                            if (data.code == 200) {
                                List<ActInfo> list = data.data.getList();
                                // A null list counts as 0 items.
                                int count = list == null ? 0 : list.size();

                                // An empty first page shows the empty view. Otherwise a refresh
                                // replaces the list, and a load-more appends only when it returned
                                // items.
                                if (pageNo == 1 && count == 0) {
                                    adapter.setNewData(list);
                                    adapter.setEmptyView(emptyView);
                                } else if (refreshing) {
                                    adapter.setNewData(list);
                                } else if (count > 0) {
                                    adapter.addData(list);
                                }

                                // Example: a refresh returns 3 items, so setNewData runs, and
                                // since 3 < 10, loadMoreEnd(true) hides the end footer. A
                                // load-more returning 3 items uses loadMoreEnd(false), which shows
                                // the footer. A full page of 10 calls loadMoreComplete so more can
                                // load.
                                if (count < pageSize) {
                                    adapter.loadMoreEnd(refreshing);
                                } else {
                                    adapter.loadMoreComplete();
                                }
                            } else {
                                // A server-level error marks load-more as failed. For a load-more
                                // it also undoes loadMore()'s pageNo++, so a retry asks for the
                                // same page.
                                adapter.loadMoreFail();
                                if (!refreshing) {
                                    pageNo--;
                                }
                                // Codes 302 and 304 are posted as ErrorCode events on the default
                                // EventBus for subscribers to handle.
                                if (data.code == 302 || data.code == 304) {
                                    EventBus.getDefault().post(new ErrorCode(data.code));
                                }
                            }
                        }

                        // Cleared last so every branch above can still tell a refresh from a
                        // load-more.
                        refreshing = false;
                    }
                }));
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Load-more is turned off even when a refresh is already running. The callback turns it
        // back on once a refresh response arrives.
        adapter.setEnableLoadMore(false);
        // A second refresh while one is in flight sends no duplicate request.
        if (!refreshing) {
            refreshing = true;
            pageNo = 1;
            requestData();
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Incremented before the request so that requestData asks for the next page.
        pageNo++;
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    @Override
    public void onRefresh() {
        refresh();
    }
}
