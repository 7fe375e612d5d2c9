package com.talrera.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that asks for the next page when the last item comes into view; loadEnd()
 * re-arms it after the page arrived.
 */
public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {

    private boolean loading;

    public abstract void onLoadMore();

    public void loadEnd() {
        loading = false;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (loading || dy <= 0) return;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) return;
        LinearLayoutManager llm = (LinearLayoutManager) lm;
        if (llm.findLastVisibleItemPosition() >= llm.getItemCount() - 1) {
            loading = true;
            onLoadMore();
        }
    }
}
