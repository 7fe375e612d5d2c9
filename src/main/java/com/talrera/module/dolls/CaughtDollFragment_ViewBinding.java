/*
 * Binds CaughtDollFragment's eight view fields by looking up each id in the inflated view with
 * ButterKnife's required-view helpers. Those helpers fail when a view is missing or, for the typed
 * lookups, of the wrong class. unbind nulls the same fields and works only once.
 */
package com.talrera.module.dolls;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.BabushkaText;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;

public class CaughtDollFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings that were already released.
   */
  private CaughtDollFragment target;

  @UiThread
  public CaughtDollFragment_ViewBinding(CaughtDollFragment target, View source) {
    this.target = target;

    // tv_exchange and bn_commit are bound as plain View, so their class is not checked.
    target.tv_exchange = Utils.findRequiredView(source, R.id.ah4, "field 'tv_exchange'");
    target.iv_dolllist_help = Utils.findRequiredViewAsType(source, R.id.qn, "field 'iv_dolllist_help'", ImageView.class);
    target.bn_commit = Utils.findRequiredView(source, R.id.d5, "field 'bn_commit'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.afi, "field 'tvCount'", BabushkaText.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.a3i, "field 'refreshHeader'", GifHeader.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.a3e, "field 'recycle'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.aac, "field 'swipe'", CusRefreshLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.e5, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaughtDollFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_exchange = null;
    target.iv_dolllist_help = null;
    target.bn_commit = null;
    target.tvCount = null;
    target.refreshHeader = null;
    target.recycle = null;
    target.swipe = null;
    target.bottomLayout = null;
  }
}
