/*
 * Gives typed access to the seventeen child views of one inflated layout, along with its
 * ConstraintLayout root. The inflate overloads build the tree from R.layout.hx and pass it to
 * bind; a caller can also bind an already inflated tree. bind resolves each child by id in
 * declaration order and stops at the first absent one, turning it into a NullPointerException that
 * carries the resource name. Only a fully resolved tree produces an instance, so every public
 * field is non-null for the holder's whole life.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentRankingsAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RoundedImageView ivAvatar;

  /**
   * This is declared as a plain View, so only View methods are available on it without a further
   * cast; the same holds for ivBg2 and viewIndicatorBg2.
   */
  @NonNull
  public final View ivBg1;

  @NonNull
  public final View ivBg2;

  @NonNull
  public final ImageView ivDescription;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivMyRankBg;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCatchCount;

  @NonNull
  public final TextView tvEarnHeadwear;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvRankDate;

  @NonNull
  public final ShapeText tvTime;

  @NonNull
  public final ShapeView viewIndicatorBg;

  @NonNull
  public final View viewIndicatorBg2;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRankingsAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MagicIndicator indicator,
      @NonNull RoundedImageView ivAvatar, @NonNull View ivBg1, @NonNull View ivBg2,
      @NonNull ImageView ivDescription, @NonNull ImageView ivHistory, @NonNull ImageView ivMyRankBg,
      @NonNull Space space, @NonNull TextView tvCatchCount, @NonNull TextView tvEarnHeadwear,
      @NonNull TextView tvMyRanking, @NonNull TextView tvRankDate, @NonNull ShapeText tvTime,
      @NonNull ShapeView viewIndicatorBg, @NonNull View viewIndicatorBg2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivDescription = ivDescription;
    this.ivHistory = ivHistory;
    this.ivMyRankBg = ivMyRankBg;
    this.space = space;
    this.tvCatchCount = tvCatchCount;
    this.tvEarnHeadwear = tvEarnHeadwear;
    this.tvMyRanking = tvMyRanking;
    this.tvRankDate = tvRankDate;
    this.tvTime = tvTime;
    this.viewIndicatorBg = viewIndicatorBg;
    this.viewIndicatorBg2 = viewIndicatorBg2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; parent only supplies layout params. The caller's
    // flag decides whether it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.hx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingsAllBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Here the root is not one of the looked-up fields; every field comes from a lookup, and the
      // root is cast only when the holder is constructed.
      id = R.id.c2;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.nr;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ow;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // findViewById is generic and its target here is View, so any view class carrying this id is
      // accepted.
      id = R.id.pf;
      View ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.pg;
      View ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.qg;
      ImageView ivDescription = rootView.findViewById(id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.ra;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView ivMyRankBg = rootView.findViewById(id);
      if (ivMyRankBg == null) {
        break missingId;
      }

      // The Space is kept as a field even though it draws nothing; bind still requires it, so
      // dropping it from the layout makes bind throw.
      id = R.id.a8y;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.ael;
      TextView tvCatchCount = rootView.findViewById(id);
      if (tvCatchCount == null) {
        break missingId;
      }

      id = R.id.agw;
      TextView tvEarnHeadwear = rootView.findViewById(id);
      if (tvEarnHeadwear == null) {
        break missingId;
      }

      id = R.id.ajl;
      TextView tvMyRanking = rootView.findViewById(id);
      if (tvMyRanking == null) {
        break missingId;
      }

      id = R.id.al4;
      TextView tvRankDate = rootView.findViewById(id);
      if (tvRankDate == null) {
        break missingId;
      }

      // The result is assigned to ShapeText, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.amz;
      ShapeText tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.aqa;
      ShapeView viewIndicatorBg = rootView.findViewById(id);
      if (viewIndicatorBg == null) {
        break missingId;
      }

      id = R.id.aqb;
      View viewIndicatorBg2 = rootView.findViewById(id);
      if (viewIndicatorBg2 == null) {
        break missingId;
      }

      // Checks run top to bottom, so a layout missing both this view and an earlier one reports
      // only the earlier id.
      id = R.id.aq2;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout shows up as ClassCastException rather than as the missing-view error.
      return new FragmentRankingsAllBinding((ConstraintLayout) rootView, appBarLayout, indicator,
          ivAvatar, ivBg1, ivBg2, ivDescription, ivHistory, ivMyRankBg, space, tvCatchCount,
          tvEarnHeadwear, tvMyRanking, tvRankDate, tvTime, viewIndicatorBg, viewIndicatorBg2,
          viewPager);
    }
    // getResourceName turns the int id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
