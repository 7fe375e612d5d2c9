/*
 * Connects WanfaDialog's content views and its three tab buttons to the inflated view. Content
 * views are only looked up and assigned. Each button is also kept here and given a click listener
 * that forwards to onViewClicked. unbind clears every assigned field, detaches the click listeners
 * and may be called only once.
 */
package com.talrera.module.pushcoin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class WanfaDialog_ViewBinding implements Unbinder {
  private WanfaDialog target;

  private View wfButtonView;

  private View mxtButtonView;

  private View gzsmButtonView;

  @UiThread
  public WanfaDialog_ViewBinding(final WanfaDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type, so a layout
    // mismatch surfaces at bind time.
    target.ivGz = Utils.findRequiredViewAsType(source, R.id.rc, "field 'ivGz'", ImageView.class);
    target.ivTbj = Utils.findRequiredViewAsType(source, R.id.u0, "field 'ivTbj'", ImageView.class);
    target.wfFrame13 = Utils.findRequiredView(source, R.id.anq, "field 'wfFrame13'");
    target.rvFrame2 = Utils.findRequiredViewAsType(source, R.id.a57, "field 'rvFrame2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et, "field 'bnWf' and method 'onViewClicked'");
    target.bnWf = Utils.castView(view, R.id.et, "field 'bnWf'", TextView.class);
    wfButtonView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a runnable it
    // posts re-enables them, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.e0, "field 'bnMxt' and method 'onViewClicked'");
    target.bnMxt = Utils.castView(view, R.id.e0, "field 'bnMxt'", TextView.class);
    mxtButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bf, "field 'bnGzsm' and method 'onViewClicked'");
    target.bnGzsm = Utils.castView(view, R.id.bf, "field 'bnGzsm'", TextView.class);
    gzsmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WanfaDialog target = this.target;
    // Throws on a repeated unbind so released views are never touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGz = null;
    target.ivTbj = null;
    target.wfFrame13 = null;
    target.rvFrame2 = null;
    target.bnWf = null;
    target.bnMxt = null;
    target.bnGzsm = null;

    // Detaching the listeners stops a late click from reaching a dialog whose view fields are
    // already null.
    wfButtonView.setOnClickListener(null);
    wfButtonView = null;
    mxtButtonView.setOnClickListener(null);
    mxtButtonView = null;
    gzsmButtonView.setOnClickListener(null);
    gzsmButtonView = null;
  }
}
