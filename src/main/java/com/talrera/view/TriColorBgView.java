package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.talrera.voicebroadcast.R$styleable;

/**
 * Label on a three-part background: a left cap, a centre piece stretched to fill, and a right cap
 * (each scaled to the view height), with centred text. Attributes (R.styleable.TriColorBgView):
 * tri_leftBg, tri_centerBg, tri_rightBg, tri_text, tri_textColor, tri_textSize, tri_textBold.
 */
public class TriColorBgView extends AppCompatTextView {

    private Drawable leftBg;
    private Drawable centerBg;
    private Drawable rightBg;

    public TriColorBgView(Context context) {
        this(context, null);
    }

    public TriColorBgView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TriColorBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.TriColorBgView);
        leftBg = a.getDrawable(R$styleable.TriColorBgView_tri_leftBg);
        centerBg = a.getDrawable(R$styleable.TriColorBgView_tri_centerBg);
        rightBg = a.getDrawable(R$styleable.TriColorBgView_tri_rightBg);
        CharSequence text = a.getText(R$styleable.TriColorBgView_tri_text);
        if (text != null) {
            setText(text);
        }
        if (a.hasValue(R$styleable.TriColorBgView_tri_textColor)) {
            setTextColor(a.getColor(R$styleable.TriColorBgView_tri_textColor, getCurrentTextColor()));
        }
        if (a.hasValue(R$styleable.TriColorBgView_tri_textSize)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R$styleable.TriColorBgView_tri_textSize, getTextSize()));
        }
        if (a.getBoolean(R$styleable.TriColorBgView_tri_textBold, false)) {
            setTypeface(getTypeface(), Typeface.BOLD);
        }
        a.recycle();
    }

    public void setLeftBg(int resId) {
        leftBg = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setCenterBg(int resId) {
        centerBg = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setRightBg(int resId) {
        rightBg = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int leftW = capWidth(leftBg, h);
        int rightW = capWidth(rightBg, h);
        if (leftBg != null) {
            leftBg.setBounds(0, 0, leftW, h);
            leftBg.draw(canvas);
        }
        if (centerBg != null) {
            centerBg.setBounds(leftW, 0, Math.max(leftW, w - rightW), h);
            centerBg.draw(canvas);
        }
        if (rightBg != null) {
            rightBg.setBounds(w - rightW, 0, w, h);
            rightBg.draw(canvas);
        }
        super.onDraw(canvas);
    }

    private int capWidth(Drawable d, int h) {
        if (d == null) {
            return 0;
        }
        int iw = d.getIntrinsicWidth();
        int ih = d.getIntrinsicHeight();
        if (iw <= 0 || ih <= 0) {
            return h / 2;
        }
        return Math.min(getWidth() / 2, h * iw / ih);
    }
}
