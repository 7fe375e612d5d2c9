/*
 * Binds CouponFragment's view fields from a root view and clears them again. The constructor looks
 * up each id in source and assigns the typed view to the fragment's field. It also attaches
 * debounced click listeners to the two advert views, forwarding to onViewClicked, and keeps those
 * two views so unbind can detach their listeners. unbind may run only once per binding.
 */
package com.talrera.module.coupon.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public class CouponFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null state is how a second unbind is detected.
   */
  private CouponFragment target;

  private View ivWelfareView;
  private View stWelfareView;

  @UiThread
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception when the id is missing from source or the view
    // has another type, so the layout and the fields must stay in step.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.a5w, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.aad, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ui, "field 'ivWelfare' and method 'onViewClicked'");
    target.ivWelfare = Utils.castView(view, R.id.ui, "field 'ivWelfare'", ImageView.class);
    ivWelfareView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been
    // dispatched, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.ao8, "field 'tvWelfare'", TextView.class);
    target.ivWelfareBg = Utils.findRequiredView(source, R.id.uj, "field 'ivWelfareBg'");
    view = Utils.findRequiredView(source, R.id.a_c, "field 'stWelfare' and method 'onViewClicked'");
    target.stWelfare = Utils.castView(view, R.id.a_c, "field 'stWelfare'", ShapeText.class);
    stWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clWelfare = Utils.findRequiredViewAsType(source, R.id.h8, "field 'clWelfare'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSwipeRefresh = null;
    target.ivWelfare = null;
    target.tvWelfare = null;
    target.ivWelfareBg = null;
    target.stWelfare = null;
    target.clWelfare = null;

    // Removing the listeners drops the reference that the anonymous listener classes hold to the
    // fragment.
    ivWelfareView.setOnClickListener(null);
    ivWelfareView = null;
    stWelfareView.setOnClickListener(null);
    stWelfareView = null;
  }
}
