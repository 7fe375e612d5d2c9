/*
 * Shows a doll's two tabs, details and catch record, in a ViewPager with a MagicIndicator tab
 * strip. newInstance stores the doll and room ids as arguments. initData reads them back, builds
 * both child fragments only when both ids are non-empty, sets the adapter and then binds the
 * indicator. Each page change is posted on the default EventBus as an UpdateDollDesc that carries
 * the new position. Views are bound with ButterKnife in onCreateView and unbound in onDestroyView,
 * while the EventBus registration lasts from onCreate to onDestroy.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.bean.EventTypes;
import com.talrera.bean.others.EnterRoomInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.dolls.dollscatchrecord.DollsCatchRecordFragment;
import com.talrera.module.dolls.dollsdetails.DollsDetailsFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 娃娃详情
 */

public class DollsTabFragment extends BaseFragment {

    /**
     * ButterKnife fills these bound views after the layout is inflated and sets them back to null
     * on unbind.
     */
    @BindView(R.id.a3w)
    ConstraintLayout rlRoot;
    @BindView(R.id.a79)
    MagicIndicator sivTabIndicator;
    @BindView(R.id.anh)
    ViewPager vpDolls;
    Unbinder unbinder;

    private DollsDetailsFragment detailsFragment;
    private DollsCatchRecordFragment catchRecordFragment;
    /**
     * Backs the pager adapter; it stays empty when either id is missing.
     */
    private List<BaseFragment> fragments;

    /**
     * Index 0 is details and 1 is catch record, the same order in which initData adds the pages.
     */
    private String[] tabTitles = {"娃娃详情", "抓中记录"};

    private String dollId, roomId;

    public static DollsTabFragment newInstance(String dollId, String roomId) {
        Bundle args = new Bundle();
        args.putString("dollId", dollId);
        args.putString("roomId", roomId);
        DollsTabFragment fragment = new DollsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events arrive for the fragment's whole life,
        // including times when it has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        Bundle arguments = getArguments();
        dollId = arguments.getString("dollId");
        roomId = arguments.getString("roomId");
        // If dollId or roomId is empty, no pages are made. The pager then shows nothing, while the
        // indicator, which counts tabTitles, still shows both titles.
        if (!(TextUtils.isEmpty(dollId) || TextUtils.isEmpty(roomId))) {
            // The details page takes the room info; only its ids are known here.
            EnterRoomInfo.RoomInfo roomInfo = new EnterRoomInfo.RoomInfo();
            roomInfo.dollId = dollId;
            roomInfo.roomId = roomId;
            detailsFragment = DollsDetailsFragment.newInstance(roomInfo);
            catchRecordFragment = DollsCatchRecordFragment.newInstance(roomId);
            fragments.add(detailsFragment);
            fragments.add(catchRecordFragment);
        }
        // A limit of 2 is at least the page count, so once created both pages stay attached
        // instead of being destroyed on swipe.
        vpDolls.setOffscreenPageLimit(2);
        vpDolls.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Posts the selected index, 0 for details and 1 for catch record, to any
                // subscriber of UpdateDollDesc.
                EventTypes.UpdateDollDesc ud = new EventTypes.UpdateDollDesc();
                ud.position = position;
                EventBus.getDefault().post(ud);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The adapter is set after fragments is filled because getCount reads its size; the
        // indicator is bound afterwards so it follows this pager.
        vpDolls.setAdapter(new DollsPagerAdapter(getChildFragmentManager()));
        setupTabIndicator();
    }

    private void setupTabIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldTitleView titleView = new BoldTitleView(context);
                titleView.setText(tabTitles[index]);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.hr));
                titleView.setNormalColor(0xff909090);
                titleView.setSelectedColor(0xff444444);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only changes the pager page; ViewPagerHelper.bind then moves the
                        // indicator to match.
                        vpDolls.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(3f);
                indicator.setLineHeight(20f);
                indicator.setColors(0xffff5e5e);
                // MODE_EXACTLY draws the line at the fixed width set below; the later
                // setLineHeight with R.dimen.k8 replaces the 20f given above.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.k8));
                indicator.setLineWidth(context.getResources().getDimension(R.dimen.hv));
                return indicator;
            }
        });
        sivTabIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection changes to the indicator.
        ViewPagerHelper.bind(sivTabIndicator, vpDolls);
    }

    /**
     * EventBus 2 registers only a class that has a public onEvent method; this one does nothing
     * with any Integer that is posted.
     */
    public void onEventMainThread(Integer i) {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view the base class returns; the Unbinder is kept so onDestroyView can
        // release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int setContentView() {
        return R.layout.h0;
    }

    public void setRootVisible(boolean visible) {
        // The null check covers the times when the view has not been created yet or has already
        // been unbound.
        if (rlRoot != null) rlRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private class DollsPagerAdapter extends FragmentPagerAdapter {

        /**
         * FragmentPagerAdapter calls getItem only for positions it has not already created, and
         * here getItem hands back the prebuilt fragments.
         */
        public DollsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private static class BoldTitleView extends ColorTransitionPagerTitleView {
        public BoldTitleView(Context context) {
            super(context);
        }

        // Selected tab: bold text
        @Override
        public void onSelected(int index, int totalCount) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Unselected tab: normal text
        @Override
        public void onDeselected(int index, int totalCount) {
            setTypeface(Typeface.DEFAULT);
        }
    }
}
