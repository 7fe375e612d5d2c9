/*
 * Lists the user's play records with pull-to-refresh, a totals header linking to appeal records, a
 * footer note and an advert panel. initData builds the views and adapter, then loadAd fetches an
 * advert. loadAd's callback starts refresh when a user id was passed, so the advert is known
 * before the list arrives. refresh resets pageNum to 1 and routes the response to
 * showGetGameRecord or showLoadFail. These update the list, load-more state, totals and advert
 * views. Tapping a record either returns it to the caller or opens an appeal, depending on the
 * launch mode and the record's age.
 */
package com.talrera.module.customerService;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.wawaji.AdLiteral;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.appeal.AppealActivity;
import com.talrera.module.appeal.AppealRecordActivity;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.customerService.adpater.DollsRecordAdapter;
import com.talrera.module.customerService.bean.DollsRecordEntity;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.MyLinearLayoutManager;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

import java.util.ArrayList;
import java.util.List;

public class DollsRecordActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra keys read in initData and written by the start methods.
     */
    public static final String USER_ID = "userid";
    public static final String FROM = "from";
    public static final String ITEMFROM = "itemFrom";

    public static final int FROM_OTHERS = 0;   //默认为0
    public static final int FROM_APPEAL = 1;   //申诉

    @BindView(R.id.a5w)
    RecyclerView mRv;
    @BindView(R.id.aad)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.ui)
    ImageView ivWelfare;
    @BindView(R.id.uj)
    View ivWelfareBg;
    @BindView(R.id.a_c)
    ShapeText stWelfare;
    @BindView(R.id.ao8)
    TextView tvWelfare;
    @BindView(R.id.h8)
    ConstraintLayout clWelfare;
    @BindView(R.id.anb)
    TextView tvTitle;

    /**
     * Backing list handed to the adapter. After each non-empty load it is re-pointed to
     * adapter.getData(), so onItemClick reads the same entries the adapter shows.
     */
    private List<DollsRecordEntity.PlayListBean> playList;
    private DollsRecordAdapter adapter;
    private View emptyView;
    private String userId;
    private int initialPageSize = 10;
    private int pageNum = 1;
    /**
     * A page that returns fewer than pageSize entries ends load-more.
     */
    private int pageSize = 20;
    /**
     * True until the first response has been shown, and set again by a pull-to-refresh; it is
     * passed to loadMoreEnd.
     */
    private boolean isFirstLoad = true;
    private TextView totalText;
    private Handler handler = new Handler();
    private int from;
    private int itemFrom;
    private ImageView emptyImage;
    /**
     * First advert from the ad service response, or null when none arrived; read by every advert
     * view update and advert click.
     */
    private AdServiceInfo.AdServiceInnerInfo adInfo;


    /**
     * Inflated without a parent; its count text is kept in totalText, which showGetGameRecord
     * fills on each load.
     */
    private View createHeaderView() {
        View headView = LayoutInflater.from(App.mContext).inflate(R.layout.ji, null);
        totalText = (TextView) headView.findViewById(R.id.adi);
        TextView appealRecord = (TextView) headView.findViewById(R.id.adj);
        appealRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppealRecordActivity.start(DollsRecordActivity.this);
            }
        });
        return headView;
    }

    public void showGetGameRecord(DollsRecordEntity dollsRecordEntity) {
        dismissLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        List<DollsRecordEntity.PlayListBean> playList = dollsRecordEntity.getList();
        int size = playList == null ? 0 : playList.size();
        // An empty first page clears the old entries and shows the empty view. The large advert
        // image appears in it only when the advert has an adBigImage.
        if (pageNum == 1 && size == 0) {
            this.playList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(emptyView);
            if (adInfo != null && !TextUtils.isEmpty(adInfo.adBigImage)) {
                ImageUtil.loadInto(this, adInfo.adBigImage, emptyImage);
                showView(emptyImage);
            } else {
                hideView(emptyImage);
            }
        } else {
            // A first page replaces the data; a later page is appended.
            if (pageNum == 1) {
                this.playList.clear();
                adapter.setNewData(playList);
            } else {
                adapter.addData(playList);
            }
            this.playList = adapter.getData();
        }
        // Example with pageSize 20: a response of 13 entries ends load-more, while exactly 20
        // marks this page complete so another can be requested. isFirstLoad is passed as
        // loadMoreEnd's flag.
        if (size < pageSize) {
            adapter.loadMoreEnd(isFirstLoad);
        } else {
            adapter.loadMoreComplete();
        }

        isFirstLoad = false;

        int leftNum = dollsRecordEntity.getLeftNum();
        int totalNum = dollsRecordEntity.getTotalNum(); //抓取总数
        // The string resource gets two arguments: the total, and the total minus leftNum. For
        // example, totalNum 10 and leftNum 3 give "10" and "7"; Html.fromHtml renders any markup
        // in the resource.
        totalText.setText(Html.fromHtml(getString(R.string.bc, totalNum + "", (totalNum - leftNum) + "")));

        // Rechecked on every load: the panel appears only when the adapter holds at least one
        // entry and an advert exists. It shows either the image alone or the text with its
        // background and shape text, never both.
        if (adapter.getData().size() > 0 && adInfo != null) {
            showView(clWelfare);

            if (!TextUtils.isEmpty(adInfo.adImage)) {
                ImageUtil.loadInto(this, adInfo.adImage, ivWelfare);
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

    private void onAdClick(View ivWelfare) {
        APPUtils.dealUrl(this, adInfo.link);
    }

    /**
     * On failure, load-more is marked failed and the empty view is set up the same way as for an
     * empty first page.
     */
    public void showLoadFail() {
        dismissLoadingProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
        adapter.setEmptyView(emptyView);
        if (adInfo != null && !TextUtils.isEmpty(adInfo.adBigImage)) {
            ImageUtil.loadInto(this, adInfo.adBigImage, emptyImage);
            showView(emptyImage);
        } else {
            hideView(emptyImage);
        }
    }

    private void loadAd() {
        // Asks for one advert slot using the ordinals of the CatchRecord position and the Page
        // scene.
        App.retrofit.create(DollService.class)
                .reqAdService("lm", AdLiteral.Position.CatchRecord.ordinal(), AdLiteral.Scene.Page.ordinal(), null)
                .enqueue(
                        new Tcallback<BaseEntity<AdServiceInfo>>() {
                            @Override
                            public void onCallback(BaseEntity<AdServiceInfo> adServiceInfoBaseEntity, int code) {
                                // Only a positive code with a non-empty list replaces adInfo;
                                // otherwise the previous value, initially null, is kept.
                                if (code > 0) {
                                    List<AdServiceInfo.AdServiceInnerInfo> list = adServiceInfoBaseEntity.data.adList;
                                    if (list != null && !list.isEmpty()) {
                                        adInfo = list.get(0);
                                    }
                                }
                                // Runs on success and failure alike, so records still load when
                                // the advert call fails. Without a user id, no record request is
                                // made and the spinner set in initData stays on.
                                if (!TextUtils.isEmpty(userId)) {
                                    showLoadingProgress();
                                    refresh();
                                }
                            }
                        }
                );
    }

    private void refresh() {
        // Reset first because showGetGameRecord treats pageNum 1 as a replacing load.
        pageNum = 1;
        getApi().reqGameRecord().
                enqueue(new Tcallback<BaseEntity<DollsRecordEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<DollsRecordEntity> dollsRecordEntityBaseEntity, int code) {
                        // A positive code renders the data; any other code goes to the failure
                        // display.
                        if (code > 0) {
                            showGetGameRecord(dollsRecordEntityBaseEntity.data);
                        } else {
                            showLoadFail();
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.bu;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        userId = intent.getStringExtra(USER_ID);
        from = intent.getIntExtra(FROM, FROM_OTHERS);
        itemFrom = intent.getIntExtra(ITEMFROM, 0);

        if (from == FROM_APPEAL) {
            tvTitle.setText("抓取记录");
        } else {
            tvTitle.setText("选择娃娃");
        }

        // Inflated against the list's parent to get layout params, but not attached; the adapter
        // adds it as the footer.
        View footView = getLayoutInflater().inflate(R.layout.oq, (ViewGroup) mRv.getParent(), false);
        TextView tip = (TextView) footView.findViewById(R.id.afa);
        tip.setText("仅展示最近100条记录");

        emptyView = getLayoutInflater().inflate(R.layout.b0, (ViewGroup) mRv.getParent(), false);
        emptyImage = emptyView.findViewById(R.id.ui);
        // Tapping the large advert image in the empty view opens the advert link.
        emptyImage.setOnClickListener(view -> onAdClick(view));

        mRv.setLayoutManager(new MyLinearLayoutManager(this));
        playList = new ArrayList<>();
        adapter = new DollsRecordAdapter(this, R.layout.jg, playList);
        adapter.addHeaderView(createHeaderView());
        adapter.setFooterView(footView);
        adapter.setOnItemClickListener(this);
        mRv.setAdapter(adapter);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setRefreshing(true);

        // Records are requested from loadAd's callback, not directly here.
        loadAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any runnable or message still queued on handler when the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void onEventMainThread(Integer event) {
        // An Integer event equal to 2005 reloads the list from page 1.
        if (event == 2005) {
            refresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        DollsRecordEntity.PlayListBean doll = playList.get(position);

        // When launched with from equal to 2, the tapped record is returned to the caller under
        // the key "doll" with RESULT_OK and the activity closes. This skips the appeal checks
        // below.
        if (from == 2) {
            Intent intent = new Intent();
            intent.putExtra("doll", doll);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // Both values are whole hours since the epoch: the current milliseconds are divided by
        // 1000 and then by 3600. getStartTime must be a decimal count of seconds, or parseLong
        // throws. Example: a start of 7200 s gives hour 2; at hour 73 the difference is 71, still
        // under 72; at hour 74 it is 72 and the toast is shown.
        int nowTime = (int) ((System.currentTimeMillis() / 1000) / 60 / 60); //现在的小时
        int startTime = (int) ((Long.parseLong(doll.getStartTime()) / 60 / 60));//开始的小时

        Object result = doll.getResult();
        // The result is compared through its string form, so the number 0 and the text "0" both
        // qualify; any other result ignores the tap.
        if (TextUtils.equals(result + "", "0")) {
            // Status -1 always shows the three-day toast, status 0 is checked against the time
            // window, and any other status does nothing.
            if (doll.getStatus() == -1) {
                ToastUtil.show("3天内的记录才可以发起申诉哦");
            } else if (doll.getStatus() == 0) {
                if (nowTime - startTime < 72) { //如果开启时间在72小时内为可申诉记录
                    AppealActivity.start(DollsRecordActivity.this, doll.getGameId(), doll.getRoomId());
                } else {
                    ToastUtil.show("3天内的记录才可以发起申诉哦");
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        // Restores isFirstLoad so the next short page calls loadMoreEnd as it did on the first
        // load.
        isFirstLoad = true;
        refresh();
    }

    @OnClick({R.id.ui, R.id.a_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ui:
            case R.id.a_c:
                APPUtils.dealUrl(this, adInfo.link);
                break;
        }
    }

    /**
     * Leaves ITEMFROM unset, so initData reads 0 for itemFrom.
     */
    public static void startDollsSelectorActivity(Context context, String userId, int from) {
        Intent intent = new Intent(context, DollsRecordActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(FROM, from);
        context.startActivity(intent);
    }

    public static void startDollsSelectorActivity(Context context, String userId, int from, int item) {
        Intent intent = new Intent(context, DollsRecordActivity.class);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(FROM, from);
        intent.putExtra(ITEMFROM, item);
        context.startActivity(intent);
    }

    /**
     * Runnable that paints the given view with the sj colour resource, resolved through the held
     * activity.
     */
    static class BackgroundColorSetter implements Runnable {
        View backgroundView;
        final DollsRecordActivity activity;

        BackgroundColorSetter(DollsRecordActivity dollsRecordActivity, View view) {
            this.activity = dollsRecordActivity;
            this.backgroundView = view;
        }

        @Override
        public void run() {
            backgroundView.setBackgroundColor(activity.getResources().getColor(R.color.sj));
        }
    }

}
