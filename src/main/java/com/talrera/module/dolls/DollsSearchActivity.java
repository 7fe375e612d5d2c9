/*
 * Screen for searching the user's own dolls by typed keyword, by one of ten status labels, or by a
 * saved history entry, with results in a two-column paged grid. Every search path ends in
 * requestDolls, which pages by cursor: page 1 resets the cursor to "0", later pages send the
 * catchId of the last doll received, and the response either replaces or extends the adapter's
 * list. Keyword searches are stored newest-first in an MMKV-backed history of at most ten entries,
 * and the tag flow is rebuilt after each save. An EventBus event reloads the current query, and
 * the clear button resets label and keyword state.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.fanshang.FanShangDialog;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.module.myinfo.userdolls.WawaDetailsActivity;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.MainGridLayoutManager;
import com.tencent.mmkv.MMKV;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的娃娃搜索页面
 */

public class DollsSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.aeg)
    TextView tvCancel;


    @BindView(R.id.tl)
    ImageView ivSearchTip;

    @BindView(R.id.py)
    ImageView iv_clear_content;


    @BindView(R.id.aly)
    TextView tvSearchLabel;

    @BindView(R.id.l9)
    EditText etSerarch;
    @BindView(R.id.a59)
    RelativeLayout rlSearchTitle;
    @BindView(R.id.a6z)
    RecyclerView rvSearchContent;
    @BindView(R.id.a6v)
    RecyclerView rvRecommendList;
    @BindView(R.id.a6l)
    RecyclerView rvLabel;

    @BindView(R.id.am1)
    TextView tvSearchRecordTip;

    @BindView(R.id.x5)
    LinearLayout llSearchChoice;

    @BindView(R.id.m4)
    TagFlowLayout flowlayout;

    @BindView(R.id.qf)
    ImageView iv_delete_all;

    /**
     * Label grid adapter; each cell's click passes its layout position as the label id.
     */
    private RecyclerAdapter labelAdapter;
    private BaseQuickAdapter recommendAdapter;
    private SearchUserDollsAdapter searchAdapter;
    public static void start(Context context) {
        context.startActivity(new Intent(context, DollsSearchActivity.class));
    }

    /**
     * Backing list for result clicks; after each non-empty response requestDolls points it at the
     * adapter's own data, so a click position indexes the same item the grid shows.
     */
    private List<UserDollsEntity.Dolls> dollList = new ArrayList<>();
    private List<String> recommendList = new ArrayList<>();
    private List<String> historyList = new ArrayList<>();
    private List<String> labelList = new ArrayList<>();

    /**
     * Ten label texts for the status grid, in order; a label's index here is what searchByLabel
     * sends as its id.
     */
    private String[] statusNames = {"寄存中", "待发货", "待收货", "已补货", "已换货", "已作废",
            "已重发", "已兑换", "已完成", "已过期"};
    //页码
    private int page = 1;
    //条数
    private int pageSize = 20;
    /**
     * True until the first response arrives; it is passed to loadMoreEnd so a short first result
     * shows no end-of-list footer.
     */
    private boolean firstLoad = true;
    // 标签选择ID
    private Integer labelId = null;
    //关键词
    private String keyword = "";
    /**
     * Keyword of the most recent request; load-more and the 2041 reload reuse it, and the clear
     * button resets it to empty.
     */
    private String lastKeyword;
    private UserDollsEntity userDolls = new UserDollsEntity();
    /**
     * Paging cursor sent to the server: "0" for a first page, otherwise the catchId of the last
     * doll in the previous response.
     */
    private String lastCatchId = "0";


    @Override
    protected void initData() {
        // Restores history saved by saveHistory under the same key; the parse may yield no list,
        // which is why addHistory and onDeleteAllClick check historyList for null.
        String history = MMKV.defaultMMKV().decodeString("save_search_dolls_record_list");
        historyList = JSON.parseArray(history, String.class);
        // Adapters are built before any listener is attached, because the search listeners call
        // requestDolls, which uses searchAdapter.
        setupViews();
        tvCancel.setOnClickListener(this::onCancelClick);
        iv_clear_content.setOnClickListener(this::onClearClick);
        etSerarch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action id 0 starts a search, and an empty or blank keyword shows a toast
                // and sends nothing. A keyword search drops any label filter and is added to
                // history, repeats included. Returning false leaves the editor's default handling
                // in place.
                if (actionId == 0) {
                    keyword = etSerarch.getText().toString().trim();
                    if(TextUtils.isEmpty(keyword)){
                        ToastUtil.showToast(DollsSearchActivity.this,"请输入搜索内容哦");
                        return false;
                    }
                    APPUtils.hideInputMethod(DollsSearchActivity.this);
                    page = 1;
                    labelId = null;
                    showLoadingProgress();
                    requestDolls(page, pageSize, labelId, keyword, true);
                    addHistory(keyword);
                }
                return false;
            }
        });
        etSerarch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed text hides the label chip, since label and keyword searches exclude each
                // other, and shows the clear button. Emptied text returns to the choice panel; the
                // clear button stays only while a label chip is visible.
                if (s.length() > 0) {
                    tvSearchLabel.setVisibility(View.GONE);
                    tvSearchLabel.setText("");
                    iv_clear_content.setVisibility(View.VISIBLE);
                }else {
                    if(tvSearchLabel.getVisibility()==View.VISIBLE){
                        iv_clear_content.setVisibility(View.VISIBLE);
                    }else {
                        iv_clear_content.setVisibility(View.GONE);
                    }
                    rvRecommendList.setVisibility(View.GONE);
                    rvSearchContent.setVisibility(View.GONE);
                    llSearchChoice.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_delete_all.setOnClickListener(this::onDeleteAllClick);
    }

    private void setupViews() {
        // 标签
        for (int i = 0; i < statusNames.length; i++) {
            labelList.add(statusNames[i]);
        }
        labelAdapter = new RecyclerAdapter<String>(this, R.layout.j0, labelList) {

            @Override
            protected void convert(BaseViewHolder holder, String s) {
                ConstraintLayout cl = holder.getView(R.id.hr);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(cl.getLayoutParams());
                // Four columns: positions 3, 7, 11 and so on are the last column and get no right
                // margin, the rest 10dp; each cell gets a 15dp bottom margin. Position 5 gives 5 %
                // 4 = 1, a middle column.
                if (holder.getLayoutPosition() % 4 == 3) {
                    params.setMargins(0, 0, 0, ALDisplayMetricsManager.dip2px(mContext, 15));
                } else {
                    params.setMargins(0, 0, ALDisplayMetricsManager.dip2px(mContext, 10), ALDisplayMetricsManager.dip2px(mContext, 15));
                }
                cl.setLayoutParams(params);
                holder.setText(R.id.ais, s);
                holder.setOnItemClickListener(v -> searchByLabel(holder, s, holder.getLayoutPosition()));
            }
        };
        rvLabel.setAdapter(labelAdapter);
        rvLabel.setNestedScrollingEnabled(false);
        rvLabel.setLayoutManager(new GridLayoutManager(this, 4));

        //历史
        refreshTagFlow();

        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A history tag reruns that keyword from page 1 with no label and puts the cursor
                // at the end of the field; setting the text also hides any label chip through the
                // watcher. It is not re-added to history, and returning true marks the click
                // handled.
                page = 1;
                labelId = null;
                etSerarch.setText(historyList.get(position));
                etSerarch.setSelection(etSerarch.getText().toString().length());
                requestDolls(page, pageSize, labelId, historyList.get(position), true);
                return true;
            }

        });
        //推荐
        recommendAdapter = new BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder>(R.layout.j1, recommendList) {
            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, String s) {
                holder.setText(R.id.alz,s);
            }
        };
        rvRecommendList.setAdapter(recommendAdapter);
        rvRecommendList.setNestedScrollingEnabled(false);
        rvRecommendList.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                page = 1;
                labelId = null;
                requestDolls(page, pageSize, labelId, recommendList.get(position), true);
                etSerarch.setText(recommendList.get(position));
                etSerarch.setSelection(etSerarch.getText().toString().length());
            }
        });

        //搜索结果
        searchAdapter = new SearchUserDollsAdapter(this, R.layout.je, dollList);
        // Load-more fires when scrolling comes within 10 items of the end, and is switched off if
        // the first page does not fill the screen.
        rvSearchContent.setLayoutManager(new MainGridLayoutManager(this, 2));
        rvSearchContent.setHasFixedSize(true);
        rvSearchContent.setAdapter(searchAdapter);
        searchAdapter.setPreLoadNumber(10);
        searchAdapter.setOnLoadMoreListener(this, rvSearchContent);
        searchAdapter.disableLoadMoreIfNotFullPage();
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserDollsEntity.Dolls doll = dollList.get(position);
                // Status -2 dolls open a dialog instead of the detail page; when it closes with a
                // lottery count of 0 or less, event 1014 is posted on EventBus.
                if (doll.status == -2) {
                    FanShangDialog fanShangDialog = FanShangDialog.newInstance(doll.dollId);
                    fanShangDialog.setOnDismissListening(v -> {
                        if (fanShangDialog.getLotteryNum() <= 0) {
                            EventBus.getDefault().post(MsgEvent.obtain(1014));
                        }
                    });
                    fanShangDialog.showAllowingLoss(getSupportFragmentManager(), null);
                } else {
                    openDollDetail(doll);
                }
            }
        });
    }

    /**
     * Opens the detail screen with the chosen doll and the activity's userDolls entity; dollType 2
     * is added only for ActPresent and Test originals, while type is always 2.
     */
    private void openDollDetail(UserDollsEntity.Dolls doll) {
        Intent intent = new Intent(DollsSearchActivity.this, WawaDetailsActivity.class);
        intent.putExtra("dolls", userDolls);
        intent.putExtra("doll", doll);
        if (doll.originalType == UserDollsEntity.ActPresent || doll.originalType == UserDollsEntity.Test) {
            intent.putExtra("dollType", 2);
        }
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Makes the chip visible before emptying the field, so the text watcher keeps the clear button
     * shown; the request then carries the label's grid position as its id and an empty keyword.
     */
    private void searchByLabel(BaseViewHolder holder, String s, int position) {
        tvSearchLabel.setVisibility(View.VISIBLE);
        etSerarch.setText("");
        etSerarch.setHint("");
        tvSearchLabel.setText(s);
        iv_clear_content.setVisibility(View.VISIBLE);
        labelId = position;
        page = 1;
        requestDolls(page, pageSize, labelId, "", true);
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Returns to the choice panel and drops both filters, so a later load-more or 2041 reload
     * queries with no keyword and no label.
     */
    private void onClearClick(View view) {
        tvSearchLabel.setText("");
        tvSearchLabel.setVisibility(View.GONE);
        etSerarch.setText("");
        etSerarch.setHint(getString(R.string.e0));
        rvSearchContent.setVisibility(View.GONE);
        llSearchChoice.setVisibility(View.VISIBLE);
        lastKeyword = "";
        labelId = null;
    }

    /**
     * Empties history and saves it, which clears both the stored list and the tag flow.
     */
    private void onDeleteAllClick(View view) {
        if (historyList != null) {
            historyList.clear();
            saveHistory();
        }
    }

    /**
     * Each history tag inflates its own view from the tag layout with the keyword as its text.
     */
    private void refreshTagFlow() {
        flowlayout.setAdapter(new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View root = LayoutInflater.from(DollsSearchActivity.this).inflate(R.layout.j2, flowlayout, false);
                TextView tv = root.findViewById(R.id.alg);
                tv.setText(s);
                return root;
            }
        });
    }

    /**
     * curPage only decides whether the cursor resets and whether results replace or extend the
     * list; the server receives lastCatchId and size, not the page number. The keyword parameter
     * shadows the field, so lastKeyword records this request's text, not the typed field.
     */
    private void requestDolls(final int curPage, int size, Integer curLabelId, String keyword, boolean showLoading) {
        if (showLoading) {
            showLoadingProgress();
        }
        lastKeyword = keyword;
        lastCatchId = curPage == 1 ? "0" : lastCatchId;
        getApi().reqUserDolls(lastCatchId, keyword, null, curLabelId, size)
                .enqueue(new Tcallback<BaseEntity<UserDollsEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<UserDollsEntity> beanBase, int id) {
                        dismissLoadingProgress();
                        // A positive id takes the success path; anything else marks load-more as
                        // failed and leaves the list untouched.
                        if (id > 0) {
                            List<UserDollsEntity.Dolls> dolls = beanBase.data.dollList;
                            int count = dolls == null ? 0 : dolls.size();
                            // An empty response hides the grid and shows the choice panel with a
                            // toast, but keeps earlier results in the adapter.
                            if (count == 0) {
                                ToastUtil.showToast(DollsSearchActivity.this, "没有该娃娃信息，请重新搜索");
                                rvRecommendList.setVisibility(View.GONE);
                                rvSearchContent.setVisibility(View.GONE);
                                llSearchChoice.setVisibility(View.VISIBLE);
                            } else {
                                lastCatchId = beanBase.data.dollList.get(beanBase.data.dollList.size() - 1).catchId;
                                rvRecommendList.setVisibility(View.GONE);
                                rvSearchContent.setVisibility(View.VISIBLE);
                                llSearchChoice.setVisibility(View.GONE);
                                // A first page replaces the data; clearing dollList first empties
                                // the list the adapter held.
                                if (curPage == 1) {
                                    dollList.clear();
                                    searchAdapter.setNewData(dolls);
                                } else {
                                    searchAdapter.addData(dolls);
                                }
                                dollList = searchAdapter.getData();
                            }
                            // A short page ends paging: with size 20, a response of 13 dolls calls
                            // loadMoreEnd, while exactly 20 leaves load-more open. An empty later
                            // page ends it too.
                            if (count < size) {
                                searchAdapter.loadMoreEnd(firstLoad);
                            } else {
                                searchAdapter.loadMoreComplete();
                            }
                            firstLoad = false;
                        } else {
                            searchAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Pushes keyword to the front, first dropping the oldest once ten are stored, so at most ten
     * remain; with 10 entries the tenth goes and the new one becomes index 0.
     */
    private void addHistory(String keyword) {
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        if (historyList.size() >= 10) {
            historyList.remove(historyList.size() - 1);
        }
        historyList.add(0, keyword);
        saveHistory();
    }

    /**
     * Persists history as a JSON array under the key read in initData, rebuilds and redraws the
     * tag flow, and resets page to 1.
     */
    private void saveHistory() {
        page = 1;
        MMKV.defaultMMKV().encode("save_search_dolls_record_list", JSON.toJSONString(historyList));
        refreshTagFlow();
        flowlayout.onChanged();
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        super.onEventMainThread(event);
        switch (event.what) {
            // Event 2041 reloads from the first page for the current label and last keyword,
            // without a spinner.
            case 2041:
                page = 1;
                requestDolls(page, pageSize, labelId, lastKeyword, false);
                break;
            default:
        }
    }

    /**
     * Page only has to exceed 1 here, so requestDolls keeps the cursor and appends, reusing the
     * current label and last keyword.
     */
    @Override
    public void onLoadMoreRequested() {
        page = page + 1;
        requestDolls(page, pageSize, labelId, lastKeyword, false);
    }

    @Override
    protected int getContentView() {
        return R.layout.bt;
    }
}
