/*
 * Binds OrderModifyAddrDialog's views: the constructor looks up every annotated view in the
 * inflated layout and fails if one is missing or has the wrong type. It also routes the confirm,
 * cancel and add views to onViewClicked through debouncing listeners. unbind clears all the fields
 * and listeners, and a second call throws.
 */
package com.talrera.module.dolls.dollsorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

public class OrderModifyAddrDialog_ViewBinding implements Unbinder {
  private OrderModifyAddrDialog target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View cancelView;

  private View confirmView;

  private View addAddrView;

  @UiThread
  public OrderModifyAddrDialog_ViewBinding(final OrderModifyAddrDialog target, View source) {
    this.target = target;

    View view;
    target.viewBg = Utils.findRequiredViewAsType(source, R.id.aq5, "field 'viewBg'", ShapeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.anb, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.af8, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.af8, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    // The debouncing listener drops rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aeg, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.aeg, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.a3h, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ad4, "field 'tvAddAddr' and method 'onViewClicked'");
    target.tvAddAddr = Utils.castView(view, R.id.ad4, "field 'tvAddAddr'", TextView.class);
    addAddrView = view;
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
    OrderModifyAddrDialog target = this.target;
    // Setting target to null is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg = null;
    target.tvTitle = null;
    target.tv_confirm = null;
    target.tvCancel = null;
    target.recyclerView = null;
    target.tvAddAddr = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbind.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    addAddrView.setOnClickListener(null);
    addAddrView = null;
  }
}
