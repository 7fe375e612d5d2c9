/*
 * Keeps a list of strings and a scroll state made of initPosition, the index at rest, plus
 * totalScrollY, a pixel offset from it. Every path writes that pair: drags add the finger
 * movement, setItems and setCurrentItem reset it, the fling task moves it through the public
 * getter and setter, and settle snaps it to a whole row. The timer thread never redraws itself; it
 * goes through getHandler, whose handler runs on the main looper. onDraw and getCurrentItem both
 * derive the shown row from the pair, so they agree.
 */
package com.talrera.bean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.talrera.WheelView.timer.InertiaTimerTask;
import com.talrera.voicebroadcast.R$styleable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Wheel picker: a column of texts scrolled by dragging or flinging, the one between the divider
 * lines being the selected item. A fling runs InertiaTimerTask on a timer; it moves totalScrollY
 * and sends message 1000 (redraw) to the handler, then 2000 when it stops, after which the wheel
 * settles on the nearest item. Attributes (R.styleable.pickerview): wheelview_textSize,
 * wheelview_textColorCenter, wheelview_textColorOut, wheelview_dividerColor,
 * wheelview_lineSpacingMultiplier, wheelview_gravity.
 */
public class WheelView extends View {

    /**
     * Called from settle with the index getCurrentItem works out after snapping, always on the
     * main thread.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * The handler reacts only to these two what values; any other message is ignored.
     */
    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 2000;
    /**
     * Sets the measured height to seven rows; onDraw paints one extra row above and below so
     * part-scrolled rows fill the edges.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never below 1.2, so rows are always at least 1.2 times the text size apart.
     */
    private final float lineSpacingMultiplier;
    private final GestureDetector gestureDetector;
    /**
     * Daemon thread, so a fling left running does not keep the process alive; its tasks run off
     * the main thread.
     */
    private final Timer timer = new Timer("wheel-fling", true);
    /**
     * At most one fling task at a time; cancelFuture clears it before a new one starts.
     */
    private TimerTask flingTask;

    /**
     * Positive values move to later items: dragging the finger up lowers rawY, so dy and this
     * offset grow.
     */
    private int totalScrollY;
    private int initPosition;
    private boolean loop;
    private float lastY;
    private OnItemSelectedListener onItemSelectedListener;

