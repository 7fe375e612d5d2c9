/*
 * Binds the fragment's list, text views and loading overlay to their layout views when the
 * fragment's layout is inflated. On unbind it sets every one of those fields back to null. Each
 * bound field matches one @BindView in the fragment by id and type. Adding or removing a @BindView
 * there needs a matching line here in both the constructor and unbind, or the field stays null or
 * keeps a stale view.
 */
package com.talrera.module.dolls.dollsdetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class DollsDetailsFragment_ViewBinding implements Unbinder {
  private DollsDetailsFragment target;

  @UiThread
  public DollsDetailsFragment_ViewBinding(DollsDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout or the view is not of the
    // expected type. Either failure stops the fragment at bind time rather than on first use.
    target.rvDollDetail = Utils.findRequiredViewAsType(source, R.id.a6_, "field 'rvDollDetail'", RecyclerView.class);
    target.wawa_name = Utils.findRequiredViewAsType(source, R.id.aqx, "field 'wawa_name'", TextView.class);
    target.jifen = Utils.findRequiredViewAsType(source, R.id.uv, "field 'jifen'", TextView.class);
    target.tvDollNameTitle = Utils.findRequiredViewAsType(source, R.id.agn, "field 'tvDollNameTitle'", TextView.class);
    target.tvExchangeScoreTitle = Utils.findRequiredViewAsType(source, R.id.ah5, "field 'tvExchangeScoreTitle'", TextView.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.akd, "field 'tvPayTitle'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.akc, "field 'tvPay'", TextView.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.a4v, "field 'rl_loading'", RelativeLayout.class);
    target.tvGuaranteeTip = Utils.findRequiredViewAsType(source, R.id.ai5, "field 'tvGuaranteeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DollsDetailsFragment target = this.target;
    // The target is taken and then nulled before the fields are cleared, so a second unbind call
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null. That is why showDollsDetails checks
    // several of them before use: a reply arriving later would otherwise dereference a cleared
    // field.
    target.rvDollDetail = null;
    target.wawa_name = null;
    target.jifen = null;
    target.tvDollNameTitle = null;
    target.tvExchangeScoreTitle = null;
    target.tvPayTitle = null;
    target.tvPay = null;
    target.rl_loading = null;
    target.tvGuaranteeTip = null;
  }
}
