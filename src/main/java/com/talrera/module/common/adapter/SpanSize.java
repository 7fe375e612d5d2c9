package com.talrera.module.common.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span lookup for a GridLayoutManager showing a RecyclerAdapter: the top view, the empty view and
 * the load-more footer take the whole row, items one cell. spanCount must be the grid's.
 */
public class SpanSize extends GridLayoutManager.SpanSizeLookup {

    private final RecyclerAdapter<?> adapter;
    private final int spanCount;

    public SpanSize(RecyclerAdapter<?> adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        switch (adapter.getItemViewType(position)) {
            case RecyclerAdapter.TYPE_TOP:
            case RecyclerAdapter.TYPE_EMPTY:
            case RecyclerAdapter.TYPE_LOAD_MORE:
                return spanCount;
            default:
                return 1;
        }
    }
}
