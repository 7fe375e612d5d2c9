/*
 * Plays a frame-by-frame animation on an image view by cycling through an array of drawable
 * resource ids. The frame list and timing come from XML attributes or from setResource,
 * setDuration and setInterval. startAnimation posts a repeating task that shows the next frame and
 * then reposts itself. The task stops and clears the image once a nonzero duration has passed, and
 * cancel or detaching from the window stops it too.
 */
package com.talrera.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.talrera.voicebroadcast.R$styleable;

public class FrameAnimiImage extends AppCompatImageView {

    private int[] frameResources;
    private int interval = 150;
    private int duration = 0;
    private long endTime;
    private int frameIndex = 0;

    /**
     * Shows the next frame, cycling through the array by index modulo its length, then reposts
     * itself so frames begin about every interval milliseconds. With interval 100 and 30 ms spent
     * setting the image, the next run comes 70 ms later; if setting the image took longer than
     * interval, it runs at once.
     */
    private Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            long usedTime = SystemClock.elapsedRealtime();
            setImageResource(frameResources[frameIndex++ % frameResources.length]);
            usedTime = SystemClock.elapsedRealtime() - usedTime;
            // A duration of 0 means the animation runs until it is cancelled.
            if (duration != 0 && endTime - SystemClock.elapsedRealtime() <= 0) {
                cancel();
            } else {
                postDelayed(this, usedTime <= interval ? interval - usedTime : 0);
            }
        }
    };

    public FrameAnimiImage(Context context) {
        this(context, null);
    }

    public FrameAnimiImage(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FrameAnimiImage(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Attribute slots are read by position: 0 is an array resource of frame drawables, 1 the
        // duration and 2 the interval, which defaults to 100 here.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R$styleable.FrameAnimiImage);
        int count = typedArray.getResourceId(0, 0);//resources
        duration = typedArray.getInt(1, 0);//duration
        interval = typedArray.getInt(2, 100);//interval
        typedArray.recycle();
        if (count != 0) {
            typedArray = getResources().obtainTypedArray(count);
            frameResources = new int[typedArray.length()];
            for (int i = 0; i < typedArray.length(); i++) {
                frameResources[i] = typedArray.getResourceId(i, 0);
            }
            typedArray.recycle();
        }
    }

    public void setResource(int resId) {
        TypedArray typedArray = getContext().getResources().obtainTypedArray(resId);
        frameResources = new int[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            frameResources[i] = typedArray.getResourceId(i, 0);
        }
        typedArray.recycle();
    }

    public void setDuration(int duration) {
        if(duration>0){
            this.duration = duration;//millis
        }else{
            this.duration = 0;
        }
        this.endTime = SystemClock.elapsedRealtime() + this.duration;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void startAnimation() {
        // endTime is measured from the start call, so time between setDuration and startAnimation
        // does not count.
        this.endTime = SystemClock.elapsedRealtime() + duration;
        // Removing the pending task first keeps a restart from running two chains of frames at
        // once.
        removeCallbacks(frameTask);
        post(frameTask);
    }

    public void cancel() {
        removeCallbacks(frameTask);
        setImageDrawable(null);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }


}
