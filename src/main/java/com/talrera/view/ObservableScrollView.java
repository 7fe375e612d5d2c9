/*
 * NestedScrollView that forwards each onScrollChanged, after the base handling, to at most one
 * listener set through setScrollViewListener.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that reports every scroll change to one listener (title bars fade with it).
 */
public class ObservableScrollView extends NestedScrollView {

    /**
     * Only one listener is held; a new call replaces it, and null stops forwarding.
     */
    private ScrollViewListener scrollViewListener;

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Older name of ScrollViewListener.
     */
    public interface OnScrollListener extends ScrollViewListener {
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Base handling runs first, so the listener sees the view already at the new offset; x and
        // y are the new offsets, oldx and oldy the previous ones.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
