/*
 * Shows one order list split into five status tabs. A ViewPager is filled by MyViewPageAdapter,
 * built with the flag 1, and a MagicIndicator strip from initNavigator both follows the pager and
 * drives it. onCreate fills a table from tab position to order type. The page listener and
 * handlerSwitch read that table to set currentType before telling the chosen page to refresh. The
 * fragment listens on the default EventBus only between onCreateView and onDestroyView, where the
 * Integer event 2033 refreshes the first two pages. ButterKnife binds the views, so the bound
 * fields are null again after onDestroyView.
 */
package com.talrera.module.order;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.order.adapter.MyViewPageAdapter;
import com.talrera.view.CommonPagerIndicator;
import com.talrera.view.KindTitleView;

import de.greenrobot.event.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class OrderExchangeFragment extends CompatFragment {
    @BindView(R.id.nr)
    MagicIndicator indyStatus;

    @BindView(R.id.aqg)
    ViewPager orderPager;

    private Unbinder unbinder;

    private MyViewPageAdapter pageAdapter;

    // page position -> order type
    private SparseIntArray pageTypes;

    /**
     * Tab labels in pager order. Their count must match the types array in onCreate, because pager
     * position i is looked up in pageTypes, and SparseIntArray.get returns 0 for a position that
     * has no entry.
     */
    private String[] titles = new String[]{"全部", "待发货", "待收货", "已重发", "已完成"};

    private int selectedPosition = 0;

    private int pendingPosition = 0;


    /**
     * Gives a fragment with an empty argument Bundle; nothing in this class reads the arguments.
     */
    public static OrderExchangeFragment newInstance() {

        Bundle args = new Bundle();

        OrderExchangeFragment fragment = new OrderExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The starting type, 4, is also what position 0 maps to in pageTypes, so currentType agrees
     * with the first tab before any page is selected.
     */
    private int defaultType = 4;

    private int currentType = defaultType;

    /**
     * Called by OrderFragment when this tab is chosen. It resets currentType to the type of
     * position 0, which is 4, and refreshes only the first page, whatever page the inner pager
     * shows. It reads pageTypes and pageAdapter, so onCreate and onViewCreated must already have
     * run.
     */
    public void handlerSwitch() {
        currentType = pageTypes.get(0);
        pageAdapter.getItem(0).refreshOnTypeChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTypes = new SparseIntArray();
        // Position-to-type table: 0 maps to 4, 1 to 1, 2 to 2, 3 to 5 and 4 to 3. For example,
        // selecting the fourth tab (position 3) sets currentType to 5.
        int[] types = new int[]{4, 1, 2, 5, 3};
        for (int i = 0; i < types.length; i++) {
            pageTypes.put(i, types[i]);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.hb, container, false);
        // Fills indyStatus and orderPager from the inflated view; the returned Unbinder is kept so
        // that onDestroyView can null them again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unbinding nulls the view fields, and a second call on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps currentType in step with the visible tab: the position is mapped through
            // pageTypes before the page at that position is told to refresh.
            currentType = pageTypes.get(position);
            pageAdapter.getItem(position).refreshOnTypeChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Overrides the base handler; MsgEvent posts need no action here.
     */
    @Override
    public void onEventMainThread(MsgEvent event) {

    }

    /**
     * EventBus delivers posted Integer values here on the main thread. The value is unboxed for
     * the comparison, only 2033 acts by refreshing pages 0 and 1, and every other value is
     * ignored.
     */
    public void onEventMainThread(Integer status) {
        if (status == 2033) {
            pageAdapter.getItem(0).refreshOnTypeChanged();
            pageAdapter.getItem(1).refreshOnTypeChanged();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initNavigator runs, because the navigator's title views
        // take their text from pageAdapter.getPageTitle.
        pageAdapter = new MyViewPageAdapter(getChildFragmentManager(), titles, 1);
        orderPager.setAdapter(pageAdapter);
        orderPager.addOnPageChangeListener(pageChangeListener);
        initNavigator();
    }

    private void initNavigator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode shares the strip's width among the five titles instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a drawable 14dp wide and 5dp high, converted to pixels with
                // App.dip2px.
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.gx));
                indicator.setMode(2);
                indicator.setDrawableHeight(App.dip2px(5));
                indicator.setDrawableWidth(App.dip2px(14));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is labelled with the adapter's title at the same index, so the strip
                // and the pager show the same labels.
                KindTitleView titleView = new KindTitleView(context, R.layout.av, index);
                titleView.getTextView().setText(pageAdapter.getPageTitle(index));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.b_));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.cs));
                titleView.setUseGrandient(true);
                titleView.setOnClickListener(v -> onTitleClick(index, v));
                return titleView;
            }

            private void onTitleClick(int index, View v) {
                // A tap only moves the pager. ViewPager then fires onPageSelected, which updates
                // currentType and refreshes the page. Tapping the tab already shown refreshes
                // nothing, because onPageSelected fires only when the item changes.
                orderPager.setCurrentItem(index);
            }
        });
        indyStatus.setNavigator(navigator);
        // Ties the indicator to the pager's scroll and selection callbacks, so swipes move the
        // highlight as well as taps.
        ViewPagerHelper.bind(indyStatus, orderPager);
    }
}
