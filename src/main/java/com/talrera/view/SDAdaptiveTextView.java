package com.talrera.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that shrinks its text size until setAdaptiveText's text fits the view's width
 * (never below half the size set in the layout).
 */
public class SDAdaptiveTextView extends AppCompatTextView {

    private float baseSize;

    public SDAdaptiveTextView(Context context) {
        this(context, null);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SDAdaptiveTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseSize = getTextSize();
        setSingleLine(true);
    }

    /**
     * Sets the text at the largest size (up to the layout size) whose width fits; call it after
     * layout (e.g. from post) so the width is known.
     */
    public void setAdaptiveText(String text) {
        int avail = getWidth() - getPaddingLeft() - getPaddingRight();
        float size = baseSize;
        if (avail > 0 && text != null) {
            Paint paint = new Paint(getPaint());
            paint.setTextSize(size);
            float min = baseSize / 2f;
            while (size > min && paint.measureText(text) > avail) {
                size -= 1f;
                paint.setTextSize(size);
            }
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        setText(text);
    }
}
