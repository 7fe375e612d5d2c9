/*
 * Adds spacing around items in a RecyclerView grid: larger spacing on the outer edges, spacing
 * between columns, and separate top and bottom spacing for the first and last rows. The
 * constructor derives the per-side insets once. getItemOffsets then picks insets from each item's
 * column (span index) and row (span group index), which come from this decoration's own
 * SpanSizeLookup, not from the layout manager's. A lookup passed in must therefore report the same
 * span sizes the grid uses.
 */
package com.talrera.util;

import android.graphics.Rect;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int edgeSpacing;//第一列左侧与最后一列右侧的间距
    private int spacing;//item左右之间的距离
    private int edgeSideSpacing;//边缘列item内侧的间距
    private int innerSideSpacing;//内侧的item左右两边的间距
    private int topSpacing;//第一排item距离顶上的距离
    private int bottomSpacing;//最后一行距离底部的距离
    private int verticalSpacing;//上下item之间的距离

    /**
     * 每个item需要间隔顶部、底部、左右间隔距离的
     */

    public GridSpacingDecoration(int edgeSpacing, int topSpacing, int spacing, int verticalSpacing, int bottomSpacing) {
        this(edgeSpacing, topSpacing, spacing, verticalSpacing, bottomSpacing, null);
    }

    /**
     * 如果有item占满整一行就需要传入spanSizeLookup获得每个item所占的列数，
     * 为null时每个item占一列
     */
    public GridSpacingDecoration(int edgeSpacing, int topSpacing, int spacing, int verticalSpacing, int bottomSpacing, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.edgeSpacing = edgeSpacing;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.verticalSpacing = verticalSpacing;

        // With three columns this makes every item's total horizontal inset equal, so all columns
        // get the same width. With edgeSpacing 12 and spacing 24, edgeSideSpacing is 12 and
        // innerSideSpacing is 12, so each column has 24 in total and each gap between columns is
        // 12+12=24.
        edgeSideSpacing = Math.round((spacing * 2 - edgeSpacing) / 3f);

        innerSideSpacing = this.spacing - edgeSideSpacing;
        this.spanSizeLookup = spanSizeLookup;
        if (this.spanSizeLookup == null) {
            this.spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    return 1;
                }
            };
        }
        // Enabling the cache lets getSpanIndex reuse earlier results, since it is called for every
        // item on each layout.
        this.spanSizeLookup.setSpanIndexCacheEnabled(true);
    }

    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    private GridLayoutManager getLayoutManager(RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            // Any other layout manager makes the decoration throw during layout, because span
            // indices only have meaning in a grid.
            throw new IllegalArgumentException("Only GridLayoutManager is supported");
        }

        return (GridLayoutManager) parent.getLayoutManager();
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        GridLayoutManager layoutManager = getLayoutManager(parent);

        int spanCount = layoutManager.getSpanCount();
        // A first item that spans the whole row gets no offsets at all, so headers sit flush with
        // the edges.
        if (position == 0) {
            int firstPosition = spanSizeLookup.getSpanSize(0);
            if (firstPosition == spanCount) {
                return;//如果position 是0  并且一行占满  直接return不设置间距
            }
        }
        // Defaults apply to middle columns and middle rows: inner insets on both sides and
        // verticalSpacing below.
        outRect.set(innerSideSpacing, 0, innerSideSpacing, verticalSpacing);
        int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);
        int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
        if (spanGroupIndex == 0) {
            //如果spanGroupIndex 是0 那么就是顶上一行的
            outRect.top = topSpacing;
        }
        if (spanIndex == 0) {
            //如果spanIndex等于0  那么一定是第一列
            //给左侧设置最大的间距
            outRect.left = edgeSpacing;
            //给内侧设置小一些的间距
            outRect.right = edgeSideSpacing;
        }
        // With a single column both branches match, and this one keeps left edgeSpacing
        // and sets right edgeSpacing.
        if (spanIndex == spanCount - 1) {
            //如果等于列数减一  那么必定是最后一列
            //给内侧设置小一些的间距
            outRect.left = spanIndex == 0 ? edgeSpacing : edgeSideSpacing;
            //给右侧设置最大的间距
            outRect.right = edgeSpacing;
        }

        // The row of the adapter's last item decides which row counts as last, so every item in
        // that row gets bottomSpacing instead of verticalSpacing. This assumes an adapter is
        // attached.
        int itemCount = parent.getAdapter().getItemCount();
        int lastItemSpanGroupIndex = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount);
        if (spanGroupIndex == lastItemSpanGroupIndex) {
            //如果当前的条目在最后一行
            outRect.bottom = bottomSpacing;
        }
    }
}
