/*
 * Shows the paged list of invited friends with pull-to-refresh and load-more. onViewCreated builds
 * the adapter over the friends list, requests the current page, then registers the refresh
 * listener. Refresh resets page to 1 and load-more increments it; both go through
 * requestInvitedList. Each reply either replaces the data (page 1) or appends it, and a short page
 * ends load-more.
 */
package com.talrera.module.inviteqrcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatFragment;
import com.talrera.net.Tcallback;
import com.talrera.util.MyLinearLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

//已邀请的好友列表
public class InvitedFragment extends CompatFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener, View.OnClickListener {

    private invitedAdapter adapter;
    @BindView(R.id.pf)
    ImageView ivBack;
    @BindView(R.id.a5j)
    RecyclerView recyclerView;
    @BindView(R.id.a96)
    SmartRefreshLayout swipeRefreshLayout;
    /**
     * Current page, starting at 1. It is advanced before a load-more request and rolled back if
     * that request fails.
     */
    private int page = 1;
    /**
     * Page size sent with each request. It is also the threshold for treating a page as full.
     */
    private int pageSize = 20;
    /**
     * Backing list handed to the adapter when the adapter is built.
     */
    List<InvitedGuysBean.FriendsBean> friends = new ArrayList<>();
    public static InvitedFragment newInstace() {

        return new InvitedFragment();
    }

    private void reloadCurrentPage() {
        requestInvitedList(page);
    }
    private void bindRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        adapter = new invitedAdapter(R.layout.j8,friends,this);
        adapter . setOnLoadMoreListener(this);
        ivBack . setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void requestInvitedList(final int page){
        getApi().reqInvitedList(""+page, ""+pageSize, App.myAccount.data.sid).enqueue(new Tcallback<BaseEntity<InvitedGuysBean>>() {
            @Override
            public void onCallback(BaseEntity<InvitedGuysBean> entity, int code) {
                // Ends the refresh spinner on every reply, including failures, whenever the layout
                // field is set.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.finishRefresh();
                }
                if (code <= -1 || entity == null || entity.data == null) {
                    // A failure on page 1 is silent. On a later page, the counter is rolled back
                    // only if no newer request has moved it: failing page 3 while page is still 3
                    // sets it to 2, so the next load-more asks for 3 again.
                    if (page > 1) {
                        if (InvitedFragment.this.page == page) {
                            InvitedFragment.this.page = page - 1;
                        }
                        adapter.loadMoreFail();
                    }
                    return;
                }
                List<InvitedGuysBean.FriendsBean> friends = entity.data.getFriends();
                boolean isMore = entity.data.isMore();
                // An empty page 1 leaves the list unchanged. An empty later page ends load-more
                // with false.
                if(friends == null || friends.isEmpty() || friends.size() == 0) {
                    if(page == 1){//刷新空页面
                    }else{
                        adapter.loadMoreEnd(false);
                    }
                    return;
                }

                if(page == 1) {
                    adapter.setNewData(friends);
                    //刷新满页面
                }else{
                    adapter.addData(friends);
                }
                // A page shorter than pageSize, e.g. 12 of 20, is taken as the last one. Exactly
                // 20 allows another load-more, even if the next page turns out empty.
                if(friends.size()<pageSize) {
                    //判断不满一页 直接加载完毕
                    adapter.loadMoreEnd(true);
                }else{
                    //满一页 允许加载更多
                    adapter.loadMoreComplete();
                }

            }
        });
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.h1, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; the failure path in requestInvitedList undoes this.
        page++;
        requestInvitedList(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestInvitedList(page);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the first request, because the callback writes to it.
        initRecyclerView();
        reloadCurrentPage();
        bindRefreshListener();
    }

    @Override
    public void onClick(View v) {

    }
}
