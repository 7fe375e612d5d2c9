/*
 * Shows a countdown dialog that offers a small recharge for a held machine, lets the user pick a
 * payment channel and starts a pay flow through ComposeManager.payV2. onViewCreated copies the
 * product and machine ids from the NoviceHoldMachine given to newInstance, lays out the pay
 * buttons from Account.getPayType and the fold state, and starts a TimeCount unless the machine's
 * isEndTime is set. The visibility of tvTime doubles as the mode flag: while it shows, a click
 * creates an order of type "3" and records the returned id on the "wawa" fragment; once it is
 * gone, a plain purchase of type "0" is made. paySuccess, set on any pay click, decides at timeout
 * whether the hold is given up or the collected order ids are handed over for checking. On
 * dismissal any running timer is cancelled and the close listener, if set, is called.
 */
package com.talrera.module.wawajiLive;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.EventTypes;
import com.talrera.bean.wawaji.NoviceHoldMachine;
import com.talrera.compose.bean.MsgEvent;
import com.talrera.compose.bean.PayReq;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialogA;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

public class SmallBajiDialog extends CompatDialogA {
    @BindView(R.id.ap4)
    ImageView vBg;
    @BindView(R.id.pz)
    ImageButton ivClose;
    @BindView(R.id.apg)
    ImageView vHuawei;
    @BindView(R.id.ap1)
    ImageView vAlipay;
    @BindView(R.id.apt)
    ImageView vWxpay;

    @BindView(R.id.xg)
    Space llTime;
    @BindView(R.id.amz)
    TextView tvTime;
    @BindView(R.id.amm)
    TextView tvState;
    @BindView(R.id.a0p)
    TextView orderGenerating;

    @BindView(R.id.apm)
    TextView vMore;

    @BindView(R.id.a93)
    androidx.legacy.widget.Space spaceAli;
    @BindView(R.id.alf)
    TextView tvRecomend;
    @BindView(R.id.t7)
    ImageView ivReduce;
    /**
     * Set only through newInstance and never put in the arguments Bundle; view setup, the click
     * handler and the timer all read it.
     */
    private NoviceHoldMachine holdMachine;
    /**
     * Set true as soon as a pay button is clicked, before any result is known; cleared by giveUp
     * and by a failed order creation, and read by TimeCount.onFinish.
     */
    private boolean paySuccess;
    /**
     * Called from the dismiss listener registered in onCreate, so it runs on every dismissal path.
     */
    private doCloseThingListener closeListener;
    private String logTag = "";
    /**
     * Hold length in seconds; replaced by setTime, and a value of zero or less is reset to 60 in
     * onViewCreated.
     */
    private long holdTime = 60;
    private TimeCount timeCount; //倒计时
    private int payType = 0;//0:支付宝 1:微信 4:华为支付
    /**
     * Loaded from the account's switch data in onViewCreated and set to 0 by the vMore button;
     * only consulted when the account allows every pay type.
     */
    private int popFoldState; //0:展开  1:折叠
    private String productId; //payReq productId
    private String machineId;
    /**
     * Found by tag in onViewCreated; stays null if there is no activity or no fragment with that
     * tag, and each use checks for null.
     */
    private WaWaFragment wawaFragment = null;

    /**
     * The machine goes into a field rather than the Bundle; setTime and setDoCloseThingListener
     * must be chained on the result before the dialog is shown for them to take effect.
     */
    public static SmallBajiDialog newInstance(NoviceHoldMachine machine) {
        Bundle args = new Bundle();
        SmallBajiDialog fragment = new SmallBajiDialog();
        fragment.holdMachine = machine;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows vHuawei alone; when zfbAward is positive it re-anchors spaceAli above vHuawei so the
     * bonus label sits over that button, with bias 0.9 placing it near the right edge, and
     * leftToRight = -1 drops the earlier horizontal anchor.
     */
    private void showHuaweiOnly() {
        hide(vAlipay, vWxpay);
        show(vHuawei);
        if (holdMachine.zfbAward == 0) {
            hide(tvRecomend);
        } else {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) spaceAli.getLayoutParams();
            params.leftToRight = -1;
            params.leftToLeft = vHuawei.getId();
            params.rightToRight = vHuawei.getId();
            params.bottomToTop = vHuawei.getId();
            params.horizontalBias = 0.9f;
        }
    }

