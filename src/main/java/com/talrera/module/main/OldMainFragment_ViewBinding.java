// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.shizhefei.view.indicator.RecyclerIndicatorView;
import com.talrera.fastwawa.R;
import com.talrera.view.RelativeLayoutDoubleClick;
import com.talrera.view.UPMarqueeView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class OldMainFragment_ViewBinding implements Unbinder {
  private OldMainFragment target;

  private View view7f090526;

  private View view7f0904fd;

  private View view7f090530;

  private View view7f090527;

  @UiThread
  public OldMainFragment_ViewBinding(final OldMainFragment target, View source) {
    this.target = target;

    View view;
    target.llGuideGroup = Utils.findRequiredViewAsType(source, R.id.ll_guide_group, "field 'llGuideGroup'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewPager, "field 'viewPager'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f090526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'indicator'", RecyclerIndicatorView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvDmDot = Utils.findRequiredViewAsType(source, R.id.tv_dm_dot, "field 'tvDmDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_wawa, "field 'ivWawa' and method 'onViewClicked'");
    target.ivWawa = Utils.castView(view, R.id.iv_wawa, "field 'ivWawa'", ImageView.class);
    view7f090530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rightwawa, "field 'ivRightwawa' and method 'onViewClicked'");
    target.ivRightwawa = Utils.castView(view, R.id.iv_rightwawa, "field 'ivRightwawa'", RelativeLayout.class);
    view7f090527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rechargeCentre = Utils.findRequiredViewAsType(source, R.id.recharge_centre, "field 'rechargeCentre'", Button.class);
    target.tvMyCoin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'tvMyCoin'", TextView.class);
    target.upmarqueeview = Utils.findRequiredViewAsType(source, R.id.upmarqueeview, "field 'upmarqueeview'", UPMarqueeView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'tvPeopleName'", TextView.class);
    target.tvDollName = Utils.findRequiredViewAsType(source, R.id.tv_dollName, "field 'tvDollName'", TextView.class);
    target.rlPeopleInfo = Utils.findRequiredViewAsType(source, R.id.rl_people_info, "field 'rlPeopleInfo'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayoutDoubleClick.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", Button.class);
    target.pointsMall = Utils.findRequiredViewAsType(source, R.id.points_mall, "field 'pointsMall'", Button.class);
    target.doubleCharge = Utils.findRequiredViewAsType(source, R.id.double_charge, "field 'doubleCharge'", Button.class);
    target.invitedGift = Utils.findRequiredViewAsType(source, R.id.invited_gift, "field 'invitedGift'", Button.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGuideGroup = null;
    target.viewPager = null;
    target.tvName = null;
    target.ivRight = null;
    target.ivBack = null;
    target.indicator = null;
    target.mSwipeRefreshLayout = null;
    target.vp = null;
    target.tvDmDot = null;
    target.ivWawa = null;
    target.ivRightwawa = null;
    target.rechargeCentre = null;
    target.tvMyCoin = null;
    target.upmarqueeview = null;
    target.cvAvatar = null;
    target.tvPeopleName = null;
    target.tvDollName = null;
    target.rlPeopleInfo = null;
    target.appBarLayout = null;
    target.rlHead = null;
    target.coupon = null;
    target.pointsMall = null;
    target.doubleCharge = null;
    target.invitedGift = null;
    target.coordinatorLayout = null;
    target.tvDot = null;

    view7f090526.setOnClickListener(null);
    view7f090526 = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
  }
}
