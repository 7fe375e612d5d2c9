/*
 * Detects a double tap anywhere over the layout, including over its children, and passes the
 * layout itself to the registered listener. One GestureDetector is fed from both
 * onInterceptTouchEvent and onTouchEvent, and only while a listener is set. Without a listener the
 * layout behaves like a plain RelativeLayout.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that reports a double tap on itself (used to scroll a page back to the top).
 */
public class RelativeLayoutDoubleClick extends RelativeLayout {

    public interface OnDoubleClickListener {
        void onDoubleClick(View view);
    }

    private OnDoubleClickListener onDoubleClickListener;
    private final GestureDetector detector;

    public RelativeLayoutDoubleClick(Context context) {
        this(context, null);
    }

    public RelativeLayoutDoubleClick(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeLayoutDoubleClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming ACTION_DOWN makes onTouchEvent return true, so the layout keeps
                // receiving the rest of the gesture it needs to see the second tap.
                return onDoubleClickListener != null;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onDoubleClickListener != null) {
                    onDoubleClickListener.onDoubleClick(RelativeLayoutDoubleClick.this);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (onDoubleClickListener != null) {
            // Events bound for children are only observed here, never intercepted, so buttons
            // inside still get their own clicks.
            detector.onTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = onDoubleClickListener != null && detector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }
}
