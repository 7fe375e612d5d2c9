/*
 * Shows a paged two-column grid of rooms for the doll key passed in at start. A header at the top
 * describes the doll, and each row lets the user enter that room or toggle a reservation on it.
 * initData builds the adapter and calls refresh. Both refresh and load-more ask the presenter for
 * a page, and the presenter answers through showWaWaData, which fills the header, replaces or
 * appends rows and sets the load-more state. Reservation clicks go to the presenter's
 * getReserveData and come back through showReserveResult, which patches the affected rows and the
 * shared MyConstants reservation fields. Integer events arriving through onEventMainThread either
 * force a reload (1003) or close the screen (2031).
 */
package com.talrera.module.wawaList;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.ErrorCode;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.ReserveBaseInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.MainGridLayoutManager;
import com.talrera.view.TitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OldWaWaListActivity extends BaseActivity<WaWaListMVP.Model, WaWaListPresenter>
        implements WaWaListMVP.View, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    /**
     * Rows shown by the adapter. After every load it is reassigned to adapter.getData(), so
     * positions passed to showReserveResult index the same rows the adapter displays.
     */
    private List<WaWaListInfo> roomList = new ArrayList<>();
    private WaWaListAdapter adapter;
    @BindView(R.id.a5g)
    RecyclerView mRecyclerView;
    @BindView(R.id.a_d)
    TitleBar titleBar;
    @BindView(R.id.a95)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True while a first-page request is pending. refresh skips sending another request while it
     * is set, showWaWaData uses it to replace rather than append, and every return path of
     * showWaWaData clears it.
     */
    private boolean refreshing;
    /**
     * One-based number of the page last requested. loadNextPage advances it before the request,
     * and a failed load-more steps it back.
     */
    private int page = 1;
    private int pageSize = 10;
    private View headerView;
    private WaWaListBaseData baseData;
    /**
     * Blocks a second reserve request until showReserveResult clears it.
     */
    private boolean reserving;
    private String dollKey;
    private WaWaListInfo selectedItem;
    private View emptyView;
    public int oldReservePosition = -1;//记录上一次点击"预约"的item

    /**
     * Advances first, so after page 1 the request is for page 2. If that request fails,
     * showWaWaData decrements page back to 1 so the next attempt asks for page 2 again.
     */
    private void loadNextPage() {
        page++;
        mPresenter.getWaWaData(App.myAccount.data.sid, page, pageSize, dollKey);
    }

    /**
     * The doll key travels in the "doll" extra, is read in initData, and is sent with every page
     * request.
     */
    public static void start(Context context, String doll) {
        Intent intent = new Intent(context, OldWaWaListActivity.class);
        intent.putExtra("doll", doll);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.b1;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("娃娃机列表");
        titleBar.setLeftClickListener(this);
        dollKey = getIntent().getStringExtra("doll");
        // The header is inflated against the RecyclerView's parent for layout params but not
        // attached (false), because the adapter adds it as a header row.
        headerView = getLayoutInflater().inflate(R.layout.b2, (ViewGroup) mRecyclerView.getParent(), false);
        adapter = new WaWaListAdapter(this, R.layout.b3, roomList);
        adapter.addHeaderView(headerView);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new MainGridLayoutManager(this, 2));
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Shows the spinner for the first load, which refresh() starts directly rather than
        // through the swipe gesture.
        mSwipeRefreshLayout.setRefreshing(true);
        adapter.setOnItemChildClickListener(this);
        // Prepared here but only attached when the first page comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.ag, (ViewGroup) mRecyclerView.getParent(), false);
        refresh();
    }

    private void refresh() {
        page = 1;
        // Disables load-more so reaching the bottom cannot request another page while page 1
        // reloads. showWaWaData re-enables it when the refresh answer arrives.
        adapter.setEnableLoadMore(false);
        if (!refreshing) {
            refreshing = true;
            mPresenter.getWaWaData(App.myAccount.data.sid, page, pageSize, dollKey);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    /**
     * 收到的eventbus
     *
     * @param code 1003 刷新列表，2031 关闭页面
     */
    public void onEventMainThread(Integer code) {
        if (code == 1003) {
            // After 100 ms the refreshing flag is cleared before calling refresh, so the forced
            // reload is sent even if another first-page request is still pending.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshing = false;
                    refresh();
                }
            }, 100);
        } else if (code == 2031) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (APPUtils.isFastClick()) {
            return;
        }
        WaWaListInfo info = (WaWaListInfo) adapter.getItem(i);
        // Stored so showReserveResult can open this room when the server answers with code 2101.
        selectedItem = info;
        if (info == null) return;
        if (baseData != null) {
            // Copies the header's doll image into the row, so the live room opened from it has the
            // image.
            info.setDollImage(baseData.getDollImg());
        }
        String sid = info.getRoomId();
        int status = info.getStatus();   //房间状态 2故障
        String byD = info.getOrderd();
        String num = info.getAudience();    //预约人数
        switch (view.getId()) {
            case R.id.vh://进入房间
                if (status == 2) {
                    ToastUtil.showToast(this, getString(R.string.uc));
                } else {
                    WaWaLiveRoomActivity.start(this, selectedItem);
                }
                break;
            case R.id.al7:// 点击预约
                if (status == 2) {
                    ToastUtil.showToast(this, getString(R.string.uc));
                    return;
                }
                // When the user has not reserved (orderd "false"), the audience is "0" and status
                // is 0, the room is entered directly instead of reserving.
                if (TextUtils.equals(byD, "false") && TextUtils.equals(num, "0") && status == 0) {
                    WaWaLiveRoomActivity.start(this, selectedItem);
                } else {
                    // Toggles the reservation: a row already reserved ("true") sends "false" to
                    // cancel, and any other value sends "true".
                    String reserve = TextUtils.equals(byD, "true") ? "false" : "true";
                    if (!reserving) {
                        reserving = true;
                        showLoadingProgress();
                        mPresenter.getReserveData(App.myAccount.data.sid, sid, reserve, i, info.getDollId());
                        // The progress dialog is hidden after 1 s whether or not the answer has
                        // arrived. Only showReserveResult clears reserving.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingProgress();
                            }
                        }, 1000);
                    }
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void showReserveResult(ReserveBaseInfo baseInfo, int position) {
        // Cleared before inspecting the result, so even a null answer unblocks the next reserve
        // click.
        reserving = false;
        if (baseInfo != null) {
            int code = baseInfo.code;
            switch (code) {
                case 302:
                case 304:
                    EventBus.getDefault().post(new ErrorCode(baseInfo.code));
                    break;
                case 200:
                    ReserveBaseInfo.ReserveInfo info = baseInfo.getData();
                    // The position check guards against a refresh having shrunk the list since the
                    // click.
                    if (info != null && !roomList.isEmpty() && position < roomList.size()) {
                        //根据服务器返回数据，修改预约人数和预约状态
                        if (TextUtils.equals(info.getIsReserve(), "true")) {
                            // Static fields record which room the user reserved, for code outside
                            // this screen. A cancel sets them all to null.
                            MyConstants.MY_YUYUE_ROOMID_SID = roomList.get(position).getSid1();
                            MyConstants.MY_YUYUE_ROOMID_SID2 = roomList.get(position).getSid2();
                            MyConstants.MY_YUYUE_MACHINE_SID = roomList.get(position).getMachineId();
                            MyConstants.MY_YUYUE_DOLL_ID = "" + roomList.get(position).getDollId();
                            MyConstants.MY_YUYUE_ROOMID_SID_GAME = "" + roomList.get(position).getGameSid();
                        } else {
                            MyConstants.MY_YUYUE_ROOMID_SID = null;
                            MyConstants.MY_YUYUE_ROOMID_SID2 = null;
                            MyConstants.MY_YUYUE_MACHINE_SID = null;
                            MyConstants.MY_YUYUE_DOLL_ID = null;
                            MyConstants.MY_YUYUE_ROOMID_SID_GAME = null;
                        }
                        roomList.get(position).setAudience(info.getCount());
                        roomList.get(position).setOrderd(info.getIsReserve());
                        // The previously reserved row, if it is a different row and still marked
                        // "true", is released locally. For example, an old row with audience "3"
                        // and orderd "true" becomes "2" and "false" when row 5 is reserved.
                        if (oldReservePosition != -1 && oldReservePosition != position && oldReservePosition < roomList.size() && TextUtils.equals(roomList.get(oldReservePosition).getOrderd(), "true")) {
                            roomList.get(oldReservePosition).setAudience("" + (Integer.parseInt(roomList.get(oldReservePosition).getAudience()) - 1));
                            roomList.get(oldReservePosition).setOrderd("false");
                        }

                        // Remembered so the next successful reservation can release this row.
                        oldReservePosition = position;

                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    ToastUtil.showToast(this, baseInfo.msg);
                    // The message is shown first, and for code 2101 the clicked room is then
                    // opened.
                    if (baseInfo.code == 2101) {
                        WaWaLiveRoomActivity.start(this, selectedItem);
                    }
                    break;
            }
        }
    }

    @Override
    public void showWaWaData(BaseEntity<WaWaListBaseData> baseInfo) {
        // Stops the spinner after both refresh and load-more answers.
        mSwipeRefreshLayout.setRefreshing(false);
        // Re-enables the load-more that refresh() disabled.
        if (refreshing) {//是刷新数据
            adapter.setEnableLoadMore(true);
        }
        if (baseInfo != null) {//baseInfo里面含有除了data的东西
            if (baseInfo.code == 200) {
                baseData = baseInfo.data;
                if (baseData == null) {
                    refreshing = false;
                    return;
                }
            } else {
                // Marks the load-more as failed. Only a load-more past page 1 rolls page back, so
                // a retry asks for the same page.
                adapter.loadMoreFail();
                if (!refreshing && page > 1) {
                    page--;
                }
                switch (baseInfo.code) {
                    case 302:
                    case 304:
                        EventBus.getDefault().post(new ErrorCode(baseInfo.code));
                        break;
                }
                refreshing = false;
                return;
            }
        } else {
            refreshing = false;
            return;
        }
        // The header is rewritten from every successful response, including load-more pages.
        ImageView headImg = headerView.findViewById(R.id.qq);
        ImageUtil.loadImg(headImg, baseData.getDollImg());
        TextView title = headerView.findViewById(R.id.adn);
        title.setText(baseData.getDollName());
        TextView desc = headerView.findViewById(R.id.adl);
        desc.setText(getString(R.string.ty, baseData.getAmount()));

        String priceVip = baseData.getPriceVip();
        TextView tv_priceVip = headerView.findViewById(R.id.adq);
        TextView tv_price = headerView.findViewById(R.id.adp);
        // When the VIP price equals the normal price, only one price is shown. Otherwise the
        // normal price is struck through beside the VIP price.
        if (TextUtils.equals(priceVip, baseData.getPrice())) {
            tv_price.setVisibility(View.GONE);
            tv_priceVip.setText(getString(R.string.u_, baseData.getPrice()));
        } else {
            tv_price.setVisibility(View.VISIBLE);
            tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_priceVip.setText(getString(R.string.u_, baseData.getPriceVip()));
            tv_price.setText(getString(R.string.u_, baseData.getPrice()));
        }

        List<WaWaListInfo> datas = baseInfo.data.getRooms();
        int size = datas == null ? 0 : datas.size();
        // An empty first page clears the old list and shows the empty view.
        if (page == 1 && size == 0) {
            adapter.setNewData(new ArrayList<WaWaListInfo>());
            roomList = adapter.getData();
            adapter.setEmptyView(emptyView);
        } else {
            // A refresh replaces all rows. A load-more appends only when rows came back.
            if (refreshing) {
                adapter.setNewData(datas);
                roomList = adapter.getData();
            } else if (size > 0) {
                adapter.addData(datas);
                roomList = adapter.getData();
            }
        }
        // A page shorter than pageSize means no more data. With pageSize 10: a first page of 2
        // rows calls loadMoreEnd(true), hiding the end footer. A first page of 5 rows calls
        // loadMoreEnd(false). A full page of 10 calls loadMoreComplete, which keeps load-more
        // active.
        if (size < pageSize) {
            if (page == 1) {
                //第一页数据少于3条时不显示没有更多数据布局
                adapter.loadMoreEnd(size < 3 ? true : false);
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            adapter.loadMoreComplete();
        }
        refreshing = false;
    }
}
