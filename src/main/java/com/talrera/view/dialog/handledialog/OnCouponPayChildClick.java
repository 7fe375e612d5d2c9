/*
 * Callback that receives the coupon confirmed in the coupon dialog.
 */
package com.talrera.view.dialog.handledialog;

import com.talrera.module.coin.buycoin.CouponBean;

public interface OnCouponPayChildClick {

  void onClick(CouponBean.DataBean.ChargeCouponBean bean);
}
