/*
 * Hosts two ranking tabs in a ViewPager, each a RankingsChildFragment, with a MagicIndicator title
 * bar kept in step with the pager. The ranking kind (week or year) comes from the "rankings_type"
 * argument set by newInstance and is passed to every child, together with that tab's child type.
 * Switching tabs makes the newly shown child pop its rank-change window and log analytics events
 * for both the child and this fragment. The views are bound in onCreateView, the pager and
 * navigator are wired in onViewCreated, and the bindings are released in onDestroyView.
 */
package com.talrera.module.rankings;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatFragment;
import com.talrera.view.CommonPagerIndicator;
import com.umeng.analytics.MobclickAgent;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class WeeksAndYearRankingsFragment extends CompatFragment {

    /**
     * Values read from the "rankings_type" argument; recordPageOpenedCount maps them to the
     * "rank_week" and "rank_year" events.
     */
    public static final int WEEK_RANKING = 0;
    public static final int YEAR_RANKING = 1;

    @BindView(R.id.oc)
    MagicIndicator indicator;
    @BindView(R.id.atm)
    ViewPager     viewPager;


    /**
     * Tab labels. Their length sets the page count for both the pager adapter and the navigator,
     * so it must match childTypes.
     */
    private String[] titles     = new String[]{"大神榜", "一抓进洞"};
    /**
     * Child type passed to the child at the same index: the first tab gets 0 and the second gets
     * 1.
     */
    private int[]    childTypes = new int[]{0, 1};

    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the view fields.
     */
    Unbinder unbinder;

    /**
     * Stays WEEK_RANKING until onViewCreated overwrites it with the argument value.
     */
    private int rankingsType = WEEK_RANKING;

    private MyAdapter adapter;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        // ViewPager calls this only when the selected page changes, so the page shown first gets
        // no call from here. getItem returns the instance cached in MyAdapter, so the calls act on
        // the adapter's existing child rather than a new one.
        @Override
        public void onPageSelected(int position) {
            RankingsChildFragment rankingsChildFragment = (RankingsChildFragment)adapter.getItem(position);
            rankingsChildFragment.showRankChangeWindow();
            rankingsChildFragment.recordPageOpenedCount();
            recordPageOpenedCount();
        }
    };

    /**
     * Builds the tab bar. Adjust mode spreads the titles across the full width, the adapter
     * supplies one title per entry in titles plus a single shared indicator, and ViewPagerHelper
     * forwards the pager's scroll and selection events so the bar tracks swipes.
     */
    private void setupNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.gr));
                // The indicator is a project view that draws R.drawable.gr at 22 dp wide and 2.5
                // dp tall, with dip2px converting those to pixels.
                indicator.setMode(2);
                indicator.setDrawableHeight(App.dip2px(2.5f));
                indicator.setDrawableWidth(App.dip2px(22f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles[index]);
                // The dimension is read already in pixels, so the size is set in COMPLEX_UNIT_PX
                // to avoid scaling it twice.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.r4));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.fp));
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.c5));
                // Tapping a title moves the pager to that index, which then fires onPageSelected.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }
        });

        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * The ranking kind travels in the arguments Bundle, so it survives recreation of the fragment,
     * unlike a constructor parameter.
     */
    public static WeeksAndYearRankingsFragment newInstance(int rankingsType) {
        Bundle args = new Bundle();
        args.putInt("rankings_type", rankingsType);
        WeeksAndYearRankingsFragment fragment = new WeeksAndYearRankingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.iq, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager scopes the tab fragments to this fragment's lifecycle.
        adapter = new MyAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        setupNavigator();

        // This read comes after the pager is given its adapter. A child built by getItem picks up
        // whatever rankingsType holds at the moment getItem runs.
        rankingsType = getArguments().getInt("rankings_type");

    }

    /**
     * Logs one analytics event for the ranking kind. Any value other than the two constants logs
     * nothing.
     */
    public void recordPageOpenedCount() {
        switch (rankingsType) {
            case WEEK_RANKING:
                MobclickAgent.onEvent(getActivity(),"rank_week");
                break;
            case YEAR_RANKING:
                MobclickAgent.onEvent(getActivity(),"rank_year");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Calling it a second time throws, because the binding has already
        // cleared its target.
        unbinder.unbind();
    }

    /**
     * Builds each tab's fragment lazily and keeps it in an array indexed by position, so repeated
     * getItem calls for the same position return the same instance.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        Fragment[] fragments = new Fragment[titles.length];

        public MyAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {

            if (fragments[position] != null) {
                return fragments[position];
            } else {
                // For example, position 1 in a year fragment creates newInstance(YEAR_RANKING, 1).
                fragments[position] = RankingsChildFragment.newInstance(rankingsType, childTypes[position]);
                return fragments[position];
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            // Position 0 gets the first label, and any other position gets the second.
            return position == 0 ? titles[0] : titles[1];
        }
    }

}
