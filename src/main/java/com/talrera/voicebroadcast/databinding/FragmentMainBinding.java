/*
 * Binds a ConstraintLayout root to twenty-three child views found by id, mixing platform widgets,
 * AndroidX layouts, a Lottie animation view, a MagicIndicator and several project views. The two
 * inflate overloads produce a detached or attached tree and hand it to bind. bind resolves every
 * id in a fixed order and throws a NullPointerException naming the first id that fails. Only when
 * all twenty-three resolve does the private constructor store them. The fields are final, so the
 * object mirrors the tree as it was at bind time and never looks views up again.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.talrera.fastwawa.R;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;
import com.talrera.view.ShapeText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root; getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bannerFrame;

  @NonNull
  public final MagicIndicator categoryIndicator;

  @NonNull
  public final ConstraintLayout clIndicLayout;

  @NonNull
  public final ConstraintLayout clLimit;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutHome;

  @NonNull
  public final ImageView ivLimitClose;

  @NonNull
  public final LottieAnimationView lottieHuli;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rvHome;

  /**
   * This is the platform android.widget.Space, while the two fields after it use
   * androidx.legacy.widget.Space, written fully qualified because both classes share the simple
   * name Space.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final androidx.legacy.widget.Space spaceLimitClose;

  @NonNull
  public final androidx.legacy.widget.Space spaceLimitRight;

  @NonNull
  public final ShapeText stSearch;

  @NonNull
  public final CusRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvLimitDesc;

  @NonNull
  public final ShapeText tvLimitPrice;

  @NonNull
  public final TextView tvMyCoin;

  /**
   * Declared as plain View, so any view class under R.id.apo satisfies the lookup; the same holds
   * for the three View fields after it.
   */
  @NonNull
  public final View vS;

  @NonNull
  public final View viewIndicatorBg;

  @NonNull
  public final View viewLimitBg;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager vp;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout bannerFrame, @NonNull MagicIndicator categoryIndicator,
      @NonNull ConstraintLayout clIndicLayout, @NonNull ConstraintLayout clLimit,
      @NonNull CoordinatorLayout coordinatorLayoutHome, @NonNull ImageView ivLimitClose,
      @NonNull LottieAnimationView lottieHuli, @NonNull GifHeader refreshHeader,
      @NonNull RecyclerView rvHome, @NonNull Space space1,
      @NonNull androidx.legacy.widget.Space spaceLimitClose,
      @NonNull androidx.legacy.widget.Space spaceLimitRight, @NonNull ShapeText stSearch,
      @NonNull CusRefreshLayout swipeRefreshLayout, @NonNull TextView tvLimitDesc,
      @NonNull ShapeText tvLimitPrice, @NonNull TextView tvMyCoin, @NonNull View vS,
      @NonNull View viewIndicatorBg, @NonNull View viewLimitBg, @NonNull View viewTop,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerFrame = bannerFrame;
    this.categoryIndicator = categoryIndicator;
    this.clIndicLayout = clIndicLayout;
    this.clLimit = clLimit;
    this.coordinatorLayoutHome = coordinatorLayoutHome;
    this.ivLimitClose = ivLimitClose;
    this.lottieHuli = lottieHuli;
    this.refreshHeader = refreshHeader;
    this.rvHome = rvHome;
    this.space1 = space1;
    this.spaceLimitClose = spaceLimitClose;
    this.spaceLimitRight = spaceLimitRight;
    this.stSearch = stSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLimitDesc = tvLimitDesc;
    this.tvLimitPrice = tvLimitPrice;
    this.tvMyCoin = tvMyCoin;
    this.vS = vS;
    this.viewIndicatorBg = viewIndicatorBg;
    this.viewLimitBg = viewLimitBg;
    this.viewTop = viewTop;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when attachToParent is true, and
    // then parent must be non-null or the call throws.
    View root = inflater.inflate(R.layout.hv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twenty-three steps sets id, looks the view up, and breaks out on null; the
    // labeled block lets one throw site serve all of them.
    missingId: {
      id = R.id.c2;
      // findViewById is generic, so the target type is inferred from the variable; a view of an
      // incompatible class under this id throws ClassCastException rather than taking the
      // missing-id path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cd;
      ConstraintLayout bannerFrame = rootView.findViewById(id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.ez;
      MagicIndicator categoryIndicator = rootView.findViewById(id);
      if (categoryIndicator == null) {
        break missingId;
      }

      id = R.id.gk;
      ConstraintLayout clIndicLayout = rootView.findViewById(id);
      if (clIndicLayout == null) {
        break missingId;
      }

      id = R.id.gp;
      ConstraintLayout clLimit = rootView.findViewById(id);
      if (clLimit == null) {
        break missingId;
      }

      id = R.id.i1;
      CoordinatorLayout coordinatorLayoutHome = rootView.findViewById(id);
      if (coordinatorLayoutHome == null) {
        break missingId;
      }

      id = R.id.rx;
      ImageView ivLimitClose = rootView.findViewById(id);
      if (ivLimitClose == null) {
        break missingId;
      }

      id = R.id.xy;
      LottieAnimationView lottieHuli = rootView.findViewById(id);
      if (lottieHuli == null) {
        break missingId;
      }

      id = R.id.a3i;
      GifHeader refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.a6h;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.a8z;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.a91;
      // Assigning to androidx.legacy.widget.Space means a platform Space under R.id.a91 would fail
      // with ClassCastException, not with the missing-view message.
      androidx.legacy.widget.Space spaceLimitClose = rootView.findViewById(id);
      if (spaceLimitClose == null) {
        break missingId;
      }

      id = R.id.a92;
      androidx.legacy.widget.Space spaceLimitRight = rootView.findViewById(id);
      if (spaceLimitRight == null) {
        break missingId;
      }

      id = R.id.a_7;
      ShapeText stSearch = rootView.findViewById(id);
      if (stSearch == null) {
        break missingId;
      }

      // If every earlier step succeeds and R.id.aae is absent, the break here leaves id equal to
      // R.id.aae, and the remaining eight lookups never run.
      id = R.id.aae;
      CusRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.aix;
      TextView tvLimitDesc = rootView.findViewById(id);
      if (tvLimitDesc == null) {
        break missingId;
      }

      id = R.id.aiy;
      ShapeText tvLimitPrice = rootView.findViewById(id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.ajj;
      TextView tvMyCoin = rootView.findViewById(id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.apo;
      View vS = rootView.findViewById(id);
      if (vS == null) {
        break missingId;
      }

      id = R.id.aqa;
      View viewIndicatorBg = rootView.findViewById(id);
      if (viewIndicatorBg == null) {
        break missingId;
      }

      id = R.id.aqc;
      View viewLimitBg = rootView.findViewById(id);
      if (viewLimitBg == null) {
        break missingId;
      }

      id = R.id.aqi;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.aqq;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; several neighbours
      // share a type, such as the four View values, so a swap would still compile and bind the
      // wrong views.
      return new FragmentMainBinding((ConstraintLayout) rootView, appBarLayout, bannerFrame,
          categoryIndicator, clIndicLayout, clLimit, coordinatorLayoutHome, ivLimitClose,
          lottieHuli, refreshHeader, rvHome, space1, spaceLimitClose, spaceLimitRight, stSearch,
          swipeRefreshLayout, tvLimitDesc, tvLimitPrice, tvMyCoin, vS, viewIndicatorBg, viewLimitBg,
          viewTop, vp);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
