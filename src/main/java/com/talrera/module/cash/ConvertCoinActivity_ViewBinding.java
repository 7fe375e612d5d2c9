/*
 * Wires ConvertCoinActivity's amount field, tips and amount texts and coin list into its fields.
 * Clicks on the convert button go to onViewClicked(). Lookups use the given root and fail if a
 * view is missing or has the wrong type. unbind clears the fields and the listener, once.
 */
package com.talrera.module.cash;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;

/**
 * Binds the views and click handlers of ConvertCoinActivity, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class ConvertCoinActivity_ViewBinding implements Unbinder {
  private ConvertCoinActivity target;

  private View view0;

  @UiThread
  public ConvertCoinActivity_ViewBinding(ConvertCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertCoinActivity_ViewBinding(final ConvertCoinActivity target, View source) {
    this.target = target;

    View view;
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.ku, "field 'etAmount'", EditText.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.ak5, "field 'tvTips'", TextView.class);
    target.rvGold = Utils.findRequiredViewAsType(source, R.id.a5_, "field 'rvGold'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.aar, "field 'tvAmount'", TextView.class);
    // The convert button has no field in the activity. It is held only in view0 so unbind can
    // remove its listener, and its click handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.tv_convert, "method 'onViewClicked'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertCoinActivity target = this.target;
    // Guards against a second unbind, because target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAmount = null;
    target.tvTips = null;
    target.rvGold = null;
    target.tvAmount = null;

    view0.setOnClickListener(null);
    view0 = null;
  }
}
