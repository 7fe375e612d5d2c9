/*
 * Lists the charge coupons and lets the user pick one, or shows an empty state when there are
 * none. newInstance stores the caller's list and the current selection without copying them, and
 * onViewCreated marks the matching entry by id before handing the list to PayDialogAdapter.
 * Confirming sends the adapter's bean to the OnCouponPayChildClick listener; closing restores the
 * marks to the original selection. Every click dismisses the dialog.
 */
package com.talrera.view.dialog.handledialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.fastwawa.R;
import com.talrera.module.base.CompatDialogB;
import com.talrera.module.coin.buycoin.CouponBean;

import java.util.List;

public class CouponCoinDialog extends CompatDialogB {

  @BindView(R.id.q2)
  ImageView ivClose2;
  @BindView(R.id.anb)
  TextView tvTitle;
  @BindView(R.id.afr)
  TextView tvCoupon;
  @BindView(R.id.vg)
  View line;
  @BindView(R.id.a67)
  RecyclerView rvCoupon;
  @BindView(R.id.af8)
  TextView tvConfirm;
  @BindView(R.id.qq)
  ImageView ivEmpty;
  @BindView(R.id.amh)
  TextView tvShow;

  private PayDialogAdapter adapter;

  private OnCouponPayChildClick payChildClick;

  private List<CouponBean.DataBean.ChargeCouponBean> coupons;
  private CouponBean.DataBean.ChargeCouponBean selectedCoupon;

  /**
   * The args Bundle stays empty; coupons and selectedCoupon live only in fields, and isSelect
   * flags written later change the caller's list objects directly.
   */
  public static CouponCoinDialog newInstance(List<CouponBean.DataBean.ChargeCouponBean> coupons,
                                             CouponBean.DataBean.ChargeCouponBean selectedCoupon) {

    Bundle args = new Bundle();
    CouponCoinDialog fragment = new CouponCoinDialog();
    fragment.setArguments(args);
    fragment.coupons = coupons;
    fragment.selectedCoupon = selectedCoupon;
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dy;
  }

  @OnClick({R.id.q2, R.id.af8})
  public void onClick(View view) {
    switch (view.getId()) {
      // Close reverts any marks the user changed in the adapter, so the shared list again flags
      // only selectedCoupon, or nothing if it is null, before the dialog closes.
      case R.id.q2:
        if (adapter != null) {
          for (CouponBean.DataBean.ChargeCouponBean coupon : adapter.getData()) {
            if (selectedCoupon != null && selectedCoupon.getId() == coupon.getId()) {
              coupon.isSelect = true;
            } else {
              coupon.isSelect = false;
            }
          }
          adapter.notifyDataSetChanged();
        }
        break;
      case R.id.af8:
        // The selection is taken from the adapter even when the list is empty, but the listener
        // fires only for a non-empty list and a set listener.
        selectedCoupon = adapter.getBean();
        if (coupons != null && !coupons.isEmpty() && payChildClick != null) {
          payChildClick.onClick(selectedCoupon);
        }
        break;
    }
    dismissAllowingStateLoss();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    //是否选择
    if (coupons == null || coupons.isEmpty()) {
      hide(rvCoupon, tvCoupon);
      show(ivEmpty, tvShow);
    } else {
      for (CouponBean.DataBean.ChargeCouponBean coupon : coupons) {
        if (selectedCoupon != null && selectedCoupon.getId() == coupon.getId()) {
          coupon.isSelect = true;
        } else {
          coupon.isSelect = false;
        }
      }
      // The list built by PayCoinDialog.newInstance ends with an added id-0 "no coupon" entry, so
      // one is subtracted: 3 real coupons plus that entry give size 4 and the text shows 3.
      tvCoupon.setText(String.format("可用优惠券共%d个", coupons.size() - 1));
    }
    // The adapter is created even for a null or empty list; in that case the RecyclerView was
    // hidden above.
    adapter = new PayDialogAdapter(R.layout.id, coupons);
    rvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvCoupon.setAdapter(adapter);
  }

  public CouponCoinDialog setOnCouponPayChildClick(OnCouponPayChildClick listener) {
    this.payChildClick = listener;
    return this;
  }
}
