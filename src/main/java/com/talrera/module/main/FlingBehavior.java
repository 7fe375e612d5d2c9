/*
 * AppBarLayout behaviour that changes nested flings in two ways. It remembers whether the last
 * nested pre-scroll moved down and forces the fling velocity's sign to match that direction. For a
 * RecyclerView target flinging upward, it reports the fling as consumed once the first visible
 * item is past position 3.
 */
package com.talrera.module.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Set after each nested pre-scroll; true when that scroll's dy was positive.
     */
    private boolean scrolledDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, float velocityX, float velocityY, boolean consumed) {
        float vy = velocityY;
        // Flips the sign whenever it disagrees with the last pre-scroll, so vy ends up positive
        // after a downward scroll and negative otherwise; for example, velocityY 1200 after dy -5
        // becomes -1200.
        if (vy > 0 && !scrolledDown || vy < 0 && scrolledDown) {
            vy = vy * -1;
        }
        boolean isConsumed = consumed;
        if (target instanceof RecyclerView && vy < 0) {
            RecyclerView recyclerView = (RecyclerView) target;
            // Example: if the first attached child is adapter item 5, the fling counts as
            // consumed; at item 2 it does not.
            isConsumed = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > 3;
        }
        return super.onNestedFling(coordinatorLayout, abl, target, velocityX, vy, isConsumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after the superclass has handled the pre-scroll, so it guides the next fling.
        scrolledDown = dy > 0;
    }
}
