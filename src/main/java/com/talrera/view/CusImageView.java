/*
 * Clips the picture to a path built from the view size and draws a stroke along the same path.
 * onSizeChanged rebuilds the path whenever the size changes, so onDraw only reuses it. onDraw
 * either lets ImageView draw inside the clip or, with ivMatrix, places the drawable itself through
 * a centre-crop matrix. Shape, radius and border are read once from the attributes.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talrera.voicebroadcast.R$styleable;

/**
 * Image view clipped to a shape with an optional border. Attributes (R.styleable.CusImageView):
 * ivShape (0 Round, 1 Circle, 2 TopRound), ivRaduis (corner radius), ivBorderWidth,
 * ivBorderColor, and ivMatrix: when true the picture is centre-cropped to fill the shape whatever
 * the scaleType.
 */
public class CusImageView extends AppCompatImageView {

    private static final int ROUND = 0;
    private static final int CIRCLE = 1;
    private static final int TOP_ROUND = 2;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix cropMatrix = new Matrix();
    private int shape;
    private float radius;
    private float borderWidth;
    private boolean cropToFill;

    public CusImageView(Context context) {
        this(context, null);
    }

    public CusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.CusImageView);
        shape = a.getInt(R$styleable.CusImageView_ivShape, ROUND);
        radius = a.getDimension(R$styleable.CusImageView_ivRaduis, 0f);
        borderWidth = a.getDimension(R$styleable.CusImageView_ivBorderWidth, 0f);
        int borderColor = a.getColor(R$styleable.CusImageView_ivBorderColor, 0);
        cropToFill = a.getBoolean(R$styleable.CusImageView_ivMatrix, false);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPath(w, h);
    }

    private void buildPath(int w, int h) {
        clipPath.reset();
        float half = borderWidth / 2f;
        // The path is inset by half the border width so the stroke, which is centred on the path,
        // ends at the view's edge: a 100x100 view with border 4 gives rect 2..98 and a circle of
        // radius 48.
        rect.set(half, half, w - half, h - half);
        if (shape == CIRCLE) {
            float r = Math.min(rect.width(), rect.height()) / 2f;
            clipPath.addCircle(rect.centerX(), rect.centerY(), r, Path.Direction.CW);
        } else if (shape == TOP_ROUND) {
            // Corner radii run in x/y pairs ordered top-left, top-right, bottom-right,
            // bottom-left, so only the top two corners are rounded.
            clipPath.addRoundRect(rect, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
        } else {
            // ROUND and any other shape value use the same radius on all four corners.
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change the path is still empty, so drawing waits until the view
        // has a size.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Drawable d = getDrawable();
        canvas.save();
        canvas.clipPath(clipPath);
        if (cropToFill && d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            int vw = getWidth() - getPaddingLeft() - getPaddingRight();
            int vh = getHeight() - getPaddingTop() - getPaddingBottom();
            // The larger ratio makes the picture cover the whole padded area: a 200x100 area and a
            // 100x100 picture give scale 2, so the picture becomes 200x200, shifted up by 50, and
            // its middle shows.
            float scale = Math.max(vw / (float) d.getIntrinsicWidth(), vh / (float) d.getIntrinsicHeight());
            // Bounds at the intrinsic size let the matrix alone decide position and scale.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            cropMatrix.setScale(scale, scale);
            cropMatrix.postTranslate(getPaddingLeft() + (vw - d.getIntrinsicWidth() * scale) / 2f,
                    getPaddingTop() + (vh - d.getIntrinsicHeight() * scale) / 2f);
            canvas.concat(cropMatrix);
            d.draw(canvas);
        } else {
            super.onDraw(canvas);
        }
        canvas.restore();
        // Drawn after restore so the clip does not cut the stroke.
        if (borderWidth > 0) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
