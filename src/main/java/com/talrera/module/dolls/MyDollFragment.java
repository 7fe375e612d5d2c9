/*
 * Shows the user's caught dolls in a two-page ViewPager of CaughtDollFragment instances with a tab
 * strip, plus search, record and share buttons. The adapter is created in onCreate, before any
 * view exists, so onViewCreated can attach it to the pager and then build the tab navigator that
 * reads its count and titles. EventBus registration starts in onCreate and ends in onDestroyView.
 * Between those points, main-thread handlers receive a doll-count refresh that toggles the share
 * button, share results shown as toasts, and a code that may prompt the user to enable
 * notifications. onActivityCreated also fetches an announcement list into MyContext.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.bean.DollCountRefresh;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.ShareRespond;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.customerService.DollsRecordActivity;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.net.DollService;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.PermissionUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebShareParam;
import com.talrera.view.CommonPagerIndicator;
import com.talrera.view.KindTitleView;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MyDollFragment extends CompatFragment {

    @BindView(R.id.nr)
    MagicIndicator indicator;

    @BindView(R.id.aqg)
    ViewPager viewPager;

    @BindView(R.id.amr)
    ImageView tvSunburn;

    /**
     * Created once per fragment instance in onCreate and reused whenever the view is rebuilt.
     */
    protected MyAdapter adapter;

    /**
     * Last total from a 2007 refresh event; it is inserted into the share message text.
     */
    private int dollCount;

    /**
     * Tab count and labels come from the adapter, so the adapter must exist before this runs. Each
     * tab index maps to the pager page with the same index.
     */
    private void initTabIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            private void selectPage(int index, View v) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.gx);
                indicator.setIndicatorDrawable(drawable);
                indicator.setMode(2);
                indicator.setDrawableHeight(App.dip2px(5));
                indicator.setDrawableWidth(App.dip2px(14));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                KindTitleView titleView = new KindTitleView(context, R.layout.aw, index);

                int padding = getResources().getDimensionPixelSize(R.dimen.wk);
                titleView.getTextView().setPadding(padding, 0, padding, 0);
                titleView.getTextView().setText(adapter.getPageTitle(index));

                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.b_));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.cs));

                titleView.setUseGrandient(true);
                titleView.setOnClickListener(v -> selectPage(index, v));
                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    public static MyDollFragment newInstance() {

        Bundle args = new Bundle();

        MyDollFragment fragment = new MyDollFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Opens the home screen on its second page
    public static void open(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("pos", 1);
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs asynchronously. A code of -1 or lower leaves MyContext.announcement unchanged; a
        // code of 0 or higher stores the bulletin list from result.data.
        App.retrofit.create(DollService.class).reqAnnounce().enqueue(new Tcallback<BaseEntity<Announcement>>() {
            @Override
            public void onCallback(BaseEntity<Announcement> result, int code) {
                if (code > -1) {
                    MyContext.announcement = result.data.getBulletinList();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
        adapter = new MyAdapter(getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hc, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        // Event code 2007 carries a DollCountRefresh in obj. The count is always stored, but the
        // share button only changes when refresh.type equals the current page index. For example,
        // on page 0 with type 0 and totalCount 3 the button becomes visible. With totalCount 0 it
        // becomes invisible but keeps its layout space.
        if (event.what == 2007) {
            DollCountRefresh refresh = (DollCountRefresh) event.obj;
            dollCount = refresh.totalCount;
            LogUtil.d("--type--000--");
            if (viewPager.getCurrentItem() == refresh.type) {
                LogUtil.d("--type--111--");
                tvSunburn.setVisibility(dollCount > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * A single handler serves all three views, dispatching on the clicked view's id.
     */
    @OnClick({R.id.dp, R.id.dt, R.id.amr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dt:
                DollsSearchActivity.start(getActivity());
                MobclickAgent.onEvent(getActivity(), "doll_search");
                break;
            case R.id.dp:
                // Passes the signed-in user's id and 1. Unlike the other two branches, this
                // analytics event is sent only when AppConfig.ENABLE_DATA_DOT is set.
                DollsRecordActivity.startDollsSelectorActivity(getContext(), App.myAccount.data.userId, 1);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "doll_record");
                }
                break;
            case R.id.amr:
                // The share targets offered by the dialog, in this order.
                List<String> list = new ArrayList<>();
                list.add("weixin_friend");
                list.add("weixin");
                list.add("qq");
                list.add("sina");

                WebShareParam vo = new WebShareParam();
                vo.setTitle(getString(R.string.ra));
                vo.setContent(getString(R.string.ri, App.myAccount.data.getNick(), String.valueOf(dollCount)));
                // Appends the user id and a platform marker as query parameters directly onto
                // AppConfig.WAWA_SHARE_H5, so that base must end where a parameter can follow.
                vo.setLinkurl(AppConfig.WAWA_SHARE_H5 + "username=" + App.myAccount.data.userId + "&from_type=android");
                // The invite reward text is read from MMKV under a per-user key; a missing key
                // puts an empty string into the message.
                vo.setText(getString(R.string.ue, MMKV.defaultMMKV().decodeString("InviteReward_" + App.myAccount.data.userId, "")));

                // The launcher icon is decoded as the share thumbnail.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_launcher);
                new ShareDialog(getContext(), bitmap, list, vo, "wawa").show(getChildFragmentManager(), "");
                MobclickAgent.onEvent(getContext(), "mydoll_share");
                break;
            default:
                break;
        }

    }

    Unbinder unbinder;

    /**
     * Maps share result codes to toasts. Codes 4 and 5 share one message, and a null event or any
     * other code shows nothing.
     */
    public void onEventMainThread(ShareRespond vo) {
        if (vo != null) {
            switch (vo.code) {
                case 1:
                    ToastUtil.showToast(getContext(), "分享成功");
                    break;
                case 2:
                    ToastUtil.showToast(getContext(), "分享取消");
                    break;
                case 3:
                    ToastUtil.showToast(getContext(), "分享失败");
                    break;
                case 4:
                case 5:
                    ToastUtil.showToast(getContext(), "分享出现错误");
                    break;
            }
        }
    }

    /**
     * Code 2026 opens the turn-on-notifications dialog only when notifications are off and the
     * activity is not finishing. The dialog's selection callback does nothing, and any exception
     * from showing it is printed and swallowed.
     */
    public void onEventMainThread(Integer event) {
        if (event.intValue() == 2026 && !PermissionUtils.isNotificationEnabled(getActivity())
            && !getActivity().isFinishing()) {
            try {
                DialogUtils.showTurnOnNotifycationDialog(getActivity(), new DialogUtils.IDialogSelect() {
                    @Override
                    public void onSelected(EasyDialog dialog, int position) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are unbound, so the event handlers that touch viewPager and
        // tvSunburn stop first. unbind then nulls the bound fields.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Static, so it keeps no reference to the fragment. Pages are cached in an array sized to
     * titles, so getItem creates each page at most once per adapter. Page 0 is CaughtDollFragment
     * with type 1, page 1 is CaughtDollFragment with type 2, and each also receives its position.
     */
    protected static class MyAdapter extends FragmentPagerAdapter {
        String[] titles = {"抓取娃娃","活动奖励"};
        Fragment[] fragments;

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments = new Fragment[titles.length];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        /**
         * Returns the cache array itself, not a copy; a slot stays null until the pager first asks
         * for that page.
         */
        public Fragment[] getData() {
            return fragments;
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments[position] != null)
                return fragments[position];
            if (position==0) {
                fragments[position] = CaughtDollFragment.newInstance(1, position);
            }else {
                fragments[position] = CaughtDollFragment.newInstance(2, position);
            }
            return fragments[position];
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }


    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both alive, so neither is rebuilt when switching
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(pageChangeListener);
        initTabIndicator();
    }
}
