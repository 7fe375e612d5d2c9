/*
 * Hosts the coupon screen: a ViewPager of three CouponFragment pages under a MagicIndicator tab
 * bar. initData fills placeholder tab titles from string resources and starts the ad request. The
 * navigator, the pager adapter and the indicator binding are built only inside that request's
 * callback, whether or not id is positive, and only then are the coupon counts requested. When the
 * counts arrive, refreshTitles rewrites the shared titles list and asks the navigator to redraw.
 * Both the navigator adapter and the pager adapter take their size from the titles list, so it
 * sets the number of tabs and pages.
 */
package com.talrera.module.coupon;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.wawaji.AdLiteral;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.module.coupon.fragment.CouponFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.DollService;
import com.talrera.view.CommonPagerIndicator;
import com.talrera.view.KindTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Coupon screen with three tabs whose titles show a count for each coupon state. The pager is
 * built only after the ad request answers (without an ad when it fails).
 */
public class CouponActivity extends BaseActivity {

    /**
     * Page codes compared against CouponAdapter's type field: 2001 is the usable-coupons page,
     * where rows open a target screen and the empty view may show the ad; 2002 and 2003 select the
     * used and expired labels and styling.
     */
    public static final int DOFRAGMENT		= 2001;  //没用过的
    public static final int DONOTFRAGMENT	= 2002;
    public static final int INVALIDFRAGMENT	= 2003;

    @BindView(R.id.a9a)
    MagicIndicator mIndicator;
    @BindView(R.id.atx)
    ViewPager mVp;

    /**
     * Tab titles in page order: usable, used, expired. Both adapters read its size in getCount, so
     * it must hold three entries before initIndicator runs.
     */
    private List<String> titles = new ArrayList<>();
    private CouponPagerAdapter pagerAdapter;
    //广告
    public AdServiceInfo.AdServiceInnerInfo adInfo;
    @BindView(R.id.asc)
    View vCode;
    /**
     * Latest count response; it stays null until loadCouponNumber succeeds, and while it is null
     * refreshTitles shows zero on every tab.
     */
    private CouponEntity couponEntity;
    @Override
    protected int getContentView() {
        return R.layout.bt;
    }

    /**
     * Builds the tab bar and the pager. It must run after titles is filled, since both adapters
     * size themselves from it, and before refreshTitles, which uses the navigator set here.
     */
    private void initIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                indicator.setIndicatorDrawable(ContextCompat.getDrawable(context, R.drawable.hf));
                indicator.setMode(2);
                indicator.setDrawableHeight(App.dip2px(5f));
                indicator.setDrawableWidth(App.dip2px(14f));
                int offset = getResources().getDimensionPixelSize(R.dimen.y5);
                indicator.setYOffset(offset);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                KindTitleView titleView = new KindTitleView(context, R.layout.aw, index);
                titleView.getTextView().setText(titles.get(index));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.bh));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.d5));
                titleView.setUseGrandient(true);
                // Tapping a tab moves the pager; ViewPagerHelper.bind below carries pager scrolls
                // back to the indicator.
                titleView.setOnClickListener(v -> {
                    selectTitle(index, v);
                });
                return titleView;
            }

            private void selectTitle(int index, View v) {
                mVp.setCurrentItem(index);
            }


            @Override
            public int getCount() {
                return titles.size();
            }
        });
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mVp);

        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager());
        // With three pages, a limit of 2 keeps every other page alive from any position, so all
        // three fragments stay created.
        mVp.setOffscreenPageLimit(2);
        mVp.setAdapter(pagerAdapter);
    }

    /**
     * Replaces the titles with labels that carry counts; for example nouse 3, used 1 and expire 0
     * give "可使用 3", "已使用 1", "已失效 0". The expire count is read second but goes to the third tab.
     * The list keeps three entries, so the pager's page count does not change.
     */
    private void refreshTitles() {
        titles.clear();
        int can = 0, expired = 0, used = 0;
        if (couponEntity != null) {
            can = couponEntity.getNouse();
            expired = couponEntity.getExpire();
            used = couponEntity.getUsed();
        }
        titles.add("可使用 " + can);
        titles.add("已使用 " + used);
        titles.add("已失效 " + expired);
        // getNavigator is only set once initIndicator has run, so this call depends on that order.
        mIndicator.getNavigator().notifyDataSetChanged();

    }

    /**
     * Launches with no extras; the screen fetches all of its data itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Placeholder titles from resources, so the tabs have three entries before the counts
        // load.
        titles.add(getResources().getString(R.string.tl));
        titles.add(getResources().getString(R.string.tm));
        titles.add(getResources().getString(R.string.tk));
        loadAdService();
        vCode.setOnClickListener(this::openCouponCodePage);
    }

    private void openCouponCodePage(View view) {
        WebViewActivity.toWebView(this, AppConfig.COUPON_CODE_URL);
    }

    @OnClick({R.id.aoi})
    public void onClick() {
        WebViewActivity.toWebView(CouponActivity.this, AppConfig.COUPON_USE_RULES);
    }

    /**
     * Asks for ads for the coupon position and page scene, passing the enum ordinals as ints.
     */
    private void loadAdService() {
        App.retrofit.create(DollService.class).reqAdService("lm", AdLiteral.Position.Coupon.ordinal(), AdLiteral.Scene.Page.ordinal(), null)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<AdServiceInfo> info, int id) {
                        // An id greater than zero counts as success; otherwise adInfo stays null
                        // and the empty view shows no ad.
                        if (id > 0) {
                            final List<AdServiceInfo.AdServiceInnerInfo> infoList = info.data.adList;
                            if (infoList != null && !infoList.isEmpty()) {
                                // Only the first ad in the list is used.
                                adInfo = infoList.get(0);
                            }
                        }

                        // Built once the ad request has answered, success or not, so adInfo is
                        // settled before any page draws its empty view. Counts are requested
                        // afterwards because refreshTitles needs the navigator.
                        initIndicator();
                        loadCouponNumber();
                    }
                });
    }

    /**
     * Fetches the coupon count for each state; if the call fails, the tabs keep their resource
     * titles.
     */
    private void loadCouponNumber() {
        App.retrofit.create(IActCenterModel.class)
                .getUserCouponNumber()
                .enqueue(new Tcallback<BaseEntity<CouponEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<CouponEntity> info, int id) {
                        if (id > 0) {
                            couponEntity = info.data;
                            refreshTitles();
                        }
                    }
                });

    }

    /**
     * Creates each CouponFragment from its position (0, 1 or 2) and caches it, so repeated getItem
     * calls for the same position return the same instance.
     */
    private class CouponPagerAdapter extends FragmentPagerAdapter {
        private SparseArray<Fragment> fragments = new SparseArray<>();

        public CouponPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                fragment = CouponFragment.newInstance(position);
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Page count follows titles, which holds three entries from initData onward.
            return titles.size();
        }
    }
}
