/*
 * A payment dialog that lets the user choose a pay channel and a charge coupon, then reports the
 * choice through OnGoToPay. Callers build it with newInstance and the chained setters before it is
 * shown, because onViewCreated reads those fields once to fill the UI. Channel selection goes
 * through performClick on the row containers, so onClick alone sets payChannel and the check
 * marks. The initial selection comes from selectDefaultPayType, which runs again if a WeChat-fold
 * query returns a different state. An optional countdown closes the dialog when it ends.
 */
package com.talrera.view.dialog.handledialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayConfigInfo;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialogB;
import com.talrera.module.coin.buycoin.CouponBean;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;

import java.util.ArrayList;
import java.util.List;

public class PayCoinDialog extends CompatDialogB {
  @BindView(R.id.pz)
  ImageView ivClose;
  @BindView(R.id.rm)
  ImageView ivJiantou;
  @BindView(R.id.gu)
  ConstraintLayout clPay;
  @BindView(R.id.ada)
  TextView tvAlipay;
  @BindView(R.id.alp)
  TextView tvRmb;
  @BindView(R.id.t7)
  ImageView ivReduce;
  @BindView(R.id.g3)
  ConstraintLayout clAlipay;
  @BindView(R.id.h9)
  ConstraintLayout clWx;
  @BindView(R.id.afv)
  TextView tvCpay;
  @BindView(R.id.gc)
  ConstraintLayout clCpay;
  @BindView(R.id.ff)
  ImageView checkAlipay;
  @BindView(R.id.fh)
  ImageView checkWx;
  @BindView(R.id.fg)
  ImageView checkCpay;
  @BindView(R.id.ams)
  TextView tvSure;
  @BindView(R.id.a9r)
  ShapeText stAli;
  @BindView(R.id.oj)
  ImageView ivAlipay;
  @BindView(R.id.uo)
  ImageView ivWx;
  @BindView(R.id.qa)
  ImageView ivCpay;
  @BindView(R.id.afh)
  TextView tvCostTips;
  @BindView(R.id.x6)
  LinearLayout llSelectPay;
  @BindView(R.id.afk)
  TextView tvCountCoupon;
  @BindView(R.id.vg)
  View line;
  @BindView(R.id.anb)
  TextView tvTitle;
  @BindView(R.id.gq)
  ConstraintLayout clMore;
  @BindView(R.id.ak6)
  TextView tvOrderGenerating;
  @BindView(R.id.a9s)
  ShapeText stAlipayTips;
  @BindView(R.id.a_b)
  ShapeText stUnionTips;
  @BindView(R.id.aiv)
  ComposeTextView tvLeftTime;

  /**
   * Filled by newInstance with the caller's coupons plus an id-0 "no coupon" entry, and passed by
   * reference to CouponCoinDialog, which rewrites each entry's isSelect.
   */
  private List<CouponBean.DataBean.ChargeCouponBean> couponList = new ArrayList<>();
  /**
   * Stays null until a coupon is confirmed; requestPay then sends coupon id 0.
   */
  private CouponBean.DataBean.ChargeCouponBean selectedCoupon;
  private String amountText = "";
  /**
   * Drives the coupon row in onViewCreated: above 0 shows the count, -1 shows another text and
   * disables the row, and any other value shows a third text with the row enabled.
   */
  private int couponCount = 0;
  private boolean aliPayActive;
  private String aliPayActText;
  private int alipayAward;
  private long countdownSecond;
  private String countdownTip;
  private String unionPayActText;
  /**
   * Created only when countdownSecond > 0 and cancelled in onDestroy.
   */
  private CountDownTimer countDownTimer;

  /**
   * Channel code sent by requestPay: 200, 100 and 400 are set by the Alipay, WeChat and third
   * rows; 300 stays if no row is clicked.
   */
  private int payChannel = 300;
  /**
   * 0 shows the WeChat row, 1 hides it behind the "more" row, and any other value hides both (see
   * showWechatPayOptions).
   */
  private int wechatFoldState = 0;
  // 默认支付方式，1：支付宝，2：微信，其他：Cpay；微信折叠时选微信则改选支付宝
  private int defaultPayType = 1;

