/*
 * Shows a dialog holding a three-page ViewPager of child fragments, with a tab strip above it. The
 * pages are built from the room info passed to newInstance. onViewCreated sets the pager adapter
 * first and only then builds the tab navigator. The navigator reads tabTitles for its count and
 * labels, and is bound to the pager so swipes and tab clicks stay in step. The room info is kept
 * only in a field, not in the arguments Bundle, and the first two pages read it when they are
 * first built.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrera.bean.others.EnterRoomInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialogB;
import com.talrera.module.dolls.dollscatchrecord.DollsCatchRecordFragment;
import com.talrera.module.dolls.dollsdetails.DollsDetailsFragment;
import com.talrera.module.wawajiLive.UserKnowFragment;
import com.talrera.view.CommonPagerIndicator;
import com.talrera.view.KindTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class DollsTabDialog extends CompatDialogB {

    @BindView(R.id.a8d)
    MagicIndicator sivTabIndicator;

    @BindView(R.id.aqs)
    ViewPager vpDolls;

    @BindView(R.id.a57)
    ConstraintLayout rlRoot;

    /**
     * The length of this array sets the page count for both the tab navigator and MyAdapter, so
     * adding a title adds a page. Any index past 1 falls to the last branch of getItem.
     */
    private String[] tabTitles = {"娃娃详情", "抓中记录","用户须知"};

    /**
     * Set only by newInstance; getItem reads roomInfo from it for pages 0 and 1, so it and its
     * roomInfo must be non-null by then.
     */
    private EnterRoomInfo enterRoomInfo;

    /**
     * Each tab index maps to the pager page with the same index, and clicking a tab moves the
     * pager there.
     */
    private void initTabIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            private void selectTab(int index, View view) {
                vpDolls.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.gx);
                indicator.setIndicatorDrawable(drawable);
                // Draws the indicator drawable as a 14 by 5 dp bar, converted to pixels by
                // App.dip2px, and moves it down by a dimension resource.
                indicator.setMode(2);
                indicator.setDrawableHeight(App.dip2px(5));
                indicator.setDrawableWidth(App.dip2px(14));
                indicator.setYOffset(getResources().getDimension(R.dimen.pt));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView titleView = new KindTitleView(context, R.layout.aw, index);
                titleView.getTextView().setText(tabTitles[index]);

                // The same horizontal padding goes on both sides of each tab label, in pixels
                // taken from the dimension resource.
                int pading = getResources().getDimensionPixelSize(R.dimen.q5);
                titleView.getTextView().setPadding(pading, 0, pading, 0);

                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.b1));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.cs));

                titleView.setUseGrandient(true);
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }
        });
        sivTabIndicator.setNavigator(commonNavigator);
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs never destroys and rebuilds a page.
        vpDolls.setOffscreenPageLimit(2);
        // Feeds pager scroll and selection callbacks to the indicator, so the highlight follows
        // swipes as well as clicks.
        ViewPagerHelper.bind(sivTabIndicator, vpDolls);

    }

    /**
     * The Bundle stays empty; the room info is handed over by direct field assignment.
     */
    public static DollsTabDialog newInstance(EnterRoomInfo enterRoomInfo) {

        Bundle args = new Bundle();

        DollsTabDialog fragment = new DollsTabDialog();
        fragment.setArguments(args);
        fragment.enterRoomInfo = enterRoomInfo;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hr;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCanceledOnTouchOutside(true);
        // Using the child fragment manager ties the pages to this dialog's lifecycle.
        MyAdapter myAdapter = new MyAdapter(getChildFragmentManager());
        vpDolls.setAdapter(myAdapter);
        initTabIndicator();
    }

    /**
     * Caches each created page in a SparseArray keyed by position, so repeated getItem calls for
     * the same position return the same instance.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        private SparseArray<Fragment> fragmentCache = new SparseArray<>();

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragmentCache.get(position);
            if (fragment == null) {
                // Position 0 gets the whole room info, position 1 only its room id, and every
                // other position gets the notice page, which needs no input.
                if (position == 0) {
                    fragment = DollsDetailsFragment.newInstance(enterRoomInfo.roomInfo);
                } else if (position == 1) {
                    fragment = DollsCatchRecordFragment.newInstance(enterRoomInfo.roomInfo.roomId);
                } else {
                    fragment = UserKnowFragment.newInstance();
                }
                fragmentCache.put(position, fragment);
            }
            return fragment;
        }
    }
}
