/*
 * Gives typed access to the views of the home screen layout, built either by inflating that layout
 * or by binding an existing view. Both inflate overloads inflate without attaching, optionally add
 * the result to a parent, and then hand it to bind. bind looks up each required id in a fixed
 * order and builds the binding only if all are present; otherwise it throws, naming the first
 * missing id. The root must be a PercentFrameLayout.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.fastwawa.R;
import com.talrera.module.main.WelfareView;
import com.talrera.view.DisplayAdsView;
import com.talrera.view.FragmentTabHost;

public final class AcHomeBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout root;

  /**
   * Holds the stub as found at bind time; once inflated, a ViewStub removes itself from the
   * hierarchy, so this reference then points at a detached view.
   */
  @NonNull
  public final ViewStub animationStub;

  @NonNull
  public final ConstraintLayout consDailyRechargeFloat;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final DisplayAdsView dav;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LottieAnimationView ivZhuayizhua;

  @NonNull
  public final View rlBottomTab;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final FragmentTabHost tabhost;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vZhuayizhua;

  @NonNull
  public final WelfareView welfareview;

  private AcHomeBinding(@NonNull PercentFrameLayout rootView, @NonNull ViewStub animationStub,
      @NonNull ConstraintLayout consDailyRechargeFloat, @NonNull FrameLayout contentPanel,
      @NonNull DisplayAdsView dav, @NonNull ImageView ivBg, @NonNull LottieAnimationView ivZhuayizhua,
      @NonNull View rlBottomTab, @NonNull Space space, @NonNull Space spaceBottom,
      @NonNull FragmentTabHost tabhost, @NonNull TextView tvBi, @NonNull TextView tvTime,
      @NonNull View vZhuayizhua, @NonNull WelfareView welfareview) {
    this.root = rootView;
    this.animationStub = animationStub;
    this.consDailyRechargeFloat = consDailyRechargeFloat;
    this.contentPanel = contentPanel;
    this.dav = dav;
    this.ivBg = ivBg;
    this.ivZhuayizhua = ivZhuayizhua;
    this.rlBottomTab = rlBottomTab;
    this.space = space;
    this.spaceBottom = spaceBottom;
    this.tabhost = tabhost;
    this.tvBi = tvBi;
    this.tvTime = tvTime;
    this.vZhuayizhua = vZhuayizhua;
    this.welfareview = welfareview;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated layout, not the parent, is what bind receives;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.af, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block jumps to the throw after it; the return inside is reached only
    // when every lookup succeeded.
    missingId: {
      id = R.id.bz;
      ViewStub animationStub = rootView.findViewById(R.id.bz);
      if (animationStub == null) {
        break missingId;
      }

      id = R.id.hq;
      ConstraintLayout consDailyRechargeFloat = rootView.findViewById(R.id.hq);
      if (consDailyRechargeFloat == null) {
        break missingId;
      }

      // The id constant comes from com.bun.miitmdid.R rather than the imported R, so a change to
      // either class can change which view this lookup matches.
      id = com.bun.miitmdid.R.id.contentPanel;
      FrameLayout contentPanel = rootView.findViewById(com.bun.miitmdid.R.id.contentPanel);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.ir;
      DisplayAdsView dav = rootView.findViewById(R.id.ir);
      if (dav == null) {
        break missingId;
      }

      id = R.id.pe;
      ImageView ivBg = rootView.findViewById(R.id.pe);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.us;
      LottieAnimationView ivZhuayizhua = rootView.findViewById(R.id.us);
      if (ivZhuayizhua == null) {
        break missingId;
      }

      id = R.id.a4l;
      View rlBottomTab = rootView.findViewById(R.id.a4l);
      if (rlBottomTab == null) {
        break missingId;
      }

      // The same id constant is used for the space field of AcDollsOrderNewBinding; each binding
      // finds only the view under its own root.
      id = R.id.a8y;
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        break missingId;
      }

      id = R.id.a94;
      Space spaceBottom = rootView.findViewById(R.id.a94);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.aah;
      FragmentTabHost tabhost = rootView.findViewById(R.id.aah);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.ae4;
      TextView tvBi = rootView.findViewById(R.id.ae4);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView tvTime = rootView.findViewById(R.id.amz);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.apu;
      View vZhuayizhua = rootView.findViewById(R.id.apu);
      if (vZhuayizhua == null) {
        break missingId;
      }

      id = R.id.ar1;
      WelfareView welfareview = rootView.findViewById(R.id.ar1);
      if (welfareview == null) {
        break missingId;
      }

      // The cast to PercentFrameLayout throws ClassCastException if bind is given a root of
      // another type, even when all children were found.
      return new AcHomeBinding((PercentFrameLayout) rootView, animationStub,
          consDailyRechargeFloat, contentPanel, dav, ivBg, ivZhuayizhua, rlBottomTab, space,
          spaceBottom, tabhost, tvBi, tvTime, vZhuayizhua, welfareview);
    }
    // id holds the constant of the lookup that failed, so the message names the first absent view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
