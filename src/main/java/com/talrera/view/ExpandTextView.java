/*
 * Shows text collapsed to its minimum line count and animates its own height to reveal more on
 * request. Two TextViews hold the same text: mText sets the collapsed size, and mExpandText,
 * inside a scroll view, sets the expanded size. After each setText, the next onMeasure posts
 * adjustHeight, which sets the collapsed height and then posts computeExpandedHeight, so both
 * heights come from laid-out text. expand and retract animate the layout height between the two
 * heights over 200 ms and turn scrolling on or off.
 */
package com.talrera.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrera.fastwawa.R;
import com.talrera.voicebroadcast.R$styleable;

/**
 * 会自动收起，展开功能的文本框
 */
public class ExpandTextView extends RelativeLayout {

    @BindView(R.id.ak9)
    TextView mText;
    @BindView(R.id.ah6)
    TextView mExpandText;
    //提供收起的效果
    @BindView(R.id.a7i)
    CustomNestedScrollView scrollView;

    /**
     * True until the first measure after setText, so only one posted height pass runs for each
     * text.
     */
    private boolean needsLayout = true;

    private boolean expanded = false;
    private int textColor;
    private int expandedHeight;
    private int collapsedHeight;
    /**
     * Layout height beyond whole lines, such as padding or spacing, kept between 0 and 20 pixels.
     */
    private int extraHeight;
    private String text;
    /**
     * Limits the lines counted for the expanded height; setTextMaxLine also applies it to mText.
     */
    private int maxLines = 8;
    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray arr = context.obtainStyledAttributes(attrs, R$styleable.ExpandTextView);
        // Attributes by index: 0 is the text size in pixels (default 11), 1 the colour (default
        // opaque white), 2 the line limit (default 8).
        float textSize = arr.getDimension(0, 11f);
        textColor = arr.getColor(1, 0xFFFFFFFF);
        maxLines = arr.getInt(2, 8);
        View                    view;
        view = LayoutInflater.from(context).inflate(R.layout.oo, this);
        // Binding fills the three annotated fields that the following lines use.
        ButterKnife.bind(this, view);
        mText.setTextColor(textColor);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mExpandText.setTextColor(textColor);
        mExpandText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The view starts collapsed, so the scroll view ignores scrolling until expand.
        scrollView.setScrollingEnabled(false);
        arr.recycle();

    }

    private void applyExpandHeight(ValueAnimator valueAnimator) {
        // The animator was built with ofFloat, so the animated value is a Float.
        float val = (float) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = (int) val;
        this.setLayoutParams(layoutParams);
    }

    private void computeExpandedHeight() {
        // Example: lineHeight 30, 12 lines and maxLines 8 give 240 plus extraHeight.
        int count = mExpandText.getLineCount();
        count = Math.min(count, maxLines);
        int line = mExpandText.getLineHeight();
        expandedHeight = extraHeight + line * count;
    }

    private void adjustHeight(ViewGroup.LayoutParams param) {
        int lines = mText.getLineCount();
        // Single-line text keeps its measured height and skips both height passes, leaving the
        // stored heights unchanged.
        if (lines == 1) return;
        int height = mText.getLayout().getHeight();
        // Layout height minus whole lines, e.g. 250 - 8 * 30 = 10. Negative results become 0, and
        // results over 20 are also set to 0.
        extraHeight = height - mText.getLineCount() * mText.getLineHeight();
        extraHeight = Math.max(extraHeight, 0);
        if (extraHeight > 20) {
            extraHeight = 0;
        }

        // The collapsed size uses mText's minimum line count, not its maximum.
        collapsedHeight = mText.getLineHeight() * mText.getMinLines() + extraHeight;
        param.height = collapsedHeight;
        this.setLayoutParams(param);
        // Posted so that mExpandText's line count is read after it has been laid out.
        mExpandText.post(() -> computeExpandedHeight());
    }

    private void applyCollapseHeight(ValueAnimator valueAnimator) {
        float val = (float) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = (int) val;
        this.setLayoutParams(layoutParams);
    }

    public void expand() {
        if (!expanded) {
            expanded = true;
            // Scrolling is allowed only while expanded, which reaches text beyond maxLines lines.
            scrollView.setScrollingEnabled(true);
            ValueAnimator heightAnim = ValueAnimator.ofFloat(collapsedHeight, expandedHeight);
            heightAnim.addUpdateListener(valueAnimator -> applyExpandHeight(valueAnimator));
            heightAnim.setDuration(200);
            heightAnim.start();
        }
    }

    public TextView expandText() {
        return mExpandText;
    }

    public TextView getTextView() {
        return mText;
    }

    public boolean isExpand() {
        return expanded;
    }

    public int line() {
        return maxLines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final ViewGroup.LayoutParams param = this.getLayoutParams();
        // The height work is posted because line counts and layout are ready only after this pass,
        // and the flag keeps it from repeating on every measure.
        if (needsLayout) {
            needsLayout = false;
            mText.post(() ->adjustHeight(param));
        }
    }

    public void retract() {
        if (expanded) {
            expanded = false;
            // Scrolls to the top first so the collapsed view shows the start of the text.
            scrollView.scrollTo(0, 0);
            scrollView.setScrollingEnabled(false);
            ValueAnimator heightAnim = ValueAnimator.ofFloat(expandedHeight, collapsedHeight);
            heightAnim.addUpdateListener(valueAnimator -> applyCollapseHeight(valueAnimator));
            heightAnim.setDuration(200);
            heightAnim.start();

        }
    }


    public void setEllipsize(TextUtils.TruncateAt ellipsize) {
        mText.setEllipsize(ellipsize);
    }

    @Override
    public void setGravity(int gravity) {
        mText.setGravity(gravity);
        mExpandText.setGravity(gravity);
    }


    /**
     * Re-arms the posted height pass so the next measure recomputes both heights for the new text.
     */
    public void setText(String text) {
        needsLayout = true;
        this.text = text;
        mText.setText(text);
        mExpandText.setText(text);
        requestLayout();
    }

    /**
     * The argument becomes the extra line spacing in pixels; each view keeps its current multiplier.
     */
    public void setTextLineSpacingExtra(float add) {
        mText.setLineSpacing(add, mText.getLineSpacingMultiplier());
        mExpandText.setLineSpacing(add, mExpandText.getLineSpacingMultiplier());
    }

    public void setTextMaxLine(int maxLine) {
        this.maxLines = maxLine;
        // mExpandText gets no line limit here; maxLines only caps the height computed from it.
        mText.setMaxLines(maxLines);
    }

}
