package com.talrera.module.common.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even column spacing for a vertical StaggeredGridLayoutManager: the outer edges and the gaps
 * between columns all get space (two columns and 10: left 10 / right 5, then left 5 / right 10).
 * Each item gets top above it (default space) and bottom below it (default 0). Full-span rows
 * (empty view, footer) get no spacing.
 */
public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private int top;
    private int bottom;

    public StaggeredGridItemDecoration(int space) {
        this.space = space;
        this.top = space;
        this.bottom = 0;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof StaggeredGridLayoutManager.LayoutParams)
                || !(parent.getLayoutManager() instanceof StaggeredGridLayoutManager)) {
            outRect.set(space, top, space, bottom);
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
        if (params.isFullSpan()) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = params.getSpanIndex();
        if (column < 0) {
            column = 0;
        }
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.top = top;
        outRect.bottom = bottom;
    }
}
