/*
 * Draws a row of page-indicator dots for a MagicIndicator pager and, when a listener is set, turns
 * taps into dot indices. The pager callbacks store the current index and the scroll offset. onDraw
 * uses them to blend radius and colour between the current dot and the next one. Drawing and hit
 * testing place the dots with the same centerX layout. setCircleCount triggers a new measure
 * because the width depends on the count.
 */
package com.talrera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

/**
 * Page dots for a MagicIndicator: one circle per page, the current one drawn larger and in the
 * selected colour, scaling and blending as the pages scroll. A tap on a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minRadius;
    private int maxRadius;
    private int circleSpacing;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int circleCount;
    private int currentIndex;
    /**
     * Scroll fraction from the current page toward the next, from 0 to 1 as reported by the pager.
     */
    private float offset;
    private OnCircleClickListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = Math.round(3 * density);
        maxRadius = Math.round(4 * density);
        circleSpacing = Math.round(8 * density);
    }

    public void setCircleCount(int count) {
        this.circleCount = count;
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        this.normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        this.selectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        this.circleClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width fits every dot at its largest size plus the gaps. With 3 dots at density 2
        // (radius 8, spacing 16) that is 3*16 + 2*16 = 80px wide and 16px high, plus padding.
        int w = circleCount <= 0 ? 0 : circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing;
        int h = maxRadius * 2;
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float centerX(int i) {
        // Centres the whole row in the view width, so the dots stay centred when the parent makes
        // the view wider than measured.
        float total = circleCount * maxRadius * 2 + (circleCount - 1) * circleSpacing;
        float start = (getWidth() - total) / 2f;
        return start + maxRadius + i * (maxRadius * 2 + circleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            float fraction;
            // Only the current dot and the one after it grow, and the next index wraps to 0 after
            // the last; max(1, ...) keeps the modulo from dividing by zero. With 3 dots, index 2
            // and offset 0.4, dot 2 gets fraction 0.6 and dot 0 gets 0.4.
            if (i == currentIndex) {
                fraction = 1 - offset;
            } else if (i == (currentIndex + 1) % Math.max(1, circleCount)) {
                fraction = offset;
            } else {
                fraction = 0;
            }
            // At density 2 a fraction of 0.6 gives a radius of 6 + 2*0.6 = 7.2px and a colour 60%
            // of the way from normal to selected.
            float radius = minRadius + (maxRadius - minRadius) * fraction;
            paint.setColor(ArgbEvaluatorHolder.eval(fraction, normalCircleColor, selectedCircleColor));
            canvas.drawCircle(centerX(i), cy, radius, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            for (int i = 0; i < circleCount; i++) {
                // Each dot's hit zone reaches half a gap beyond its edge, so neighbouring zones
                // meet and a tap between two dots goes to the nearer one.
                if (Math.abs(x - centerX(i)) <= maxRadius + circleSpacing / 2f) {
                    circleClickListener.onClick(i);
                    break;
                }
            }
        }
        // Returning true for every event keeps the stream coming after ACTION_DOWN, so ACTION_UP
        // arrives.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Positions beyond the count are folded back with modulo, so a looping pager that reports
        // position 7 with 3 dots marks dot 1.
        currentIndex = circleCount <= 0 ? 0 : position % circleCount;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = circleCount <= 0 ? 0 : position % circleCount;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
