package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.talrera.voicebroadcast.R$styleable;

/**
 * Rounded frame around a section of the invite page whose top edge is left open where the
 * section title sits: the top line runs from starLeft to the title gap (gapCenter wide, centred)
 * and on to startRight from the right edge, with a further gapRight opening at the right end.
 * Attributes from R.styleable.SpecRectView.
 */
public class SpecRectView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float gapCenter;
    private final float gapRight;
    private final float starLeft;
    private final float startRight;

    public SpecRectView(Context context) {
        this(context, null);
    }

    public SpecRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.SpecRectView);
        gapCenter = a.getDimension(R$styleable.SpecRectView_gapCenter, 0f);
        gapRight = a.getDimension(R$styleable.SpecRectView_gapRight, 0f);
        starLeft = a.getDimension(R$styleable.SpecRectView_starLeft, 0f);
        startRight = a.getDimension(R$styleable.SpecRectView_startRight, 0f);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2f;
        float w = getWidth();
        float h = getHeight();
        float left = half;
        float right = w - half;
        float top = half;
        float bottom = h - half;
        float r = Math.min(8 * getResources().getDisplayMetrics().density, Math.min(w, h) / 4f);
        float gapStart = (w - gapCenter) / 2f;
        float gapEnd = gapStart + gapCenter;
        path.reset();
        // top line, left part
        path.moveTo(Math.max(left + r, starLeft), top);
        path.lineTo(Math.max(left + r, gapStart), top);
        // top line, right part
        path.moveTo(Math.min(right - r, gapEnd), top);
        path.lineTo(Math.max(gapEnd, right - r - startRight - gapRight), top);
        // right side, bottom and left side, with rounded corners
        path.moveTo(right - r, top);
        path.quadTo(right, top, right, top + r);
        path.lineTo(right, bottom - r);
        path.quadTo(right, bottom, right - r, bottom);
        path.lineTo(left + r, bottom);
        path.quadTo(left, bottom, left, bottom - r);
        path.lineTo(left, top + r);
        path.quadTo(left, top, left + r, top);
        canvas.drawPath(path, paint);
    }
}
