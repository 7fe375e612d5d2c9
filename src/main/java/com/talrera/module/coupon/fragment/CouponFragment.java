/*
 * Shows a pageable list of the user's coupons, filtered by a status, with pull-to-refresh and
 * load-more both feeding the same request. initData wires the refresh layout and adapter, then
 * calls onRefresh. onRefresh and onLoadMoreRequested each set the adapter's refresh flag and call
 * refresh(status). refresh picks a query action and an adapter UI mode, then enqueues the request
 * with the adapter's next page and page size. A successful response goes to the adapter and is
 * posted on the default EventBus; for status 0 it may also reveal an advert panel built from the
 * host CouponActivity's adInfo, which the click handler opens.
 */
package com.talrera.module.coupon.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.coupon.adapter.CouponAdapter;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

import de.greenrobot.event.EventBus;

public class CouponFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.a5w)
    RecyclerView mRv;

    @BindView(R.id.aad)
    SwipeRefreshLayout mSwipeRefresh;

    private CouponAdapter adapter;

    private CouponActivity activity;

    @BindView(R.id.ui)
    ImageView ivWelfare;

    @BindView(R.id.ao8)
    TextView tvWelfare;

    @BindView(R.id.uj)
    View ivWelfareBg;

    @BindView(R.id.a_c)
    ShapeText stWelfare;

    @BindView(R.id.h8)
    ConstraintLayout clWelfare;

    /**
     * Filter used by refresh; newInstance sets it directly and every refresh call overwrites it
     * with its argument.
     */
    private int status;// 0未使用 1已使用 2已过期


    /**
     * Stores type as the status before any view exists; the first request uses it when initData
     * calls onRefresh.
     */
    public static CouponFragment newInstance(int type) {
        CouponFragment fragment = new CouponFragment();
        fragment.status = type;
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.hn;
    }

    @Override
    protected void initData() {
        mSwipeRefresh.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));
        mSwipeRefresh.setOnRefreshListener(this);
        // The spinner is turned on before the first request and turned off in the response
        // callback, whether or not the call succeeded.
        mSwipeRefresh.setRefreshing(true);

        // The cast requires the host to be a CouponActivity; its adInfo feeds the advert panel and
        // the click handler.
        activity = (CouponActivity) fragmentActivity;

        adapter = new CouponAdapter(activity, R.layout.ic);


        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(adapter);

        int margin = APPUtils.getWidth(getContext(), 4.0f);
        mRv.addItemDecoration(new LinearDivider(margin));

        adapter.setOnLoadMoreListener(this);

        // Issues the first load through the same path as a pull-to-refresh.
        onRefresh();
    }


    @Override
    public void onLoadMoreRequested() {
        // The callback considers the advert panel only while adapter.isRefreshing() is true, so a
        // load-more never changes the panel.
        adapter.setRefresh(false);
        refresh(status);
    }

    @Override
    public void onRefresh() {
        adapter.setRefresh(true);
        refresh(status);
    }

    public void refresh(int type) {
        // A call that arrives before the view exists, or after it is gone, makes no request.
        if (getView() == null) return;
        this.status = type;
        String action;
        // Any type other than 0 or 1 falls to the last branch, so it selects the 2003 UI mode and
        // queries with "expire".
        if (type == 0) {
            adapter.setTypeUI(2001);
            action = "nouse";
        } else if (type == 1) {
            adapter.setTypeUI(2002);
            action = "used";
        } else {
            adapter.setTypeUI(2003);
            action = "expire";
        }
        // Paging comes from the adapter: getNextPage() and getPageSize() decide which slice is
        // requested. The session id comes from the logged-in account held in App.
        App.retrofit.create(IActCenterModel.class).getUserCouponData(App.myAccount.data.sessionId, action, adapter.getNextPage(), adapter.getPageSize())
                .enqueue(new Tcallback<BaseEntity<CouponEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<CouponEntity> baseEntity, int id) {
                        // Null-checked because unbind may have cleared the bound views by the time
                        // the response arrives.
                        if (mSwipeRefresh != null) mSwipeRefresh.setRefreshing(false);
                        // Only a positive id is handled as success; otherwise the spinner stops
                        // and nothing else changes.
                        if (id > 0) {
                            adapter.onLoadSuccess(baseEntity.data.getList());
                            // Posts the whole response object on the default bus for any
                            // subscriber of that type.
                            EventBus.getDefault().post(baseEntity);

                            // 未使用的优惠券列表，刷新时才展示广告位
                            if (status == 0 && clWelfare != null) {
                                // The panel is decided only on a refresh and only while it is
                                // hidden, so once shown it stays shown. A later load-more or a
                                // second refresh leaves it as it is.
                                if (adapter.isRefreshing()) {
                                    if (clWelfare.getVisibility() != View.VISIBLE) {
                                        // The panel is shown only when the list holds at least one
                                        // coupon and the activity has an advert; an empty list or
                                        // a missing advert hides it.
                                        if (adapter.getDataSize() > 0 && activity.adInfo != null) {
                                            show(clWelfare);
                                            if (!TextUtils.isEmpty(activity.adInfo.adImage)) {
                                                // With an image, the picture replaces the background
                                                // view and the shape text; without one, the text
                                                // view carries the advert text.
                                                ImageUtil.loadInto(CouponFragment.this, activity.adInfo.adImage, ivWelfare);
                                                hide(ivWelfareBg, stWelfare);
                                            } else {
                                                tvWelfare.setText(activity.adInfo.adText);
                                            }
                                        } else {
                                            hide(clWelfare);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The advert image and the shape text both open the same advert link through APPUtils.dealUrl.
     */
    @OnClick({R.id.ui, R.id.a_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ui:
            case R.id.a_c:
                APPUtils.dealUrl(fragmentActivity, activity.adInfo.link);
                break;
        }
    }

}
