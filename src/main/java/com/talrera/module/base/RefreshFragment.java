/*
 * Base fragment that links a pull-to-refresh layout to its own onRefresh callback and loads data
 * until a refresh is marked finished. onViewCreated binds the layout from the root view.
 * onActivityCreated then calls refreshIfNotLoaded, which calls onRefresh at once and schedules the
 * layout's autoRefresh 200 ms later on the shared handler. Subclasses call finishRefresh when
 * loading ends; that sets refreshFinished, so later activity-created passes skip loading.
 * onDestroyView removes the pending autoRefreshTask.
 */
package com.talrera.module.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.talrera.fastwawa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class RefreshFragment extends CompatFragment implements OnRefreshListener {

    private View hintView;
    protected SmartRefreshLayout refreshLayout;
    protected boolean viewCreated, refreshFinished;
    protected Handler handler = new Handler();
    private void bindRefreshLayout(View content) {
        if (content == null) {
            return;
        }
        if (content instanceof SmartRefreshLayout) {
            refreshLayout = (SmartRefreshLayout) content;
        }
        else {
            // When the root is not the refresh layout itself, the layout is looked up by id among
            // its children; a root without one makes view creation throw.
            refreshLayout = content.findViewById(R.id.aac);
            if (refreshLayout == null) {
                throw new RuntimeException("content must have a RefreshLayout with id of R.id.refresh_view");
            }
        }
        refreshLayout.setOnRefreshListener(this);
    }

    // 刷新逻辑
    protected void refresh() {
        refreshLayout.autoRefresh();
    }

    // 结束刷新
    protected void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Set even when no layout is bound, so refreshIfNotLoaded stops loading either way.
        refreshFinished = true;
    }

    // 如果没加载数据, 执行加载数据逻辑
    protected void refreshIfNotLoaded(){
        if (!refreshFinished) {
            // Only the animated autoRefresh is delayed; the data load on the next line runs
            // immediately.
            handler.postDelayed(autoRefreshTask, 200);

            // 加载数据
            onRefresh(refreshLayout);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshIfNotLoaded();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        // Removes the delayed task so it cannot call autoRefresh after this view is gone.
        handler.removeCallbacks(autoRefreshTask);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        bindRefreshLayout(view);
    }

    protected Runnable autoRefreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            refresh();
            onRefresh(refreshLayout);
            hintView.setVisibility(View.GONE);
        }
    };
}
