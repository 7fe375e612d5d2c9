/*
 * Shows every doll category as a tab over a ViewPager, with one MainWawaFragment per category.
 * initData sets up the title bar, adapter and indicator, then asks the presenter for the category
 * list. showWaWaType receives the answer, replaces dollTypes, resizes the fragment cache, notifies
 * the adapter, refreshes the visible page and writes the list to ACache on a background thread.
 * The static isRefresh flag links the two halves: loadDollTypes sets it before each request and
 * showWaWaType clears it. Pull-to-refresh and tab switches both lead into this path.
 */
package com.talrera.module.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.bean.DollTypeInfo;
import com.talrera.bean.DollTypeItemInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.ACache;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.ToastUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.RecyclerIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class AllDollsActivity extends BaseActivity<IAllDollsMVP.Model, AllDollsPresenter>
        implements View.OnClickListener, IAllDollsMVP.View, IndicatorViewPager.OnIndicatorPageChangeListener {

    /**
     * Static, so every instance shares it; while it is true, loadDollTypes sends no new request.
     */
    public static boolean isRefresh;

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.sdv)
    RecyclerIndicatorView indicator;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Backing list for TabPagerAdapter; it is cleared and refilled in place, so the adapter always
     * reads the current contents.
     */
    private List<DollTypeItemInfo> dollTypes = new ArrayList<>();
    /**
     * Per-position fragment cache parallel to dollTypes, filled lazily by getFragmentForPage and
     * only allocated in setDollTypes.
     */
    private MainWawaFragment[] fragments;

    private TabPagerAdapter tabAdapter;

    private IndicatorViewPager indicatorHelper;


    @Override
    protected int getContentView() {
        return R.layout.ac_all_dolls;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("所有娃娃");
        titleBar.setLeftClickListener(this);
        initViews();
        loadDollTypes();
    }


    private class TabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return dollTypes.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = LayoutInflater.from(App.mContext).inflate(R.layout.tab_top_main, container, false);
            }
            ImageView tabImg = (ImageView) convertView.findViewById(R.id.icon);

            if (!TextUtils.isEmpty(dollTypes.get(position % dollTypes.size()).getTypeIcon())) {
                tabImg.setVisibility(View.VISIBLE);
                ImageUtil.loadImg(tabImg, dollTypes.get(position % dollTypes.size()).getTypeIcon());
            } else {
                tabImg.setVisibility(View.GONE);
            }

            TextView tabTx = (TextView) convertView.findViewById(R.id.text);
            tabTx.setText(dollTypes.get(position % dollTypes.size()).getTypeName());
            // Gives each tab 10dp of horizontal padding, converted to pixels.
            int padding = ALDisplayMetricsManager.dip2px(App.mContext, 10);
            convertView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Reuses the cached fragment for this position, so repeated calls, including those
            // from onIndicatorPageChange, refresh the same instance.
            if (fragments[position] == null) {
                fragments[position] = MainWawaFragment.newInstance(dollTypes.get(position));
            }
            return fragments[position];
        }

        /**
         * Returning POSITION_NONE makes the pager treat every page as changed on
         * notifyDataSetChanged, so tabs and pages are rebuilt after a new type list.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }


    /**
     * Tells the transition listener which TextView in a tab view gets the selected and unselected
     * colours and sizes.
     */
    public static class TabViewFactory extends OnTransitionTextListener {
        @Override
        public TextView getTextView(View tabItemView, int position) {
            return (TextView) tabItemView.findViewById(R.id.text);
        }
    }


    /**
     * Must run before loadDollTypes, because showWaWaType uses tabAdapter and indicatorHelper.
     */
    private void initViews() {
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager());

        indicator.setScrollBar(new ColorBar(App.mContext,
                ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), 5));
        indicator.setOnTransitionListener(new TabViewFactory()
                .setColor(Color.parseColor("#303030"), Color.parseColor("#666666"))
                .setSize(12.0F, 12.0F));

        // Keeps two pages on each side of the current one alive, so nearby category fragments are
        // not torn down on swipe.
        vp.setOffscreenPageLimit(2);
        indicatorHelper = new IndicatorViewPager(indicator, vp);
        indicatorHelper.setAdapter(tabAdapter);
        indicatorHelper.setOnIndicatorPageChangeListener(this);

        // Pull-to-refresh goes through loadDollTypes, so it sends nothing while a request is
        // pending; the spinner then stops only when showWaWaType runs.
        swipeRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadDollTypes();
            }
        });

    }

    @Override
    public void onIndicatorPageChange(int preItem, final int currentItem) {
        // The refresh runs as a later message on the UI thread instead of inside the page-change
        // callback.
        vp.post(new Runnable() {
            @Override
            public void run() {
                MainWawaFragment mainFrag = (MainWawaFragment) tabAdapter.getFragmentForPage(currentItem);
                mainFrag.refresh(false);
            }
        });
    }


    private void loadDollTypes() {
        try {
            if (!isRefresh) {
                isRefresh = true;
                mPresenter.getWaWaType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showWaWaData(BaseEntity<MainBaseDolls> data, int code) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    @SuppressWarnings("unchecked")
    public void showWaWaType(BaseEntity<DollTypeInfo> data, int code) {
        // Skips all handling, including clearing isRefresh, when the bound refresh layout is null.
        if (swipeRefreshLayout == null) {
            return;
        }
        // Stops the pull-to-refresh indicator for any response, whether it succeeded or failed.
        swipeRefreshLayout.finishRefresh();
        if (data != null) {
            // Only code 200 updates the tabs; any other code shows data.msg. A 200 with null data
            // changes nothing but still clears the flag below.
            if (data.code == 200) {
                if (data.data != null) {
                    final List<DollTypeItemInfo> types = data.data.getDollTypes();
                    setDollTypes(types);
                    // After a load started by loadDollTypes the flag is still true here, so the
                    // page now showing is refreshed with the new types.
                    if(isRefresh) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MainWawaFragment mainFrag = (MainWawaFragment) tabAdapter.getFragmentForPage(vp.getCurrentItem());
                                mainFrag.refresh(true);
                            }
                        });
                    }
                    // Serialising the list and writing it under "main_wawa_type" happens off the
                    // UI thread; types is final so the thread can read it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ACache.get(App.mContext).put("main_wawa_type", JSON.toJSONString(types));
                        }
                    }).start();
                }
            } else {
                ToastUtils.showToast(App.mContext, data.msg);
            }
            // Clearing the flag on every path past the null-layout guard lets the next pull or
            // load send a request.
            isRefresh = false;
        } else {
            isRefresh = false;
        }
    }

    /**
     * The list is replaced first, then the array is resized, then the adapter is notified, so
     * getCount and getFragmentForPage agree. Example: going from 5 to 6 types gives a new array of
     * 6 nulls. Staying at 5 keeps the old fragments, which were built from the previous
     * DollTypeItemInfo objects.
     */
    private void setDollTypes(List<DollTypeItemInfo> dollTypeItemInfos) {
        dollTypes.clear();
        dollTypes.addAll(dollTypeItemInfos);

        if (fragments == null || fragments.length != dollTypes.size()) {
            fragments = new MainWawaFragment[dollTypes.size()];
        }
        indicatorHelper.getAdapter().notifyDataSetChanged();
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,AllDollsActivity.class));
    }
}
