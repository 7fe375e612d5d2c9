/*
 * Shows one ranking list in a RecyclerView under a pull-to-refresh layout, loaded from
 * reqLastRakingsList. onCreateView inflates the layout, binds the two views and keeps the
 * Unbinder. onViewCreated then builds the adapter and empty view, sends the first request, and
 * only then attaches the refresh listener. Each pull calls requestData again; the callback stops
 * the spinner and either swaps in the new rows or shows the empty view. onDestroyView releases the
 * bound views.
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.LastRankingsEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.main.HomeActivity;
import com.talrera.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HistoryRankingsFragment extends CompatFragment implements OnRefreshListener {
    public static final int TYPE_SHANGQIBANG = 0;
    public static final int TYPE_WANGQIBANG = 1;
    @BindView(R.id.nf)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.a76)
    RecyclerView rvRankingList;
    private LastRankingsListAdapter rankingsAdapter;
    /**
     * Starts empty and is handed to the adapter at construction, so no rows show until the first
     * response replaces them.
     */
    private List<LastRankingsEntity.Rankings> rankings = new ArrayList<>();
    private View emptyView;
    private Unbinder unbinder;

    private void bindRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initViews() {
        // Inflated against the RecyclerView's parent so it gets that parent's layout params, but
        // not attached, since the adapter adds it only once it is set as the empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.jp, (ViewGroup) rvRankingList.getParent(), false);
        View button = emptyView.findViewById(R.id.ai0);
        // The empty view's button asks the host to switch to tab 0; the cast requires the fragment
        // to sit in a HomeActivity, otherwise it throws ClassCastException.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).setTab(0);
            }
        });
        rankingsAdapter = new LastRankingsListAdapter(R.layout.in, rankings);
        rvRankingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRankingList.setAdapter(rankingsAdapter);
        EventBus.getDefault().register(this);
    }

    private void initData() {
        requestData();
    }

    public void showRankChangeWindow() {

    }

    public static HistoryRankingsFragment newInstance(int type, int BgImage) {
        HistoryRankingsFragment fragment = new HistoryRankingsFragment();

        return fragment;
    }

    // 排行榜的接口
    private void requestData() {


        // Always sends the argument 1, so a refresh reloads the same list rather than a further
        // page; the answer arrives later in onCallback.
        getApi().reqLastRakingsList(1)
                .enqueue(new Tcallback<BaseEntity<LastRankingsEntity>>() {

                    @Override
                    public void onCallback(BaseEntity<LastRankingsEntity> entity, int code) {

                        // A missing body or a code of zero or less shows a network-error toast and
                        // stops the spinner, returning before entity.data is read. The null check
                        // covers a callback that lands after onDestroyView has cleared the bound
                        // field.
                        if (entity == null || code <= 0) {
                            ToastUtil.showToast(getActivity(), "网络错误");
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.finishRefresh();
                            }
                            return;
                        }

                        if (code > -1) {
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.finishRefresh();
                            }
                        }

                        // From here entity.data is assumed non-null whenever the code is positive.
                        List<LastRankingsEntity.Rankings> list = entity.data.catchRankList;

                        // A null or empty list puts the empty view on the adapter and clears the
                        // old rows.
                        if (list == null || list.isEmpty()) {
                            rankingsAdapter.setEmptyView(emptyView);
                            rankingsAdapter.setNewData(new ArrayList<LastRankingsEntity.Rankings>());
                        } else {
                            // setNewData makes the response list the adapter's data, so later rows
                            // come from it and not from the rankings field.
                            rankingsAdapter.setNewData(list);
                            rankingsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                }
                            });
                        }
                    }
                });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hs, container, false);
        // Kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder after use makes a repeated onDestroyView skip the unbind, which
        // would otherwise throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because the request's callback uses rankingsAdapter and
        // emptyView.
        initViews();
        initData();
        bindRefreshListener();
    }
}
