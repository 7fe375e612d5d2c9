/*
 * Draws the image normally, then covers everything outside a chosen shape with a solid color, so
 * the image appears clipped to that shape. onDraw fills an offscreen layer with the color and
 * erases the shape from it with DST_OUT before compositing that layer over the image.
 * onSizeChanged keeps the shape rectangles matched to the view size. Color, radius and shape come
 * from styled attributes, with white, 3 px and Round as defaults.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talrera.voicebroadcast.R$styleable;

//可设置圆角的ImageView
public class OverShapeImage extends AppCompatImageView {

    /**
     * SHAPES maps the integer shape attribute to a Shape: 0 is Round, 1 is Circle and 2 is
     * TopRound. A value outside 0 to 2 throws in the constructor.
     */
    private enum Shape{Round, Circle, TopRound}
    private static final Shape [] SHAPES = {
            Shape.Round,
            Shape.Circle,
            Shape.TopRound
    };

    private Paint paint = new Paint();
    private float radius;
    private RectF rect;
    private RectF topRect;
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    private int color;
    private Shape shape;

    public OverShapeImage(Context context) {
        this(context, null);
    }

    public OverShapeImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverShapeImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.OverShapeImage);

        radius = typedArray.getDimension(1, 3f);
        color = typedArray.getColor(0, 0xffffffff);
        paint.setColor(color);
        paint.setAntiAlias(true);
        int shapeIndex = typedArray.getInt(2, 0);
        shape = SHAPES[shapeIndex];
        typedArray.recycle();

        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The separate layer keeps DST_OUT from erasing the image already drawn on the canvas.
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setXfermode(xfermode);
        if (shape == Shape.Round){
            canvas.drawRoundRect(rect, radius, radius, paint);
        }else if (shape == Shape.TopRound){

            // Erasing the bottom half with a plain rectangle clears the lower corners as well, so
            // only the top corners stay round.
            canvas.drawRoundRect(rect, radius, radius, paint);
            if (topRect != null){
                canvas.drawRect(topRect, paint);
            }

        }else{
            canvas.drawOval(rect, paint);
        }
        // Clearing the xfermode lets the next onDraw start with a plain color fill.
        paint.setXfermode(null);

        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        if (shape == Shape.TopRound){
            if (topRect == null){
                topRect = new RectF();
            }
            // Integer division sets the top edge, so a height of 101 gives a top edge at 50.
            topRect.set(0, h / 2, w, h);
        }
    }

    /**
     * 圆角dp值设置
     * @param radius
     */
    public void setmRadius(float radius) {
        // The radius is given in dp and scaled by density, so 4 dp at density 2.5 gives 10 px.
        float s = getContext().getResources().getDisplayMetrics().density;
        this.radius = s * radius;
    }
}
