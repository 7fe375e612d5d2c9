/*
 * Load-more footer that uses one layout and gives the same view id for the loading, failed and end
 * states, so all three show the same view.
 */
package com.talrera.module.main;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.talrera.fastwawa.R;

public class MyEmptyView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.kt;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.di;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.di;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.di;
    }
}
