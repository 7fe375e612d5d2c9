/*
 * Shows a paged list of records fetched from the server, with pull-to-refresh and scroll-triggered
 * loading of further pages. initData builds the adapter over one shared records list and sends the
 * first request. Swipe refresh resets page to 1, and the scroll listener increments page before
 * each request. Each response clears the list only when page is 1, appends the returned records,
 * and switches between the list and the no-content text. The presenter callback showRecordData
 * appends into the same list.
 */
package com.talrera.module.substitute;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.net.NetCallback;
import com.talrera.util.LoadMoreListener;
import com.talrera.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SubstituteRecordActivity extends BaseActivity<ISubstituteMVP.Model, SubstitutePresenter> implements ISubstituteMVP.View {
    @BindView(R.id.a_j)
    TitleBar mTitlebar;
    @BindView(R.id.agw)
    TextView tvNoContent;
    @BindView(R.id.a4o)
    RecyclerView mRv;
    @BindView(R.id.a96)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Single list shared with the adapter; every load changes it in place and then notifies the
     * adapter, so it must stay the same instance after initData creates it.
     */
    private List<SubstituteEntity.Record> records;
    private SubstituteRecordAdapter adapter;
    private LoadMoreListener loadMoreListener;
    /**
     * One-based page index sent with each request; pageSize fixes the request size at 15 records
     * per page.
     */
    private int page = 1;
    private int pageSize = 15;

    @Override
    public void showPurchaseData(List<PurchaseEntity> data, int code) {

    }

    /**
     * Appends only non-empty results into the shared list; unlike the network path it never clears
     * the list or changes which view is visible.
     */
    @Override
    public void showRecordData(List<SubstituteEntity.Record> data, int code) {
        if (data != null && data.size() > 0) {
            records.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only resets the page counter; the old records stay on screen until the page-1 response
     * arrives and clears them.
     */
    private void refreshRecords() {
        page = 1;
        loadRecordData();
    }

    private void loadRecordData() {
        // Builds a Retrofit service and sends the current page and pageSize with the account's
        // sid; the callback reads page when it runs, not when the request was sent.
        ISubstituteMVP.Model model = App.economicRetrofit.create(ISubstituteMVP.Model.class);
        model.getRecordData(App.myAccount.data.sid, page, pageSize).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<SubstituteEntity>>() {
            @Override
            public void onResult(BaseEntity<SubstituteEntity> entity, int code) {
                // The spinner is stopped first so it also ends when the response is null.
                swipeRefreshLayout.setRefreshing(false);
                if (entity == null) {
                    return;
                }
                // Clearing here rather than in refreshRecords keeps the previous rows visible
                // during a refresh; for example page 1 with 15 records replaces the list, while
                // page 2 adds after the existing 15.
                if (page == 1) {
                    records.clear();
                }
                if(entity.data != null){
                    appendRecords(entity.data.getRecord());
                    if (entity.data.isMore()) {
                        loadMoreListener.loadEnd();
                    }
                }else{
                    // A response without data hides the list even if earlier pages were loaded.
                    tvNoContent.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                }
            }
        }));
    }

    private void appendRecords(List<SubstituteEntity.Record> data) {
        // A null record list makes addAll throw; the catch prints it and leaves both the list and
        // the visibility unchanged.
        try {
            records.addAll(data);
            adapter.notifyDataSetChanged();
            // Visibility follows the total list size, so an empty page after earlier pages keeps
            // the list shown.
            if (records.size() > 0) {
                tvNoContent.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoContent.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Launches the screen with no extras; everything it shows comes from the requests made after
     * initData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SubstituteRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentView() {
        return R.layout.c9;
    }

    @Override
    protected void initData() {
        mTitlebar.setTitle(getString(R.string.rl));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        records = new ArrayList<>();
        adapter = new SubstituteRecordAdapter(R.layout.jl, records);
        mRv.setAdapter(adapter);
        // The first page is requested before the refresh and scroll listeners are attached.
        loadRecordData();

        swipeRefreshLayout.setOnRefreshListener(() -> refreshRecords());
        loadMoreListener = new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is advanced before the request, so the response for page 2 onward is
                // appended rather than replacing the list.
                page++;
                loadRecordData();
            }
        };
        mRv.addOnScrollListener(loadMoreListener);
    }

    @OnClick({R.id.a_l, R.id.a9k})
    public void onClick(View view) {
        int id = view.getId();
    }

}
