/*
 * Pads pager data with a copy of the last item in front and of the first at the end so paging can
 * wrap, and maps padded positions back to data indexes.
 */
package com.talrera.util;

import java.util.List;

public final class LoopPagerHelper {
    public static void fillLoopList(LoopViewPager.LoopAdapter mRealAdapter,
                                    final List mList,
                                    final List mDataList) {
        // Null or empty data returns before the clear, so mList keeps its old items.
        if (mDataList == null || mDataList.isEmpty()) return;
        mList.clear();
        if (mDataList.size() < 2)
            mList.addAll(mDataList);
        else {
            // For example, [A,B,C] becomes [C,A,B,C,A].
            mList.add(mDataList.get(mDataList.size() - 1));
            mList.addAll(mDataList);
            mList.add(mDataList.get(0));
        }
    }

    public static int getRealCount(LoopViewPager.LoopAdapter mRealAdapter) {
        return mRealAdapter.getCount() < 2 ? mRealAdapter.getCount() : mRealAdapter.getCount() - 2;    //在viewpaggerAdapter加了两个试图
    }

    public static int getRealPosition(LoopViewPager.LoopAdapter mRealAdapter, int position) {
        // With 3 shown items, position 0 maps to 2 and position 4 maps to (4-1)%3 = 0, the two
        // wrap copies.
        return mRealAdapter.getCount() < 2 ? position : position == 0 ? mRealAdapter.getShowingCount() - 1 : (position - 1) % mRealAdapter.getShowingCount();
    }

}
