/*
 * Wires ConvertCreaditActivity's annotated fields to views found in its layout. It routes clicks
 * on the convert button, the welfare image and the welfare label to onViewClicked. The constructor
 * fills the fields and keeps the three clicked views. unbind later clears the fields and detaches
 * the listeners, and may be called only once.
 */
package com.talrera.module.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public class ConvertCreaditActivity_ViewBinding implements Unbinder {
  private ConvertCreaditActivity target;

  private View bnConvertClickView;
  private View ivWelfareClickView;
  private View stWelfareClickView;

  /**
   * Binds against the activity window's decor view, so the content view must already be set.
   */
  @UiThread
  public ConvertCreaditActivity_ViewBinding(ConvertCreaditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertCreaditActivity_ViewBinding(final ConvertCreaditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the
    // description string names the field in that error.
    target.rvCredit = Utils.findRequiredViewAsType(source, R.id.a68, "field 'rvCredit'", RecyclerView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.afw, "field 'tvCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.afe, "field 'bnConvert' and method 'onViewClicked'");
    target.bnConvert = Utils.castView(view, R.id.afe, "field 'bnConvert'", TextView.class);
    bnConvertClickView = view;
    // The debouncing listener drops taps that follow one another too closely, so a quick double
    // tap opens only one dialog or link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vFrame = Utils.findRequiredView(source, R.id.apf, "field 'vFrame'");
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.ao8, "field 'tvWelfare'", TextView.class);
    target.clWelfare = Utils.findRequiredViewAsType(source, R.id.h8, "field 'clWelfare'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ui, "field 'ivWelfare' and method 'onViewClicked'");
    target.ivWelfare = Utils.castView(view, R.id.ui, "field 'ivWelfare'", ImageView.class);
    ivWelfareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWelfareBg = Utils.findRequiredView(source, R.id.uj, "field 'ivWelfareBg'");
    view = Utils.findRequiredView(source, R.id.a_c, "field 'stWelfare' and method 'onViewClicked'");
    target.stWelfare = Utils.castView(view, R.id.a_c, "field 'stWelfare'", ShapeText.class);
    stWelfareClickView = view;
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
    ConvertCreaditActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCredit = null;
    target.tvCredit = null;
    target.bnConvert = null;
    target.vFrame = null;
    target.tvWelfare = null;
    target.clWelfare = null;
    target.ivWelfare = null;
    target.ivWelfareBg = null;
    target.stWelfare = null;

    // Listeners are removed from the kept views so they no longer hold the activity.
    bnConvertClickView.setOnClickListener(null);
    bnConvertClickView = null;
    ivWelfareClickView.setOnClickListener(null);
    ivWelfareClickView = null;
    stWelfareClickView.setOnClickListener(null);
    stWelfareClickView = null;
  }
}
