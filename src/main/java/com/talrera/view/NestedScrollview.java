package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical scroll view (androidx NestedScrollView) for content that holds lists, so the lists
 * inside scroll together with it.
 */
public class NestedScrollview extends NestedScrollView {

    public NestedScrollview(Context context) {
        super(context);
    }

    public NestedScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
