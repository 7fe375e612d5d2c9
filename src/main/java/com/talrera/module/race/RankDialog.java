/*
 * Shows a titleless dialog with two swipeable ranking pages under a two-tab indicator labelled
 * this week's ranking and last week's ranking. In onViewCreated the ViewPager gets a fragment
 * adapter that builds one RankChildFragment per page, and the MagicIndicator gets a
 * CommonNavigator whose adapter draws the two titles and the underline. ViewPagerHelper then ties
 * the indicator to the pager so swipes and taps stay in step. The bound view fields are used
 * directly in onViewCreated, so they must already be filled by then from the layout given by
 * getLayoutId.
 */
package com.talrera.module.race;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.view.HalfIndicator;
import com.talrera.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RankDialog extends CompatDialog {

    @BindView(R.id.o5)
    MagicIndicator indicator;
    @BindView(R.id.adi)
    TextView tvDescript;
    @BindView(R.id.anh)
    ViewPager vpRank;

    /**
     * The arguments bundle is empty and nothing in this class reads from it.
     */
    public static RankDialog newInstance() {

        Bundle args = new Bundle();

        RankDialog fragment = new RankDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog window exists, so the title bar is
        // dropped and R.style.ez is applied to the window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ez);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vpRank.setAdapter(new MyAdapter(getChildFragmentManager()));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the two titles share the navigator's full width instead of sitting in
        // a scrolling strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Must match MyAdapter's two pages, so that each tab index is also a valid pager
                // index.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.hl));
                simplePagerTitleView.setMinScale(0.875f);
                // Index 0 is this week's ranking and index 1 last week's; MyAdapter.getPageTitle
                // returns the same labels for the same indexes.
                simplePagerTitleView.setText(index == 0 ? "本周榜单" : "上周榜单");
                simplePagerTitleView.setSelectedColor(0xffff574e);
                simplePagerTitleView.setNormalColor(0xff444444);
                // A tap only changes the pager page; the highlighted tab then follows through the
                // ViewPagerHelper binding rather than being set here.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return simplePagerTitleView;
            }

            private void selectTab(int index, View v) {
                vpRank.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HalfIndicator halfIndicator = new HalfIndicator(context);
                halfIndicator.setColors(0xffff574e);
                // The 2dp line height is converted to pixels for the screen density, while the
                // round radius is passed as a raw 2.
                halfIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                halfIndicator.setRoundRadius(2);
                return halfIndicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selection events to the indicator, so the underline
        // tracks both swipes and title taps.
        ViewPagerHelper.bind(indicator, vpRank);
    }

    /**
     * Keeps the two pages in an array so getItem hands back the same instance for a position on
     * repeated calls from this adapter.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        final Fragment[] fragments = new Fragment[2];


        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are created on first request, and the position, 0 or 1, is passed unchanged to
            // RankChildFragment.newInstance.
            if (fragments[position] == null) {
                fragments[position] = RankChildFragment.newInstance(position);
            }
            return fragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "本周榜单" : "上周榜单";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gk;
    }
}
