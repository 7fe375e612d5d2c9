/*
 * Draws a stroked track arc whose lower ends reach betaAngle below the horizontal, with a second
 * arc over it that covers the progress share of the same sweep. setProgress clamps and stores the
 * value. onDraw derives the geometry from the current size on each pass, so the bar follows
 * resizing without extra code.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talrera.voicebroadcast.R$styleable;

/**
 * Half-ring progress bar (0 to 100): the track in firstColor, the progress over it in secondColor,
 * circleWidth thick, spanning 180 degrees plus betaAngle on each side. Attributes from
 * R.styleable.circleProgressBar.
 */
public class SemicircleProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float betaAngle;
    private double progress;

    public SemicircleProgressBar(Context context) {
        this(context, null);
    }

    public SemicircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.circleProgressBar);
        betaAngle = a.getFloat(R$styleable.circleProgressBar_betaAngle, 0f);
        float width = a.getDimension(R$styleable.circleProgressBar_circleWidth, 4 * density);
        int first = a.getColor(R$styleable.circleProgressBar_firstColor, 0x33FFFFFF);
        int second = a.getColor(R$styleable.circleProgressBar_secondColor, 0xFFFFD54F);
        a.recycle();
        // Both paints share the stroke width and round caps, so the progress arc lines up exactly
        // over the track.
        for (Paint p : new Paint[]{trackPaint, progressPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(width);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        trackPaint.setColor(first);
        progressPaint.setColor(second);
    }

    /**
     * @param progress 0 to 100; values outside are clamped
     */
    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = trackPaint.getStrokeWidth();
        // The radius fits within half the width and the full height, less one stroke, so the ring
        // and its round caps stay inside; a view too small for this draws nothing.
        float radius = Math.min(getWidth() / 2f, getHeight()) - stroke;
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() - stroke;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Canvas angles start at 3 o'clock and run clockwise, so 180 is 9 o'clock and the sweep
        // passes over the top. With betaAngle 20 the arc starts at 160 and sweeps 220 degrees;
        // progress 50 draws 110 of them, ending at the top.
        float start = 180f - betaAngle;
        float sweep = 180f + 2 * betaAngle;
        canvas.drawArc(oval, start, sweep, false, trackPaint);
        canvas.drawArc(oval, start, (float) (sweep * progress / 100.0), false, progressPaint);
    }
}
