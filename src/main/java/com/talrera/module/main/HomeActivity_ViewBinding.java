/*
 * Wires HomeActivity's view fields and two click handlers to views found in a source view, which
 * defaults to the window's decor view. The constructor looks up each required view by id, and the
 * lookup fails if a view is missing or has the wrong type. The two clickable views are kept in
 * fields so unbind can detach their listeners. unbind nulls target first, so calling it twice
 * throws IllegalStateException. It then clears every field and listener so the activity no longer
 * holds these views.
 */
package com.talrera.module.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bun.miitmdid.R;
import com.talrera.view.DisplayAdsView;
import com.talrera.view.FragmentTabHost;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Kept only so unbind can remove the listener set on the view with id asm.
   */
  private View firstClickView;

  /**
   * Kept only so unbind can remove the listener set on the view with id ass.
   */
  private View secondClickView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no explicit source, views are looked up from the activity's decor view, so the content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // contentPanel resolves through the imported R class, while the other ids come from
    // com.talrera.fastwawa.R.
    target.contentPanel = Utils.findRequiredViewAsType(source, R.id.contentPanel, "field 'contentPanel'", FrameLayout.class);
    target.tabhost = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.acm, "field 'tabhost'", FragmentTabHost.class);
    target.welfareview = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.au8, "field 'welfareview'", WelfareView.class);
    target.dav = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.j_, "field 'dav'", DisplayAdsView.class);
    // findRequiredView performs no cast, so rl_bottom_tab is bound as a plain View.
    target.rl_bottom_tab = Utils.findRequiredView(source, com.talrera.fastwawa.R.id.a69, "field 'rl_bottom_tab'");
    target.ivZhuayizhua = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.wd, "field 'ivZhuayizhua'", LottieAnimationView.class);
    target.v_zhua = Utils.findRequiredView(source, com.talrera.fastwawa.R.id.asz, "field 'v_zhua'");
    target.consDailyRechargeFloat = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.hv, "field 'consDailyRechargeFloat'", ConstraintLayout.class);
    target.tv_bi = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.ag9, "field 'tv_bi'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.q6, "field 'ivBg'", ImageView.class);
    target.tvNotRechargeTime = Utils.findRequiredViewAsType(source, com.talrera.fastwawa.R.id.apz, "field 'tvNotRechargeTime'", TextView.class);
    // Both clickable views call the same target.onClick, so that method has to tell them apart by
    // the id of the view it receives.
    view = Utils.findRequiredView(source, com.talrera.fastwawa.R.id.asm, "method 'onClick'");
    firstClickView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.talrera.fastwawa.R.id.ass, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping references to views after unbinding.
    target.contentPanel = null;
    target.tabhost = null;
    target.welfareview = null;
    target.dav = null;
    target.rl_bottom_tab = null;
    target.ivZhuayizhua = null;
    target.v_zhua = null;
    target.consDailyRechargeFloat = null;
    target.tv_bi = null;
    target.ivBg = null;
    target.tvNotRechargeTime = null;

    // The listeners capture target, so they are removed before the references are dropped.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
