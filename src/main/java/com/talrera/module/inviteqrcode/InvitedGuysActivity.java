/*
 * Shows a paged list of invited friends with pull-to-refresh and load-more. initData builds the
 * adapter with a page size of 20 and starts the first load. onRefresh and onLoadMoreRequested both
 * request the adapter's next page from mModel.getFriends and share friendsCallback, which feeds
 * results back to the adapter and stops the refresh spinner. The adapter's refresh flag, set
 * before each request, is what tells the two paths apart.
 */
package com.talrera.module.inviteqrcode;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseView;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.NetCallback;
import com.talrera.view.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 已邀请的好友列表界面
 */

public class InvitedGuysActivity extends BaseActivity<IInviteQRCodeMVP.Model, InviteQRCodePresenter> implements BaseView, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.abx)
    TitleBar titleBar;

    @BindView(R.id.a5w)
    RecyclerView rvInvited;

    @BindView(R.id.aad)
    SwipeRefreshLayout swipeLayout;

    private RecyclerAdapter<InvitedGuysBean.FriendsBean> invitedAdapter;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Shared by refresh and load-more. A statusCode above -1 counts as success, and null data or
     * null friends is passed on as an empty page rather than as an error. The spinner is cleared
     * on success and on failure alike.
     */
    private NetCallback friendsCallback = new NetCallback<>(new BaseCallBack<BaseEntity<InvitedGuysBean>>() {
        @Override
        public void onResult(BaseEntity<InvitedGuysBean> response, int statusCode) {
            if (statusCode > -1) {
                if(response.data != null && response.data.getFriends()!=null)
                    invitedAdapter.onLoadSuccess(response.data.getFriends());
                else
                    invitedAdapter.onLoadSuccess(new ArrayList());

            } else {
                invitedAdapter.onLoadError();
            }
            swipeLayout.setRefreshing(false);
        }});

    @Override
    protected void initData() {
        titleBar.setTitle("已邀请好友列表");
        invitedAdapter = new RecyclerAdapter<InvitedGuysBean.FriendsBean>(this, R.layout.ka) {
            @Override
            protected void convert(BaseViewHolder holder, InvitedGuysBean.FriendsBean item) {
                holder.setCircleImage(R.id.n2, item.getAvatar());
                holder.setText(R.id.zv, item.getNick());
                // registerTime is multiplied by 1000L, treating it as seconds and giving
                // milliseconds, e.g. 90 becomes 90000; the long literal keeps the product in long
                // arithmetic.
                holder.setText(R.id.time, dateFormat.format(new Date(item.getRegisterTime() * 1000L)));
            }
        };
        // Keep this in step with the "20" sent as the page size in both requests.
        invitedAdapter.setPageSize(20);
        invitedAdapter.setOnLoadMoreListener(this);
        rvInvited.setLayoutManager(new LinearLayoutManager(this));
        rvInvited.setAdapter(invitedAdapter);
        swipeLayout.setOnRefreshListener(this);
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called directly for the first load.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        invitedAdapter.setRefresh(false);
        mModel.getFriends(invitedAdapter.getNextPage() + "", "20", App.myAccount.data.getSessionId()).enqueue(friendsCallback);
    }

    @Override
    public void onRefresh() {
        // setRefresh runs before getNextPage, so the page number is read only after the adapter
        // knows this is a refresh.
        invitedAdapter.setRefresh(true);
        mModel.getFriends(invitedAdapter.getNextPage() + "", "20", App.myAccount.data.getSessionId()).enqueue(friendsCallback);
    }

    @Override
    protected int getContentView() {
        return R.layout.bg;
    }
}
