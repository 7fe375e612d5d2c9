/*
 * Shows a five-tab status view of orders. A ViewPager is filled by MyViewPageAdapter, built with
 * the flag 0, and a MagicIndicator strip from initNavigator follows the pager and drives it.
 * Unlike OrderExchangeFragment, it keeps no position-to-type table. Selecting a page, or the
 * parent calling handlerSwitch, simply asks a page to refresh. It listens on the default EventBus
 * between onCreateView and onDestroyView, where the Integer event 2033 refreshes the first two
 * pages. ButterKnife binds the pager and strip, and they are null again after onDestroyView.
 */
package com.talrera.module.order;

import android.content.Context;
import android.os.Bundle;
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

public class OrderGrabFragment extends CompatFragment {
    @BindView(R.id.nr)
    MagicIndicator indyStatus;

    @BindView(R.id.aqg)
    ViewPager orderPager;

    private Unbinder unbinder;

    private MyViewPageAdapter pageAdapter;

    /**
     * Tab labels in pager order. The navigator's tab count is their length, and the same array is
     * passed to MyViewPageAdapter.
     */
    private String[] titles = new String[]{"全部", "待发货", "待收货", "已重发", "已完成"};

    private int selectedPosition = 0;

    private int pendingPosition = 0;

    /**
     * Gives a fragment with an empty argument Bundle; nothing here reads the arguments.
     */
    public static OrderGrabFragment newInstance() {

        Bundle args = new Bundle();

        OrderGrabFragment fragment = new OrderGrabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private int defaultType = 4;

    /**
     * Called by OrderFragment when this tab is chosen. It refreshes only page 0, whatever page the
     * inner pager shows, and it needs onViewCreated to have run so that pageAdapter exists.
     */
    public void handlerSwitch() {
        pageAdapter.getItem(0).refreshOnTypeChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before inflating and unregistered in onDestroyView, so Integer events are
        // handled only while the view exists.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.hb, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // After unbind the bound views are null, and a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Every selection, by swipe or by tab tap, refreshes the page now shown.
            pageAdapter.getItem(position).refreshOnTypeChanged();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onEventMainThread(MsgEvent event) {

    }

    /**
     * Receives posted Integer values on the main thread. Only 2033 acts, refreshing pages 0 and 1,
     * and other values are ignored.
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
        // The flag 0 is the only argument that differs from the adapter in OrderExchangeFragment.
        // The adapter must be built before initNavigator, because title views read
        // pageAdapter.getPageTitle.
        pageAdapter = new MyViewPageAdapter(getChildFragmentManager(), titles, 0);
        orderPager.setAdapter(pageAdapter);
        orderPager.addOnPageChangeListener(pageChangeListener);
        initNavigator();
    }

    private void initNavigator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode shares the strip's width among the five titles.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator drawable is 14dp wide and 5dp high, converted to pixels with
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
                // Title text comes from the adapter at the same index, so the strip and pager
                // labels match.
                KindTitleView titleView = new KindTitleView(context, R.layout.av, index);
                titleView.getTextView().setText(pageAdapter.getPageTitle(index));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.b_));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.cs));
                titleView.setUseGrandient(true);
                titleView.setOnClickListener(v -> onTitleClick(index, v));
                return titleView;
            }

            private void onTitleClick(int index, View v) {
                // Moving the pager triggers onPageSelected and so a refresh, except when the
                // tapped tab is already current.
                orderPager.setCurrentItem(index);
            }
        });
        indyStatus.setNavigator(navigator);
        // Keeps the highlight in step with swipes as well as taps.
        ViewPagerHelper.bind(indyStatus, orderPager);
    }
}
