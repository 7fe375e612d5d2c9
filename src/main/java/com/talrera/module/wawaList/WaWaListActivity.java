/*
 * Shows the rooms for one doll in a two-column grid, with a header built from the doll's details.
 * Pages are fetched through the presenter, which calls back into showWaWaData. The fields page and
 * refreshing decide whether a reply replaces the list or is appended to it. Tapping a room opens
 * its live room. A reserve request goes out through the presenter and comes back in
 * showReserveResult, which updates the clicked room, the previously reserved room and shared game
 * state. Integer events can trigger a delayed refresh or close the screen.
 */
package com.talrera.module.wawaList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.ErrorCode;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.main.ReserveBaseInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CommonLoadmoreView;
import com.talrera.view.MainGridLayoutManager;
import com.talrera.view.dialog.EasyDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself in initData as the load-more, refresh and child-click listener, so these
 * callbacks drive all list paging and item taps.
 */
public class WaWaListActivity extends BaseActivity<WaWaListMVP.Model, WaWaListPresenter> implements WaWaListMVP.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    @BindView(R.id.aad)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.a6m)
    RecyclerView mRecyclerView;
    private WaWaListAdapter adapter;
    /**
     * Intent extra key written by start and read back in initData.
     */
    private static final String DOLL_ID = "doll";
    /**
     * 1-based page index. refresh resets it to 1, loadMore pre-increments it, and a failed later
     * page steps it back.
     */
    private int page = 1;
    /**
     * A reply with fewer rooms than this ends load-more.
     */
    private int pageSize = 10;
    private String dollId;
    private View emptyView;
    private View headerView;


    private EasyDialog dialog;                                                   //IS介绍弹窗
    /**
     * True while a page-1 request is pending. It blocks duplicate refreshes and tells showWaWaData
     * to replace the list instead of appending; showWaWaData clears it on every path.
     */
    private boolean refreshing;
    /**
     * Last successful reply; its doll icon and id are copied onto each clicked item.
     */
    private WaWaListBaseData baseData;
    public int oldReservePosition = -1;       //上一次预约的位置
    private String machineSid;
    private String roomId;
    /**
     * Position of the last tapped item; it travels through the reserve request and returns as the
     * position in showReserveResult.
     */
    private int clickPosition;
    /**
     * Re-pointed to adapter.getData() after every setNewData or addData, so index lookups in
     * showReserveResult address the rows the adapter shows.
     */
    private List<WaWaListInfo> roomList = new ArrayList<>();
    private WaWaListInfo selectedItem;
    private boolean reserving;                                                  //是否正在预约

    /**
     * Both handlers are emptied in onDestroy so their delayed runnables cannot run after the
     * screen is gone.
     */
    private Handler refreshHandler = new Handler();   //延迟刷新列表
    private Handler handler = new Handler();

    /**
     * Button callback of the dialog from yuyueTipDialog; it starts the same reserve flow.
     */
    private void onReserveClick(View view) {
        reserve();
    }

    private void loadMore() {
        // Pre-increment: after page 1 has loaded, this requests page 2.
        mPresenter.getWaWaData(App.myAccount.data.sessionId, ++page, pageSize, dollId);
    }

    private void reserve() {
        // Only one reserve request at a time; reserving stays true until showReserveResult runs.
        if (!reserving) {
            reserving = true;
            showLoadingProgress();
            // selectedItem must already be set by onItemChildClick, since its doll id is read
            // here.
            mPresenter.getReserveData(App.myAccount.data.sessionId, roomId, machineSid, clickPosition,selectedItem.getDollId());
            // The loading indicator is hidden after 1000 ms whether or not the reply has arrived.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoadingProgress();
                }
            },1000);
        }
    }

    private void refresh() {
        // The page reset and the disabling of load-more happen even when a refresh is already
        // pending; only the request itself is skipped.
        page = 1;
        adapter.setEnableLoadMore(false);
        if (!refreshing) {
            refreshing = true;
            mPresenter.getWaWaData(App.myAccount.data.sessionId, page, pageSize, dollId);
        }
    }

    public static void start(Context activity, String dollId) {
        Intent intent = new Intent(activity, WaWaListActivity.class);
        intent.putExtra(DOLL_ID, dollId);
        activity.startActivity(intent);
    }


    @Override
    protected void initData() {
        // Passed as the id on every list request.
        dollId = getIntent().getStringExtra(DOLL_ID);
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter adds it as a header.
        headerView = getLayoutInflater().inflate(R.layout.b5, (ViewGroup) mRecyclerView.getParent(), false);
        adapter = new WaWaListAdapter(this, R.layout.b6, roomList);
        adapter.addHeaderView(headerView);
        adapter.setLoadMoreView(new CommonLoadmoreView());
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new MainGridLayoutManager(this, 2));

        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner at once, because refresh() does not; showWaWaData hides it.
        mSwipeRefreshLayout.setRefreshing(true);

        adapter.setOnItemChildClickListener(this);
        // Used only when page 1 comes back with no rooms.
        emptyView = getLayoutInflater().inflate(R.layout.aj, (ViewGroup) mRecyclerView.getParent(), false);
        refresh();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.b4;
    }

    @Override
    public void onClick(View v) {
        // Every click routed to this listener leaves the screen.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    //1003 时延迟刷新列表，2031 时关闭页面
    public void onEventMainThread(Integer i) {
        // Before the 100 ms delayed refresh, refreshing is cleared so refresh() sends a new
        // request even if one is still pending.
        if (i == 1003) {
            refreshHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshing = false;
                    WaWaListActivity.this.refresh();
                }
            },100);
        } else if (i == 2031) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rapid repeated taps are dropped.
        if (APPUtils.isFastClick())
            return;
        // The doll icon and id from the header data are stamped onto the tapped item before it is
        // handed on, along with its room and position for a later reserve.
        selectedItem = (WaWaListInfo) adapter.getItem(position);
        if (selectedItem == null) return;               //防止取不到值
        if (baseData!=null)
            selectedItem.setDollImage(baseData.getDoll().getIcon());
        roomId = selectedItem.getRoomId();              //房间号
        selectedItem.dollId = baseData.getDoll().getDollId();
        clickPosition = position;
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", selectedItem);

        // Both the cell and its button open the live room with the tapped item.
        switch (view.getId()) {
            case R.id.vq:    //进入直播
            case R.id.aok:
                WaWaLiveRoomActivity.start(this, selectedItem);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void showReserveResult(ReserveBaseInfo result, int position) {
        // Cleared before anything else, so a null reply still unblocks reserve().
        reserving = false;
        if (result == null) return;
        switch (result.code) {
            case 200:
                ReserveBaseInfo.ReserveInfo info = result.getData();
                // The server's reply is applied only when position still falls inside the current
                // list.
                if (info != null && !roomList.isEmpty() && position < roomList.size()) {
                    // The string "true" means the room is now reserved: its ids go into
                    // MyConstants and MyContext.gameState. Any other value clears them.
                    if (TextUtils.equals(info.getIsReserve(), "true")) {
                        MyContext.gameState.liveInfo = roomList.get(position);
                        MyConstants.MY_YUYUE_ROOMID_SID = roomList.get(position).getSid1();
                        MyConstants.MY_YUYUE_ROOMID_SID2 = roomList.get(position).getSid2();
                        MyConstants.MY_YUYUE_MACHINE_SID = roomList.get(position).getMachineId();
                        MyConstants.MY_YUYUE_DOLL_ID = roomList.get(position).getDollId() + "";
                        MyConstants.MY_YUYUE_ROOMID_SID_GAME = roomList.get(position).getGameSid() + "";
                    } else {
                        MyContext.gameState.clearLiveInfo();
                        MyConstants.MY_YUYUE_ROOMID_SID = null;
                        MyConstants.MY_YUYUE_ROOMID_SID2 = null;
                        MyConstants.MY_YUYUE_MACHINE_SID = null;
                        MyConstants.MY_YUYUE_DOLL_ID = null;
                        MyConstants.MY_YUYUE_ROOMID_SID_GAME = null;
                    }
                    // The server's count and reserved flag replace the clicked room's values.
                    roomList.get(position).setAudience(info.getCount());
                    roomList.get(position).setOrderd(info.getIsReserve());

                    // A different, still-ordered room is marked unordered. Its audience becomes
                    // its own count minus one, e.g. "5" gives "4". A non-numeric audience
                    // makes parseInt throw.
                    if (oldReservePosition != -1 && oldReservePosition != position && oldReservePosition < roomList.size() && TextUtils.equals(roomList.get(oldReservePosition).getOrderd(), "true")) {
                        roomList.get(oldReservePosition).setAudience("" + (Integer.parseInt(roomList.get(oldReservePosition).getAudience()) - 1));
                        roomList.get(oldReservePosition).setOrderd("false");
                    }
                    // Remembered so that the next reservation of another room can undo this one.
                    oldReservePosition = position;
                    // Redraws every row, because both the old row and the new row may have
                    // changed.
                    adapter.notifyDataSetChanged();
                }

                break;
            case 302:
            case 304:
                // Codes 302 and 304 are broadcast as ErrorCode events rather than handled here.
                EventBus.getDefault().post(new ErrorCode(result.code));
                break;
            case 1317:
                // At most one such dialog is shown at a time.
                if (dialog == null || !dialog.isShowing())
                    dialog = DialogUtils.showIS(this);
                break;
            default:
                ToastUtil.showToast(this, result.msg);
                // After the toast, code 2101 still opens the live room for the selected item.
                if (result.code == 2101) {
                    WaWaLiveRoomActivity.start(this, selectedItem);
                }
        }
    }

    @Override
    public void showWaWaData(BaseEntity<WaWaListBaseData> response) {
        // The spinner stops and, after a refresh, load-more is re-enabled before the reply is
        // inspected, so these run even for a null or failed reply.
        mSwipeRefreshLayout.setRefreshing(false);
        if (refreshing) {
            adapter.setEnableLoadMore(true);
        }
        if (response != null) {
            if(response.code != 200) {
                // Any non-200 code marks load-more failed, on page 1 as well. A failed later page
                // steps page back so a retry requests it again.
                adapter.loadMoreFail();
                if (!refreshing && page > 1) {
                    page--;
                }
                // As in the reserve flow, 302 and 304 are broadcast as ErrorCode events.
                if(response.code == 302 || response.code == 304) {
                    EventBus.getDefault().post(new ErrorCode(response.code));
                }
            } else {
                // A reply without data changes neither the list nor the load-more state.
                if (response.data == null) {
                    refreshing = false;
                    return;
                }
                baseData = response.data;
                ImageView imageView = headerView.findViewById(R.id.uq);
                // The header image uq is made visible only when the doll's catchType is 6.
                if (response.data.getDoll().catchType == 6) {
                    showView(imageView);
                }
                ImageView iv = headerView.findViewById(R.id.qj);
                ImageUtil.loadImg(iv, response.data.getDoll().getIcon());
                TextView name = headerView.findViewById(R.id.agm);
                name.setText(response.data.getDoll().getName());
                TextView desc = headerView.findViewById(R.id.agk);
                desc.setText(getString(R.string.uz, response.data.getDoll().getAmount()));
                final String originCost = response.data.getDoll().getPrice();
                final String cost = response.data.getDoll().getPrice();
                TextView price = headerView.findViewById(R.id.agp);
                TextView price_real = headerView.findViewById(R.id.ago);

                if(TextUtils.isEmpty(originCost) || TextUtils.equals(originCost, cost)) {
                    price.setVisibility(View.GONE);
                }else{
                    price.setText(getString(R.string.dy, originCost));
                    price.setVisibility(View.VISIBLE);
                }
                // When cost is empty, price_real keeps whatever text it had before.
                if(!TextUtils.isEmpty(cost)) {
                    price_real.setText(getString(R.string.dv, cost));
                }

                List<WaWaListInfo> rooms = response.data.getRooms();
                // A null room list counts as zero rooms.
                int loadSize = rooms == null ? 0 : rooms.size();
                //如果数据是空
                if (page == 1 && loadSize == 0) {
                    // Page 1 with no rooms clears the list and shows the empty view.
                    adapter.setNewData(new ArrayList<WaWaListInfo>());
                    roomList = adapter.getData();
                    adapter.setEmptyView(emptyView);
                } else {
                    // During a refresh the rooms replace the list; otherwise a non-empty page is
                    // appended and an empty one adds nothing.
                    if (refreshing) {
                        adapter.setNewData(rooms);
                        roomList = adapter.getData();
                    } else {
                        if (loadSize > 0) {
                            adapter.addData(rooms);
                            roomList = adapter.getData();
                        }
                    }
                }
                if (loadSize < pageSize) { //第一页不足3条时不显示没有更多数据布局
                    if (page == 1) {
                        // Worked cases with pageSize 10: page 1 with 2 rooms gives
                        // loadMoreEnd(true) and no footer; page 1 with 5 rooms gives
                        // loadMoreEnd(false); a full page of 10 gives loadMoreComplete, so another
                        // page can be requested.
                        adapter.loadMoreEnd(loadSize >= 3 ? false : true);
                    } else {
                        adapter.loadMoreEnd(false);
                    }
                } else {
                    adapter.loadMoreComplete();
                }
            }
        }
        refreshing = false;
    }

    /**
     * An id longer than 8 characters is cut to its first 8 plus "...", so a 10-character id shows
     * as 8 characters followed by "...". The dialog's button leads to reserve().
     */
    public void yuyueTipDialog(final String dollId, final Bundle bundle) {
        String msg = String.format("您已预约了%s，预约新的娃娃会取消之前的预约哦～",
                dollId.length() > 8 ? (dollId.substring(0, 8) + "...") : dollId);

        MessageDialog.newInstance(R.layout.g6)
                .setMsg(msg)
                .setOnClickListener(view -> onReserveClick(view))
                .showAllowingLoss(getSupportFragmentManager(), null);
    }
}
