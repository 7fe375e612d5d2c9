/*
 * Shows one user's caught dolls: a header with avatar, head-wear, nick, doll count, likes and
 * rank, above a two-column grid filled page by page. refreshDolls resets to page 1 and marks
 * refreshing, and loadNextPage advances page. The presenter answers with showUserDollsInfo, which
 * fills the header and replaces or appends items, or with showLoadFail, which undoes the page
 * step; both clear refreshing. For the user's own dolls, mode turns on shipping badges, the
 * catch-record entry and item clicks. EventBus events refresh the header from the account, force a
 * reload, or overwrite unfinished orders in place.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.talrera.bean.UserDollsZanBean;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.customerService.bean.DollsRecordEntity;
import com.talrera.module.myinfo.BigPictureShowActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.NickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.BabushkaText;
import com.talrera.view.MainGridLayoutManager;
import com.talrera.view.NewTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDollsFragment extends BaseFragment<IUserDollsMVP.Model, UserDollsPresenter> implements IUserDollsMVP.View,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, OnRefreshListener {

    /**
     * Values for mode. mode keeps its default 0 when userId is empty, which matches neither value,
     * so item clicks do nothing and account events still update the header.
     */
    public static final int MY_DOLLS = 1;
    public static final int TA_DOLLS = 2;

    @BindView(R.id.a5r)
    RecyclerView rvRolls;
    @BindView(R.id.a_d)
    NewTitleBar titleBar;
    @BindView(R.id.a95)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.abn)
    TextView tvCatch;

    /**
     * Inflated once in initData and added as the adapter's header, so it scrolls with the grid at
     * layout position 0.
     */
    private View headerView;

    /**
     * Looked up from headerView in initData rather than bound by annotation, since they live in
     * the inflated header, not the fragment layout.
     */
    ImageView avatarView;
    ImageView headWearView;// 用户头饰
    TextView nickView;// 用户昵称
    TextView dollCountView;// 抓取人偶总数
    LikeButton likeButton;// 喜欢用户按钮
    BabushkaText rankText;// 排名文本
    LinearLayout rankLayout;// 排名布局
    TextView rankDescView;// 排名描述
    TextView likeCountView;// 点赞数

    private DollsAdapter adapter;

    /**
     * Last response passed to showUserDollsInfo, and null until one arrives. onItemClick
     * overwrites its list, and toggleLike and the 1011 event change its fields.
     */
    private UserDollsEntity entity;
    /**
     * Appended and cleared alongside the adapter's data, so onItemClick and findSameOrders can
     * read dolls by position and compare them.
     */
    private List<UserDollsEntity.Dolls> dolls;

    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;
    /**
     * requestSize goes into each request, while pageSize is only compared with the returned count
     * in showUserDollsInfo.
     */
    private int pageSize = 10;
    private int requestSize = 10;

    /**
     * True from refreshDolls until the next info response or load failure. While set, refreshDolls sends no second
     * request.
     */
    private boolean refreshing;
    private int mode;

    private String userId;
    private String userAvatar;
    private String userNick;


    /**
     * Argument keys, with the same string values as UserDollsActivity's extras.
     */
    public static final String USER_ID = "userid";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_NICK = "user_nick";

    @Override
    protected void initData() {
        // Bundle.getString uses the signed-in user's id both when the key is absent and when it
        // maps to null, so newInstance(null, ...) shows the user's own dolls. An empty string is
        // kept as it is.
        userId = getArguments().getString(USER_ID, App.myAccount.data.user_id);
        userAvatar = getArguments().getString(USER_AVATAR, "");
        userNick = getArguments().getString(USER_NICK, "");

        dolls = new ArrayList<>();

        // Passing the list's parent gives the header matching layout params, while attachToRoot
        // false leaves the adding to the adapter.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.fy, (ViewGroup) rvRolls.getParent(), false);
        avatarView = headerView.findViewById(R.id.p7);
        headWearView = headerView.findViewById(R.id.rf);
        nickView = headerView.findViewById(R.id.aki);
        dollCountView = headerView.findViewById(R.id.abo);
        likeButton = headerView.findViewById(R.id.fh);
        rankText = headerView.findViewById(R.id.adb);
        rankLayout = headerView.findViewById(R.id.wu);
        rankDescView = headerView.findViewById(R.id.ah1);
        likeCountView = headerView.findViewById(R.id.al8);

        adapter = new DollsAdapter(dolls);
        adapter.addHeaderView(headerView);
        // Two spans match DollsAdapter's padding, which alternates on the same even/odd split.
        rvRolls.setLayoutManager(new MainGridLayoutManager(getActivity(), 2));
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
        rvRolls.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // When userId is empty, neither branch runs, so the title is not set and badges stay
        // hidden.
        if (!TextUtils.isEmpty(userId)) {
            if (TextUtils.equals(App.myAccount.data.user_id, userId)) {
                titleBar.setTitle(getString(R.string.ko));
                mode = MY_DOLLS;
                adapter.setStateVisible(true);
                tvCatch.setVisibility(View.VISIBLE);

            } else {
                titleBar.setTitle(getString(R.string.ho));
                mode = TA_DOLLS;
                adapter.setStateVisible(false);
                tvCatch.setVisibility(View.GONE);

            }
        }

        if (!TextUtils.isEmpty(userAvatar)) {
            ImageUtil.loadRoundImg(avatarView, userAvatar);

        } else {
            ImageUtil.loadRoundImg(avatarView, R.drawable.a3s);
        }
        nickView.setText(NickUtils.hideUserNick(userId, userNick));
        avatarView.setOnClickListener(this::showBigAvatar);

        // Must run after the adapter is set up, because refreshDolls calls
        // adapter.setEnableLoadMore.
        refreshDolls();

        // Both callbacks send the same toggle request. The button is set again from the server's
        // reply in toggleLike when that reply succeeds.
        likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                UserDollsFragment.this.toggleLike();

            }

            @Override
            public void unLiked(LikeButton likeButton) {
                UserDollsFragment.this.toggleLike();
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, so the onEventMainThread handlers receive
        // Account and MsgEvent posts on the main thread. onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.g6;
    }

    /**
     * Writes the signed-in account's nick and avatar into the header unless another user is shown.
     */
    public void onEventMainThread(Account account) {
        if (account != null && mode != TA_DOLLS) {
            nickView.setText(account.getData().getNick());
            ImageUtil.loadRoundImg(avatarView, account.data.avatar);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The refreshed fields are not pushed into the header here. They only affect later
        // requests, the record screen and the big-avatar view.
        if (!hidden) {
            // Unlike initData, a missing avatar or nick falls back to the signed-in account here.
            userId = getArguments().getString(USER_ID, App.myAccount.data.user_id);
            userAvatar = getArguments().getString(USER_AVATAR, App.myAccount.data.avatar);
            userNick = getArguments().getString(USER_NICK, App.myAccount.data.nick);

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // entity.list is overwritten with the clicked doll's group before the whole entity is
        // sent. The details screen therefore sees that group, not the loaded page.
        if (mode == MY_DOLLS) {
            UserDollsEntity.Dolls doll = dolls.get(position);
            Intent intent = new Intent(getActivity(), WawaDetailsActivity.class);
            entity.list = findSameOrders(doll);
            intent.putExtra("dolls", entity);
            intent.putExtra("doll", doll);
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadNextPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the page-start call in onResume, and gated by the same flag.
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageEnd(getActivity().getLocalClassName());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshDolls();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageStart(getActivity().getLocalClassName());
        }
    }

    @OnClick(R.id.abn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.abn:
                DollsRecordActivity.startDollsSelectorActivity(getActivity(), userId, 1);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "doll_record");
                }
                break;
        }
    }

    private void loadNextPage() {
        // page advances before the request and is rolled back by showLoadFail.
        mPresenter.requestUserDollsInfo(userId, ++page, requestSize);
    }

    @Override
    public void showGetGameRecord(DollsRecordEntity entity) {

    }

    @Override
    public void showUserDollsInfo(UserDollsEntity entity) {

        this.entity = entity;
        // 用户头像
        if (!TextUtils.equals(App.myAccount.data.user_id, userId) && !TextUtils.isEmpty(entity.avatar)) {
            this.userAvatar = entity.avatar;
            ImageUtil.loadRoundImg(avatarView, userAvatar);
        }

        // 用户头饰
        String headWearImage = entity.headWearImage;
        if (!TextUtils.isEmpty(headWearImage)) {
            headWearView.setVisibility(View.VISIBLE);
            ImageUtil.loadImg(headWearView, headWearImage);

        } else {
            headWearView.setVisibility(View.INVISIBLE);
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.finishRefresh();
        }
        // Turns back on the load-more that refreshDolls switched off, but only for a refresh
        // reply.
        if (refreshing) {
            adapter.setEnableLoadMore(true);
        }
        dollCountView.setText(App.mContext.getString(R.string.sc, entity.dollCount + ""));

        likeButton.setLiked(entity.isLike);

        // A null likeNumber hides both the count and the button, whatever isLike is. Only the text
        // prefix depends on the like state.
        if (entity.isLike) {
            if (entity.likeNumber != null) {
                likeCountView.setText("已赞" + entity.likeNumber);

            } else {
                likeCountView.setVisibility(View.GONE);
                likeButton.setVisibility(View.GONE);
            }
        } else {
            if (entity.likeNumber != null) {
                likeCountView.setText("人气" + entity.likeNumber);

            } else {
                likeCountView.setVisibility(View.GONE);
                likeButton.setVisibility(View.GONE);
            }
        }

        // Only these three descType values change the rank views; any other value leaves them as
        // they were.
        if (!TextUtils.isEmpty(entity.descType)) {
            switch (entity.descType) {
                case "num_rank":
                rankLayout.setVisibility(View.VISIBLE);
                rankText.setVisibility(View.GONE);
                rankDescView.setText(entity.rankDesc);
                break;

                case "other_rank":
                rankLayout.setVisibility(View.GONE);
                rankText.setVisibility(View.VISIBLE);
                // The colours come from getActivity(), so the pieces are built only while the
                // fragment is attached.
                if(isAdded()){
                    rankText.reset();
                    rankText.addPiece(new BabushkaText.Piece.Builder("打败")
                            .textColor(getActivity().getResources().getColor(R.color.bi))
                            .build());
                    rankText.addPiece(new BabushkaText.Piece.Builder(entity.rankDesc)
                            .textColor(getActivity().getResources().getColor(R.color.f9))
                            .build());
                    rankText.addPiece(new BabushkaText.Piece.Builder("用户")
                            .textColor(getActivity().getResources().getColor(R.color.bi))
                            .build());
                    rankText.display();
                }
                break;

                case "no_rank":
                rankLayout.setVisibility(View.GONE);
                rankText.setVisibility(View.VISIBLE);
                rankText.setText("未上榜");
                break;
            }
        }

        // 用户人偶
        ArrayList<UserDollsEntity.Dolls> dollsList = entity.list == null ? new ArrayList<>() : entity.list;
        int dollsSize = dollsList == null ? 0 : dollsList.size();
        boolean firstPage = page == 1;
        int requestedPageSize = dollsSize;
        // Only an empty first page outside a refresh is skipped; any other page, even an empty
        // one, goes on to the merge below.
        boolean anyItemNotLoaded = !(firstPage && requestedPageSize == 0) || refreshing;
        // A refresh replaces both lists with the reply, which drops items from earlier pages; any
        // other reply is appended. For example, a page 2 reply with 10 dolls lands after the first
        // 10.
        if (anyItemNotLoaded && dollsList != null) {// 除非是第一页且未加载到任何娃娃数据
            if (refreshing) {
                dolls.clear();
                dolls.addAll(dollsList);
                adapter.setNewData(dollsList);
            } else {
                dolls.addAll(dollsList);
                adapter.addData(dollsList);
            }
        }

        // With pageSize 10, a reply of 7 ends paging and a reply of 10 leaves load-more on.
        // loadMoreEnd receives refreshing, so a short reply to a refresh ends paging with the end
        // footer hidden.
        if (dollsSize < pageSize) {
            adapter.loadMoreEnd(refreshing);

        } else {
            adapter.loadMoreComplete();
        }

        // Cleared last because the steps above branch on it. Clearing it also lets the next
        // refreshDolls send a request.
        refreshing = false;
    }

    @Override
    public void showLoadFail() {
        // A failed load-more steps page back so a retry asks for the same page.
        if (!refreshing && page > 1) {
            page--;
        }
        // Cleared so that a later refreshDolls is not blocked by this failed request.
        refreshing = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.finishRefresh();
        }
        adapter.loadMoreFail();
    }

    private void refreshDolls() {
        // page and load-more are reset even when a request is already in flight; only the request
        // itself is skipped. Load-more comes back on in showUserDollsInfo.
        page = 1;
        adapter.setEnableLoadMore(false);
        if (!refreshing) {
            refreshing = true;
            mPresenter.requestUserDollsInfo(userId, page, requestSize);
        }
    }

    private void toggleLike() {
        MobclickAgent.onEvent(getActivity(), "Tadoll_good");
        // The request carries the signed-in account's sid and the shown userId.
        App.retrofit.create(IUserDollsMVP.Model.class).requestZan(App.myAccount.data.sid, userId).enqueue(new Callback<UserDollsZanBean>() {
            @Override
            public void onFailure(Call<UserDollsZanBean> call, Throwable t) {
                ToastUtil.showToast(App.mContext, "无法连接，请检查网络");
            }

            @Override
            public void onResponse(Call<UserDollsZanBean> call, Response<UserDollsZanBean> response) {
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(App.mContext, "请求失败");
                    return;
                }
                // On success, the button and text follow the previous isLike, and the count shown
                // is the reply's data. With no entity yet, nothing changes.
                if (response.body().getCode() == 200) {
                    if (entity != null) {
                        if (entity.isLike) {
                            likeButton.setLiked(false);
                            likeCountView.setText("人气" + response.body().getData());
                        } else {
                            likeButton.setLiked(true);
                            likeCountView.setText("已赞" + response.body().getData());
                        }
                        entity.isLike = !entity.isLike;
                    }
                } else {
                    ToastUtil.showToast(App.mContext, response.body().getMsg());
                }
            }
        });
    }

    public static UserDollsFragment newInstance(String userId, String avatar, String userNick){
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID,userId);
        bundle.putString(USER_AVATAR,avatar);
        bundle.putString(USER_NICK,userNick);
        UserDollsFragment fragment = new UserDollsFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }

    /**
     * 获取与该娃娃同组的订单
     */
    private ArrayList<UserDollsEntity.Dolls> findSameOrders(UserDollsEntity.Dolls doll) {
        // The clicked doll matches itself, so a doll that has not expired is always in its own
        // group.
        ArrayList<UserDollsEntity.Dolls> sameOrders = new ArrayList<>();
        if (doll.is_expire > 0) {// 来自于过期抓中列表
            sameOrders.add(doll);
            return sameOrders;
        }
        // Other dolls join when finished and status both match, plus either a matching submitId
        // (finished orders) or a matching is_expire (unfinished ones). Example: a clicked doll
        // with finished 1, status 1 and submitId S gathers every loaded doll with finished 1,
        // status 1 and submitId S.
        for (int i = 0, len = dolls.size(); i < len; i++) {
            UserDollsEntity.Dolls iterator = dolls.get(i);
            if (iterator.finished == doll.finished && iterator.status == doll.status) {
                if (doll.finished > 0 && doll.submitId.equals(iterator.submitId)
                        || doll.finished == 0 && iterator.is_expire == doll.is_expire) {
                    sameOrders.add(iterator);
                }
            }
        }
        return sameOrders;
    }

    /**
     * 显示大头像
     */
    private void showBigAvatar(View view) {
        MobclickAgent.onEvent(getActivity(), "Tadoll_seehead");

        // A shared-element transition keyed on avatarView and the name from R.string.rb.
        // userAvatar may still be empty if none was passed and none came back.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), avatarView, getString(R.string.rb));
        Intent intent = new Intent();
        intent.setClass(getActivity(), BigPictureShowActivity.class);
        intent.putExtra("picture_url", userAvatar);
        ContextCompat.startActivity(getActivity(), intent, options.toBundle());
    }

    public void onEventMainThread(MsgEvent eventMsg) {
        switch (eventMsg.what) {
            // Clears refreshing first, so refreshDolls sends a new request even while another is
            // in flight.
            case 1014:
                refreshing = false;
                refreshDolls();
                break;
            case 1011: {
                UserDollsEntity data = (UserDollsEntity) eventMsg.obj;
                // A positive couponCount drops the first entry of the current entity's coupon
                // list, if that list has any.
                if (data.couponCount > 0) {
                    if (!APPUtils.isListEmpty(entity.couponList)) {
                        entity.couponList.remove(0);
                    }
                }

                List<UserDollsEntity.Dolls> dollsList = data.list;
                try {
                    // 用新数据覆盖未完成订单的全部字段
                    Field[] dollFields = UserDollsEntity.Dolls.class.getDeclaredFields();
                    // Only unfinished dolls are matched, by orderId. Every declared field of the
                    // match is copied over, and the match is removed from the reply list. Example:
                    // with two unfinished dolls of orderId A and one reply entry A, the first doll
                    // takes the fields and the second finds nothing.
                    for (UserDollsEntity.Dolls doll : dolls) {
                        if (doll.finished > 0) {
                            continue;
                        }
                        ListIterator<UserDollsEntity.Dolls> iterator = dollsList.listIterator();
                        while (iterator.hasNext()) {
                            UserDollsEntity.Dolls capturedDoll = iterator.next();
                            if (TextUtils.equals(doll.orderId, capturedDoll.orderId)) {
                                for (Field dollField : dollFields) {
                                    dollField.set(doll, dollField.get(capturedDoll));
                                }
                                iterator.remove();
                                break;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

}
