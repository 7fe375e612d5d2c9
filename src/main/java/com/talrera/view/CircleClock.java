/*
 * Counts whole seconds down and draws them. start replaces any running CountDownTimer with one
 * lasting leftSecs seconds. Each tick rounds the remaining time up to whole seconds and redraws;
 * the finish callback sets zero, clears counting and notifies the listener. onDraw derives the arc
 * from leftSecs against max, so setMax and setLeftSecs change the picture directly. cancel stops
 * the timer without calling the listener, and detaching from the window also cancels.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.talrera.voicebroadcast.R$styleable;

/**
 * Round countdown clock: a filled circle, an outline arc that shrinks with the seconds left out of
 * max, and the seconds left in the middle followed by an "s" unit. start counts down once a
 * second and tells the finish listener at zero. Attributes (R.styleable.CircleClock):
 * android:textSize / textColor (the number), unitSize, circleBackgroundColor, outlineColor.
 */
public class CircleClock extends View {

    public interface TimeFinishListener {
        void onFinish();
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    /**
     * max starts at 1 and setMax keeps it at least 1, so the sweep division in onDraw never
     * divides by zero.
     */
    private int max = 1;
    private int leftSecs;
    private CountDownTimer timer;
    private boolean counting;
    private TimeFinishListener timeFinishListener;

    public CircleClock(Context context) {
        this(context, null);
    }

    public CircleClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.CircleClock);
        float textSize = a.getDimension(R$styleable.CircleClock_android_textSize, 14 * density);
        int textColor = a.getColor(R$styleable.CircleClock_android_textColor, Color.WHITE);
        float unitSize = a.getDimension(R$styleable.CircleClock_unitSize, textSize * 0.6f);
        int background = a.getColor(R$styleable.CircleClock_circleBackgroundColor, 0x99000000);
        int outline = a.getColor(R$styleable.CircleClock_outlineColor, Color.WHITE);
        a.recycle();
        circlePaint.setColor(background);
        arcPaint.setColor(outline);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);
        unitPaint.setColor(textColor);
        unitPaint.setTextSize(unitSize);
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setLeftSecs(int leftSecs) {
        this.leftSecs = Math.max(0, leftSecs);
        invalidate();
    }

    public void setTimeFinishListener(TimeFinishListener listener) {
        this.timeFinishListener = listener;
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * Counts leftSecs down to zero, one second at a time.
     */
    public void start() {
        // Cancelling first ensures repeated calls to start never leave two timers running; a
        // leftSecs of zero or less leaves the clock stopped.
        cancel();
        if (leftSecs <= 0) {
            return;
        }
        counting = true;
        timer = new CountDownTimer(leftSecs * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The time is rounded up so the shown number stays on its value while that second
                // runs; for example, 2400 ms left shows 3.
                leftSecs = (int) Math.ceil(millisUntilFinished / 1000.0);
                invalidate();
            }

            @Override
            public void onFinish() {
                leftSecs = 0;
                counting = false;
                invalidate();
                if (timeFinishListener != null) {
                    timeFinishListener.onFinish();
                }
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        counting = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = arcPaint.getStrokeWidth();
        // The stroke width is subtracted so the outline arc, which is centred on the radius, stays
        // inside the view.
        float radius = Math.min(cx, cy) - stroke;
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, circlePaint);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // leftSecs is capped at max so the arc never exceeds a full circle. For example, 15 of 60
        // seconds gives 90 degrees, drawn clockwise from the top at -90.
        float sweep = 360f * Math.min(leftSecs, max) / max;
        canvas.drawArc(arcRect, -90f, sweep, false, arcPaint);

        String number = String.valueOf(leftSecs);
        String unit = "s";
        float numberWidth = textPaint.measureText(number);
        float unitWidth = unitPaint.measureText(unit);
        // The number and the unit are centred together as one run of text.
        float x = cx - (numberWidth + unitWidth) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shifting by half of ascent plus descent centres the number's glyph box vertically on cy,
        // and the unit uses the same baseline.
        float baseline = cy - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(number, x, baseline, textPaint);
        canvas.drawText(unit, x + numberWidth, baseline, unitPaint);
    }
}
