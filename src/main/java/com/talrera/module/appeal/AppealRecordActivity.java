/*
 * Shows the user's appeal records as a paged list with pull-to-refresh, load-more and an optional
 * ad banner. Setup wires the list and listeners, then requests an ad. The ad callback always
 * triggers the first page load, so adInfo is settled before any list response chooses between the
 * image banner, the text banner or the empty-state ad image. Both refresh and load-more go through
 * refresh(), which is steered by page, isRefresh and refreshGeneration.
 */
package com.talrera.module.appeal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.wawaji.AdLiteral;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AppealRecordActivity extends BaseActivity {

    /**
     * Text-banner parts (background, button and label) are shown together when the ad has no small
     * image and hidden when it has one.
     */
    @BindView(R.id.uj)
    View ivWelfareBg;

    @BindView(R.id.ao8)
    TextView tvWelfare;

    @BindView(R.id.a_c)
    ShapeText stWelfare;

    /**
     * Small ad image, shown in place of the text-banner parts when adImage is set.
     */
    @BindView(R.id.ui)
    ImageView ivWelfare;

    /**
     * Ad image inside the empty view, found by hand in initRecyclerView because the empty view is
     * inflated separately from the bound layout.
     */
    private ImageView emptyAdImage;

    /**
     * Container for the whole banner; it is visible only while the list has rows and an ad is
     * known.
     */
    @BindView(R.id.h8)
    ConstraintLayout clWelfare;

    @BindView(R.id.a8i)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.a5z)
    RecyclerView rvAppealRecord;

    private AppealRecordAdapter adapter;
    /**
     * First ad from the ad response; it stays null if that request failed or returned no ads.
     */
    private AdServiceInfo.AdServiceInnerInfo adInfo;

    private View emptyView;

    private List<AppealRecordEntity.AppealRecord> records = new ArrayList<>();

    /**
     * 1-based number of the page last requested. loadMore increases it, pull-to-refresh resets it
     * to 1, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Sent to the server as the page size and used to detect the last page.
     */
    private int pageSize = 20;
    /**
     * True while the pending request replaces the list (first load or pull-to-refresh); false
     * while it appends a load-more page.
     */
    private boolean isRefresh = true;
    /**
     * Advanced on each pull-to-refresh; a load-more response that carries an older value is
     * dropped.
     */
    private int refreshGeneration;

    /**
     * 加载下一页
     */
    private void loadMore() {
        // The page is advanced before the request, so after page 2 this asks for page 3.
        page++;
        isRefresh = false;
        refresh();
    }

    private void refresh() {
        // Captured when the request is sent, so the response still knows what kind of request it
        // answers even if isRefresh changes meanwhile.
        final boolean requestIsRefresh = isRefresh;
        final int generation = refreshGeneration;
        App.retrofit.create(IAppealMVP.Model.class).getFeedbackList(page, pageSize).enqueue(new Tcallback<BaseEntity<AppealRecordEntity>>() {
            @Override
            public void onCallback(BaseEntity<AppealRecordEntity> baseEntity, int code) {
                // Only load-more responses are filtered: one that started before a later
                // pull-to-refresh would otherwise append stale rows to the reloaded list. Refresh
                // responses are always handled.
                if (!requestIsRefresh && generation != refreshGeneration) {
                    return;
                }
                // On failure the spinner stops. A failed refresh re-enables load-more, which was
                // switched off when the refresh began. A failed load-more undoes its page
                // increment: if page 3 fails, page goes back to 2 and the next attempt requests 3
                // again.
                if (code != 200 || baseEntity == null) {
                    smartRefreshLayout.finishRefresh();
                    if (isRefresh) {
                        adapter.setEnableLoadMore(true);
                    } else {
                        page--;
                        adapter.loadMoreFail();
                    }
                    return;
                }

                smartRefreshLayout.finishRefresh();

                // A success with no data body stops here and leaves the rows, load-more state and
                // banner as they were.
                if (baseEntity.data == null) {
                    return;
                }

                List<AppealRecordEntity.AppealRecord> list = baseEntity.data.list;
                // A missing list counts as empty.
                int size = list == null ? 0 : list.size();
                if (size > 0) {
                    if (isRefresh) {
                        adapter.setNewData(list);
                    } else {
                        if (size > 0) {
                            adapter.addData(list);
                        }
                    }

                    // A short page marks the end. With pageSize 20, a page of 12 rows means there
                    // are no further pages; exactly 20 rows means another page may exist, so
                    // load-more stays active.
                    if (size < pageSize) {
                        adapter.loadMoreEnd(isRefresh);
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else if (isRefresh) {
                    // An empty first page clears the old rows so the empty view appears. Its ad
                    // image is shown only when a big ad image is available.
                    adapter.setNewData(new ArrayList<>());
                    if (adapter.getData().size() == 0 && adInfo != null && !TextUtils.isEmpty(adInfo.adBigImage)) {
                        ImageUtil.loadInto(AppealRecordActivity.this, adInfo.adBigImage, emptyAdImage);
                        showView(emptyAdImage);
                    } else {
                        hideView(emptyAdImage);
                    }
                } else {
                    // An empty later page only ends load-more.
                    adapter.loadMoreEnd();
                }

                // Load-more is re-enabled after every handled response, undoing the disable made
                // when a pull-to-refresh starts.
                adapter.setEnableLoadMore(true);

                // The banner follows the final list: it shows when rows exist and an ad is known,
                // in image form if adImage is set and in text form otherwise.
                if (adapter.getData().size() > 0 && adInfo != null) {
                    showView(clWelfare);
                    if (!TextUtils.isEmpty(adInfo.adImage)) {
                        ImageUtil.loadInto(AppealRecordActivity.this, adInfo.adImage, ivWelfare);
                        hideView(ivWelfareBg, stWelfare, tvWelfare);
                        showView(ivWelfare);
                    } else {
                        tvWelfare.setText(adInfo.adText);
                        showView(ivWelfareBg, stWelfare, tvWelfare);
                        hideView(ivWelfare);
                    }
                } else {
                    hideView(clWelfare);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.a8;
    }

    @Override
    protected void initData() {
        initRecyclerView();
        setListeners();

        requestAd();
    }

    private void setListeners() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more is stopped, page reset and the generation advanced before the request,
                // so a pending load-more response is ignored and cannot touch the reloaded list.
                refreshGeneration++;
                isRefresh = true;
                adapter.setEnableLoadMore(false);
                page = 1;
                refresh();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, rvAppealRecord);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AppealRecordActivity.class);
        context.startActivity(intent);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAppealRecord.setLayoutManager(linearLayoutManager);
        // The adapter starts on the empty records list; rows arrive through setNewData and
        // addData.
        adapter = new AppealRecordAdapter(R.layout.i4, records);
        rvAppealRecord.setAdapter(adapter);

        // The footer is inflated against the list's parent only to get its layout params; it is
        // not attached there.
        View footerView = getLayoutInflater().inflate(R.layout.oq, (ViewGroup) rvAppealRecord.getParent(), false);

        // The adapter displays this view whenever it has no rows.
        emptyView = LayoutInflater.from(App.mContext).inflate(R.layout.b0, null);
        adapter.setEmptyView(emptyView);
        adapter.setFooterView(footerView);

        emptyAdImage = emptyView.findViewById(R.id.ui);
        // Clicks on the empty-state ad open the same ad link as the banner.
        emptyAdImage.setOnClickListener(v -> onAdClicked(v));
    }

    /**
     * The banner image and the banner button both open the ad link.
     */
    @OnClick({R.id.ui, R.id.a_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a_c:
            case R.id.ui:
                onAdClicked(view);
                break;
        }
    }

    private void onAdClicked(View view) {
        APPUtils.dealUrl(this, adInfo.link);
    }

    private void requestAd() {
        // Requests the ad for this screen's position and page scene; it runs before the first list
        // load.
        App.retrofit.create(DollService.class).reqAdService("lm", AdLiteral.Position.AppealRecord.ordinal(), AdLiteral.Scene.Page.ordinal(), null).enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> baseEntity, int code) {
                // Only the first ad of a non-empty list is used; any failed or empty response
                // leaves adInfo unchanged.
                if (code > 0 && baseEntity != null && baseEntity.data != null && baseEntity.data.adList != null && !baseEntity.data.adList.isEmpty()) {
                    List<AdServiceInfo.AdServiceInnerInfo> serviceInfos = baseEntity.data.adList;
                    adInfo = serviceInfos.get(0);
                }

                // The list loads whether or not the ad request succeeded, and this is the only
                // place the first page is requested.
                refresh();
            }
        });
    }
}
