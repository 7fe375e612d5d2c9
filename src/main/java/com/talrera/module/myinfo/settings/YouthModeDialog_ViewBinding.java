/*
 * Binds YouthModeDialog's three text views and its two clickable ids under a root view supplied by
 * the caller, routing both clicks to the dialog's onClick. References to the clickable views are
 * kept in modeView and closeView so that unbind, which may run only once, can detach their
 * listeners.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class YouthModeDialog_ViewBinding implements Unbinder {
  private YouthModeDialog target;

  /**
   * Same view as target.tvMode, held here so its listener can be cleared after the dialog's fields
   * are nulled.
   */
  private View modeView;

  /**
   * The aps view has no dialog field, so this is its only reference.
   */
  private View closeView;

  /**
   * Only this constructor exists; the caller must supply the inflated dialog view, since a dialog
   * fragment has no activity window of its own to search.
   */
  @UiThread
  public YouthModeDialog_ViewBinding(YouthModeDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.aqb, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.ahj, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alp, "field 'tvMode' and method 'onClick'");
    target.tvMode = Utils.castView(view, R.id.alp, "field 'tvMode'", TextView.class);
    modeView = view;
    // Debounced so a quick double tap starts the password screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aps, "method 'onClick'");
    closeView = view;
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
    YouthModeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind call hits the null check and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvMode = null;

    // Dropping both listeners releases the anonymous classes that captured target.
    modeView.setOnClickListener(null);
    modeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
