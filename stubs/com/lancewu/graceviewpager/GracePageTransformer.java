// Stand-in for GraceViewPager (com.lancewu.graceviewpager), which no registry serves.
// Working replacement: a page transformer that hands its subclass the page position corrected for the pager's
// side padding (so with neighbouring pages peeking in, the centred page gets 0).
package com.lancewu.graceviewpager;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public abstract class GracePageTransformer implements ViewPager.PageTransformer {

    protected final GracePagerAdapter mAdapter;

    public GracePageTransformer(@NonNull GracePagerAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public final void transformPage(@NonNull View page, float position) {
        ViewParent parent = page.getParent();
        float corrected = position;
        if (parent instanceof ViewPager) {
            ViewPager pager = (ViewPager) parent;
            int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (clientWidth > 0) {
                corrected = position - pager.getPaddingLeft() / (float) clientWidth;
            }
        }
        transformPageWithCorrectPosition(page, corrected);
    }

    public abstract void transformPageWithCorrectPosition(@NonNull View page, float position);
}
