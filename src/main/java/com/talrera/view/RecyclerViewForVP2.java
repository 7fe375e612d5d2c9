/*
 * RecyclerView that decides, during each gesture, whether its parent may intercept touches, from
 * the finger's direction and whether the list can still scroll that way.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView used inside a ViewPager2 page (the room chat): while the finger moves mostly
 * vertically and the list can scroll that way, the pager is kept from taking the gesture.
 */
public class RecyclerViewForVP2 extends RecyclerView {

    private float startX;
    private float startY;

    public RecyclerViewForVP2(Context context) {
        super(context);
    }

    public RecyclerViewForVP2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewForVP2(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // At the start of a gesture the parent is blocked, because the direction is not
                // yet known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                float dy = ev.getY() - startY;
                boolean vertical = Math.abs(dy) > dx;
                // A finger moving down (dy > 0) scrolls the list toward its top, so that direction
                // is checked. At either end, or on a mostly sideways move, the parent may take the
                // gesture.
                boolean canScroll = canScrollVertically(dy > 0 ? -1 : 1);
                getParent().requestDisallowInterceptTouchEvent(vertical && canScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Each gesture ends by lifting the block.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
