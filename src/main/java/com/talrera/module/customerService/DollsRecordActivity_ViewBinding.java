/*
 * Binds DollsRecordActivity's view fields and clears them again. The one-argument constructor uses
 * the window's decor view as the root and delegates to the two-argument form. That form looks up
 * each id, assigns the typed view, and hooks debounced listeners on the two advert views that
 * forward to onViewClicked. unbind clears the fields and those listeners, and throws if called a
 * second time.
 */
package com.talrera.module.customerService;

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

public class DollsRecordActivity_ViewBinding implements Unbinder {
  private DollsRecordActivity target;

  private View ivWelfareView;
  private View stWelfareView;

  @UiThread
  public DollsRecordActivity_ViewBinding(DollsRecordActivity target) {
    // The decor view is the window's top view, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DollsRecordActivity_ViewBinding(final DollsRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or has another view type, so all of these ids must
    // exist in the activity's layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.a5w, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.aad, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.anb, "field 'tvTitle'", TextView.class);
    target.clWelfare = Utils.findRequiredViewAsType(source, R.id.h8, "field 'clWelfare'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ui, "field 'ivWelfare' and method 'onViewClicked'");
    target.ivWelfare = Utils.castView(view, R.id.ui, "field 'ivWelfare'", ImageView.class);
    // Held only so unbind can remove the listener later.
    ivWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWelfareBg = Utils.findRequiredView(source, R.id.uj, "field 'ivWelfareBg'");
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.ao8, "field 'tvWelfare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a_c, "field 'stWelfare' and method 'onViewClicked'");
    target.stWelfare = Utils.castView(view, R.id.a_c, "field 'stWelfare'", ShapeText.class);
    stWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.mRv = null;
    target.mSwipeRefreshLayout = null;
    target.tvTitle = null;
    target.clWelfare = null;
    target.ivWelfare = null;
    target.ivWelfareBg = null;
    target.tvWelfare = null;
    target.stWelfare = null;

    // Detaching the listeners releases the reference their anonymous classes hold to the activity.
    ivWelfareView.setOnClickListener(null);
    ivWelfareView = null;
    stWelfareView.setOnClickListener(null);
    stWelfareView = null;
  }
}
