package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Screen title bar: back button on the left (finishes the activity unless setLeftClickListener
 * replaces it), title in the middle (setTitle). The bar itself is NewTitleBar.
 */
public class TitleBar extends NewTitleBar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
