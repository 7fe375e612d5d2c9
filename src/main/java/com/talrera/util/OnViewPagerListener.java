/*
 * Callbacks for paging events: layout ready, a page released, a page selected.
 */
package com.talrera.util;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
