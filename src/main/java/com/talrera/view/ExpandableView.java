/*
 * A FrameLayout that animates its own width between its first non-zero measured width and its
 * minimum width. Children are measured with an unbounded width and laid out in a box of that full
 * width anchored to the right edge, so collapsing cuts off content on the left instead of
 * squeezing it. Each setExpand or setCollapse cancels any running animator and starts a new one,
 * which writes the width into the layout params on every frame. The listener hears the state when
 * an animator ends.
 */
package com.talrera.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Hobby类型View可展开封装View
 *
 */
public class ExpandableView extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Starts true and is flipped at the start of each toggle, before the animation runs.
     */
    private boolean expanded = true; //是否展开
    /**
     * In milliseconds. It is read when an animator is created, so a change takes effect from the
     * next toggle.
     */
    private int duration = 450; //动画执行的时间
    private ValueAnimator sizeAnimator;
    /**
     * Captured on the first measure that gives a non-zero width.
     */
    private int fullWidth; //全部宽度
    private OnExpandStateChangeListener listener;

    public ExpandableView(@NonNull Context context) {
        super(context);
    }

    public ExpandableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void createAnimator() {
        if (sizeAnimator != null) {
            // Cancelling a running animator also fires its end callback, so the listener may hear
            // the new state before the new animation starts.
            sizeAnimator.cancel();
            sizeAnimator = null;
        }
        sizeAnimator = new ValueAnimator();
        sizeAnimator.setDuration(duration);
        sizeAnimator.setInterpolator(new LinearInterpolator());
        sizeAnimator.addUpdateListener(this);
        // Reports expanded as it stands when the animation stops.
        sizeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null)
                    listener.onExpandStateChanged(expanded);
            }

        });

    }

    /**
     * 是否已经展开
     */
    public boolean isExpand() {
        return expanded;
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        final int childWidthMeasureSpec = getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(parentHeightMeasureSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height);
        int tmpWidth = MeasureSpec.getSize(childWidthMeasureSpec);
        // Keeps the resolved size but drops the mode, so a child can measure wider than the
        // shrinking parent and its content does not reflow.
        int requiredWidth = MeasureSpec.makeMeasureSpec(tmpWidth, MeasureSpec.UNSPECIFIED);
        child.measure(requiredWidth, childHeightMeasureSpec);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            float w = (float) animation.getAnimatedValue();
            // UNSPECIFIED is mode 0, so the spec equals the pixel width and lp.width becomes the
            // animated value.
            lp.width = MeasureSpec.makeMeasureSpec((int) w, MeasureSpec.UNSPECIFIED);
            setLayoutParams(lp);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sizeAnimator != null) {
            sizeAnimator.cancel();
            sizeAnimator = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = this.getChildCount();
        // The layout box is fullWidth wide and ends at the right edge. For example, width 100 with
        // fullWidth 300 and no padding gives parentLeft -200, which pushes left-aligned content
        // off the left side.
        int parentLeft = getPaddingLeft() + r - l - fullWidth;
        int parentRight = r - l - getPaddingRight();
        int parentTop = getPaddingTop();
        int parentBottom = b - t - getPaddingBottom();
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int childLeft;
                int childTop;
                int gravity = lp.gravity;
                // Children without a gravity are placed top-start, as FrameLayout does.
                if (gravity == -1) {
                    gravity = Gravity.TOP | Gravity.START;
                }
                int layoutDirection = this.getLayoutDirection();
                // Resolves START and END to LEFT or RIGHT for the current layout direction.
                int absoluteGravity = Gravity.getAbsoluteGravity(gravity,
                        layoutDirection);
                int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {

                    case Gravity.CENTER_HORIZONTAL:
                        childLeft = (parentRight - parentLeft - width) / 2
                                + parentLeft + lp.leftMargin - lp.rightMargin;
                        break;
                    case Gravity.RIGHT:
                        childLeft = parentRight - width - lp.rightMargin;
                        break;
                    case Gravity.LEFT:
                    default:
                        childLeft = parentLeft + lp.leftMargin;
                }

                switch (verticalGravity) {
                    case Gravity.TOP:
                        childTop = parentTop + lp.topMargin;
                        break;
                    case Gravity.CENTER_VERTICAL:
                        childTop = (parentBottom - parentTop - height) / 2
                                + parentTop + lp.topMargin - lp.bottomMargin;
                        break;
                    case Gravity.BOTTOM:
                        childTop = parentBottom - height - lp.bottomMargin;
                        break;
                    default:
                        childTop = parentTop + lp.topMargin;
                }
                child.layout(childLeft, childTop, childLeft + width,
                        childTop + height);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures taken during a collapse report smaller widths, so this guard keeps the expanded
        // target fixed.
        if (fullWidth == 0) {
            fullWidth = this.getMeasuredWidth();
        }
    }

    /**
     * 收起
     */
    public void setCollapse() {
        this.expanded = false;
        createAnimator();
        // Replaces the linear interpolator that createAnimator set.
        sizeAnimator.setInterpolator(new DecelerateInterpolator());
        // Starts from the current width, so reversing mid-animation continues from where it is.
        // getMinimumWidth is the collapse target and is 0 unless set.
        sizeAnimator.setFloatValues(this.getWidth(), this.getMinimumWidth());
        sizeAnimator.start();
    }

    /**
     * 设置动画执行时间
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * 展开
     */
    public void setExpand() {
        this.expanded = true;
        createAnimator();
        sizeAnimator.setInterpolator(new DecelerateInterpolator());
        sizeAnimator.setFloatValues(this.getWidth(), fullWidth);
        sizeAnimator.start();
    }

    public void setListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public void toggleExpand() {
        if (isExpand()) {
            setCollapse();
        } else {
            setExpand();
        }
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(boolean expanded);
    }

}
