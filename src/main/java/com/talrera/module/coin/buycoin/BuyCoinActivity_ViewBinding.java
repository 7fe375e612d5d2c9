// Generated code from Butter Knife. Do not modify!
package com.talrera.module.coin.buycoin;

import android.support.percent.PercentFrameLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BuyCoinActivity_ViewBinding implements Unbinder {
  private BuyCoinActivity target;

  private View view7f0904fd;

  private View view7f090500;

  private View view7f090390;

  private View view7f090788;

  private View view7f09067e;

  private View view7f09068b;

  private View view7f090672;

  @UiThread
  public BuyCoinActivity_ViewBinding(BuyCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCoinActivity_ViewBinding(final BuyCoinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bill, "field 'ivBill' and method 'onViewClicked'");
    target.ivBill = Utils.castView(view, R.id.iv_bill, "field 'ivBill'", ImageView.class);
    view7f090500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_value, "field 'tvBalanceValue'", TextView.class);
    target.rvBuy = Utils.findRequiredViewAsType(source, R.id.rv_buy, "field 'rvBuy'", RecyclerView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bn_huawei_pay, "field 'bnHuaweiPay' and method 'onViewClicked'");
    target.bnHuaweiPay = Utils.castView(view, R.id.bn_huawei_pay, "field 'bnHuaweiPay'", TextView.class);
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coin_transform, "field 'tvCoinTransform' and method 'onViewClicked'");
    target.tvCoinTransform = Utils.castView(view, R.id.tv_coin_transform, "field 'tvCoinTransform'", TextView.class);
    view7f090788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, org.litepal.R.id.title, "field 'titleBar'", TextView.class);
    target.huaweiFrame = Utils.findRequiredViewAsType(source, R.id.huawei_frame, "field 'huaweiFrame'", PercentFrameLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_quan, "method 'onViewClicked'");
    view7f09067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "method 'onViewClicked'");
    view7f09068b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onViewClicked'");
    view7f090672 = view;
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
    BuyCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivBill = null;
    target.tvBalanceValue = null;
    target.rvBuy = null;
    target.tvExplain = null;
    target.bnHuaweiPay = null;
    target.tvCoinTransform = null;
    target.titleBar = null;
    target.huaweiFrame = null;
    target.llPay = null;

    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f090500.setOnClickListener(null);
    view7f090500 = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
    view7f090788.setOnClickListener(null);
    view7f090788 = null;
    view7f09067e.setOnClickListener(null);
    view7f09067e = null;
    view7f09068b.setOnClickListener(null);
    view7f09068b = null;
    view7f090672.setOnClickListener(null);
    view7f090672 = null;
  }
}
