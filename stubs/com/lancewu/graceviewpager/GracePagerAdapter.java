// Stand-in for GraceViewPager (com.lancewu.graceviewpager), which no registry serves; b(...) and a(...) are the
// short (obfuscated) names HomeActivityPagerDialog overrides. Working replacement: one page per item;
// b(container, item, position) makes a page, a(page, item, position, isInfinite) fills it.
package com.lancewu.graceviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class GracePagerAdapter<T> extends PagerAdapter {

    private final List<T> mItems;

    public GracePagerAdapter(@NonNull List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
    }


    /** Fills a page for the item. isInfinite is true when the pager loops (never in this stand-in). */
    protected abstract void a(@NonNull View page, T item, int position, boolean isInfinite);

    /** Makes the page view for the item; the adapter adds it to the container. */
    @NonNull
    protected abstract View b(@NonNull ViewGroup container, T item, int position);

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = mItems.get(position);
        View page = b(container, item, position);
        container.addView(page);
        a(page, item, position, false);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
