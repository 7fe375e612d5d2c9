/*
 * Builds the displayed text itself. Every setter stores its value and calls compose, which
 * rebuilds one SpannableStringBuilder from the left text, an optional fixed-width gap and the
 * right text or picture, then hands it to TextView.setText. Spans carry the colour, size and
 * typeface of each part, so the view's own text colour and size serve only as defaults read in the
 * constructor. The nested span classes supply the per-part typeface and the empty gap.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talrera.voicebroadcast.R$styleable;

/**
 * One text line made of a left part and a right part with their own colour, size and weight,
 * separated by innerGap (e.g. an amount and its unit, or a label and a price). The right part may
 * also be a picture (setRightText(Drawable)). Attributes (R.styleable.ComposeTextView): leftText,
 * color, leftSize, leftBold, leftUseTypeface, rightText, rightColor, rightSize, rightBold,
 * rightUseTypeface, innerGap. A part with useTypeface keeps the view's own typeface (its
 * fontFamily / text appearance); the other part uses the default typeface.
 */
public class ComposeTextView extends AppCompatTextView {

    private CharSequence leftText;
    private CharSequence rightText;
    private Drawable rightDrawable;

    private int leftColor;
    private int rightColor;
    private int leftSize;
    private int rightSize;
    private boolean leftBold;
    private boolean rightBold;
    private boolean leftUseTypeface;
    private boolean rightUseTypeface;
    private int innerGap;

    public ComposeTextView(Context context) {
        this(context, null);
    }

    public ComposeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ComposeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read before the styled attributes so they can act as defaults: the left part falls back
        // to the view's text colour and size, and the right part falls back to the left part's
        // values.
        int textColor = getCurrentTextColor();
        int textSize = (int) getTextSize();
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.ComposeTextView);
        leftText = a.getText(R$styleable.ComposeTextView_leftText);
        rightText = a.getText(R$styleable.ComposeTextView_rightText);
        leftColor = a.getColor(R$styleable.ComposeTextView_color, textColor);
        rightColor = a.getColor(R$styleable.ComposeTextView_rightColor, leftColor);
        leftSize = a.getDimensionPixelSize(R$styleable.ComposeTextView_leftSize, textSize);
        rightSize = a.getDimensionPixelSize(R$styleable.ComposeTextView_rightSize, leftSize);
        leftBold = a.getBoolean(R$styleable.ComposeTextView_leftBold, false);
        rightBold = a.getBoolean(R$styleable.ComposeTextView_rightBold, false);
        leftUseTypeface = a.getBoolean(R$styleable.ComposeTextView_leftUseTypeface, false);
        rightUseTypeface = a.getBoolean(R$styleable.ComposeTextView_rightUseTypeface, false);
        innerGap = a.getDimensionPixelSize(R$styleable.ComposeTextView_innerGap, 0);
        a.recycle();
        // With neither leftText nor rightText set, the ordinary android:text becomes the left
        // part, so the view still shows the text the layout gave it.
        if (leftText == null && rightText == null) {
            leftText = getText();
        }
        compose();
    }

    public String getLeftText() {
        return leftText == null ? null : leftText.toString();
    }

    public void setLeftText(String leftText) {
        // The cast selects the CharSequence overload; without it the call would resolve to this
        // method again and recurse.
        setLeftText((CharSequence) leftText);
    }

    public void setLeftText(CharSequence leftText) {
        this.leftText = leftText;
        compose();
    }

    /**
     * The right part's text (null when it shows a picture or nothing).
     */
    public String getRightText() {
        return rightText == null ? null : rightText.toString();
    }

    public void setRightText(String rightText) {
        setRightText((CharSequence) rightText);
    }

    public void setRightText(CharSequence rightText) {
        this.rightText = rightText;
        // The right part is either text or a picture, never both, because each setter clears the
        // other.
        this.rightDrawable = null;
        compose();
    }

    /**
     * Shows a picture as the right part, scaled to the right text size.
     */
    public void setRightText(Drawable drawable) {
        this.rightDrawable = drawable;
        this.rightText = null;
        compose();
    }

    private void compose() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // A null or empty left part adds nothing, and the gap is then left out as well.
        if (!TextUtils.isEmpty(leftText)) {
            append(sb, leftText, leftColor, leftSize, leftBold, leftUseTypeface);
        }
        boolean hasRight = rightDrawable != null || !TextUtils.isEmpty(rightText);
        // The gap is a single space carrying a GapSpan, inserted only when a left part is present,
        // a right part follows and innerGap is positive.
        if (hasRight && sb.length() > 0 && innerGap > 0) {
            int start = sb.length();
            sb.append(' ');
            sb.setSpan(new GapSpan(innerGap), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (rightDrawable != null) {
            // The picture is as tall as the right text size and keeps its aspect ratio: size 30
            // and a 60x40 picture give 45x30. With no intrinsic height, the picture is sized
            // square.
            int h = rightSize > 0 ? rightSize : (int) getTextSize();
            int w = rightDrawable.getIntrinsicHeight() > 0
                    ? h * rightDrawable.getIntrinsicWidth() / rightDrawable.getIntrinsicHeight() : h;
            rightDrawable.setBounds(0, 0, w, h);
            int start = sb.length();
            // The object replacement character is the placeholder that the ImageSpan draws over;
            // ALIGN_BASELINE puts the picture's bottom on the text baseline.
            sb.append('\uFFFC');
            sb.setSpan(new ImageSpan(rightDrawable, ImageSpan.ALIGN_BASELINE), start, sb.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (!TextUtils.isEmpty(rightText)) {
            append(sb, rightText, rightColor, rightSize, rightBold, rightUseTypeface);
        }
        // Text set later from outside through setText replaces this spannable without updating
        // leftText or rightText.
        super.setText(sb, BufferType.SPANNABLE);
    }

    private void append(SpannableStringBuilder sb, CharSequence text, int color, int size, boolean bold,
                        boolean useTypeface) {
        int start = sb.length();
        sb.append(text);
        int end = sb.length();
        sb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A size of 0 or less adds no size span, so the view's own text size stays in effect.
        if (size > 0) {
            sb.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The view's typeface is read at compose time and bold is derived from it, so a later
        // setTypeface reaches the parts only after the next setter rebuilds them.
        Typeface base = useTypeface && getTypeface() != null ? getTypeface() : Typeface.DEFAULT;
        sb.setSpan(new TypefaceSpan(Typeface.create(base, bold ? Typeface.BOLD : Typeface.NORMAL)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A MetricAffectingSpan applies the typeface both when measuring and when drawing, so widths
     * are measured with the same font that is painted.
     */
    private static class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            apply(tp);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint tp) {
            apply(tp);
        }

        private void apply(TextPaint tp) {
            tp.setTypeface(typeface);
        }
    }

    /**
     * Empty space of a fixed width between the two parts.
     */
    private static class GapSpan extends ReplacementSpan {
        private final int width;

        GapSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                           @Nullable Paint.FontMetricsInt fm) {
            // The reported width is what reserves the gap; draw is empty, so the space character
            // itself is never painted.
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
        }
    }
}
