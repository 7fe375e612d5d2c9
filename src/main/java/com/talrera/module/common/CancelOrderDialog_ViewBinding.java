/*
 * Binds the cancel-order dialog's views to its fields and routes clicks back to it. The
 * constructor looks up each view by id and wires two clickable views to the dialog's single
 * onClick handler. Utils.findRequiredView* makes a missing view fail at bind time rather than
 * later. unbind reverses all of this and may be called only once.
 */
package com.talrera.module.common;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class CancelOrderDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here is how a second unbind call is detected.
   */
  private CancelOrderDialog target;

  private View positiveView;

  private View onClickView;

  @UiThread
  public CancelOrderDialog_ViewBinding(CancelOrderDialog target, View source) {
    this.target = target;

    View view;
    target.etReason = Utils.findRequiredViewAsType(source, R.id.l7, "field 'etReason'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, androidx.appcompat.R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a1i, "field 'positive' and method 'onClick'");
    target.positive = Utils.castView(view, R.id.a1i, "field 'positive'", TextView.class);
    positiveView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view has no field on the dialog; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.a03, "method 'onClick'");
    onClickView = view;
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
    CancelOrderDialog target = this.target;
    // A second call throws instead of silently doing nothing, because the fields were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.title = null;
    target.message = null;
    target.positive = null;

    positiveView.setOnClickListener(null);
    positiveView = null;
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
