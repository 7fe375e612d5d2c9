/*
 * Shows a Lottie animation as a SmartRefreshLayout header whose frame tracks the pull distance,
 * loops while a refresh runs and resets when the refresh ends. The constructor loads the animation
 * from XML attributes. onMoving scrubs the progress only until onStartAnimator sets the shared
 * refreshing flag. onFinish clears that flag, cancels playback and rewinds to frame zero, so the
 * next pull starts from the beginning.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.talrera.util.LogUtil;
import com.talrera.voicebroadcast.R$styleable;

/**
 * Pull-to-refresh header playing a Lottie animation: while pulled the animation follows the pull,
 * while refreshing it loops, and it stops when the refresh finishes. Attributes
 * (R.styleable.RefreshLottieHeader): fileName, the animation JSON in the assets, and images, the
 * assets folder of its pictures.
 */
public class RefreshLottieHeader extends SimpleComponent implements RefreshHeader {

    private final LottieAnimationView lottie;
    /**
     * Set between onStartAnimator and onFinish; while it is true, drag movement must not overwrite
     * the progress of the looping animation.
     */
    private boolean refreshing;

    public RefreshLottieHeader(Context context) {
        this(context, null);
    }

    public RefreshLottieHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLottieHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Translate makes the header move down together with the content instead of staying fixed
        // behind it.
        mSpinnerStyle = SpinnerStyle.Translate;
        TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.RefreshLottieHeader);
        String fileName = a.getString(R$styleable.RefreshLottieHeader_fileName);
        String images = a.getString(R$styleable.RefreshLottieHeader_images);
        a.recycle();

        lottie = new LottieAnimationView(context);
        lottie.setFailureListener(t -> LogUtil.e("RefreshLottieHeader: " + t));
        // Infinite repeat is what makes playAnimation keep looping for the whole refresh instead
        // of playing once.
        lottie.setRepeatCount(LottieDrawable.INFINITE);
        if (!TextUtils.isEmpty(images)) {
            lottie.setImageAssetsFolder(images);
        }
        if (!TextUtils.isEmpty(fileName)) {
            lottie.setAnimation(fileName);
        }
        // The animation is 48dp tall and its width wraps the animation; at density 3 the height is
        // 144px.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size);
        lp.addRule(CENTER_IN_PARENT);
        addView(lottie, lp);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only user drags scrub the frame, so the rebound after release and any movement during a
        // refresh are ignored. percent goes past 1 when the pull exceeds the header height, so 1.4
        // clamps to the last frame.
        if (!refreshing && isDragging) {
            lottie.setProgress(Math.max(0f, Math.min(1f, percent)));
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        refreshing = true;
        lottie.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        refreshing = false;
        lottie.cancelAnimation();
        lottie.setProgress(0f);
        // Zero asks the layout for no extra delay before it closes the header.
        return 0;
    }
}
