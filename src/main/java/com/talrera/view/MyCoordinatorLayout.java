/*
 * A CoordinatorLayout that can tell its parent not to intercept touches. On each intercept check
 * it passes the isScroll flag to requestDisallowInterceptTouchEvent, then decides interception as
 * usual.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MyCoordinatorLayout extends CoordinatorLayout {

    public MyCoordinatorLayout(Context context) {
        this(context, null);
    }

    public MyCoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private boolean isScroll;

    /**
     * The new value takes effect at the next intercept check, not at once.
     */
    public void setIsScroll(boolean scroll){
        isScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // isScroll 为 true 时请求 parent 不要拦截我的点击事件，自己处理
        getParent().requestDisallowInterceptTouchEvent(isScroll);
        return super.onInterceptTouchEvent(ev);
    }
}
