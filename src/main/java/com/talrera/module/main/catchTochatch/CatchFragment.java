/*
 * Shows a vertically paged, one-item-per-screen list of catch rooms. On first use it shows a guide
 * that stays until tapped, and a flag in MMKV records the tap. initData sets up the adapter, the
 * pager and load-more, then requests page 1. requestRooms replaces the list for page 1 and appends
 * for later pages. Each time a page is selected, requestRoomInfo fetches that room's details and
 * applyRoomInfo merges them into the matching roomList entry. Tapping an item hides the tab host
 * over EventBus and, 350 ms later, opens the live room. EventBus registration lasts from onCreate
 * to onDestroy.
 */
package com.talrera.module.main.catchTochatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.CatchRecommendDollsBean;
import com.talrera.bean.CatchRoomInfoBean;
import com.talrera.bean.EventTypes;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.wawaList.WaWaListInfo;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.util.OnViewPagerListener;
import com.talrera.util.ToastUtil;
import com.talrera.util.ViewPagerLayoutManager;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CatchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.a63)
    RecyclerView rv_catch;
    @BindView(R.id.my)
    ViewStub guide_viewstub;

    /**
     * The last page loaded with success; it is updated only in a successful response, so a failed
     * load-more keeps the old value.
     */
    private int                page         = 1;
    private int                pageSize     = 10;
    /**
     * True until the first successful response; its value at that point is passed to loadMoreEnd.
     */
    private boolean            isFirstLoad  = true;//是否是第一次加载
    private WaWaListInfo       selectedInfo;
    private String             previewFileId;
    private ViewPagerLayoutManager layoutManager;

    private int currentPosition;
    private ImageView guideView;


    @Override
    protected void initData() {

        //首次使用时
        boolean showCatchGuide = MMKV.defaultMMKV().decodeBool(MyConstants.NEW_FIRST_USE_SHOW_ROOM_CATCH_GUIDE, true);
        if (showCatchGuide) {
            View guideRoot = guide_viewstub.inflate();
            ImageView guide = guideRoot.findViewById(R.id.r4);
            guide.setVisibility(View.VISIBLE);
            guide.setOnClickListener(v -> {
                guide.setVisibility(View.GONE);
                MMKV.defaultMMKV().encode(MyConstants.NEW_FIRST_USE_SHOW_ROOM_CATCH_GUIDE, false);
            });
        }

        // The adapter starts with roomList as its data; after each load roomList is pointed back
        // at adapter.getData(), so positions in both refer to the same items.
        adapter = new CatchShowAdapter(getActivity(), R.layout.ig, roomList);
        layoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        rv_catch.setLayoutManager(layoutManager);
        rv_catch.setHasFixedSize(true);
        rv_catch.setAdapter(adapter);
        // Without an item animator, the notifyItemChanged calls from applyRoomInfo rebind the page
        // with no change animation.
        rv_catch.setItemAnimator(null);
        // Load-more is requested when the user comes within 5 items of the end of the list.
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(this, rv_catch);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Kept in a field, and the delayed runnable reads the field when it runs; two taps
                // within 350 ms both open the most recently tapped room.
                CatchFragment.this.selectedInfo =
                        new WaWaListInfo();
                selectedInfo.setRoomId(roomList.get(position).getRoomId());
                previewFileId = roomList.get(position).getDollImage();
                // The tab host is hidden first, and the live room starts only after the 350 ms
                // delay below.
                EventBus.getDefault().post(new EventTypes.HideHomePageTabHost());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLiveRoom(CatchFragment.this.selectedInfo);
                    }
                }, 350);
            }
        });

        initPageListener();
        requestRooms(page, pageSize, true);
    }

    private void startLiveRoom(WaWaListInfo info) {
        Intent intent = new Intent(getActivity(), WaWaLiveRoomActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("previewFileid", previewFileId);
        // After the delay the fragment may no longer be attached, in which case getActivity() is
        // null and nothing starts.
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.hk;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    private List<CatchRecommendDollsBean.Data.RoomRecommendInfo> roomList = new ArrayList();
    /**
     * Created on the thread that builds the fragment; onDestroy clears it so that a pending
     * live-room start does not run after destruction.
     */
    private Handler handler = new Handler();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    private void initPageListener() {
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                Log.e("CatchFragment", "onInitComplete");
                currentPosition = 0;
                checkItemView(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.e("CatchFragment", "释放位置:" + position + " 下一页:" + isNext);
                //当前页面释放
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                checkReleasedItem(index);
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                Log.e("CatchFragment", "选中位置:" + position + "  是否是滑动到底部:" + bottom);
                // The guide view is shown again only when the selected position actually changes.
                if (currentPosition != position) {
                    if (guideView != null) {
                        guideView.setVisibility(View.VISIBLE);
                    }
                    currentPosition = position;
                }
                checkItemView(0);
                // Room details are requested on every selection, including a repeat of the same
                // position.
                requestRoomInfo(roomList.get(position).getRoomId(), position);
            }

        });
    }

    /**
     * Copies the fetched fields into the roomList entry at selected and converts the viewer list
     * to the adapter's bean type. An empty or null viewer list leaves the old one in place. The
     * index comes from the time of the request, so it refers to whatever list roomList holds when
     * the response arrives.
     */
    private void applyRoomInfo(CatchRoomInfoBean.Data roomInfo, int selected) {
        roomList.get(selected).setUserNick(roomInfo.getUserNick());
        roomList.get(selected).setAvatar(roomInfo.getAvatar());
        roomList.get(selected).setAudience(roomInfo.getAudience());
        roomList.get(selected).setDollImage(roomInfo.getDollImage());
        roomList.get(selected).setReviveNum(roomInfo.getReviveNum());
        List<CatchRoomInfoBean.Data.UserBasicInfos> userBasicInfos = roomInfo.getUserBasicInfos();
        if (userBasicInfos != null && userBasicInfos.size() > 0) {
            List<CatchRecommendDollsBean.Data.RoomRecommendInfo.UserBasicInfos> userBasicInfosList = new ArrayList();
            for (int i = 0; i < userBasicInfos.size(); i++) {
                CatchRecommendDollsBean.Data.RoomRecommendInfo.UserBasicInfos usersInfo
                        = new CatchRecommendDollsBean.Data.RoomRecommendInfo.UserBasicInfos();
                usersInfo.setAvatar(userBasicInfos.get(i).getAvatar());
                usersInfo.setUsername(userBasicInfos.get(i).getUsername());
                userBasicInfosList.add(usersInfo);
            }
            roomList.get(selected).setUserBasicInfos(userBasicInfosList);
        }
        // Rebinds only the one updated page so it shows the merged details.
        adapter.notifyItemChanged(selected);

    }

    private CatchShowAdapter adapter;


    private void checkItemView(int index) {
        View itemView = rv_catch.getChildAt(index);
        if (itemView == null) {
            return;
        }
    }

    private void checkReleasedItem(int index) {
        View itemView = rv_catch.getChildAt(index);
        if (itemView == null) {
            return;
        }
    }

    /**
     * 获取房间详细信息
     *
     * @param roomId
     * @param selectedIndex 当前选中的房间索引位置
     */
    private void requestRoomInfo(String roomId, final int selectedIndex) {
        DollService roomService = App.retrofit.create(DollService.class);
        Call<CatchRoomInfoBean> catchRoomInfoBeanCall
                = roomService.reqCatchRoomInfo(App.myAccount.data.sessionId, roomId);
        catchRoomInfoBeanCall.enqueue(new Callback<CatchRoomInfoBean>() {
            @Override
            public void onFailure(Call<CatchRoomInfoBean> call, Throwable t) {
                ToastUtil.showToast(App.mContext, "请求失败");
            }

            @Override
            public void onResponse(Call<CatchRoomInfoBean> call, Response<CatchRoomInfoBean> response) {
                // For a non-200 body code, the toast shows Response.message(), which is the HTTP
                // reason phrase and not text from the body.
                if (null != response && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        CatchRoomInfoBean.Data roomInfoData = response.body().getData();
                        applyRoomInfo(roomInfoData, selectedIndex);
                    } else {
                        ToastUtil.showToast(App.mContext, response.message());
                    }
                } else {
                    ToastUtil.showToast(App.mContext, "请求失败");
                }
            }
        });

    }


    /**
     * 请求房间列表
     *
     * @param page
     * @param pageSize
     */
    private void requestRooms(int page, int pageSize, boolean isInit) {
        // The loading dialog is shown only for the first load, but it is dismissed on every
        // response. The try blocks absorb a null or non-BaseActivity host.
        if (isInit) {
            try {
                ((BaseActivity) getActivity()).showLoadingProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DollService roomService = App.retrofit.create(DollService.class);
        Call<CatchRecommendDollsBean> catchRecommendDollsBeanCall = roomService.reqCatchRooms(App.myAccount.data.sessionId, page, pageSize);
        catchRecommendDollsBeanCall.enqueue(new Callback<CatchRecommendDollsBean>() {
            @Override
            public void onFailure(Call<CatchRecommendDollsBean> call, Throwable t) {
                try {
                    ((BaseActivity) getActivity()).dismissLoadingProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtil.showToast(App.mContext, "请求失败");
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(Call<CatchRecommendDollsBean> call, Response<CatchRecommendDollsBean> response) {
                try {
                    ((BaseActivity) getActivity()).dismissLoadingProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != response && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        // The parameter shadows the field here; this copies the requested page
                        // number into the field on success.
                        CatchFragment.this.page = page;
                        List<CatchRecommendDollsBean.Data.RoomRecommendInfo> roomRecommendInfo = response.body().getData().getRoomRecommendInfo();
                        int size = roomRecommendInfo == null ? 0 : roomRecommendInfo.size();
                        // An empty page leaves the list unchanged, and since 0 is less than
                        // pageSize, loading more is then ended.
                        if (size == 0) {
                            ToastUtil.showToast(getActivity(), "没有娃娃房间信息");
                        } else {
                            if (page == 1) {
                                // Page 1 replaces the whole list, so a refresh drops the rooms
                                // from earlier pages.
                                roomList.clear();
                                adapter.setNewData(roomRecommendInfo);
                            } else {
                                adapter.addData(roomRecommendInfo);
                            }
                            roomList = adapter.getData();
                        }
                        // For example, with pageSize 10 a reply of 7 rooms means no more pages. On
                        // the first response isFirstLoad is true, which is passed as loadMoreEnd's
                        // gone flag and hides the end footer.
                        if (size < pageSize) {
                            adapter.loadMoreEnd(isFirstLoad);
                        } else {
                            adapter.loadMoreComplete();
                        }
                        isFirstLoad = false;
                    } else {
                        ToastUtil.showToast(App.mContext, response.message());
                        // loadMoreFail leaves the footer in its failed state, so the same page can
                        // be requested again.
                        adapter.loadMoreFail();
                    }
                } else {
                    ToastUtil.showToast(App.mContext, "请求失败");
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested, and page advances only when it loads, so the first load-more asks for page 2.
        requestRooms(page + 1, pageSize, false);
    }

    public void onEventMainThread(EventTypes.TabHostAnimationFinish event) {
    }

    public void onEventMainThread(Integer event) {
    }

}
