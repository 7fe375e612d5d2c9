/*
 * Looks up six views of a VipActivity layout by id into the activity's fields and routes clicks on
 * one further view to the activity's onClick, passing the clicked view. Either constructor must
 * run before unbind. unbind nulls the fields, removes the listener and throws if it is called a
 * second time.
 */
package com.talrera.module.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.TitleBar;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * The clicked view has no field on the activity, so it is kept here only for unbind to detach
   * its listener.
   */
  private View clickView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.a_d, "field 'mTitleBar'", TitleBar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.a4o, "field 'mRv'", RecyclerView.class);
    target.mTvRmb = Utils.findRequiredViewAsType(source, R.id.ail, "field 'mTvRmb'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.ae3, "field 'mTvEndTime'", TextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.ah4, "field 'mTvOldPrice'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.a4d, "field 'mRlTop'", RelativeLayout.class);
    // Found without a cast since only its click listener is needed; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.ww, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the view through so onClick can tell which view was clicked.
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRv = null;
    target.mTvRmb = null;
    target.mTvEndTime = null;
    target.mTvOldPrice = null;
    target.mRlTop = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
