/*
 * Extends NestedScrollView so that, after a drag that does not end in a fling, the view flings to
 * whichever edge is nearer, and every fling runs at least 4000 in magnitude. Nested scrolls from a
 * child are taken first by this view when scrolling up, and nested flings are taken over when this
 * view can still move. The three flags record, across one gesture, whether a nested scroll
 * happened, whether a nested fling was taken, and whether a fling started during the current touch
 * event.
 */
package com.talrera.module.wawajiLive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class WawaScrollView extends NestedScrollView {

    private boolean nestedScrolled;
    private boolean nestedFlung;
    private boolean flingStarted;

    public WawaScrollView(Context context) {
        super(context);
    }

    public WawaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WawaScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Past half the range it flings with +1, else -1, and fling raises both to 4000, e.g. range
     * 600 and scrollY 350 fling down to the end.
     */
    private void snapToEdge() {
        int scrollRange = getScrollRange();
        int flingU = (getScrollY() > scrollRange / 2) ? 1 : -1;
        this.fling(flingU);
    }

    @Override
    public void fling(int velocityY) {
        flingStarted = true;
        // Keeps the sign and raises the speed to at least 4000, e.g. 1500 becomes 4000, -6000
        // stays, and 0 becomes -4000.
        super.fling(Math.max(4000, Math.abs(velocityY)) * (velocityY <= 0 ? -1 : 1));
    }

    /**
     * Child height minus the padded visible height, clamped at 0; with no child the range is 0.
     */
    int getScrollRange() {
        int scrollRange = 0;
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            scrollRange = Math.max(0,
                    child.getHeight() - (getHeight() - getPaddingBottom() - getPaddingTop()));
        }
        return scrollRange;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // && binds tighter than ||: this view takes the fling when it is moving down and not yet
        // at the end, or moving up while the child is already at its top.
        if (velocityY > 0 && getScrollY() < getScrollRange() || velocityY < 0 && !target.canScrollVertically(-1)) {
            fling((int) velocityY);
            nestedFlung = true;
            return true;
        }

        return super.onNestedPreFling(target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        nestedScrolled = true;
        // Upward drags scroll this view first; consumed[1] records the distance it actually moved
        // and super gets dy 0, so the child scrolls only by the rest.
        if (dy > 0 && canScrollVertically(1)) {
            int originalOffset = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - originalOffset;
            super.onNestedPreScroll(target, dx, 0, consumed);
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed);
        }
    }

    @Override
    public void onStopNestedScroll(View child) {
        // Snaps only when a nested scroll happened and no nested fling was taken; both flags are
        // reset for the next gesture.
        if (nestedScrolled && !nestedFlung)
            snapToEdge();
        nestedScrolled = false;
        nestedFlung = false;
        super.onStopNestedScroll(child);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // super runs first so a fling it starts on ACTION_UP sets flingStarted before the check
        // below; the flag is reset after every event.
        boolean eventConsumed = super.onTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (!flingStarted)
                    snapToEdge();
                break;
        }
        flingStarted = false;
        return eventConsumed;
    }
}
