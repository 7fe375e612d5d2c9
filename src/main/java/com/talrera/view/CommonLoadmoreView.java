package com.talrera.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.talrera.fastwawa.R;

/**
 * The app's load-more footer for BaseQuickAdapter lists: the load_more layout (R.layout.ks) with
 * its loading (R.id.di), retry (R.id.dr) and end (R.id.km) parts.
 */
public class CommonLoadmoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.ks;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.di;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.dr;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.km;
    }
}
