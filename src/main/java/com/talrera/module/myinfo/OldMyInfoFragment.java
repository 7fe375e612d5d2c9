/*
 * Runs the profile screen inside the home activity. It first shows the cached account data (name,
 * id, avatar, coin amount), then fetches the profile and cash amount from the server and rewrites
 * the header, VIP, coupon, points and red-packet rows. Badge counts for customer service, tasks
 * and orders are kept in SPUtils under keys that end in the user id. EventBus events and lifecycle
 * callbacks update those counts and refresh the dots. Views are bound by ButterKnife in
 * onCreateView, so initData and every handler that touches a view need that binding to be in
 * place. Clicks open the matching screen and may log an analytics event.
 */
package com.talrera.module.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.bean.ActInfo;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.bean.MyCenterAdInfo;
import com.talrera.bean.im.OrderIq;
import com.talrera.bean.im.TaskFinishIq;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.cash.bean.Cash;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.QueryProductOrderBean;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.module.invitationcode.inputinvitationcode.InputInvitationCodeActivity;
import com.talrera.module.inviteqrcode.InviteFriendActivity2;
import com.talrera.module.kefu.KefuManager;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.act.ActCenterActivity;
import com.talrera.module.myinfo.act.MyInfoService;
import com.talrera.module.myinfo.bean.MyInfo;
import com.talrera.module.myinfo.personalinfo.PersonalInfoActivity;
import com.talrera.module.myinfo.settings.SettingsActivity;
import com.talrera.module.order.OrderActivity;
import com.talrera.module.task.TaskHomeActivity;
import com.talrera.module.vip.VipActivity;
import com.talrera.module.wawaList.InvitationSwitch;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.SPUtils;
import com.talrera.util.ToastUtils;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.AutoScrollBanner;
import com.talrera.view.dialog.EasyDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OldMyInfoFragment extends BaseFragment {
    public static final String USER_ID = "userid";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_NICK = "user_nick";
    /**
     * Copied from App.myAccount.data in initData and used only to fill the header once; later
     * updates come from the server response or Account events.
     */
    private String userId;
    private String avatarUrl;
    private String nick;
    private String amount;
    @BindView(R.id.iv_vip_icon)
    ImageView mIvVipIcon;
    @BindView(R.id.tv_vip_time)
    TextView mTvVipTime;
    @BindView(R.id.iv_setting)
    ImageView mIvSetting;
    @BindView(R.id.tv_settings_dot)
    TextView mTvSettingsDot;
    @BindView(R.id.sc)
    ObservableScrollView mSc;
    @BindView(R.id.cv_avatar)
    CircleImageView mCvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_lebi)
    TextView mTvLebi;
    @BindView(R.id.tv_add_lebi)
    TextView mTvAddLebi;
    @BindView(R.id.tv_coupon_count)
    TextView mTvCouponCount;
    @BindView(R.id.tv_act_dot)
    TextView mTvActDot;
    @BindView(R.id.rl_red_packget)
    RelativeLayout rlRedPackget;
    @BindView(R.id.rl_inputInvite)
    RelativeLayout rlInputInvite;
    @BindView(R.id.rl_kefu)
    RelativeLayout rlKefu;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_top_nick)
    TextView tvTopNick;

    @BindView(R.id.banner_indicator)
    FixedIndicatorView bannerIndicator;
    @BindView(R.id.banner_viewPager)
    ViewPager bannerViewPager;
    @BindView(R.id.ll_ad)
    FrameLayout llAd;
    @BindView(R.id.v_ad)
    View vAd;
    @BindView(R.id.tv_kefu_dot)
    TextView tvKefuDot;
    @BindView(R.id.tv_red_packget_count)
    TextView tvRedPackgetCount;
    @BindView(R.id.tv_exchange_expired)
    TextView tvExchangeExpired;
    @BindView(R.id.tv_integral_score)
    TextView tvIntegralScore;
    @BindView(R.id.v_message_line)
    View vMessageLine;
    @BindView(R.id.tv_task_dot)
    TextView tvTaskDot;
    @BindView(R.id.v_task_dot)
    View vTaskDot;
    @BindView(R.id.tv_task_count)
    TextView tvTaskCount;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;

    private LayoutInflater inflater;
    private AutoScrollBanner bannerHelper;
    /**
     * Last profile received from the server or from a MyInfo event. It is null until one arrives,
     * and it is passed to the VIP screen on click.
     */
    private MyInfo myInfo;
    /**
     * Activity popups shown one after another by showActRunnable. currentActIndex is the one on
     * screen and lastActIndex is the final valid index; both are set in startActRotation.
     */
    private List<ActInfo> actInfos;
    private int lastActIndex = 0;
    private int currentActIndex = 0;
    /**
     * Shows the popup at currentActIndex and chains to the next one only when the user closes it.
     * For example, with three activities (lastActIndex = 2), closing them shows indexes 0, 1 and
     * 2. The third close removes pending posts and resets the index to 0. Choosing the popup's
     * action (position 1) opens its URL and schedules nothing more.
     */
    private Runnable showActRunnable = new Runnable() {
        @Override
        public void run() {
            final ActInfo actInfo = actInfos.get(currentActIndex);
            // Saves the activity's last time under the user id joined with the activity id, so
            // each user has a separate record of what was shown.
            SPUtils.put(App.mContext, App.myAccount.data.user_id + actInfo.getId(), actInfo.getLastTime());

            DialogUtils.showHomeActDialog(getActivity(), actInfo.getImage(), new DialogUtils.OnDialogSelectListener() {
                @Override
                public void onSelected(EasyDialog dialog, int position) {
                    switch (position) {
                        case 0:
                            dialog.dismissDialog();
                            // At the last index the chain stops and the index goes back to 0, so a
                            // later startActRotation starts from the first popup.
                            if (currentActIndex >= lastActIndex) {
                                handler.removeCallbacks(showActRunnable);
                                currentActIndex = 0;
                            } else {
                                currentActIndex++;
                                // Waits 500 ms before showing the next popup, which lets the
                                // dismissed dialog close first.
                                handler.postDelayed(showActRunnable, 500);
                            }
                            break;
                        case 1:
                            String url = actInfo.getUrl();
                            APPUtils.dealUrl(getActivity(), url);
                            dialog.dismissDialog();
                            break;
                    }
                }
            });
        }
    };

    /**
     * Created on the thread that builds the fragment and used to post the popup chain to that
     * thread's queue.
     */
    private Handler handler = new Handler();
    /**
     * Feeds the ad banner from the shared list App.myCenterAdInfos. It is set on the banner only
     * when ads are enabled and that list is not empty.
     */
    private IndicatorViewPager.IndicatorViewPagerAdapter bannerAdapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {
        @Override
        public int getCount() {
            return App.myCenterAdInfos.size();
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {

            // Views are inflated only when no view is passed in for reuse. inflater is assigned in
            // initData before the adapter is set, so it is not null here.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_guide_ad, container, false);
            }
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.home_myinfo_ad, container, false);
            }
            // Looks the ad up again on every call, so a reused view gets the image and click
            // target of the ad at this position.
            final MyCenterAdInfo adInfo = App.myCenterAdInfos.get(position);
            ImageView adImage = (ImageView) convertView.findViewById(R.id.iv_ad);
            ImageUtil.loadImg(adImage, adInfo.icon);
            adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An ad with no URL still shows its image, but a tap on it does nothing.
                    if (!TextUtils.isEmpty(adInfo.url)) {
                        MobclickAgent.onEvent(getContext(), "p_ad_enter");
                        APPUtils.dealUrl(getActivity(), adInfo.url);
                    }
                }
            });
            return convertView;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the ViewPager that every page is stale, so all pages are rebuilt
            // when the data changes instead of keeping old ad views.
            return FragmentStatePagerAdapter.POSITION_NONE;
        }
    };

    /**
     * Taken from the host HomeActivity in initData; its data gives the icon for the invite image
     * and the URL it opens.
     */
    public InvitationSwitch invitationSwitch;

    Unbinder unbinder;
    @BindView(R.id.cons_myInvite)
    View cons_myInvite;
    @BindView(R.id.iv_invite_item)
    ImageView ivInviteItem;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy lets the onEventMainThread
        // handlers below receive events for the whole life of the fragment, even while its view is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // Reads the cached account; App.myAccount and its data must already be set when the view
        // is built.
        userId = App.myAccount.data.user_id;
        avatarUrl = App.myAccount.data.avatar;
        nick = App.myAccount.data.nick;
        amount = App.myAccount.data.amount;


        // Fades the top bar in as the content scrolls. The work is posted to rlTop so sizes are
        // read after layout.
        mSc.setScrollViewListener(new ObservableScrollView.OnScrollListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, final int y, int oldx, int oldy) {
                rlTop.post(new Runnable() {
                    @Override
                    public void run() {
                        // Scroll range is the content height minus the visible height. Example:
                        // content 2000 px in an 800 px scroll view gives a range of 1200.
                        int height = mSc.getChildAt(0).getHeight() - mSc.getHeight();
                        // Alpha is y divided by the smaller of the scroll range and the head
                        // height. Example: range 1200, head 300, y = 150 gives 150 / 300 = 0.5.
                        rlTop.setAlpha((float) y / Math.min(height, getView().findViewById(R.id.rl_head).getHeight()));
                    }
                });
            }
        });

        // Starts the network requests before the cached values are drawn; their callbacks run
        // later and overwrite what is set below.
        loadRemoteData();
        if (!TextUtils.isEmpty(userId)) {
            mTvId.setText(getContext().getResources().getString(R.string.my_id, userId));
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageUtil.loadImg(mCvAvatar, avatarUrl);
        }
        if (!TextUtils.isEmpty(nick)) {
            mTvName.setText(nick);

            tvTopNick.setText(nick);
        } else {
            // With no cached nick, the name fields show the phone number. Both the header and the
            // top bar get the same text.
            Data d = App.myAccount.data;
            mTvName.setText(TextUtils.isEmpty(d.nick) ? d.phone : d.nick);

            tvTopNick.setText(TextUtils.isEmpty(d.nick) ? d.phone : d.nick);
        }
        if (!TextUtils.isEmpty(amount)) {
            mTvLebi.setText(FormatUtils.formatAmount(amount));
        }
        // Shows the settings dot from a stored flag; onResume recomputes it from the stored latest
        // version.
        boolean boolVersion = (boolean) SPUtils.get(getContext(), "versionDot", false);
        if (boolVersion) {
            mTvSettingsDot.setVisibility(View.VISIBLE);
        } else {
            mTvSettingsDot.setVisibility(View.GONE);
        }

        //注册粘性事件 接收消息弹窗事件 type 1010
        EventBus.getDefault().registerSticky(stickyEventSubscriber);

        // Restores the unread customer-service count saved across sessions; the dot is hidden when
        // the count is 0.
        int kefuCount = SPUtils.get(getContext()).getInt("kefu_m_c30", 0);
        tvKefuDot.setText("" + kefuCount);
        tvKefuDot.setVisibility(kefuCount > 0 ? View.VISIBLE : View.GONE);

        updateTaskDot();

        // The customer-service row appears only when the device supports it and App.kefuSwitch is
        // on; otherwise it is hidden.
        if (APPUtils.supportKefu()) {
            if (App.kefuSwitch) {
                rlKefu.setVisibility(View.VISIBLE);
            } else {
                rlKefu.setVisibility(View.GONE);
            }
        } else {
            rlKefu.setVisibility(View.GONE);
        }

        // The banner is shown only when a switch config exists, its advertisingService is "1" and
        // there is at least one ad. Otherwise the plain vAd placeholder is shown.
        if (App.switchInfo != null && TextUtils.equals(App.switchInfo.advertisingService, "1") && !App.myCenterAdInfos.isEmpty()) {
            llAd.setVisibility(View.VISIBLE);
            vAd.setVisibility(View.GONE);

            // Uses the application context so the adapter's inflater does not depend on the
            // fragment's activity.
            inflater = LayoutInflater.from(App.mContext);
            bannerHelper = new AutoScrollBanner(bannerIndicator, bannerViewPager, true);
            bannerHelper.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    bannerHelper.getViewPager().requestLayout();
                }

                @Override
                public void onPageScrolled(int position, float offset, int poffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Keeps as many offscreen pages as there are ads, so every ad page stays alive while
            // the banner cycles.
            bannerHelper.getViewPager().setOffscreenPageLimit(bannerAdapter.getIndicatorAdapter().getCount());


            bannerHelper.setAdapter(bannerAdapter);
            // Banner pages advance every 3000 ms once auto play starts in onStart.
            bannerHelper.setAutoPlayTime(3000L);
        } else {
            llAd.setVisibility(View.GONE);
            vAd.setVisibility(View.VISIBLE);
        }

        // Per-user flag that records whether the praise dialog has been shown.
        boolean isShowDialog = (boolean) SPUtils.get(App.mContext, "apppraisedialog" + App.myAccount.data.user_id,
                false);


        // The praise dialog appears at most once per user: the flag is saved before it is shown.
        // The activity popups start after the dialog gets a selection, so the two dialogs do not
        // stack. When the dialog is not shown, the popups start at once.
        if (((HomeActivity) getActivity()).showPraiseDialog && !isShowDialog) {
            SPUtils.put(App.mContext, "apppraisedialog" + App.myAccount.data.user_id, true);
            DialogUtils.showPraiseDialog(getActivity(), new DialogUtils.OnDialogSelectListener() {
                @Override
                public void onSelected(EasyDialog dialog, int position) {
                    loadActInfos();
                }
            });
        } else {
            loadActInfos();
        }

        // Requires the host to be HomeActivity; this cast and the one above fail with any other
        // host.
        invitationSwitch = ((HomeActivity) getActivity()).invitationSwitch;
        if (invitationSwitch != null && invitationSwitch.data != null) {
            // The invite image is hidden when the switch has no icon. When there is no switch or
            // no data, it is hidden as well.
            handleInvite(TextUtils.isEmpty(invitationSwitch.data.icon),
                    invitationSwitch.data.title,
                    invitationSwitch.data.sub_title,
                    invitationSwitch.data.icon);

        } else {
            handleInvite(true, null, null, null);
        }

        //  获取本地订单消息红点
        updateOrderDot();
    }

    /**
     * Visibility depends only on isHide; when the image is shown, it loads from the icon URL.
     */
    public void handleInvite(boolean isHide, String title, String subtitle, String icon) {
        if (isHide) {
            ivInviteItem.setVisibility(View.GONE);
        } else {
            ivInviteItem.setVisibility(View.VISIBLE);
            ImageUtil.loadImg(ivInviteItem, icon);
        }
    }

    /**
     * Hides the whole invite entry. onResume calls this when the account's appandroid_sign is "1".
     */
    public void closeInReview() {
        cons_myInvite.setVisibility(View.GONE);
    }

    /**
     * Reads the activity list held by the fragment tagged "main". Nothing starts when that
     * fragment is missing or its list is null or empty.
     */
    private void loadActInfos() {
        final MainFragment mainFragment = (MainFragment) getActivity().getSupportFragmentManager().findFragmentByTag("main");
        if (mainFragment != null && mainFragment.myInfoList != null && !mainFragment.myInfoList.isEmpty()) {
            startActRotation(mainFragment.myInfoList);
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so it must not be emptied while
     * popups are showing.
     */
    private void startActRotation(List<ActInfo> datas) {
        actInfos = datas;
        // For a list of size n, the last index is n - 1; the list is non-empty here, so this is at
        // least 0.
        lastActIndex = datas.size() - 1;
        handler.post(showActRunnable);
    }

    /**
     * Separate subscriber registered sticky in initData. On registration it also gets the last
     * sticky Integer posted, so an activity push sent before this view existed still shows the
     * dot.
     */
    private Object stickyEventSubscriber = new Object() {
        public void onEventMainThread(Integer type) {
            // Only event type 1010 shows the activity dot; the dot is cleared when the activity
            // row is clicked.
            if (type == 1010) {
                //有活动消息推送 展示小红点
                mTvActDot.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 个人中心信息
     */

    private void loadRemoteData() {

        MyInfoService service = App.retrofit.create(MyInfoService.class);

        // Both requests use the session id from the cached account. This method runs from initData
        // and again from every onStart.
        Call<MyInfo> myInfoCall = service.loadMyInfo(App.myAccount.data.sid);

        myInfoCall.enqueue(new Callback<MyInfo>() {
            @Override
            public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                // The response can arrive after the host or the view is gone; see the check below.
                FragmentActivity activity = getActivity();
                // The response can arrive after the host or the view is gone. Touching views then
                // would fail, so it is dropped.
                if (activity == null || activity.isFinishing() || mTvLebi == null) {
                    return;
                }

                // A null response or body shows a generic failure toast. A body whose code is not
                // 200 shows the server's own message instead.
                if (response != null && response.body() != null) {
                    if (response.body().getCode() == 200) {
                        myInfo = response.body();
                        updateMyInfoView();
                    } else {
                        ToastUtils.show(getContext(), response.body().getMsg());
                    }
                } else {
                    ToastUtils.show(getContext(), "请求失败");
                }
            }

            @Override
            public void onFailure(Call<MyInfo> call, Throwable t) {

                // Uses the application context, which works even when the fragment is detached
                // from its activity.
                ToastUtils.show(App.mContext, "请求失败");
            }
        });

        //请求裂变红包金额
        DollService dollService = App.economicRetrofit.create(DollService.class);
        // Requests the cash amount from the second Retrofit instance; the result is handled in
        // handleCash.
        dollService.reqCash(App.myAccount.data.sid).enqueue(new Tcallback() {
            @Override
            public void onCallback(Object o, int sub_code) {
                handleCash((BaseEntity<Cash>) o, sub_code);
            }

            public void handleCash(BaseEntity<Cash> base, int sub_code) {
                // The view may already be unbound by onDestroyView when the reply arrives, and
                // then the result is ignored.
                if (tvRedPackgetCount == null) {
                    return;
                }
                // The cached account cash is updated and shown only when sub_code is positive;
                // otherwise the old text stays.
                if (sub_code > 0) {
                    App.myAccount.data.cash = base.data.getRmb();
                    tvRedPackgetCount.setText("" + App.myAccount.data.cash);
                }
            }
        });
    }

    /**
     * Applies a successful profile to the shared account and to the views. The cached VIP state
     * and amount are stored too, so other screens reading App.myAccount see the new values.
     */
    private void updateMyInfoView() {
        MyInfo.DataBean data = myInfo.getData();

        App.myAccount.data.realVip = data.getVip();
        App.myAccount.data.vip_expiry_time = data.getVip_expiry_time();
        if (!TextUtils.isEmpty(data.amount)) {
            mTvLebi.setText(FormatUtils.formatAmount(data.amount));
            App.myAccount.data.amount = data.amount;
        }
        // An empty or missing server amount keeps the amount already on screen and in the account.
        if (mTvCouponCount != null) {
            mTvCouponCount.setText(String.valueOf(data.getCoupon_num()));
        }
        //积分
        if (!TextUtils.isEmpty(data.score)) {
            tvIntegralScore.setText(data.score);
        } else {
            tvIntegralScore.setText("--");
        }

        // A positive task count from the server replaces the stored count; zero or less leaves the
        // stored count as it was.
        if (data.taskNum > 0) {
            SPUtils.put(App.mContext, "task_red_count_" + App.myAccount.data.user_id, data.taskNum);
            updateTaskDot();
        }
        if (data.getVip() == 1) {
            mIvVipIcon.setImageResource(R.drawable.ww_icon_vip_liang);
            // The expiry value is in seconds, and 1000L keeps the product in long range. For
            // example, 1,700,000,000 seconds times 1000 is far above the int limit. An expiry of 0
            // leaves the text empty.
            if (data.getVip_expiry_time() == 0) {
                mTvVipTime.setText("");
            } else {
                mTvVipTime.setText(getContext().getResources()
                        .getString(R.string.vip_end_time, FormatUtils.formatDate(data.getVip_expiry_time() * 1000L)));
            }
        } else {
            mIvVipIcon.setImageResource(R.drawable.ww_icon_vip_hui);
            mTvVipTime.setText("开通会员");
        }
        // The row for entering an invitation code appears only when isShowInvite is 1.
        if (data.isShowInvite == 1) {
            rlInputInvite.setVisibility(View.VISIBLE);
        } else {
            rlInputInvite.setVisibility(View.GONE);
        }
        // The red-packet row stays visible only while the expiry, converted from seconds to
        // milliseconds, is later than now; an expiry of 0 always hides it.
        if ((data.exchangeExpiredTime * 1000L) > System.currentTimeMillis()) {
            rlRedPackget.setVisibility(View.VISIBLE);
            tvExchangeExpired.setText(getString(R.string.exchange_expired_time, FormatUtils.formatDateTime(data.exchangeExpiredTime * 1000L)));
        } else {
            rlRedPackget.setVisibility(View.GONE);
        }
    }

    /**
     * Routes every tappable item to its screen; several ids share a case. Analytics events are
     * sent only when AppConfig.ENABLE_DATA_DOT is set, except for the ad and invite-image taps,
     * which always log.
     */
    @OnClick({R.id.iv_setting_alpha,
            R.id.iv_setting,
            R.id.cv_avatar,
            R.id.iv_edit,
            R.id.iv_edit_alpha,
            R.id.cons_coupon,
            R.id.rl_shopping,
            R.id.rl_kefu,
            R.id.rl_feedback,
            R.id.rl_order,
            R.id.rl_activity,
            R.id.cons_myInvite,
            R.id.rl_task,
            R.id.rl_red_packget,
            R.id.rl_vip,
            R.id.rl_inputInvite,
            R.id.cons_lebi,
            R.id.cons_integral,
            R.id.iv_invite_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_red_packget:
                WebViewActivity.toWebView(getActivity(), AppConfig.H5_MY_CASH);
                break;
            case R.id.rl_vip:
                Intent intent = new Intent(getContext(), VipActivity.class);
                // Passes the last loaded profile, which is still null if no profile has arrived
                // yet.
                intent.putExtra("myinfo", myInfo);
                startActivity(intent);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_member");
                }
                break;
            case R.id.rl_activity:
                startActivity(new Intent(getContext(), ActCenterActivity.class));
                mTvActDot.setVisibility(View.GONE);
                // Posts the Integer 1012 to EventBus so other subscribers can clear their activity
                // markers.
                EventBus.getDefault().post(1012);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "personal_activity");
                }
                break;
            case R.id.rl_feedback:
                WebViewActivity.toWebView(getContext(), AppConfig.QUESTION_URL);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "personal_reaction");
                }
                break;
            case R.id.iv_setting:
            case R.id.iv_setting_alpha:
                startActivity(new Intent(getContext(), SettingsActivity.class));
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "personal_install");
                }
                break;
            case R.id.rl_kefu:
                // Resets the stored unread count to 0 before opening the chat, so the dot stays
                // hidden on the next initData.
                SPUtils.put(getContext(), "kefu_m_c30", 0);
                tvKefuDot.setVisibility(View.GONE);
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).showControllableDot(false);
                }
                KefuManager.getInstance((BaseActivity) getActivity()).open((Bundle) null);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "personal_service");
                }
                break;
            case R.id.cv_avatar:
            case R.id.iv_edit:
            case R.id.iv_edit_alpha:
                startActivity(new Intent(getContext(), PersonalInfoActivity.class));
                break;
            case R.id.cons_coupon:
                startActivity(new Intent(getContext(), CouponActivity.class));
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_coupon");
                }
                break;
            case R.id.cons_lebi:
                startActivity(new Intent(getContext(), BuyActivity.class));
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_recharge");
                }
                break;
            case R.id.rl_task:
                TaskHomeActivity.start(getContext());
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_mission");
                }
                break;
            case R.id.rl_order:
                OrderActivity.start(getContext());
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_order");
                }
                break;
            case R.id.rl_inputInvite:
                InputInvitationCodeActivity.start(getActivity());
                break;
            case R.id.cons_integral:
            case R.id.rl_shopping:
                WebViewActivity.toWebView(getContext(), AppConfig.POINTS_MALL_H5);
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_mall");
                }
                break;
            case R.id.cons_myInvite:
                startActivity(new Intent(getContext(), InviteFriendActivity2.class));
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(getContext(), "person_friend");
                }
                break;
            case R.id.iv_invite_item:
                // Opens the URL from the invitation switch's data; the tap only does something
                // when a switch was taken from the host.
                if (invitationSwitch != null) {
                    MobclickAgent.onEvent(getContext(), "p_reward_enter");
                    WebViewActivity.toWebView(getActivity(), invitationSwitch.data.url);
                }
                break;
        }
    }

    /**
     * 更新个人中心礼币数量
     *
     * @param account
     */
    public void onEventMainThread(Account account) {
        // Refreshes the name, coin amount and avatar after an Account event. The name comes from
        // the event, while the amount and avatar are read from App.myAccount. An empty avatar
        // falls back to the default image.
        if (account != null) {
            mTvName.setText(account.getData().getNick());
            tvTopNick.setText(account.getData().getNick());

            mTvLebi.setText(FormatUtils.formatAmount(App.myAccount.data.amount));

            if (!TextUtils.isEmpty(App.myAccount.data.getAvatar())) {
                ImageLoader.getInstance().displayImage(App.LOADIMAGE_URL + App.myAccount.data.getAvatar(), mCvAvatar);
            } else {
                mCvAvatar.setImageResource(R.drawable.ww_morentouxiang);
            }
        }
    }

    /**
     * 更新会员信息
     *
     * @param bean
     */
    public void onEventMainThread(QueryProductOrderBean bean) {
        // A non-null bean marks the user as VIP and shows its expiry, converted from seconds to
        // milliseconds. A null bean only resets the text and leaves the icon as it is.
        if (bean != null) {
            long expiryTime = bean.getData().getExpiryTime();
            mTvVipTime.setText(getContext().getResources()
                    .getString(R.string.vip_end_time, FormatUtils.formatDate(expiryTime * 1000)));
            mIvVipIcon.setImageResource(R.drawable.ww_icon_vip_liang);
        } else {
            mTvVipTime.setText("开通会员");
        }

    }

    /**
     * 刷新个人中心会员信息
     *
     * @param event
     */
    public void onEventMainThread(MyInfo event) {
        // Stores the event as the current profile and redraws the coupon count and VIP state from
        // it. A null event only resets the VIP text.
        if (event != null) {
            int couponCount = event.getData().getCoupon_num();
            mTvCouponCount.setText(String.valueOf(couponCount));
            myInfo = event;
            if (event.getData().getVip() == 1) {
                long vipEndTime = event.getData().getVip_expiry_time();
                mTvVipTime.setText(getContext().getResources()
                        .getString(R.string.vip_end_time, FormatUtils.formatDate(vipEndTime * 1000)));
                mIvVipIcon.setImageResource(R.drawable.ww_icon_vip_liang);
            } else {
                mTvVipTime.setText("开通会员");
                mIvVipIcon.setImageResource(R.drawable.ww_icon_vip_hui);
            }
        } else {

            mTvVipTime.setText("开通会员");
        }
    }


    /**
     * Shows the number of unused coupons carried by the event.
     */
    public void onEventMainThread(CouponEntity couponEntity) {
        if (couponEntity != null) {
            int couponCount = couponEntity.getData().getNouse();
            mTvCouponCount.setText(String.valueOf(couponCount));
        }
    }

    /**
     * Type 2003 carries the unread customer-service count in arg. The dot is made visible when arg
     * is positive, and the host's dot follows arg > 0. Type 1010 re-reads the stored task count.
     */
    public void onEventMainThread(MsgEvent event) {
        if (event.what == 2003) {
            tvKefuDot.setText("" + event.arg);
            if (tvKefuDot.getVisibility() == View.GONE && event.arg > 0) {
                tvKefuDot.setVisibility(View.VISIBLE);
            }
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).showControllableDot(event.arg > 0);
            }
        } else if (event.what == 1010) {
            updateTaskDot();
        }
    }

    /**
     * Each finished-task event adds one to the per-user stored count before the dot is refreshed,
     * so the count survives restarts.
     */
    public void onEventMainThread(TaskFinishIq iq) {
        if (iq != null) {
            int count = (int) SPUtils.get(App.mContext, "task_red_count_" + App.myAccount.data.user_id, 0);
            SPUtils.put(App.mContext, "task_red_count_" + App.myAccount.data.user_id, count + 1);
            updateTaskDot();
        }
    }

    /**
     * Does nothing unless the host is HomeActivity. A count above 0 shows the count badge,
     * switches the label and tells the host to show its dot (1). A count of 0 hides the badge and
     * clears the host's dot (0).
     */
    private void updateTaskDot() {
        if (getActivity() instanceof HomeActivity) {
            int count = (int) SPUtils.get(App.mContext, "task_red_count_" + App.myAccount.data.user_id, 0);
            tvTaskDot.setText(getString(count > 0 ? R.string.unreceived : R.string.make_money));

            if (count > 0) {
                ((HomeActivity) getActivity()).updateDot(1);
                tvTaskCount.setVisibility(View.VISIBLE);
            } else {
                ((HomeActivity) getActivity()).updateDot(0);
                tvTaskCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Saves the event's req under a per-user history key and adds one to the per-user order count.
     * The order dot then reflects every order event received so far.
     */
    public void onEventMainThread(OrderIq iq) {
        if (iq != null) {
            SPUtils.put(App.mContext, "history_order_save_" + App.myAccount.data.user_id, iq.req);
            int count = (int) SPUtils.get(App.mContext, "my_info_order_count_" + App.myAccount.data.user_id, 0);
            SPUtils.put(App.mContext, "my_info_order_count_" + App.myAccount.data.user_id, count + 1);
            updateOrderDot();
        }
    }

    /**
     * Shows the order badge whenever the stored per-user count is positive.
     */
    private void updateOrderDot() {
        int count = (int) SPUtils.get(App.mContext, "my_info_order_count_" + App.myAccount.data.user_id, 0);
        if (count > 0) {
            tvOrderCount.setVisibility(View.VISIBLE);
        } else {
            tvOrderCount.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes the settings dot each time the screen resumes. The stored latest version defaults
     * to the running version when nothing is saved. A page-start event is logged when analytics is
     * on, and it pairs with the page-end event in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        String version = (String) SPUtils.get(getContext(), "latest_ver", App.curVersion);
        mTvSettingsDot.setVisibility(APPUtils.needUpdate(version) ? View.VISIBLE : View.GONE);

        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageStart(getActivity().getLocalClassName());
        }

        // Accounts with appandroid_sign "1" have the invite entry hidden.
        if (TextUtils.equals(App.myAccount.data.appandroid_sign, "1")) {
            closeInReview();
        }

        // Refreshes the task dot so counts changed while the screen was away show up.
        updateTaskDot();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.ENABLE_DATA_DOT) {
            MobclickAgent.onPageEnd(getActivity().getLocalClassName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_my_info;
    }

    /**
     * Binds the annotated views to the layout built by the base class; the binding is released in
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The sticky subscriber is tied to the view, so it is unregistered here with the view. The
        // fragment itself stays registered until onDestroy.
        EventBus.getDefault().unregister(stickyEventSubscriber);
        unbinder.unbind();
    }

    /**
     * Resumes the banner only if it was built in initData. Profile, cash and order badge reload
     * each time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        if (bannerHelper != null) {
            bannerHelper.startAutoPlay();
        }
        loadRemoteData();
        updateOrderDot();
        super.onStart();
    }

    /**
     * Stops the banner's auto play while the fragment is not visible.
     */
    @Override
    public void onStop() {
        if (bannerHelper != null) {
            bannerHelper.stopAutoPlay();
        }
        super.onStop();
    }
}
