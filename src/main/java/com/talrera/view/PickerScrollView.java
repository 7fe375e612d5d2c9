/*
 * Keeps the wheel state in two values: selected, the middle index into data, and moveLen, the
 * pixel offset of the wheel from rest. A drag adds to moveLen and steps selected each time the
 * offset passes half an entry spacing. On release the settle runnable walks moveLen back to zero
 * and then reports the entry. onDraw places every entry by its distance from the centre line.
 */
package com.talrera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: the entries scroll under a finger, the one in the middle is selected and
 * drawn largest; neighbours shrink and fade with distance. When a drag ends the wheel settles on
 * the nearest entry and reports it to the select listener; every redraw reports the middle text
 * to the draw listener.
 */
public class PickerScrollView extends View {

    public interface onSelectListener {
        void onSelect(Pickers pickers);
    }

    public interface onDrawListener {
        void onDraw(String showContent);
    }

    /**
     * Pixels that moveLen moves toward zero on each settle step, with one step every 10 ms.
     */
    private static final float SPEED = 2;
    /**
     * Entry spacing as a multiple of minTextSize; e.g. height 700 gives minTextSize 50 and spacing
     * 140.
     */
    private static final float MARGIN_ALPHA = 2.8f;

    private final List<Pickers> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;
    private float maxTextSize;
    private float minTextSize;
    private float lastDownY;
    private float moveLen;
    private onSelectListener selectListener;
    private onDrawListener drawListener;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            // E.g. moveLen 7 steps to 5, then 3, then 1; below SPEED it snaps to 0, and only then
            // is the entry reported.
            if (Math.abs(moveLen) < SPEED) {
                moveLen = 0;
                invalidate();
                if (selectListener != null && !data.isEmpty()) {
                    selectListener.onSelect(data.get(selected));
                }
                return;
            }
            moveLen -= moveLen > 0 ? SPEED : -SPEED;
            invalidate();
            postDelayed(this, 10);
        }
    };

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.BLACK);
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnDrawListener(onDrawListener listener) {
        this.drawListener = listener;
    }

    /**
     * Replaces the entries and selects the middle one.
     */
    public void setData(List<Pickers> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // E.g. five entries select index 2; an empty list gives 0, which drawing and touch skip.
        selected = data.size() / 2;
        moveLen = 0;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Sizes depend on height only; until the first size pass both are 0.
        maxTextSize = h / 7f;
        minTextSize = maxTextSize / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        drawEntry(canvas, selected, 0);
        for (int i = 1; selected - i >= 0; i++) {
            drawEntry(canvas, selected - i, -i);
        }
        for (int i = 1; selected + i < data.size(); i++) {
            drawEntry(canvas, selected + i, i);
        }
        if (drawListener != null) {
            drawListener.onDraw(data.get(selected).getShowConetnt());
        }
    }

    private void drawEntry(Canvas canvas, int index, int offset) {
        float spacing = MARGIN_ALPHA * minTextSize;
        // d is the entry's distance from the centre line. With height 700 (zero at 175, spacing
        // 140), an entry one step off at rest gets scale 1 - (140/175)^2 = 0.36, so text size 68
        // and alpha 140.
        float d = spacing * offset + moveLen;
        float scale = parabola(getHeight() / 4f, d);
        paint.setTextSize((maxTextSize - minTextSize) * scale + minTextSize);
        paint.setAlpha((int) (255 * (0.3f + 0.7f * scale)));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Subtracting half of ascent plus descent moves the baseline so the glyphs centre on the
        // entry's line.
        float y = getHeight() / 2f + d - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(data.get(index).getShowConetnt(), getWidth() / 2f, y, paint);
    }

    /**
     * 1 at the centre falling to 0 at distance zero from the edge, as a parabola.
     */
    private float parabola(float zero, float x) {
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running settle and continues from the current moveLen.
                removeCallbacks(settle);
                lastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastDownY;
                float spacing = MARGIN_ALPHA * minTextSize;
                // With zero spacing (no size yet), each loop would run selected to one end of the
                // list on any drag.
                if (spacing > 0) {
                    // Passing half a spacing moves the selection one entry and shifts moveLen by
                    // one spacing, so nothing jumps. With spacing 140, moveLen 80 becomes selected
                    // - 1 with moveLen -60, exactly where that entry was drawn.
                    while (moveLen > spacing / 2 && selected > 0) {
                        selected--;
                        moveLen -= spacing;
                    }
                    while (moveLen < -spacing / 2 && selected < data.size() - 1) {
                        selected++;
                        moveLen += spacing;
                    }
                }
                lastDownY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                post(settle);
                break;
            default:
                break;
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }
}
