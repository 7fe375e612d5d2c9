/*
 * Shows one topic, with its banner and title on top and a two-column staggered grid of dolls
 * loaded from the server below. start packs the topic into the launching Intent. initData unpacks
 * it, builds the grid and adapter, then calls setupViews and requestData in that order; both read
 * the topic. A scroll listener swaps the banner and the large title bar for a compact toolbar once
 * the page scrolls past a spacer view. Tapping a grid item opens that doll's room through an app
 * URL.
 */
package com.talrera.module.thematic;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.MainTopicInfo;
import com.talrera.bean.TopicListInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.StaggeredGridItemDecoration;
import com.talrera.module.main.MainAdapter;
import com.talrera.module.main.MainDolls;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.ato)
    ImageView viewTop;
    @BindView(R.id.atn)
    View view_space;
    @BindView(R.id.ae_)
    AutoToolbar toolbar;
    @BindView(R.id.a8y)
    RecyclerView rvTopic;
    @BindView(R.id.a94)
    ObservableScrollView sc;

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.z3)
    AutoToolbar llTitle;
    @BindView(R.id.es)
    RelativeLayout buyicon;
    @BindView(R.id.m2)
    ImageView fanhui;
    private List<MainDolls> dolls = new ArrayList<>();
    private MainAdapter adapter;
    private View emptyView;
    private MainTopicInfo.ThematicList thematicInfo;

    public static void start(Context context, MainTopicInfo.ThematicList superThematic) {
        Intent starter = new Intent(context, SpecialTopicActivity.class);
        // The key "info" must match the one initData reads back; the topic is passed as a
        // Serializable extra.
        starter.putExtra("info", superThematic);
        context.startActivity(starter);
    }

    @Override
    protected void initData() {
        thematicInfo = (MainTopicInfo.ThematicList) getIntent().getSerializableExtra("info");
        // Without a topic nothing below runs: the grid gets no adapter, the header stays blank and
        // no request is sent.
        if (thematicInfo == null) return;
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new MainAdapter(this, R.layout.h_, dolls);
        rvTopic.setLayoutManager(linearLayoutManager);
        adapter.setHasStableIds(true);
        int offset = APPUtils.getWidth(this, 2.9f);
        StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(offset);
        rvTopic.addItemDecoration(decoration);
        rvTopic.setAdapter(adapter);
        // The adapter shows this view in place of the grid while its data is empty, and that
        // includes the case where the request fails.
        emptyView = LayoutInflater.from(App.mContext).inflate(R.layout.aj, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(this);
        // Both calls dereference thematicInfo, so they must stay after the null check above.
        setupViews();
        requestData();
    }

    private void setupViews() {

        title.setText(thematicInfo.getTitle());
        ImageUtil.loadInto(this, thematicInfo.getBanner(), viewTop);
        sc.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Posting defers the work to the UI queue, so the heights read below are the
                // values measured after layout. The sc check skips the work once unbind has set
                // the bound views to null.
                llTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (sc != null) {
                            // Scroll offset past which the header collapses. For example, a 600px
                            // spacer and a 150px title bar give 450: at y 500 the toolbar shows
                            // and the banner and title bar hide, and at y 400 the reverse happens.
                            int del = view_space.getHeight() - llTitle.getHeight();
                            toolbar.setVisibility(y > del ? View.VISIBLE : View.GONE);
                            viewTop.setVisibility(y > del ? View.GONE : View.VISIBLE);
                            llTitle.setVisibility(y > del ? View.GONE : View.VISIBLE);
                            LogUtil.d("--y--" + y + "--view_space----" + view_space.getHeight() + "--llTitle--" + llTitle.getHeight() + "==del==" + del);
                        }
                    }
                });
            }
        });
        fanhui.setOnClickListener((v) -> {
            closePage(v);
        });
    }

    private void closePage(View v) {
        finish();
    }

    private void requestData() {
        getApi().reqTopicList(thematicInfo.getId() + "").enqueue(new Tcallback<BaseEntity<TopicListInfo>>() {
            @Override
            public void onCallback(BaseEntity<TopicListInfo> baseEntity, int code) {
                // Only a positive code replaces the grid data. Otherwise the current list, which
                // is empty on first load, stays and the empty view remains.
                if (code > 0) {
                    adapter.setNewData(baseEntity.data.list);
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.az;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter, not from the parameter of the same name; position indexes
        // its data list directly.
        MainDolls mainDolls = (MainDolls) this.adapter.getData().get(position);
        String url = "app://dollRoomPage?dollId=" + mainDolls.getDollId();
        APPUtils.dealUrl(this, url);
    }
}
