/*
 * Connects OldMyInfoFragment to its layout: the constructor looks up each view by resource ID in
 * the source root, stores most of them in the fragment's fields, and attaches a debouncing click
 * listener to nineteen of them that forwards every click to the fragment's single
 * onViewClicked(View). The binder keeps its own reference to each clickable view so that unbind()
 * can detach those listeners after clearing every fragment field it set. Construction must run on
 * the UI thread once the layout is inflated, and unbind() may run only once.
 */
package com.talrera.module.myinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ObservableScrollView;
import com.shizhefei.view.indicator.FixedIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OldMyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks the bindings as already
   * cleared.
   */
  private OldMyInfoFragment target;

  /**
   * Each view* field holds one clicked view so unbind() can remove its listener; for views bound
   * only for clicks, this is the binder's sole reference.
   */
  private View viewCvAvatar;

  private View viewConsMyInvite;

  private View viewIvSetting;

  private View viewRlKefu;

  private View viewRlInputInvite;

  private View viewRlRedPackget;

  private View viewIvInviteItem;

  private View viewConsLebi;

  private View viewIvSettingAlpha;

  private View viewRlVip;

  private View viewConsCoupon;

  private View viewRlTask;

  private View viewRlActivity;

  private View viewIvEdit;

  private View viewIvEditAlpha;

  private View viewRlFeedback;

  private View viewRlShopping;

  private View viewRlOrder;

  private View viewConsIntegral;

  @UiThread
  public OldMyInfoFragment_ViewBinding(final OldMyInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing from source, using the description string to
    // name the field and method in its message; castView then checks the view against the field's
    // type.
    view = Utils.findRequiredView(source, R.id.cv_avatar, "field 'mCvAvatar' and method 'onViewClicked'");
    target.mCvAvatar = Utils.castView(view, R.id.cv_avatar, "field 'mCvAvatar'", CircleImageView.class);
    viewCvAvatar = view;
    // All listeners share one handler, so onViewClicked must tell the clicked view apart by the
    // argument, for example by its ID. ButterKnife's debouncing listener keeps an enabled flag
    // shared by all its instances and drops further clicks until a post to the main thread
    // re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_myInvite, "field 'cons_myInvite' and method 'onViewClicked'");
    // cons_myInvite is stored as a plain View, so no type check is made for it.
    target.cons_myInvite = view;
    viewConsMyInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views from here to the next click binding are field-only: required and type-checked, but
    // given no listener and needing no entry on the binder.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.tvTopNick = Utils.findRequiredViewAsType(source, R.id.tv_top_nick, "field 'tvTopNick'", TextView.class);
    target.mTvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'mTvVipTime'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvLebi = Utils.findRequiredViewAsType(source, R.id.tv_lebi, "field 'mTvLebi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvVipIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'mIvVipIcon'", ImageView.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'mTvCouponCount'", TextView.class);
    target.mTvAddLebi = Utils.findRequiredViewAsType(source, R.id.tv_add_lebi, "field 'mTvAddLebi'", TextView.class);
    target.mTvSettingsDot = Utils.findRequiredViewAsType(source, R.id.tv_settings_dot, "field 'mTvSettingsDot'", TextView.class);
    target.mTvActDot = Utils.findRequiredViewAsType(source, R.id.tv_act_dot, "field 'mTvActDot'", TextView.class);
    target.tvKefuDot = Utils.findRequiredViewAsType(source, R.id.tv_kefu_dot, "field 'tvKefuDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rlKefu' and method 'onViewClicked'");
    target.rlKefu = Utils.castView(view, R.id.rl_kefu, "field 'rlKefu'", RelativeLayout.class);
    viewRlKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_inputInvite, "field 'rlInputInvite' and method 'onViewClicked'");
    target.rlInputInvite = Utils.castView(view, R.id.rl_inputInvite, "field 'rlInputInvite'", RelativeLayout.class);
    viewRlInputInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", FrameLayout.class);
    // vAd, vMessageLine and vTaskDot are bound as plain View, so any view type with these IDs is
    // accepted.
    target.vAd = Utils.findRequiredView(source, R.id.v_ad, "field 'vAd'");
    target.vMessageLine = Utils.findRequiredView(source, R.id.v_message_line, "field 'vMessageLine'");
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewPager, "field 'bannerViewPager'", ViewPager.class);
    target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'bannerIndicator'", FixedIndicatorView.class);
    target.tvRedPackgetCount = Utils.findRequiredViewAsType(source, R.id.tv_red_packget_count, "field 'tvRedPackgetCount'", TextView.class);
    target.vTaskDot = Utils.findRequiredView(source, R.id.v_task_dot, "field 'vTaskDot'");
    target.tvTaskDot = Utils.findRequiredViewAsType(source, R.id.tv_task_dot, "field 'tvTaskDot'", TextView.class);
    target.tvIntegralScore = Utils.findRequiredViewAsType(source, R.id.tv_integral_score, "field 'tvIntegralScore'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ObservableScrollView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tvTaskCount'", TextView.class);
    target.tvExchangeExpired = Utils.findRequiredViewAsType(source, R.id.tv_exchange_expired, "field 'tvExchangeExpired'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_red_packget, "field 'rlRedPackget' and method 'onViewClicked'");
    target.rlRedPackget = Utils.castView(view, R.id.rl_red_packget, "field 'rlRedPackget'", RelativeLayout.class);
    viewRlRedPackget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invite_item, "field 'ivInviteItem' and method 'onViewClicked'");
    target.ivInviteItem = Utils.castView(view, R.id.iv_invite_item, "field 'ivInviteItem'", ImageView.class);
    viewIvInviteItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are bound for clicks only: the fragment keeps no field for them, so
    // the binder's view* fields are the only handle unbind() has for detaching their listeners.
    view = Utils.findRequiredView(source, R.id.cons_lebi, "method 'onViewClicked'");
    viewConsLebi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_setting_alpha and iv_edit_alpha get the same onViewClicked handler as iv_setting and
    // iv_edit; whether they act alike depends on how onViewClicked treats their IDs.
    view = Utils.findRequiredView(source, R.id.iv_setting_alpha, "method 'onViewClicked'");
    viewIvSettingAlpha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onViewClicked'");
    viewRlVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_coupon, "method 'onViewClicked'");
    viewConsCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task, "method 'onViewClicked'");
    viewRlTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity, "method 'onViewClicked'");
    viewRlActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    viewIvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_alpha, "method 'onViewClicked'");
    viewIvEditAlpha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    viewRlFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping, "method 'onViewClicked'");
    viewRlShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onViewClicked'");
    viewRlOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in order, so a missing ID at any point stops construction with an exception,
    // leaving the listeners attached before it in place and the fragment fields assigned so far
    // set.
    view = Utils.findRequiredView(source, R.id.cons_integral, "method 'onViewClicked'");
    viewConsIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the method still clear the
    // fragment's fields after marking the binder as cleared.
    OldMyInfoFragment target = this.target;
    // Calling unbind() twice throws IllegalStateException here, before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned are cleared; views bound purely for clicks have no
    // fragment field and are handled below.
    target.mCvAvatar = null;
    target.cons_myInvite = null;
    target.mTvName = null;
    target.tvTopNick = null;
    target.mTvVipTime = null;
    target.mTvId = null;
    target.mTvLebi = null;
    target.mIvSetting = null;
    target.mIvVipIcon = null;
    target.mTvCouponCount = null;
    target.mTvAddLebi = null;
    target.mTvSettingsDot = null;
    target.mTvActDot = null;
    target.tvKefuDot = null;
    target.rlKefu = null;
    target.rlInputInvite = null;
    target.llAd = null;
    target.vAd = null;
    target.vMessageLine = null;
    target.bannerViewPager = null;
    target.bannerIndicator = null;
    target.tvRedPackgetCount = null;
    target.vTaskDot = null;
    target.tvTaskDot = null;
    target.tvIntegralScore = null;
    target.rlTop = null;
    target.mSc = null;
    target.tvOrderCount = null;
    target.tvTaskCount = null;
    target.tvExchangeExpired = null;
    target.rlRedPackget = null;
    target.ivInviteItem = null;

    // Removing each listener means the view no longer holds the fragment through the captured
    // target, and clearing the binder's field drops the binder's own reference to the view.
    viewCvAvatar.setOnClickListener(null);
    viewCvAvatar = null;
    viewConsMyInvite.setOnClickListener(null);
    viewConsMyInvite = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewRlKefu.setOnClickListener(null);
    viewRlKefu = null;
    viewRlInputInvite.setOnClickListener(null);
    viewRlInputInvite = null;
    viewRlRedPackget.setOnClickListener(null);
    viewRlRedPackget = null;
    viewIvInviteItem.setOnClickListener(null);
    viewIvInviteItem = null;
    viewConsLebi.setOnClickListener(null);
    viewConsLebi = null;
    viewIvSettingAlpha.setOnClickListener(null);
    viewIvSettingAlpha = null;
    viewRlVip.setOnClickListener(null);
    viewRlVip = null;
    viewConsCoupon.setOnClickListener(null);
    viewConsCoupon = null;
    viewRlTask.setOnClickListener(null);
    viewRlTask = null;
    viewRlActivity.setOnClickListener(null);
    viewRlActivity = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
    viewIvEditAlpha.setOnClickListener(null);
    viewIvEditAlpha = null;
    viewRlFeedback.setOnClickListener(null);
    viewRlFeedback = null;
    viewRlShopping.setOnClickListener(null);
    viewRlShopping = null;
    viewRlOrder.setOnClickListener(null);
    viewRlOrder = null;
    // This is the last listener the constructor attached; each click binding needs its field, its
    // attach step in the constructor and its removal here, or the view keeps a listener after
    // unbind().
    viewConsIntegral.setOnClickListener(null);
    viewConsIntegral = null;
  }
}
