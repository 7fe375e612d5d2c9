/*
 * Shows past ranking periods in a RecyclerView under pull-to-refresh, loaded from getHisTwoList.
 * onCreateView inflates and binds the views. onViewCreated creates the adapter, sends the first
 * request and then attaches the refresh listener, and each pull calls requestData again. The
 * callback always stops the spinner first, then replaces the adapter rows only for a positive
 * code.
 */
package com.talrera.module.rankings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

// 往期榜单
public class HistoryRankingsTwoFragment extends CompatFragment implements OnRefreshListener {

    @BindView(R.id.nf)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.a2q)
    RecyclerView recyc_two;

    private HistoryRankingsTwoAdapter historyAdapter;
    /**
     * An empty list given to the adapter at creation; the first successful response replaces it
     * through setNewData.
     */
    private List<HistoryRankingsTwoBean.HisData> historyData = new ArrayList<>();

    private void bindRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initViews() {

        historyAdapter = new HistoryRankingsTwoAdapter(R.layout.iv, historyData);
        recyc_two.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyc_two.setAdapter(historyAdapter);
    }


    private void initData() {
        requestData();
    }


    public static HistoryRankingsTwoFragment newInstance() {
        HistoryRankingsTwoFragment fragment = new HistoryRankingsTwoFragment();
        return fragment;
    }

    private void requestData() {

        // Always asks with argument 1, so a refresh reloads the same list.
        getApi().getHisTwoList(1)
                .enqueue(new Tcallback<BaseEntity<HistoryRankingsTwoBean>>() {
                    @Override
                    public void onCallback(BaseEntity<HistoryRankingsTwoBean> entity, int code) {

                        // Stopped before the code is checked, so the spinner also ends on a failed
                        // request.
                        if (null != swipeRefreshLayout)
                            swipeRefreshLayout.finishRefresh();

                        // A code of zero or less leaves the current rows untouched. A positive
                        // code assumes entity and entity.data are non-null, and the response list
                        // becomes the adapter data.
                        if (code > 0) {
                            historyAdapter.setNewData(entity.data.list);
                        }

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ht, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before initData, since the response callback writes to
        // historyAdapter.
        initViews();
        initData();
        bindRefreshListener();
    }
}
