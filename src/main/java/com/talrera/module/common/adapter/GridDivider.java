/*
 * Computes per-item spacing for a RecyclerView laid out by a GridLayoutManager. Outer columns get
 * edgeSpacing, the first row gets topSpacing and the last row gets bottomSpacing; every other side
 * gets half of itemSpacing on left and right and itemSpacing below. Rows and columns come from the
 * decoration's own SpanSizeLookup, which is either the one passed in or a default of one span per
 * item, so it should match the layout manager's lookup for edges to land on the right items.
 */
package com.talrera.module.common.adapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDivider extends RecyclerView.ItemDecoration {

    private int edgeSpacing;
    private int itemSpacing;
    private int topSpacing;
    private int bottomSpacing;

    private Drawable divider = new ColorDrawable(Color.TRANSPARENT);
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public GridDivider(int edgeSpacing, int itemSpacing, int topSpacing, int bottomSpacing) {
        this(edgeSpacing, itemSpacing, topSpacing, bottomSpacing, null);
    }

    /**
     * Throws for any other layout manager, because span counts and span groups are needed to find
     * the edges.
     */
    private GridLayoutManager getGridLayoutManager(RecyclerView parent) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            throw new IllegalArgumentException("Only GridLayoutManager is supported");
        }
        return (GridLayoutManager) parent.getLayoutManager();
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        GridLayoutManager gridLayoutManager = getGridLayoutManager(parent);
        final int spanCount = gridLayoutManager.getSpanCount();
        // A first item that spans the whole row returns before any offset is set, so a full-width
        // header gets no spacing here.
        if (position == 0 && spanSizeLookup.getSpanSize(0) == spanCount) {
            return;
        }
        // Example with spanCount 3, itemSpacing 10 and edgeSpacing 16: column 0 gets left 16 and
        // right 5, column 1 gets 5 and 5, and column 2 gets left 5 and right 16. With a single
        // column, both sides become 16.
        outRect.set(itemSpacing / 2, 0, itemSpacing / 2, itemSpacing);

        final int index = spanSizeLookup.getSpanIndex(position, spanCount);
        final int group = spanSizeLookup.getSpanGroupIndex(position, spanCount);
        if (group == 0) {
            outRect.top = topSpacing;
        }

        if (index == 0) {
            outRect.left = edgeSpacing;
        }
        if (index == spanCount - 1) {
            outRect.right = edgeSpacing;
        }
        // An item is in the last row when its span group equals the group of the final adapter
        // position.
        final int count = parent.getAdapter().getItemCount();
        if (group == spanSizeLookup.getSpanGroupIndex(count - 1, spanCount)) {
            outRect.bottom = bottomSpacing;
        }
    }

    /**
     * 设置分割线drawable
     *
     * @param divider
     */
    public void setDivider(Drawable divider) {
        if (divider != null) {
            this.divider = divider;
        }
    }

    public GridDivider(int edgeSpacing, int itemSpacing, int topSpacing, int bottomSpacing, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.edgeSpacing = edgeSpacing;
        this.itemSpacing = itemSpacing;
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.spanSizeLookup = spanSizeLookup;
        if (this.spanSizeLookup == null) {
            this.spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            };
        }
        // Caching span indexes saves recomputing them for every position on each layout pass.
        this.spanSizeLookup.setSpanIndexCacheEnabled(true);
    }

}
