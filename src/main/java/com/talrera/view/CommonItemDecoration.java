/*
 * Computes per-item offsets in getItemOffsets. It first reads the item's column (spanIndex), its
 * width in columns (spanSize), its row and the last row from the layout manager: a grid, a
 * staggered grid, or anything else treated as a one-column list. It then derives all four sides
 * from those numbers. Horizontal linear lists take a separate path in which every item is a column
 * of a single row. The six spacing values are fixed at construction; the shorter constructors pass
 * 0, or one edge value, for all four margins.
 */
package com.talrera.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing for grids and lists: horizontal between neighbouring columns, vertical between
 * rows, and the outer margins around the whole content (left, top, right, bottom; one value for
 * all four, or none). A list counts as one column (vertical) or one row (horizontal).
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public CommonItemDecoration(int horizontal, int vertical) {
        this(horizontal, vertical, 0, 0, 0, 0);
    }

    public CommonItemDecoration(int horizontal, int vertical, int edge) {
        this(horizontal, vertical, edge, edge, edge, edge);
    }

    public CommonItemDecoration(int horizontal, int vertical, int left, int top, int right, int bottom) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Views with no adapter position, for example one being removed, get no offsets from here;
        // outRect is left as it came.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int row;
        int lastRow;
        boolean horizontalList = false;
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            spanCount = glm.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            // The lookup gives the row (span group) of this item and of the last item, so only
            // items in the final row receive the bottom margin.
            row = lookup.getSpanGroupIndex(position, spanCount);
            lastRow = lookup.getSpanGroupIndex(count - 1, spanCount);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager slm = (StaggeredGridLayoutManager) lm;
            spanCount = slm.getSpanCount();
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // getSpanIndex can be -1 before the item has a span, and is clamped to column 0.
            // Full-span items cover every column.
            spanIndex = Math.max(0, lp.getSpanIndex());
            spanSize = lp.isFullSpan() ? spanCount : 1;
            // Staggered items have no row numbers, so an item whose position equals its span index
            // counts as the first row (for example positions 0..2 with three spans). lastRow of
            // Integer.MAX_VALUE is never matched, so this path never applies the bottom margin.
            row = position == spanIndex ? 0 : 1;
            lastRow = Integer.MAX_VALUE;
        } else {
            // Any other layout manager, including a vertical LinearLayoutManager, keeps spanCount
            // 1, so each item takes both side margins and its row is its position.
            horizontalList = lm instanceof LinearLayoutManager
                    && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
            row = position;
            lastRow = count - 1;
        }
        if (horizontalList) {
            // The first item gets the left margin and every later item gets horizontal before it;
            // only the last item gets the right margin, and every item gets top and bottom.
            outRect.left = position == 0 ? left : horizontal;
            outRect.right = position == count - 1 ? right : 0;
            outRect.top = top;
            outRect.bottom = bottom;
            return;
        }
        int endIndex = spanIndex + spanSize;
        // each gap between columns is split between its two sides, so the gaps add up to
        // horizontal; the outer columns get the left / right margin instead
        outRect.left = spanIndex == 0 ? left : spanIndex * horizontal / spanCount;
        outRect.right = endIndex >= spanCount ? right : horizontal - endIndex * horizontal / spanCount;
        // Only the first row gets the top margin and every later row gets vertical above it, so
        // the space between rows sits entirely on the lower item.
        outRect.top = row == 0 ? top : vertical;
        outRect.bottom = row == lastRow ? bottom : 0;
    }
}
