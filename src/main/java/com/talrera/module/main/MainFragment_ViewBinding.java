// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds MainFragment's home-screen views: the search box, home list, animation, app bar with its
 * category indicator, refresh layout, pager, coin label, banner and indicator panels, and the
 * limited-offer panel. Only the search box and the coin label get click listeners here, and both
 * end in onViewClicked. All other views, the limited-offer close icon included, get none from this
 * class.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Kept so unbind can remove the search box's listener; view7f090773 does the same for the coin
   * label.
   */
  private View view7f090701;

  private View view7f090773;

  /**
   * Only a two-argument form exists. The fragment passes its inflated root, which must contain
   * every id below.
   */
  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView checks both that the view exists and that it is a
    // ShapeText. The untyped view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.stat_search, "field 'stSearch' and method 'onViewClicked'");
    target.stSearch = Utils.castView(view, R.id.stat_search, "field 'stSearch'", ShapeText.class);
    view7f090701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewS, and view_indicator_bg further down, are taken as plain View, so their class in the
    // layout may change without touching this code.
    target.viewS = Utils.findRequiredView(source, R.id.viewS, "field 'viewS'");
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.lottie_huli = Utils.findRequiredViewAsType(source, R.id.lottie_huli, "field 'lottie_huli'", LottieAnimationView.class);
    target.coordinatorLayoutHome = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout_home, "field 'coordinatorLayoutHome'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.cateIndicator = Utils.findRequiredViewAsType(source, R.id.cateIndicator, "field 'cateIndicator'", MagicIndicator.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvMyCoin, "field 'tvMyCoin' and method 'onViewClicked'");
    target.tvMyCoin = Utils.castView(view, R.id.tvMyCoin, "field 'tvMyCoin'", TextView.class);
    view7f090773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerFrame = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'bannerFrame'", ConstraintLayout.class);
    target.cl_indic_layout = Utils.findRequiredViewAsType(source, R.id.cl_indic_layout, "field 'cl_indic_layout'", ConstraintLayout.class);
    target.clLimit = Utils.findRequiredViewAsType(source, R.id.clLimit, "field 'clLimit'", ConstraintLayout.class);
    target.ivLimitclose = Utils.findRequiredViewAsType(source, R.id.ivLimitclose, "field 'ivLimitclose'", ImageView.class);
    target.tvLimitDesc = Utils.findRequiredViewAsType(source, R.id.tvLimitDesc, "field 'tvLimitDesc'", TextView.class);
    target.tvLimitPrice = Utils.findRequiredViewAsType(source, R.id.tvLimitPrice, "field 'tvLimitPrice'", ShapeText.class);
    target.view_indicator_bg = Utils.findRequiredView(source, R.id.view_indicator_bg, "field 'view_indicator_bg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind throws, so it must run once per created view; a recreated view needs a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stSearch = null;
    target.viewS = null;
    target.rvHome = null;
    target.lottie_huli = null;
    target.coordinatorLayoutHome = null;
    target.appBarLayout = null;
    target.cateIndicator = null;
    target.swipeRefreshLayout = null;
    target.vp = null;
    target.tvMyCoin = null;
    target.bannerFrame = null;
    target.cl_indic_layout = null;
    target.clLimit = null;
    target.ivLimitclose = null;
    target.tvLimitDesc = null;
    target.tvLimitPrice = null;
    target.view_indicator_bg = null;

    // The listeners hold the fragment through target, so they are removed before their references
    // are dropped.
    view7f090701.setOnClickListener(null);
    view7f090701 = null;
    view7f090773.setOnClickListener(null);
    view7f090773 = null;
  }
}
