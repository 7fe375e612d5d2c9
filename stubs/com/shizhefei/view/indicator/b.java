// Stand-in for the shizhefei ViewPagerIndicator library (com.shizhefei.view.indicator), not served by any registry.
// This is the short (obfuscated) name of IndicatorViewPager that AllDollsActivity and OldMyInfoFragment use; no
// published build has it. a(adapter) = setAdapter, a(listener) = setOnIndicatorPageChangeListener, e() = getAdapter.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class b extends IndicatorViewPager {

    public b(Indicator indicator, ViewPager viewPager) {
        super(indicator, viewPager);
    }

    public void a(d adapter) {
        setAdapter(adapter);
    }

    public void a(e listener) {
        setOnIndicatorPageChangeListener(listener);
    }

    public d e() {
        return (d) getAdapter();
    }

    /** IndicatorPagerAdapter; b() = notifyDataSetChanged. */
    public interface d extends IndicatorPagerAdapter {
        void b();
    }

    /** OnIndicatorPageChangeListener. */
    public interface e extends OnIndicatorPageChangeListener {
    }

    /** IndicatorFragmentPagerAdapter: a() count, a(int, View, ViewGroup) tab, a(int) page fragment, a(Object) item position. */
    public static abstract class a_2 extends IndicatorFragmentPagerAdapter implements d {

        public a_2(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public abstract int a();

        public abstract View a(int position, View convertView, ViewGroup container);

        public abstract Fragment a(int position);

        public int a(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        @Override
        public final int getCount() {
            return a();
        }

        @Override
        public final View getViewForTab(int position, View convertView, ViewGroup container) {
            return a(position, convertView, container);
        }

        @Override
        public final Fragment getFragmentForPage(int position) {
            return a(position);
        }

        @Override
        public final int getItemPosition(Object object) {
            return a(object);
        }

        @Override
        public void b() {
            notifyDataSetChanged();
        }
    }

    /** IndicatorViewPagerAdapter: a() count, a(int, View, ViewGroup) tab, b(int, View, ViewGroup) page,
     *  a(Object) item position, d() the tab adapter (whose b() is its count). */
    public static abstract class c extends IndicatorViewPagerAdapter implements d {

        public abstract int a();

        public abstract View a(int position, View convertView, ViewGroup container);

        public abstract View b(int position, View convertView, ViewGroup container);

        public int a(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        public Indicator.IndicatorAdapter d() {
            return getIndicatorAdapter();
        }

        @Override
        public final int getCount() {
            return a();
        }

        @Override
        public final View getViewForTab(int position, View convertView, ViewGroup container) {
            return a(position, convertView, container);
        }

        @Override
        public final View getViewForPage(int position, View convertView, ViewGroup container) {
            return b(position, convertView, container);
        }

        @Override
        public final int getItemPosition(Object object) {
            return a(object);
        }

        @Override
        public void b() {
            notifyDataSetChanged();
        }
    }
}
