/*
 * Makes a linear list page like a pager by pairing it with a PagerSnapHelper, so scrolling settles
 * on one item at a time, and passes RecyclerView events on to an OnViewPagerListener. The snap
 * helper and a child attach listener are installed when the RecyclerView attaches, and the
 * listener is removed when it detaches. The last scroll delta on either axis is kept in drift, so
 * a page released when its child detaches is tagged with the direction of the most recent scroll.
 * When scrolling goes idle, the snapped view's adapter position is reported as selected, with a
 * flag set when it is the last item.
 */
package com.talrera.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that snaps one item per page and reports page selection / release.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * Holds the latest dy or dx given to scrollVerticallyBy or scrollHorizontallyBy; onPageRelease
     * receives true when this is zero or positive.
     */
    private int drift;
    private RecyclerView.OnChildAttachStateChangeListener childListener;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        childListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // onInitComplete fires only when the layout manager holds exactly one child as a
                // child attaches; attaches that happen with more children on screen do not fire
                // it.
                if (listener != null && getChildCount() == 1) {
                    listener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                if (listener == null) return;
                listener.onPageRelease(drift >= 0, getPosition(view));
            }
        };
        view.addOnChildAttachStateChangeListener(childListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // The field is cleared after removal, so a repeated detach does nothing.
        if (childListener != null) {
            view.removeOnChildAttachStateChangeListener(childListener);
            childListener = null;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View view = snapHelper.findSnapView(this);
            // findSnapView can return null, for example when no children are laid out, and then
            // nothing is reported.
            if (view == null) return;
            int position = getPosition(view);
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
