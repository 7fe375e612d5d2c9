package com.talrera.module.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a LinearLayoutManager list, in either orientation:
 * space between neighbouring items, edge on both sides across the scroll direction, and ends
 * before the first and after the last item.
 * For a vertical list, LinearDivider(left/right, gap, top/bottom).
 */
public class LinearDivider extends RecyclerView.ItemDecoration {

    private final int edge;
    private final int space;
    private final int ends;

    public LinearDivider(int space) {
        this(0, space, 0);
    }

    public LinearDivider(int edge, int space) {
        this(edge, space, 0);
    }

    public LinearDivider(int edge, int space, int ends) {
        this.edge = edge;
        this.space = space;
        this.ends = ends;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        boolean first = position == 0;
        boolean last = position == count - 1;
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        int before = first ? ends : 0;
        int after = last ? ends : space;
        if (horizontal) {
            outRect.set(before, edge, after, edge);
        } else {
            outRect.set(edge, before, edge, after);
        }
    }
}
