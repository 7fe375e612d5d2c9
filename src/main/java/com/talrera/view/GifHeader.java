/*
 * A pull-to-refresh header that draws, behind the refresh content, a GIF named in XML or an image
 * loaded from a URL. Glide loads the GIF in the constructor, and the view registers as the GIF's
 * callback so that each frame change redraws it. dispatchDraw paints the running GIF, or its first
 * frame when stopped, then the URL image, then the children. The refresh layout starts the GIF
 * when the user releases and stops it when refreshing finishes. Bounds are recomputed when the
 * view size changes.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talrera.util.image.ImageUtil;
import com.talrera.voicebroadcast.R$styleable;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class GifHeader extends RelativeLayout implements RefreshHeader {
    private DrawFilter drawFilter;
    private GifDrawable gifDrawable;
    private Drawable urlDrawable;
    /**
     * Shared by both drawables and holds whichever rectangle was computed last; the stopped GIF's
     * first frame is drawn into it.
     */
    private Rect bounds;
    /**
     * Set once setImageUrl gets a non-empty URL; a GIF that finishes loading after that is
     * ignored.
     */
    private boolean urlSet;

    public GifHeader(Context context) {
        this(context, null);
    }

    public GifHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Adds anti-aliasing and bitmap filtering to each canvas this view draws into.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Attribute slot 0 holds the GIF resource id.
        TypedArray ta = context.obtainStyledAttributes(attrs, R$styleable.GifHeader);
        int drawableId = ta.getResourceId(0, 0);
        ta.recycle();
        Glide.with(context)
                .load(drawableId)
                .apply(ImageUtil.glideOption)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Only an animated result is kept; a plain drawable from the same resource
                        // is never drawn.
                        if (resource instanceof GifDrawable && !urlSet) {
                            gifDrawable = (GifDrawable) resource;
                            gifDrawable.setCallback(GifHeader.this);
                            bounds = computeFitRect(gifDrawable.getIntrinsicWidth(), gifDrawable.getIntrinsicHeight());
                            gifDrawable.setBounds(bounds);
                        }
                    }
                });
    }

    /**
     * Scales the image to fit inside the view, keeping its aspect ratio, and centers it. A 200x100
     * image in a 400x400 view gives ratio max(0.5, 0.25) = 0.5, a 400x200 rectangle, offset by (0,
     * 100).
     */
    private Rect computeFitRect(int iw, int ih) {
        int vw = getWidth();
        int vh = getHeight();
        float radio = Math.max(iw * 1.0f / vw, ih * 1.0f / vh);
        Rect rect = new Rect(0, 0, (int) (iw / radio), (int) (ih / radio));
        rect.offset((vw - rect.width()) / 2, (vh - rect.height()) / 2);
        return rect;
    }

    /**
     * Stretches to the full view size; the intrinsic size is not used.
     */
    private Rect computeFullRect(int iw, int ih) {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (canvas.getDrawFilter() != drawFilter) {
            canvas.setDrawFilter(drawFilter);
        }
        if (gifDrawable != null) {
            // A stopped GIF shows its first frame in the fit rectangle instead of nothing.
            if (gifDrawable.isRunning()) {
                gifDrawable.draw(canvas);
            } else {
                if (gifDrawable.getFirstFrame() != null){
                    canvas.drawBitmap(gifDrawable.getFirstFrame(), null, bounds, null);
                }
            }
        }

        if (urlDrawable != null) {
            urlDrawable.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedBehind keeps the header still behind the content while it is pulled.
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int extendHeight) {
        // Starts playback once per release; a GIF that is already running is left alone.
        if (gifDrawable != null && !gifDrawable.isRunning()) {
            gifDrawable.start();
        }
        invalidate();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetY) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (gifDrawable != null) {
            // Recomputed here because the view has its real size only after layout, and the load
            // in the constructor may have finished before that.
            bounds = computeFitRect(gifDrawable.getIntrinsicWidth(), gifDrawable.getIntrinsicHeight());
            gifDrawable.setBounds(bounds);
        }
        if (urlDrawable != null) {
            bounds = computeFullRect(urlDrawable.getIntrinsicWidth(), urlDrawable.getIntrinsicHeight());
            urlDrawable.setBounds(bounds);
        }
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        // The GIF is not one of this view's own drawables, so the base method would not redraw for
        // it; its frame changes invalidate the view directly.
        if (drawable == gifDrawable)
            invalidate();
        else
            super.invalidateDrawable(drawable);
    }

    public void setImageUrl(String url) {
        // A null or empty URL is ignored and leaves the resource GIF in place.
        if (TextUtils.isEmpty(url)) return;
        urlSet = true;
        Glide.with(getContext())
                .load(url)
                .apply(ImageUtil.glideOption)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        urlDrawable = resource;
                        urlDrawable.setCallback(GifHeader.this);
                        bounds = computeFullRect(urlDrawable.getIntrinsicWidth(), urlDrawable.getIntrinsicHeight());
                        urlDrawable.setBounds(bounds);
                        invalidate();
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the GIF and drops its callback so it no longer refers back to this view.
        if (gifDrawable != null) {
            gifDrawable.stop();
            gifDrawable.setCallback(null);
        }
    }
}