  // 选择支付时的回调
  private OnGoToPay goToPayListener;
  // 关闭弹窗时的回调
  private OnCloseListener closeListener;
  /**
   * Sent with the WeChat-fold config request.
   */
  private String orderId;

  @Override
  protected int getLayoutId() {
    return R.layout.mu;
  }

  @OnClick({R.id.pz, R.id.g3, R.id.x6, R.id.ams,
      R.id.gc, R.id.h9, R.id.gq, R.id.a9s, R.id.a_b})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.pz:
        // The dialog is dismissed before closeListener runs, and only the close button triggers
        // closeListener.
        dismissAllowingStateLoss();
        if (closeListener != null) {
          closeListener.close();
        }
        break;
      case R.id.g3: // 支付宝
        this.payChannel = 200;
        // setSingleChecked activates its first argument and clears the rest, so the argument order
        // picks the checked mark.
        setSingleChecked(checkAlipay, checkWx, checkCpay);
        break;
      case R.id.gq: // 查看更多支付方式
        // Setting 0 here means a later fold response of 1 differs from it and folds WeChat away
        // again through selectDefaultPayType.
        wechatFoldState = 0;
        show(clWx);
        hide(clMore);
        break;
      case R.id.h9: // 微信
        this.payChannel = 100;
        setSingleChecked(checkWx, checkAlipay, checkCpay);
        break;
      case R.id.gc:
        this.payChannel = 400;
        setSingleChecked(checkCpay, checkAlipay, checkWx);
        break;
      case R.id.x6: // 优惠券
        // The coupon dialog is a child fragment sharing couponList; a confirmed coupon comes back
        // through updateSelectedCoupon.
        CouponCoinDialog.newInstance(couponList, selectedCoupon)
            .setOnCouponPayChildClick(new OnCouponPayChildClick() {
              @Override
              public void onClick(CouponBean.DataBean.ChargeCouponBean bean) {
                updateSelectedCoupon(bean);
              }
            }).showAllowingLoss(getChildFragmentManager(), null);
        break;
      case R.id.ams: // 立即支付
        // 华为渠道包
        if (TextUtils.equals("wawaji", "huawei")) {
          this.payChannel = 300;
        }
        requestPay();
        break;
      case R.id.a9s: // 支付宝立减
        // Both checks are needed: stAlipayTips can be visible while aliPayActText is empty.
        if (aliPayActive && !TextUtils.isEmpty(aliPayActText)) {
          AlipayTipsDialog.newInstance(aliPayActText)
              .showAllowingLoss(getChildFragmentManager(), null);
        }
        break;
      case R.id.a_b: { // 银联卡立减
        // No check here, because onViewCreated hides this button when unionPayActText is empty.
        AlipayTipsDialog.newInstance(unionPayActText)
            .showAllowingLoss(getChildFragmentManager(), null);
        break;
      }
      default:
        break;
    }
  }

  private void requestPay() {
    if (goToPayListener != null) {
      // A missing selection and the "no coupon" entry both send 0, so the listener cannot tell
      // them apart.
      goToPayListener.gotoPay(payChannel, selectedCoupon != null ? selectedCoupon.getId() : 0);
    }
  }

  private void updateSelectedCoupon(CouponBean.DataBean.ChargeCouponBean bean) {
    // A null bean, for example from a confirm on an empty list, leaves the previous selection and
    // text unchanged.
    if (bean != null) {
      selectedCoupon = bean;
      if (selectedCoupon.getId() == 0) {
        tvCountCoupon.setText(getString(R.string.u0));
      } else {
        // condition is divided by 100f, so a condition of 1000 is shown as "10.0" next to the
        // award value.
        tvCountCoupon.setText(getString(R.string.da,
            String.valueOf(selectedCoupon.getCondition() / 100f),
            String.valueOf(selectedCoupon.getAward())));
      }
    }
  }

  private void setSingleChecked(ImageView... view) {
    for (int i = 0; i < view.length; i++) {
      if (i == 0) {
        view[i].setActivated(true);
      } else {
        view[i].setActivated(false);
      }
    }
  }

  @Override
  public void onDestroy() {
    // Cancelling stops a pending onFinish from dismissing a dialog that is already destroyed.
    super.onDestroy();
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Starts from the cached account setting so the rows can be laid out at once;
    // requestWaChatFold may replace the value later.
    wechatFoldState = App.myAccount.data.switchData.popFoldWechat;
    APPUtils.handleDiscountPay(ivReduce, getChildFragmentManager());
    // 充值金额
    tvRmb.setText(amountText);

    if (TextUtils.equals(App.downLoadUrl, "oppo.com") ||
        TextUtils.equals(App.downLoadUrl, "lm.oppo.com")) {
      show(tvCostTips);
    }

    // The text and the enabled state are set together in each branch, so the -1 case alone blocks
    // opening the coupon dialog.
    if (couponCount > 0) {
      tvCountCoupon.setText(getString(R.string.tz, String.valueOf(couponCount)));
      llSelectPay.setEnabled(true);
    } else {
      if (couponCount == -1) {
        tvCountCoupon.setText(getString(R.string.lo));
        llSelectPay.setEnabled(false);
      } else {
        tvCountCoupon.setText(getString(R.string.lm, ""));
        llSelectPay.setEnabled(true);
      }
    }
    // 华为渠道包
    if (TextUtils.equals("wawaji", "huawei")) {
      hide(clAlipay, clWx, clCpay, stAli);
      tvSure.setText("立即充值");
    } else {
      show(clAlipay);
      if (alipayAward > 0) {
        // %d takes the award directly, so an award of 5 gives "加送5币"; at 0 or below the layout's
        // own text stays.
        stAli.setText(String.format("加送%d币", alipayAward));
      }
      if (aliPayActive) {
        show(stAlipayTips);
      } else {
        hide(stAlipayTips);
      }
      if (!TextUtils.isEmpty(unionPayActText)) {
        show(stUnionTips);
      } else {
        hide(stUnionTips);
      }

      // A channel is selected before the network call, so the dialog is usable right away; the
      // call reselects only if the fold state changes.
      selectDefaultPayType();
      //查询是否要选择折叠微信选择弹窗
      requestWaChatFold();
    }
    // 倒计时
    if (countdownSecond > 0) {
      tvLeftTime.setVisibility(View.VISIBLE);
      // For countdownSecond 30 this is a 30000 ms timer ticking every second; a tick at 29500 ms
      // left shows "29s" because of the integer division.
      countDownTimer = new CountDownTimer(1000 * countdownSecond, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          long seconds = millisUntilFinished / 1000;
          tvLeftTime.setLeftText(seconds + "s");
          tvLeftTime.setRightText(countdownTip);
        }

        @Override
        public void onFinish() {
          // 系统主动关闭弹窗
          dismissAllowingStateLoss();
        }
      };
      countDownTimer.start();
    }
  }

  // 查询微信是否折叠，有变化时重新选择支付方式
  private void requestWaChatFold() {
    App.retrofit.create(DollService.class)
        .reqWechatConfig(orderId)
        .enqueue(new Tcallback<BaseEntity<PayConfigInfo>>() {

          @Override
          public void onCallback(BaseEntity<PayConfigInfo> baseEntity, int code) {
            // Only code > 0 is treated as success. Otherwise the cached fold state stays.
            if (code > 0) {
              // A changed state runs selectDefaultPayType again, whose performClick calls replace
              // any channel the user picked before the response arrived.
              int tempWechatFoldState = baseEntity.data.popFoldWechat;
              if (wechatFoldState != tempWechatFoldState) {
                wechatFoldState = tempWechatFoldState;
                selectDefaultPayType();
              }
            }
          }
        });
  }

  private void showWechatPayOptions() {
    // State 0 only shows the WeChat row and leaves the "more" row as it is; the "more" click
    // handler hides that row itself.
    if (wechatFoldState == 0) {
      show(clWx);
    } else if (wechatFoldState == 1) {
      show(clMore);
      hide(clWx);
    } else {
      hide(clMore);
      hide(clWx);
    }
  }

  private void selectDefaultPayType() {
    // Rows are shown or hidden first, then one performClick goes through onClick so payChannel and
    // the check marks always agree.
    Account.PayType payType = Account.getPayType();
    if (payType == Account.PayType.All) {
      if (Account.payWxOpen()) { // 微信是否开启
        showWechatPayOptions();
      } else {
        hide(clWx);
      }
      // 默认支付：1支付宝，2微信，其他Cpay
      if (defaultPayType == 1) { // 支付宝
        clAlipay.performClick();
      } else if (defaultPayType == 2) {
        // A default of WeChat falls back to Alipay whenever WeChat is folded (any non-zero state),
        // because the WeChat row may be hidden.
        if (wechatFoldState == 0) {
          clWx.performClick();
        } else {
          clAlipay.performClick();
        }
      } else {
        clCpay.performClick();
      }
    } else {
      // Single-channel modes hide the other rows and select the one that remains; any other type
      // than Zfb or Wx falls through to the third row.
      if (payType == Account.PayType.Zfb) {
        hide(clWx);
        clAlipay.performClick();
      } else if (payType == Account.PayType.Wx) {
        showWechatPayOptions();
        hide(clAlipay);
        clWx.performClick();
      } else {
        hide(clAlipay, clWx);
        clCpay.performClick();
      }
    }
  }

  public static PayCoinDialog newInstance(List<CouponBean.DataBean.ChargeCouponBean> couponBeans,
                                          String amount, String orderId, int couponCount) {
    Bundle args = new Bundle();
    PayCoinDialog fragment = new PayCoinDialog();
    fragment.setArguments(args);
    fragment.orderId = orderId;
    fragment.amountText = amount;
    fragment.couponCount = couponCount;
    // The caller's list is changed in place: marks are cleared and an id-0 entry is appended, so
    // passing the same list twice appends two such entries. A null or empty list leaves couponList
    // empty and the coupon dialog shows its empty state.
    if (couponBeans != null && !couponBeans.isEmpty()) {
      for (CouponBean.DataBean.ChargeCouponBean bean : couponBeans) {
        bean.isSelect = false;
      }
      // 不使用优惠券
      CouponBean.DataBean.ChargeCouponBean nobean =
          new CouponBean.DataBean.ChargeCouponBean();
      nobean.setId(0);
      couponBeans.add(nobean);
      fragment.couponList.clear();
      fragment.couponList.addAll(couponBeans);
    }
    return fragment;
  }

  public PayCoinDialog setAliPayAct(boolean show) {
    this.aliPayActive = show;
    return this;
  }

  public PayCoinDialog setAliPayActText(String aliPayActText) {
    this.aliPayActText = aliPayActText;
    return this;
  }

  public PayCoinDialog setAlipayAward(int award) {
    this.alipayAward = award;
    return this;
  }

  /**
   * Read only in onViewCreated; 0 or less starts no timer.
   */
  public PayCoinDialog setCountdownSecond(long countdownSecond) {
    this.countdownSecond = countdownSecond;
    return this;
  }

  public PayCoinDialog setCountdownTip(String countdownTip) {
    this.countdownTip = countdownTip;
    return this;
  }

  /**
   * 1 selects Alipay, 2 WeChat (Alipay while folded), and any other value the third row; used only
   * when Account.getPayType() is All.
   */
  public PayCoinDialog setDefaultPayType(int payType) {
    this.defaultPayType = payType;
    return this;
  }

  public PayCoinDialog setOnCloseListener(OnCloseListener listener) {
    this.closeListener = listener;
    return this;
  }

  public PayCoinDialog setOnGoToPay(OnGoToPay goToPay) {
    this.goToPayListener = goToPay;
    return this;
  }

  public PayCoinDialog setUnionPayActText(String unionPayActText) {
    this.unionPayActText = unionPayActText;
    return this;
  }

  /**
   * payType receives payChannel, and couponId is 0 when no coupon is chosen.
   */
  public interface OnGoToPay {
    void gotoPay(int payType, int couponId);
  }

  public interface OnCloseListener {
    void close();
  }
}
