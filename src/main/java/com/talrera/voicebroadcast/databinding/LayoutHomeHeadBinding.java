/*
 * Binds a larger layout with a ConstraintLayout root to twelve child views: a ViewPager, a nested
 * ConstraintLayout, two ImageViews, a LinearLayout, two RecyclerViews, four ShapeText views and a
 * UPMarqueeView. Instances come only from bind, called directly or through inflate, and the
 * constructor merely stores the references. bind resolves the children one by one in a fixed order
 * and stops at the first missing one, so the error names only that view even if later ones are
 * absent too.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;
import com.talrera.view.UPMarqueeView;

public final class LayoutHomeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout consNewcomerReward;

  @NonNull
  public final ImageView ivFuliBg;

  @NonNull
  public final ImageView ivSignMore;

  @NonNull
  public final LinearLayout llGuideGroup;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final ShapeText stDay;

  @NonNull
  public final ShapeText stHour;

  @NonNull
  public final ShapeText stMin;

  @NonNull
  public final ShapeText stSecond;

  @NonNull
  public final UPMarqueeView upmarqueeview;

  /**
   * Private so that instances only come from bind, which passes only views it actually found.
   */
  private LayoutHomeHeadBinding(@NonNull ConstraintLayout root, @NonNull ViewPager bannerViewPager,
      @NonNull ConstraintLayout consNewcomerReward, @NonNull ImageView ivFuliBg,
      @NonNull ImageView ivSignMore, @NonNull LinearLayout llGuideGroup,
      @NonNull RecyclerView rvButton, @NonNull RecyclerView rvTopic, @NonNull ShapeText stDay,
      @NonNull ShapeText stHour, @NonNull ShapeText stMin, @NonNull ShapeText stSecond,
      @NonNull UPMarqueeView upmarqueeview) {
    this.root = root;
    this.bannerViewPager = bannerViewPager;
    this.consNewcomerReward = consNewcomerReward;
    this.ivFuliBg = ivFuliBg;
    this.ivSignMore = ivSignMore;
    this.llGuideGroup = llGuideGroup;
    this.rvButton = rvButton;
    this.rvTopic = rvTopic;
    this.stDay = stDay;
    this.stHour = stHour;
    this.stMin = stMin;
    this.stSecond = stSecond;
    this.upmarqueeview = upmarqueeview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields the layout's own root view with
    // params taken from the parent; the optional addView below then attaches it, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.jk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records the ID before searching so that a break leaves id pointing at the view
      // just tried. findViewById searches the root and its descendants, and its result is cast to
      // the declared type, so a view with the right ID but another class fails with a
      // ClassCastException instead of the missing-view error.
      id = R.id.cf;
      ViewPager bannerViewPager = rootView.findViewById(R.id.cf);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.hs;
      ConstraintLayout consNewcomerReward = rootView.findViewById(R.id.hs);
      if (consNewcomerReward == null) {
        break missingId;
      }

      id = R.id.qx;
      ImageView ivFuliBg = rootView.findViewById(R.id.qx);
      if (ivFuliBg == null) {
        break missingId;
      }

      id = R.id.tt;
      ImageView ivSignMore = rootView.findViewById(R.id.tt);
      if (ivSignMore == null) {
        break missingId;
      }

      id = R.id.wg;
      LinearLayout llGuideGroup = rootView.findViewById(R.id.wg);
      if (llGuideGroup == null) {
        break missingId;
      }

      id = R.id.a60;
      RecyclerView rvButton = rootView.findViewById(R.id.a60);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.a75;
      RecyclerView rvTopic = rootView.findViewById(R.id.a75);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.a9w;
      ShapeText stDay = rootView.findViewById(R.id.a9w);
      if (stDay == null) {
        break missingId;
      }

      id = R.id.a9y;
      ShapeText stHour = rootView.findViewById(R.id.a9y);
      if (stHour == null) {
        break missingId;
      }

      id = R.id.a_3;
      ShapeText stMin = rootView.findViewById(R.id.a_3);
      if (stMin == null) {
        break missingId;
      }

      id = R.id.a_8;
      ShapeText stSecond = rootView.findViewById(R.id.a_8);
      if (stSecond == null) {
        break missingId;
      }

      id = R.id.aow;
      UPMarqueeView upmarqueeview = rootView.findViewById(R.id.aow);
      if (upmarqueeview == null) {
        break missingId;
      }

      return new LayoutHomeHeadBinding((ConstraintLayout) rootView, bannerViewPager,
          consNewcomerReward, ivFuliBg, ivSignMore, llGuideGroup, rvButton, rvTopic, stDay, stHour,
          stMin, stSecond, upmarqueeview);
    }
    // Example: if ivSignMore is absent, the first four lookups succeed, id becomes R.id.tt, the
    // break skips the return, and the exception message ends with the name of R.id.tt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
