/*
 * Hosts two top-level order tabs in a ViewPager, one backed by OrderGrabFragment and one by
 * OrderExchangeFragment. The adapter creates each child on first use and caches it. A
 * MagicIndicator strip with no indicator line shows the two titles and moves the pager on tap.
 * When a page is selected, the listener records its index in selectedTab, calls that child's
 * handlerSwitch and logs an analytics event. The index is saved to MMKV under a per-user key when
 * the view is destroyed and restored in onViewCreated. A MsgEvent with what 2100 shows or hides
 * the after-sale link.
 */
package com.talrera.module.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.view.KindTitleView;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class OrderFragment extends CompatFragment {

    @BindView(R.id.ad7)
    TextView tvAfterSale;

    @BindView(R.id.nr)
    MagicIndicator mIndicator;

    @BindView(R.id.aqg)
    ViewPager mViewPager;

    private Unbinder unbinder;

    /**
     * Created once in onCreate, so the adapter and its cached children outlive view recreation;
     * onViewCreated only attaches it to each new pager.
     */
    private MyAdapter adapter;

    /**
     * Index of the last page reported by onPageSelected, either 0 or 1, which onDestroyView saves.
     * It starts at 0 and stays 0 when the restored page is 0, which matches that page.
     */
    private int selectedTab;

    /**
     * A two-page adapter that caches every fragment it makes, so getItem calls from ViewPager and
     * from the page listener return the same instance.
     */
    private static class MyAdapter extends FragmentPagerAdapter {

        String[] titles = new String[]{"抓取订单", "兑换订单"};

        Fragment[] fragments;

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments = new Fragment[titles.length];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the cached fragment when there is one. Otherwise position 0 becomes an
            // OrderGrabFragment and any other position an OrderExchangeFragment, which is stored
            // before it is returned.
            if (fragments[position] != null) {
                return fragments[position];
            }
            if (position == 0) {
                fragments[position] = OrderGrabFragment.newInstance();
            } else {
                fragments[position] = OrderExchangeFragment.newInstance();
            }
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 gets the second title, so an out-of-range index does not
            // throw here.
            return position == 0 ? titles[0] : titles[1];
        }
    }

    private void initNavigator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip with no indicator line, so only the title
                // styling marks the current tab.
                return null;
            }

            @Override
            public int getCount() {
                // Hard-coded to 2, which must stay equal to the number of titles in MyAdapter.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                KindTitleView titleView = new KindTitleView(context, R.layout.ax, index);
                titleView.getTextView().setText(adapter.getPageTitle(index));
                // Selected and normal titles take their text sizes from different dimension
                // resources; together with bold text and the colour change, this marks the current
                // tab.
                titleView.setNormalSize(context.getResources().getDimension(R.dimen.qr));
                titleView.setSelectedSize(context.getResources().getDimension(R.dimen.rp));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.b1));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.cs));
                titleView.setUseBold(true);
                titleView.setUseGrandient(true);
                titleView.setOnClickListener(v -> onTitleClick(index, v));
                return titleView;
            }

            private void onTitleClick(int index, View v) {
                // Moving the pager fires onPageSelected unless the tab was already current, and
                // that callback records the tab and calls the child's handlerSwitch.
                mViewPager.setCurrentItem(index);
            }
        });
        mIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    /**
     * Run through a post, so the saved tab is applied after the pager already has its adapter and
     * listener.
     */
    private void selectPage(int currentTab) {
        mViewPager.setCurrentItem(currentTab);
    }

    public static OrderFragment newInstance() {

        Bundle args = new Bundle();
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the child fragment manager, so the order fragments belong to this fragment rather
        // than to the activity.
        adapter = new MyAdapter(getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hw, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered after binding, so a 2100 MsgEvent, which touches tvAfterSale, finds the view
        // bound. onDestroyView unregisters before it unbinds.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Saves the last selected tab under a key ending in the current user's ID, so each account
        // restores its own tab. App.myAccount.data must be set by this point, or building the key
        // throws.
        MMKV.defaultMMKV().encode("history_order_save_" + App.myAccount.data.userId, selectedTab);
        unbinder.unbind();
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        // Only what 2100 is handled. obj must be a non-null Integer, because it is cast and then
        // unboxed in the comparison. A value of 1 shows the after-sale link, and any other value
        // hides it.
        if (event.what == 2100) {
            Integer sale = (Integer) event.obj;
            tvAfterSale.setVisibility(1 == sale ? View.VISIBLE : View.GONE);
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // getItem returns the adapter's cached child, not a new fragment, so instanceof tells
            // which tab was selected.
            Fragment fragment = adapter.getItem(position);
            if (fragment instanceof OrderExchangeFragment) {
                // Index 1 is the exchange tab: its handlerSwitch resets it to its first status
                // page, and the switch is logged under its own analytics event.
                selectedTab = 1;
                ((OrderExchangeFragment) fragment).handlerSwitch();
                MobclickAgent.onEvent(getContext(), "order_exchange");
            } else if (fragment instanceof OrderGrabFragment) {
                // Index 0 is the grab tab, handled the same way under a different analytics event
                // name.
                selectedTab = 0;
                ((OrderGrabFragment) fragment).handlerSwitch();
                MobclickAgent.onEvent(getContext(), "order_catch");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator is set up before the pager gets its adapter; this works because its title
        // views read from adapter, which has existed since onCreate.
        initNavigator();
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // Resets the stored per-user order count to 0 each time this view is created.
        MMKV.defaultMMKV().encode("my_info_order_count_" + App.myAccount.data.userId, 0);

        // Reads the saved tab, which defaults to 0 when nothing is stored. Any value above 1 falls
        // back to 0: for example, 3 becomes 0, while 1 restores the exchange tab.
        int position = MMKV.defaultMMKV().decodeInt("history_order_save_" + App.myAccount.data.userId, 0);
        if (position > 1) {
            position = 0;
        }
        // Copied into a final local because the lambda cannot capture position, which may be
        // reassigned above.
        int finalPosition = position;
        // Posted to the pager so it runs on a later main-thread turn, after this setup completes.
        // With 1, the move fires onPageSelected and so sets selectedTab to 1.
        mViewPager.post(() -> selectPage(finalPosition));

        // The after-sale link opens the sale list URL from AppConfig in WebViewActivity.
        tvAfterSale.setOnClickListener(v -> {
            WebViewActivity.toWebView(getContext(), AppConfig.SALE_LIST_URL);
        });
    }
}
