/*
 * Links RankingsFragment's annotated fields to views in the inflated layout and routes four of
 * them to onViewClicked through debouncing click listeners. The constructor looks up each view by
 * id and casts it to the field's type. The four clickable views are also kept here so unbind can
 * detach their listeners. unbind clears every field and listener and may run only once per
 * binding.
 */
package com.talrera.module.rankings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankingsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private RankingsFragment target;

  /**
   * The clickable views are held apart from the fragment's fields so their listeners can still be
   * removed after the fields are nulled.
   */
  private View historyView;

  private View descriptionView;

  private View rankDateView;

  private View earnHeadwearView;

  @UiThread
  public RankingsFragment_ViewBinding(final RankingsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here with an exception that names the field from the
    // description string.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.nr, "field 'indicator'", MagicIndicator.class);
    target.ivBg1 = Utils.findRequiredView(source, R.id.pf, "field 'ivBg1'");
    target.ivBg2 = Utils.findRequiredView(source, R.id.pg, "field 'ivBg2'");
    // Clickable views are found first and then cast, because the same view both fills the field
    // and carries the click listener.
    view = Utils.findRequiredView(source, R.id.ra, "field 'ivHistory' and method 'onViewClicked'");
    target.ivHistory = Utils.castView(view, R.id.ra, "field 'ivHistory'", ImageView.class);
    historyView = view;
    // Clicks pass through ButterKnife's debouncing wrapper before reaching the fragment's shared
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.qg, "field 'ivDescription' and method 'onViewClicked'");
    target.ivDescription = Utils.castView(view, R.id.qg, "field 'ivDescription'", ImageView.class);
    descriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.al4, "field 'tvRankDate' and method 'onViewClicked'");
    target.tvRankDate = Utils.castView(view, R.id.al4, "field 'tvRankDate'", TextView.class);
    rankDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.amz, "field 'tvTime'", ShapeText.class);
    target.viewIndicatorBg = Utils.findRequiredViewAsType(source, R.id.aqa, "field 'viewIndicatorBg'", ShapeView.class);
    target.viewIndicatorBg2 = Utils.findRequiredView(source, R.id.aqb, "field 'viewIndicatorBg2'");
    target.ivMyRankBg = Utils.findRequiredViewAsType(source, R.id.s3, "field 'ivMyRankBg'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ow, "field 'ivAvatar'", RoundedImageView.class);
    target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.ajl, "field 'tvMyRanking'", TextView.class);
    target.tvCatchCount = Utils.findRequiredViewAsType(source, R.id.ael, "field 'tvCatchCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agw, "field 'tvEarnHeadwear' and method 'onViewClicked'");
    target.tvEarnHeadwear = Utils.castView(view, R.id.agw, "field 'tvEarnHeadwear'", TextView.class);
    earnHeadwearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.c2, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.aq2, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingsFragment target = this.target;
    // Reading the target into a local and nulling the field first makes a repeated unbind fail
    // fast instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its view references after its view is gone.
    target.indicator = null;
    target.ivBg1 = null;
    target.ivBg2 = null;
    target.ivHistory = null;
    target.ivDescription = null;
    target.tvRankDate = null;
    target.tvTime = null;
    target.viewIndicatorBg = null;
    target.viewIndicatorBg2 = null;
    target.ivMyRankBg = null;
    target.ivAvatar = null;
    target.tvMyRanking = null;
    target.tvCatchCount = null;
    target.tvEarnHeadwear = null;
    target.appBarLayout = null;
    target.viewPager = null;

    // Each listener holds the fragment, so it is detached before the view reference is dropped.
    historyView.setOnClickListener(null);
    historyView = null;
    descriptionView.setOnClickListener(null);
    descriptionView = null;
    rankDateView.setOnClickListener(null);
    rankDateView = null;
    earnHeadwearView.setOnClickListener(null);
    earnHeadwearView = null;
  }
}