    /**
     * Bound to the main looper so messages from the timer thread run invalidate and settle on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.pickerview);
        // Default text size is 16 dp, e.g. 32 px at density 2; with the default 1.6 multiplier a
        // row is 51.2 px.
        float textSize = a.getDimension(R$styleable.pickerview_wheelview_textSize, 16 * density);
        centerPaint.setColor(a.getColor(R$styleable.pickerview_wheelview_textColorCenter, 0xFF2A2A2A));
        outPaint.setColor(a.getColor(R$styleable.pickerview_wheelview_textColorOut, 0xFFA8A8A8));
        dividerPaint.setColor(a.getColor(R$styleable.pickerview_wheelview_dividerColor, 0xFFD5D5D5));
        lineSpacingMultiplier = Math.max(1.2f, a.getFloat(R$styleable.pickerview_wheelview_lineSpacingMultiplier, 1.6f));
        // The TypedArray must be recycled once read; every attribute is read before this line.
        a.recycle();
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setTextSize(textSize);
        outPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setStrokeWidth(density);
        // Only flings are handled here; onFling returning true lets onTouchEvent skip its own
        // settle on the matching up event.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityY);
                return true;
            }
        });
    }

    /**
     * Copies the entries into the view's own list; null gives an empty wheel. initPosition is
     * clamped to the new range, e.g. 5 with three items becomes 2, and scrolling restarts from
     * there.
     */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        initPosition = Math.max(0, Math.min(initPosition, Math.max(0, items.size() - 1)));
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Clamps against the items already set, so calling it before setItems on an empty wheel always
     * gives 0; set the items first.
     */
    public void setCurrentItem(int index) {
        initPosition = Math.max(0, Math.min(index, Math.max(0, items.size() - 1)));
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        if (items.isEmpty()) {
            return 0;
        }
        // Rounds the offset to whole rows: 130 px at a 51.2 px row is 2.54, rounded to 3, so from
        // initPosition 2 the result is 5.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        if (loop) {
            // Java % keeps the sign, so -1 with 10 items stays -1 here and the next line turns it
            // into 9.
            index %= items.size();
            return index < 0 ? index + items.size() : index;
        }
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    /**
     * Does not redraw or re-settle; the new mode shows on the next draw or touch.
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Used by measuring, drawing and settling alike, so changing text size or spacing changes all
     * three together.
     */
    public float getItemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public boolean isLoop() {
        return loop;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    /**
     * Does not invalidate; a caller changing the offset must trigger a redraw itself, e.g. with
     * MSG_INVALIDATE.
     */
    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /**
     * Returns the view's own main-looper handler instead of View's, so it is usable from the timer
     * even while the view is detached.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    private void fling(float velocityY) {
        cancelFuture();
        flingTask = new InertiaTimerTask(this, velocityY);
        // Starts at once and repeats every 5 ms until the task cancels itself or cancelFuture
        // runs.
        timer.schedule(flingTask, 0, 5);
    }

    public void cancelFuture() {
        if (flingTask != null) {
            flingTask.cancel();
            flingTask = null;
        }
    }

    /**
     * Scrolls to the nearest whole item and reports it.
     */
    private void settle() {
        float itemHeight = getItemHeight();
        // A zero row height would make the division below meaningless, so nothing is snapped or
        // reported.
        if (itemHeight <= 0) {
            return;
        }
        // Snaps to a whole row: 130 px at 51.2 px is 2.54 rows, rounded to 3, giving 153.6 and
        // then 154.
        totalScrollY = Math.round(Math.round(totalScrollY / itemHeight) * itemHeight);
        if (!loop && !items.isEmpty()) {
            // Without looping the offset is held between the first and last item, e.g.
            // initPosition 2, five items, 51.2 px rows gives -102 to 153.
            int min = (int) (-initPosition * itemHeight);
            int max = (int) ((items.size() - 1 - initPosition) * itemHeight);
            totalScrollY = Math.max(min, Math.min(max, totalScrollY));
        }
        invalidate();
        // Reports on every settle, even when the row did not change.
        if (onItemSelectedListener != null && !items.isEmpty()) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps this wanted height unless the parent's spec is exact or smaller, e.g.
        // 51.2 × 7 = 358 px.
        int height = (int) (getItemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        // Float % and the int cast below both truncate toward zero, so for a negative offset such
        // as -30 the centre index stays at initPosition and rows shift down by 30 px.
        float offset = totalScrollY % itemHeight;
        int centerIndex = initPosition + (int) (totalScrollY / itemHeight);
        // Four rows each side of the centre, nine in all, one more than the seven measured.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = centerIndex + i;
            if (loop) {
                index %= items.size();
                if (index < 0) {
                    index += items.size();
                }
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            // Only the row within half a row of the centre line gets the centre colour.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2f ? centerPaint : outPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs
            // vertically on y.
            canvas.drawText(items.get(index), cx, y - (fm.ascent + fm.descent) / 2f, paint);
        }
        // Divider lines sit half a row above and below the centre, framing the selected row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Fed first so the up event knows whether it ended a fling.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any running fling so the finger takes over at the current offset.
                cancelFuture();
                // Raw screen coordinates keep the delta right even if the view itself moves during
                // the drag.
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                // Each move is truncated to whole pixels, so fractions of a pixel are dropped
                // rather than carried over.
                totalScrollY += (int) dy;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a fling the snap is left to the running fling task.
                if (!flung) {
                    settle();
                }
                break;
            default:
                break;
        }
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the fling task so it no longer moves the offset or posts to the handler once the
        // view is gone.
        cancelFuture();
    }
}
