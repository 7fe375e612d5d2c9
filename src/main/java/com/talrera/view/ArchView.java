/*
 * Draws one filled shape: a rectangle over the top three quarters of the view, whose bottom edge
 * is a quadratic curve dipping down to the bottom. The colour comes from a plain colour
 * background, which is then removed so only the shape is painted. Any other background is kept,
 * and a fixed default colour is used. The path is rebuilt on each size change and only drawn in
 * onDraw.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Header background whose bottom edge bulges down in an arch: the view's background colour fills
 * the top part and the arch below it.
 */
public class ArchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArchView(Context context) {
        this(context, null);
    }

    public ArchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable bg = getBackground();
        if (bg instanceof ColorDrawable) {
            paint.setColor(((ColorDrawable) bg).getColor());
            setBackground(null);
        } else {
            paint.setColor(0xFFFF5A5F);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float archTop = h * 0.75f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, archTop);
        // The control point at twice the height minus archTop puts the curve's lowest point on the
        // bottom edge. For h = 200, archTop = 150 and the control y is 250, so the midpoint is
        // (150 + 2*250 + 150)/4 = 200.
        path.quadTo(w / 2f, h + (h - archTop), 0, archTop);
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
