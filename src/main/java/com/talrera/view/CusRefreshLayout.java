package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh layout of the doll lists (SmartRefreshLayout; RefreshFragment finds it as the
 * screen's refresh view). Load-more is left to the lists' own footers.
 */
public class CusRefreshLayout extends SmartRefreshLayout {

    public CusRefreshLayout(Context context) {
        this(context, null);
    }

    public CusRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableLoadMore(false);
    }
}
