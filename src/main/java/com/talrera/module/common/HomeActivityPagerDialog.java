/*
 * Shows a swipeable set of promotional images, one page per ActInfo, with a dot indicator and a
 * close button. The list is stored in the arguments Bundle and read back in onViewCreated. That
 * method builds the Adapter, attaches a Transformer that shrinks pages away from the centre, and
 * binds the dot indicator to the pager. Tapping a page passes its URL to APPUtils.dealUrl, and the
 * close button dismisses the dialog with state loss allowed.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lancewu.graceviewpager.GracePageTransformer;
import com.lancewu.graceviewpager.GracePagerAdapter;
import com.lancewu.graceviewpager.GraceViewPager;
import com.talrera.bean.ActInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ScaleCircleNavigator;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 首页活动弹窗
 */
public class HomeActivityPagerDialog extends ExposedDialogFragment {
    Unbinder unbinder;
    @BindView(R.id.pz)
    ImageView ivClose;
    @BindView(R.id.aqg)
    GraceViewPager mViewPager;
    @BindView(R.id.nr)
    MagicIndicator indicator;
    @BindView(R.id.vz)
    LinearLayout ll_bottom;

    private Adapter adapter;
    private IDialogClickListener clickListener;
    /**
     * Starts empty and is replaced in onViewCreated by the list from the arguments, before
     * setupIndicator reads its size.
     */
    private List<ActInfo> actInfos = new ArrayList<>();


    /**
     * 设置指示器
     */
    private void setupIndicator() {
        // Creates one dot per ActInfo. Tapping a dot jumps the pager to that page, and
        // ViewPagerHelper keeps the dots in step with swipes.
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getActivity());
        circleNavigator.setCircleCount(actInfos.size());
        circleNavigator.setNormalCircleColor(getResources().getColor(R.color.fs));
        circleNavigator.setSelectedCircleColor(getResources().getColor(R.color.ev));
        circleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                mViewPager.setCurrentItem(index);
            }
        });
        indicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(indicator, mViewPager);
    }

    /**
     * Scales each page by its distance from the centre. Position 0 gives 1.0, 0.5 or -0.5 gives
     * 0.95, and anything more than one page away stays at 0.9.
     */
    private class Transformer extends GracePageTransformer {

        Transformer(@NonNull GracePagerAdapter adapter) {
            super(adapter);
        }

        @Override
        public void transformPageWithCorrectPosition(@NonNull View page, float position) {
            if (position < -1 || position > 1) {
                page.setScaleX(0.9f);
                page.setScaleY(0.9f);
            } else {
                float factor = 0.9f + (1 - Math.abs(position)) * (1 - 0.9f);
                page.setScaleX(factor);
                page.setScaleY(factor);
            }
        }
    }

    /**
     * instantiateItemView inflates each page from a fixed layout. bindItemView then sizes and
     * loads its image and sets the tap handler.
     */
    private class Adapter extends GracePagerAdapter<ActInfo> {
        Adapter(@NonNull List<ActInfo> items) {
            super(items);
        }

        @Override
        protected void bindItemView(@NonNull View page, ActInfo item, int position, boolean isFake) {
            ImageView contentView = page.findViewById(R.id.q9);
            // Posted so the image view has been measured by the time this runs. Its measured width
            // becomes the explicit width and the height is set to width / 0.75, for example 540 by
            // 720.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(item.getImage()) && contentView != null) {
                        LinearLayout.LayoutParams layoutParams = ( LinearLayout.LayoutParams) contentView.getLayoutParams();
                        layoutParams.width = contentView.getMeasuredWidth();
                        layoutParams.height = (int) (layoutParams.width / 0.75f);
                        LogUtil.e("--广告弹窗--w-" + layoutParams.width + "--h-" + layoutParams.height);
                        contentView.setLayoutParams(layoutParams);
                        ImageUtil.loadOverShapeImg(contentView, item.getImage());
                    }
                }
            });
            contentView.setOnClickListener(v -> openActivity(item, v));

        }

        @NonNull
        @Override
        protected View instantiateItemView(@NonNull ViewGroup container, ActInfo item, int position) {
            return getLayoutInflater().inflate(R.layout.ik, container, false);
        }

        /**
         * Every tap opens the item's URL. The analytics event is sent only when
         * AppConfig.ENABLE_DATA_DOT is set.
         */
        private void openActivity(ActInfo item, View view) {
            String url = item.getUrl();
            APPUtils.dealUrl(getActivity(), url);
            if (AppConfig.ENABLE_DATA_DOT) {
                MobclickAgent.onEvent(getContext(), "box_activity");
            }
        }
    }

    public HomeActivityPagerDialog() {
    }

    public static HomeActivityPagerDialog newInstance(List<ActInfo> actInfos) {
        Bundle args = new Bundle();
        // The list passed in must implement Serializable, otherwise this cast throws a
        // ClassCastException.
        args.putSerializable("showList", (Serializable) actInfos);
        HomeActivityPagerDialog fragment = new HomeActivityPagerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ei, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the unbinder to null makes unbind run at most once per binding, even if
        // onDestroyView is called again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.pz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pz:
                // Allowing state loss lets the close tap work even after the host has saved its
                // state. The cost is that this dismissal is not recorded in that saved state.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        actInfos = (List<ActInfo>) getArguments().getSerializable("showList");
        adapter = new Adapter(actInfos);
        mViewPager.setGraceAdapter(adapter);
        mViewPager.setGracePageTransformer(false,  new Transformer(adapter));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("HomeActivityPagerDialog", "onPageSelected() called with: position = [" + position + "]");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setupIndicator();
        // The dots are hidden when there is at most one page, although setupIndicator has already
        // built them.
        if (actInfos.size() > 1) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_bottom.getLayoutParams();
        // When App.screen_height exceeds 1920, the bottom block is raised by a 150dp bottom
        // margin. Otherwise the layout's own margins are used.
        if (App.screen_height > 1920) {
            layoutParams.setMargins(0, 0, 0, App.dip2px(150f));
            ll_bottom.setLayoutParams(layoutParams);
        }

    }

    public void setOnClickListener(IDialogClickListener listener) {
        this.clickListener = listener;
    }


}
