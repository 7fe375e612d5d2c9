/*
 * Keeps a filtered copy of the ad list and an index into it. load resets both and starts a
 * self-reposting runnable that advances the index and reloads the picture every ROTATE_INTERVAL.
 * stop, called by load itself and on detach, removes that runnable, so only one rotation chain
 * runs at a time.
 */
package com.talrera.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.talrera.module.main.FloatingModel;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Floating ad button of the home screen: load shows the page's floating ads (those with a picture)
 * one after another every few seconds; a tap opens the shown ad's link. With no ad it hides.
 */
public class DisplayAdsView extends AppCompatImageView {

    /**
     * Milliseconds between ads, so 5 seconds.
     */
    private static final long ROTATE_INTERVAL = 5000L;

    private final List<FloatingModel> ads = new ArrayList<>();
    private int index;
    private Activity activity;

    private final Runnable rotate = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while more than one ad exists; the modulo wraps from the last ad
            // back to the first.
            if (ads.size() > 1) {
                index = (index + 1) % ads.size();
                showCurrent();
                postDelayed(this, ROTATE_INTERVAL);
            }
        }
    };

    public DisplayAdsView(Context context) {
        this(context, null);
    }

    public DisplayAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        setOnClickListener(v -> openCurrent());
    }

    /**
     * The activity that opens the ad links.
     */
    public void setContext(Activity activity) {
        this.activity = activity;
    }

    public void load(List<FloatingModel> list) {
        // Cancels any running rotation before the list is replaced, so no pending callback from
        // the old list advances the index over the new one.
        stop();
        ads.clear();
        if (list != null) {
            for (FloatingModel model : list) {
                // Entries without a picture are dropped, and a null or fully filtered list hides
                // the view.
                if (model != null && !TextUtils.isEmpty(model.pic)) {
                    ads.add(model);
                }
            }
        }
        index = 0;
        if (ads.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        showCurrent();
        if (ads.size() > 1) {
            postDelayed(rotate, ROTATE_INTERVAL);
        }
    }

    /**
     * Stops switching between ads.
     */
    public void stop() {
        removeCallbacks(rotate);
    }

    private void showCurrent() {
        ImageUtil.loadImg(this, ads.get(index).pic);
    }

    private void openCurrent() {
        if (ads.isEmpty()) {
            return;
        }
        String url = ads.get(index).url;
        if (!TextUtils.isEmpty(url)) {
            // Falls back to the view's own context when setContext was never called; a tap on an
            // ad without a link does nothing.
            APPUtils.dealUrl(activity != null ? activity : getContext(), url);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
