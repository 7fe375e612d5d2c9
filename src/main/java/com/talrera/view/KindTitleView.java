/*
 * A tab title for a MagicIndicator navigator, made of a text view and an optional image inflated
 * from a given layout. The navigator calls onSelected and onDeselected to switch text size,
 * weight, shadow, image visibility and color. During scrolling it calls onEnter and onLeave, which
 * blend colors when gradient is on. The getContent methods report where the text itself sits, so
 * an indicator can be sized to it. The setters only store flags and values, which take effect at
 * the next selection change, except that enabling the image shows it at once.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class KindTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    // 默认字体大小
    protected float normalSize;

    /**
     * Sizes are in pixels; a value of 0 leaves the current text size unchanged.
     */
    protected float selectedSize;

    private TextView textView;

    private final ImageView imageView;

    // 默认字体颜色
    protected int normalColor;

    protected int selectedColor;

    // 是否使用颜色渐变效果
    protected boolean useGradient = true;

    // 是否使用字体加粗效果
    protected boolean useBold = false;

    // 是否使用图片
    protected boolean useImg = false;

    // 多图显现位置
    protected int multiImgPos = -1;

    private SelectedListener selectedListener;

    /**
     * Position of this tab, compared with the index passed to onSelected and onDeselected to
     * decide whether to toggle the activated state.
     */
    private final int index;

    public interface SelectedListener {
        void doThing(int pos);
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public void setSelectedSize(float selectedSize) {
        this.selectedSize = selectedSize;
    }

    public void setUseGrandient(boolean useGradient) {
        this.useGradient = useGradient;
    }

    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setUseBold(boolean useBold) {
        this.useBold = useBold;
    }

    public void setUseImg(boolean useImg) {
        // Passing false only clears the flag and leaves the image's current visibility as it is.
        if (imageView != null && useImg) {
            imageView.setVisibility(View.VISIBLE);
        }
        this.useImg = useImg;
    }

    public boolean isUseBold() {
        return useBold;
    }

    public boolean isUseImg() {
        return useImg;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setMulitImgPos(int pos) {
        multiImgPos = pos;
    }

    // 是否使用阴影
    private boolean useShadow = false;

    // 阴影颜色
    protected int shadowColor;

    // 阴影的横纵向偏移量
    protected float shadowDx;

    protected float shadowDy;

    protected float shadowRadius;

    public void setUseShadow(boolean useShadow) {
        this.useShadow = useShadow;
    }

    public void setShadowFactor(float dx, float dy, float radius, int color) {
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowRadius = radius;
        this.shadowColor = color;
    }

    public KindTitleView(Context context, int layoutId, int index) {
        super(context);
        this.index = index;
        // Inflating with this view as root attaches the layout's views directly to this frame.
        View root = LayoutInflater.from(context).inflate(layoutId, this);
        textView = root.findViewById(R.id.text);
        imageView = root.findViewById(com.talrera.fastwawa.R.id.re);
    }

    @Override
    public int getContentBottom() {
        // Text height is font metrics bottom minus top, centered vertically: a 60 px tall view
        // with 20 px text gives top 20 and bottom 40.
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + textHeight / 2);
    }

    @Override
    public int getContentLeft() {
        // Midpoint of the text view's padded content area minus half the measured text width,
        // shifted by getLeft() into the parent's coordinates. A text view from 0 to 100 with 10 px
        // padding on each side and 40 px of text gives 30 here, and 70 for the right edge.
        Rect bounds = new Rect();
        String text = String.valueOf(textView.getText());
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return getLeft() + (textView.getRight() - textView.getPaddingRight() + textView.getPaddingLeft() + textView.getLeft() - bounds.width()) / 2;
    }

    @Override
    public int getContentRight() {
        Rect bounds = new Rect();
        String text = String.valueOf(textView.getText());
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return getLeft() + (textView.getRight() - textView.getPaddingRight() + textView.getPaddingLeft() + textView.getLeft() + bounds.width()) / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
        float textHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - textHeight / 2);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Only this tab's activated state depends on the index; the size, weight, image, shadow
        // and color resets below run on every call.
        if (this.index == index) {
            textView.setActivated(false);
        }
        if (normalSize != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        }
        if (useBold) {
            textView.setTypeface(Typeface.DEFAULT);
        }
        if (multiImgPos != -1 && this.index == index) {
            clearImage();
        }
        if (useImg) {
            imageView.setVisibility(View.INVISIBLE);
        }
        if (useShadow) {
            textView.setShadowLayer(0, 0, 0, 0);
        }
        // With gradient on, the color comes from onLeave instead; a color of 0 counts as unset and
        // is skipped.
        if (!useGradient && normalColor != 0) {
            textView.setTextColor(normalColor);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // 实现颜色渐变
        if (useGradient) {
            // enterPercent 0 gives normalColor, 1 gives selectedColor, and values in between blend
            // each ARGB channel.
            int color = (int) ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor);
            textView.setTextColor(color);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // 实现颜色渐变
        if (useGradient) {
            // Blends the other way, from selectedColor toward normalColor as leavePercent grows.
            int color = (int) ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor);
            textView.setTextColor(color);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (this.index == index) {
            textView.setActivated(true);
        }
        if (selectedSize != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
        }
        if (useBold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (useImg && imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (useShadow) {
            textView.setShadowLayer(shadowDx, shadowDy, shadowRadius, shadowColor);
        }
        // The listener gets the selected index on every call, whether or not it matches this tab.
        if (selectedListener != null) {
            selectedListener.doThing(index);
        }
        if (!useGradient && selectedColor != 0) {
            textView.setTextColor(selectedColor);
        }
    }

    private void clearImage() {
    }
}