    /**
     * Maps the account's pay type to buttons: All makes vHuawei invisible and shows vWxpay or
     * vMore by popFoldState; Zfb and Wx show vHuawei only, with Wx also hiding the bonus label;
     * any other type hides both channel buttons and the label. For example zfbAward 5 sets the
     * label to "加送5币".
     */
    private void refreshPayViews() {
        if (holdMachine.zfbAward > 0) {
            tvRecomend.setText(String.format("加送%d币", holdMachine.zfbAward));
        }

        Account.PayType type = Account.getPayType();

        if (type == Account.PayType.All) {
            invisible(vHuawei);
            if (popFoldState == 1) {
                hide(vWxpay);
                show(vMore);
            } else {
                hide(vMore);
                show(vWxpay);
            }
        } else if (type == Account.PayType.Zfb) showHuaweiOnly();
        else if (type == Account.PayType.Wx) {
            hide(tvRecomend);
            showHuaweiOnly();
        } else hide(vAlipay, vWxpay, tvRecomend);
    }

    /**
     * A visible tvTime means the hold countdown is running, so closing asks first and only the
     * listener set with setOnCancelListener gives up; with no countdown the dialog closes
     * directly.
     */
    private void confirmClose() {
        if (tvTime.getVisibility() == View.VISIBLE) {
            MessageDialog.newInstance()
                    .setTitle("余额不足了，确定要放弃霸机充值机会吗？")
                    .setButton("放弃并下机", "继续霸机充值")
                    .setOnCancelListener(v -> giveUp(v))
                    .showAllowingLoss(getChildFragmentManager(), null);
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Clears paySuccess, logs and reports the give-up, posts GiveUpKeep for subscribers, then
     * dismisses, which also cancels the countdown through the dismiss listener.
     */
    private void giveUp(View v) {
        APPUtils.sendGameLog(23);
        paySuccess = false;
        ToastUtil.showToast(App.mContext, "充值已取消");
        LogService.writeLog(App.mContext, logTag + "：点击关闭");
        if(holdMachine.type == 1) {
            APPUtils.reportEvent("hold_newuser_close");
        }
        EventBus.getDefault().post(new EventTypes.GiveUpKeep());
        dismissAllowingStateLoss();
    }

    /**
     * Must run after the pay views are laid out because it branches on vHuawei's visibility: a
     * visible vHuawei gets aliImage or the bundled drawable, otherwise each channel button keeps
     * its layout image when its URL is empty.
     */
    private void loadPayImages() {
        if (vHuawei.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(holdMachine.aliImage)) {
                ImageUtil.loadInto(this, holdMachine.aliImage, vHuawei);
            } else {
                vHuawei.setImageResource(R.drawable.sj);
            }
        } else {
            if (!TextUtils.isEmpty(holdMachine.smallImageWeiXin))
                ImageUtil.loadInto(this, holdMachine.smallImageWeiXin, vWxpay);
            if (!TextUtils.isEmpty(holdMachine.smallImageAli))
                ImageUtil.loadInto(this, holdMachine.smallImageAli, vAlipay);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so cleanup runs however the dialog goes away: close button, successful
        // pay, timeout or system dismissal.
        setOnDismissListening(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (timeCount != null) {
                    timeCount.cancel();
                }
                if (closeListener != null) {
                    closeListener.handleClose();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Cancels again for a destroy that happens without the dismiss callback, so onFinish and
        // onTick stop touching the views.
        if (timeCount != null) timeCount.cancel();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.pz, R.id.apg, R.id.ap1, R.id.apt, R.id.apm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pz:
                confirmClose();
                break;
            case R.id.apg:
                if(TextUtils.equals("wawaji", "huawei")){
                    payType = 4;
                }else{
                    payType = 1;
                    // The default of 1 becomes 0 when the account allows at least the Zfb pay
                    // type.
                    if (Account.isAtLeast(Account.PayType.Zfb)) payType = 0;
                }
                LogService.writeLog(App.mContext, logTag + "：点击" + String.format(payType == 4 ? "华为" : "支付宝") + "支付");
                break;
            case R.id.ap1:
                payType = 0;
                LogService.writeLog(App.mContext, logTag + "：点击支付宝");
                break;
            case R.id.apt:
                payType = 1;
                LogService.writeLog(App.mContext, logTag + "：点击微信");
                break;
            case R.id.apm:
                // Unfolding re-runs refreshPayViews, which then shows vWxpay in place of vMore; no
                // payment starts because the id check below leaves this button out.
                popFoldState = 0;   //展开支付状态
                refreshPayViews();
                break;
            default:
                break;
        }

        // Only the three channel buttons start a payment; close and vMore finish with the switch.
        if (view.getId() == R.id.apg || view.getId() == R.id.ap1 || view.getId() == R.id.apt) {
            // Marked paid before the outcome is known, so a timeout while the pay flow is open
            // counts as paid unless onCreateOrder reports failure.
            paySuccess = true;
            // tvTime is gone once the countdown finished or when isEndTime skipped it, and the
            // dialog then acts as an ordinary top-up.
            boolean bPay = tvTime.getVisibility() == View.GONE;
            if (bPay) {
                // Ordinary purchase: on success it posts the event, writes the returned coin
                // balance into the account, posts the account so listeners refresh, and closes.
                PayReqV2 payReq = new PayReqV2(productId, "0", payType);
                ComposeManager.payV2(requireActivity(), payReq, new PayAdapter() {
                    @Override
                    public void onPayDone(boolean isSuccess, @Nullable String title, @Nullable QueryOrderResp info) {
                        super.onPayDone(isSuccess, title, info);
                        if (isSuccess) {
                            EventBus.getDefault().post(MsgEvent.obtain(2051));
                            App.myAccount.data.amount = info.coin;
                            EventBus.getDefault().post(App.myAccount);
                            dismissAllowingStateLoss();
                        }
                    }
                });
            }

            else {
                // Hold-time order: checking the order after pay is switched off and the machine id
                // travels with the request.
                PayReqV2 payReq = new PayReqV2(productId, "3", payType);
                payReq.setCheckOrderAfterPay(false);
                payReq.machineId = machineId;

                boolean finalBPay = bPay;
                ComposeManager.payV2(getActivity(), payReq, new PayAdapter() {
                    @Override
                    public void onCreateOrder(@NonNull PayReq req, @Nullable String bajiOrderId, boolean result) {
                        super.onCreateOrder(req, bajiOrderId, result);
                        if (result) {
                            if (wawaFragment != null) {
                                wawaFragment.bajiResultInfo.bajiOrderId = bajiOrderId;
                                wawaFragment.bajiResultInfo.tempOrderId.add(bajiOrderId);
                            }
                        } else {
                            paySuccess = false;
                        }
                    }

                    @Override
                    public void onPayDone(boolean isSuccess, @Nullable String title, @Nullable QueryOrderResp info) {
                        super.onPayDone(isSuccess, title, info);
                        if (isSuccess) {
                            EventBus.getDefault().post(com.talrera.module.app.MsgEvent.obtain(2051));
                        }

                        if(!finalBPay) {
                            if(isSuccess) {
                                if(holdMachine.type == 1) {
                                    APPUtils.reportEvent("hold_newuser_button_succeeded");
                                }
                            }else {
                                if(holdMachine.type == 1) {
                                    APPUtils.reportEvent("hold_newuser_button_fail");
                                }
                            }
                        }

                        if (bPay) {
                            if (isSuccess) {
                                dismissAllowingStateLoss();
                            }
                        }
                    }
                });
            }
            // Reported for every pay click on a type 1 machine, whichever branch ran.
            if(holdMachine.type == 1) {
                APPUtils.reportEvent("hold_newuser_button");
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.o4;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read afresh each time the view is created, so an unfold by the user lasts only for this
        // dialog.
        popFoldState = App.myAccount.data.switchData.firstPopFoldWechat;
        APPUtils.handleDiscountPay(ivReduce, getChildFragmentManager());

        logTag = "小额霸机弹窗";
        MyContext.bajiRecord.add(2);
        MyContext.bajiRecord.add(3);
        MyContext.bajiRecord.add(4);
        productId = holdMachine.productId;
        machineId = holdMachine.machineId;
        ImageUtil.loadImg(vBg, holdMachine.image);

        if (TextUtils.equals("wawaji", "huawei")) {
            show(vHuawei);
            hide(vAlipay, vWxpay);
        } else {
            refreshPayViews();
        }
        loadPayImages();

        // After this line holdTime is always positive and overwrites the machine's
        // holdMachineTime; for example setTime(0) becomes 60 and a 60,000 ms countdown ticking
        // each second.
        if (holdTime <= 0) holdTime = 60;
        if (holdTime > 0) holdMachine.holdMachineTime = holdTime;

        // With isEndTime set no timer exists, tvTime is hidden and every pay click takes the
        // ordinary purchase path.
        if (!holdMachine.isEndTime) {
            timeCount = new TimeCount(holdMachine.holdMachineTime * 1000L, 1000);
            timeCount.start();
        } else {
            hide(tvTime);
            tvState.setText("充值成功即可上机抓娃娃");
        }

        if (getActivity() != null) {
            // Requires the host to be WaWaLiveRoomActivity; any other host makes the cast throw
            // ClassCastException.
            wawaFragment = (WaWaFragment) ((WaWaLiveRoomActivity) getActivity()).getSupportFragmentManager().findFragmentByTag("wawa");
        }

        LogService.writeLog(App.mContext, "弹出" + logTag);
        if(holdMachine.type == 1) {
            APPUtils.reportEvent("hold_newuser");
        }
    }


    /**
     * Value is in seconds and is read only in onViewCreated.
     */
    public SmallBajiDialog setTime(long holdQueueTime) {
        this.holdTime = holdQueueTime;
        return this;
    }

    public SmallBajiDialog setDoCloseThingListener(
            doCloseThingListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    /**
     * Lets a caller mark the hold as paid so the timeout takes the order-check path instead of
     * giving up.
     */
    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    //定义一个接口,doCloseListener作为方法的参数进行回调
    public interface doCloseThingListener {
        void handleClose();
    }

    /**
     * Inner class so its callbacks reach the dialog's views and fields directly; started in
     * onViewCreated and cancelled on dismiss and destroy.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            tvTime.setText("0s");
            hide(tvTime);
            LogService.writeLog(App.mContext, logTag + "：超时自动放弃");

            // Unpaid timeout: a promoted charge keeps the dialog open, tags the event with code -1
            // and changes the state text, any other machine dismisses; GiveUpKeep is posted either
            // way.
            if (!paySuccess) { //没有选择支付渠道或支付失败
                MyContext.bajiRecord.add(-4);
                ToastUtil.show("手速太慢，霸机时间已结束");
                APPUtils.sendGameLog(25);
                EventTypes.GiveUpKeep giveUpKeep = new EventTypes.GiveUpKeep();
                if (holdMachine.isPromoteCharge()) {
                    giveUpKeep.code = -1;
                    tvState.setText("充值超时，可选其他商品");
                } else {
                    dismissAllowingStateLoss();
                }
                EventBus.getDefault().post(giveUpKeep);
            } else {
                // Paid timeout: all created ids are joined, so ids "a" and "b" become "a,b", the
                // fragment is flagged to rectify without waiting and shows its query dialog if
                // resumed.
                if (wawaFragment != null) {
                    wawaFragment.bajiResultInfo.bajiOrderId = String.join(",", wawaFragment.bajiResultInfo.tempOrderId);
                    wawaFragment.bajiResultInfo.needRectify = true;
                    wawaFragment.bajiResultInfo.shouldWait = false;
                    if (wawaFragment.isResume) wawaFragment.showBajiQueryDialog(0);
                }
                dismissAllowingStateLoss();
            }
        }

        //millisUntilFinished 还剩下的毫秒数
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,999 ms left shows "59s"; each tick also posts the
            // remaining milliseconds to other subscribers.
            long second = millisUntilFinished / 1000;
            tvTime.setText(second + "s");
            show(tvTime);
            EventTypes.UpdateCountDown updateCountDown = new EventTypes.UpdateCountDown();
            updateCountDown.time = millisUntilFinished;
            EventBus.getDefault().post(updateCountDown);
        }
    }
}
