/*
 * Binds the coupon dialog's eight views by id. It routes the close and confirm views to
 * CouponCoinDialog.onClick through debouncing listeners, and unbind nulls the fields and detaches
 * those two listeners.
 */
package com.talrera.view.dialog.handledialog;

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

public class CouponCoinDialog_ViewBinding implements Unbinder {
  private CouponCoinDialog target;

  private View ivClose2View;
  private View tvConfirmView;

  @UiThread
  public CouponCoinDialog_ViewBinding(CouponCoinDialog target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view produces an
    // error that mentions both uses.
    view = Utils.findRequiredView(source, R.id.q2, "field 'ivClose2' and method 'onClick'");
    target.ivClose2 = Utils.castView(view, R.id.q2, "field 'ivClose2'", ImageView.class);
    // The raw view is kept so unbind can remove its listener after the target field is cleared.
    ivClose2View = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot run onClick
    // twice and dismiss or report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.anb, "field 'tvTitle'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.afr, "field 'tvCoupon'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.vg, "field 'line'");
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.a67, "field 'rvCoupon'", RecyclerView.class);
    // The view variable is reused; the close view is already saved in ivClose2View before this
    // overwrites it.
    view = Utils.findRequiredView(source, R.id.af8, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.af8, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.qq, "field 'ivEmpty'", ImageView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.amh, "field 'tvShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCoinDialog target = this.target;
    // unbind works only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose2 = null;
    target.tvTitle = null;
    target.tvCoupon = null;
    target.line = null;
    target.rvCoupon = null;
    target.tvConfirm = null;
    target.ivEmpty = null;
    target.tvShow = null;

    // Listeners are removed from the saved views, because the target fields were already set to
    // null above.
    ivClose2View.setOnClickListener(null);
    ivClose2View = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
