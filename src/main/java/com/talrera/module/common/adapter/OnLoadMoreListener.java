package com.talrera.module.common.adapter;

/**
 * Called by RecyclerAdapter when its load-more footer comes into view (or its retry view is
 * tapped) and the next page should be requested.
 */
public interface OnLoadMoreListener {
    void onLoadMoreRequested();
}
