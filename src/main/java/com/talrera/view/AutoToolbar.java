package com.talrera.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar for screens drawn under a transparent status bar: it pads its top by the status bar
 * height so its content sits below the status bar.
 */
public class AutoToolbar extends Toolbar {

    private int statusBarHeight;

    public AutoToolbar(Context context) {
        super(context);
        init();
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = statusBarHeight();
            setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
