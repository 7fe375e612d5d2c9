/*
 * Draws an indicator drawable whose horizontal bounds follow the pager scroll. The navigator first
 * hands over the title positions through onPositionDataProvide. Each onPageScrolled call then
 * interpolates between the current and next title's edges according to mode and stores the result
 * in left/right. onDraw places the drawable there, at the bottom of the view. The style setters
 * only store values, which take effect at the next scroll callback or draw.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Pager indicator that draws a drawable under the selected title and slides it with the page
 * scroll. Mode MODE_MATCH_EDGE spans the title view, MODE_WRAP_CONTENT the title text, and
 * MODE_EXACTLY (2) uses drawableWidth, centred. drawableHeight 0 means the drawable's own height;
 * yOffset lifts it from the bottom.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private Drawable indicatorDrawable;
    private float drawableHeight;
    private float drawableWidth;
    private float yOffset;
    private float xOffset;
    /**
     * Title geometry supplied by the navigator; until it arrives, scroll callbacks are ignored.
     */
    private List<PositionData> positionDataList;

    /**
     * Pixel bounds of the indicator, written by onPageScrolled and read by onDraw; both start at
     * 0, so nothing is drawn before the first scroll callback.
     */
    private int left;
    private int right;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Also skips a zero or negative width, such as MODE_EXACTLY with no width set and no
        // drawable.
        if (indicatorDrawable == null || right <= left) {
            return;
        }
        float h = drawableHeight > 0 ? drawableHeight : indicatorDrawable.getIntrinsicHeight();
        // With a view height of 40, yOffset 4 and a drawable height of 6, the drawable covers y
        // 30..36.
        int bottom = (int) (getHeight() - yOffset);
        int top = (int) (bottom - h);
        indicatorDrawable.setBounds(left, top, right, bottom);
        indicatorDrawable.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(positionDataList, position);
        // Data for position + 1 comes through FragmentContainerHelper, so the last title still has
        // a next position to interpolate towards.
        PositionData next = FragmentContainerHelper.getImitativePositionData(positionDataList, position + 1);
        float l;
        float r;
        float nl;
        float nr;
        if (mode == MODE_WRAP_CONTENT) {
            l = current.mContentLeft + xOffset;
            r = current.mContentRight - xOffset;
            nl = next.mContentLeft + xOffset;
            nr = next.mContentRight - xOffset;
        } else if (mode == MODE_EXACTLY) {
            // xOffset is not used in this mode; a 100px title at mLeft 0 with w 40 gives an
            // indicator spanning 30..70.
            float w = drawableWidth > 0 ? drawableWidth : (indicatorDrawable != null ? indicatorDrawable.getIntrinsicWidth() : 0);
            l = current.mLeft + (current.width() - w) / 2;
            r = l + w;
            nl = next.mLeft + (next.width() - w) / 2;
            nr = nl + w;
        } else {
            l = current.mLeft + xOffset;
            r = current.mRight - xOffset;
            nl = next.mLeft + xOffset;
            nr = next.mRight - xOffset;
        }
        // Linear interpolation by scroll fraction: a title at 0..100 and the next at 100..220,
        // with xOffset 10, give 10..90 and 110..210, so at offset 0.5 the bounds are 60..150.
        left = (int) (l + (nl - l) * positionOffset);
        right = (int) (r + (nr - r) * positionOffset);
        invalidate();
    }

    /**
     * Selection needs no work here, because the scroll callbacks already move the indicator.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setMode(int mode) {
        // Only the three MODE constants are accepted; any other value throws and the current mode
        // is kept.
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public Drawable getIndicatorDrawable() {
        return indicatorDrawable;
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
    }

    public float getDrawableHeight() {
        return drawableHeight;
    }

    public void setDrawableHeight(float drawableHeight) {
        this.drawableHeight = drawableHeight;
    }

    public float getDrawableWidth() {
        return drawableWidth;
    }

    public void setDrawableWidth(float drawableWidth) {
        this.drawableWidth = drawableWidth;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }
}
