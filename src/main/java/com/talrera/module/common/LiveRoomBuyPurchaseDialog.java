/*
 * Shows a limited-time live-room purchase offer for one PurchaseItem and starts payment for it.
 * newInstance puts the item in the fragment arguments. onViewCreated reads it back, builds the
 * PayReqV2, chooses which pay buttons are visible, and only then loads button images, because
 * loadButtonImages depends on that visibility. Each pay-button click sets payReq.payType and calls
 * startPay, and a successful payment posts PaySuccessRoomShangou and dismisses the dialog. From
 * onCreate to onDestroy the dialog listens on EventBus for countdown events, which either update
 * tv_count_down or close the dialog.
 */
package com.talrera.module.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.legacy.widget.Space;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.bean.EventTypes;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.wawajiLive.GiveUpKeepEntity;
import com.talrera.service.LogService;
import com.talrera.util.image.ImageUtil;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

/**
 * 房间限时闪充弹窗
 */
@Deprecated
public class LiveRoomBuyPurchaseDialog extends ExposedDialogFragment {

    @BindView(R.id.gx)
    ConstraintLayout cl_root;

    @BindView(R.id.apx)
    ImageView vAlipay;
    @BindView(R.id.aqb)
    ImageView vHuawei;
    @BindView(R.id.aqo)
    ImageView vWxpay;
    @BindView(R.id.al6)
    TextView tvOrderGenerating;

    @BindView(R.id.agn)
    TextView tv_count_down;

    @BindView(R.id.aq0)
    ImageView vBg;

    @BindView(R.id.aqh)
    TextView vMore;

    @BindView(R.id.a_4)
    Space spaceAli;

    @BindView(R.id.ama)
    TextView tvRecomend;

    private Unbinder unbinder;
    private GiveUpKeepEntity.PurchaseItem purchaseItem;
    private PayReqV2 payReq;
    /**
     * A value of 1 keeps the WeChat button folded behind vMore, and any other value shows vWxpay
     * directly. It is copied from the account's switch data in onViewCreated and reset to 0 when
     * vMore is clicked.
     */
    private int popFoldWechat = 0;

    /**
     * Chooses the visible pay buttons from Account.payWxOpen() and popFoldWechat. With WeChat pay
     * open, vHuawei is hidden and vWxpay or vMore is shown. Otherwise only vHuawei is shown, and
     * spaceAli's constraints are pointed at vHuawei's right and top edges.
     */
    private void refreshPayButtons() {
        if (purchaseItem.zfbAward > 0) {
            // For example, a zfbAward of 5 sets the label to "加送5币". When zfbAward is 0 or less,
            // the label keeps its layout text.
            tvRecomend.setText(String.format("加送%d币", purchaseItem.zfbAward));
        }

        if (Account.payWxOpen()) {
            hide(vHuawei);
            if (popFoldWechat == 1) {
                hide(vWxpay);
                show(vMore);
            } else {
                hide(vMore);
                show(vWxpay);
            }
        } else {
            hide(vAlipay, vWxpay);
            show(vHuawei);

            // This is the only branch that hides the bonus label; on the WeChat-open path its
            // visibility is left unchanged even when zfbAward is 0.
            if (purchaseItem.zfbAward == 0) {
                hide(tvRecomend);
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) spaceAli.getLayoutParams();
                layoutParams.leftToRight = vHuawei.getId();
                layoutParams.bottomToTop = vHuawei.getId();
            }
        }
    }

    /**
     * 点击关闭，只关闭
     */
    private void dismissWithAnimation() {
        LogService.writeLog(getContext(), "关闭直播间闪购弹窗");
        //缩小动画
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(cl_root, "scaleX", 1f, 0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(cl_root, "scaleY", 1f, 0f);
        // Both axes shrink from full size to zero together over 500 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setDuration(500);
        animatorSet.start();
        // The dialog is dismissed only when the shrink ends, so it stays on screen while the
        // animation plays. dismissAllowingStateLoss does not fail if the host state was saved in
        // the meantime.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
            }
        });

    }

    /**
     * Sends payReq with the payType the click handler set just before this call. The host activity
     * must be a BaseActivity, or the cast throws. Only success is handled here: it notifies other
     * EventBus subscribers and closes the dialog, while a failed payment leaves the dialog open.
     */
    private void startPay() {
        ComposeManager.payV2((BaseActivity) getActivity(), payReq, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String msg, @Nullable QueryOrderResp queryOrderResp) {
                super.onPayDone(success, msg, queryOrderResp);
                if (success) {
                    LogService.writeLog(LiveRoomBuyPurchaseDialog.this.getContext(), "限时闪充弹窗:支付成功，查单回来关闭弹窗");
                    EventBus.getDefault().post(new EventTypes.PaySuccessRoomShangou());
                    LiveRoomBuyPurchaseDialog.this.dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * The branch depends on vHuawei's current visibility, so the button choice must already have
     * been made. The Huawei button falls back to a bundled drawable when aliImage is empty. The
     * WeChat and Alipay buttons keep their layout images when their URLs are empty.
     */
    private void loadButtonImages() {
        //加载按钮图片
        if (vHuawei.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(purchaseItem.aliImage)) {
                ImageUtil.loadInto(this, purchaseItem.aliImage, vHuawei);
            } else {
                vHuawei.setImageResource(R.drawable.t8);
            }
        } else {
            if (!TextUtils.isEmpty(purchaseItem.smallImageWeiXin)) {
                ImageUtil.loadInto(this, purchaseItem.smallImageWeiXin, vWxpay);
            }
            if (!TextUtils.isEmpty(purchaseItem.smallImageAli)) {
                ImageUtil.loadInto(this, purchaseItem.smallImageAli, vAlipay);
            }
        }
    }

    public static LiveRoomBuyPurchaseDialog newInstance(GiveUpKeepEntity.PurchaseItem purchaseItem) {
        Bundle args = new Bundle();
        // This key must match the one onViewCreated reads. Because the item travels in the
        // arguments, it is still available when the fragment is re-created.
        args.putSerializable("purchaseItem", purchaseItem);
        LiveRoomBuyPurchaseDialog fragment = new LiveRoomBuyPurchaseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hh);
        // Pairs with the unregister in onDestroy, so countdown events are received for the
        // fragment's whole lifetime rather than only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ed, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound view fields and click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 更新倒计时
     */
    public void onEventMainThread(EventTypes.UpdateShanGouCountDown count) {
        // When isClose is set, the dialog closes without animation; otherwise countDownText is
        // shown. The onEventMainThread name makes EventBus deliver these events on the UI thread.
        if (count.isClose) {
            LogService.writeLog(getContext(), "限时闪充弹窗：超时自动放弃");
            dismissAllowingStateLoss();
        } else
            tv_count_down.setText(count.countDownText);
    }


    @OnClick({R.id.apx, R.id.aqo, R.id.qn, R.id.aqb, R.id.aqh})
    public void onViewClicked(View view) {
        // Each pay case sets payReq.payType before calling startPay, which sends the request with
        // that value. The R.id.qn case closes the dialog through the shrink animation.
        switch (view.getId()) {
            case R.id.qn:
                //点击关闭，关闭弹窗
                LogService.writeLog(getContext(), "限时闪充弹窗：点击关闭");
                MobclickAgent.onEvent(getActivity(), "live_flash_close");
                dismissWithAnimation();
                break;
            case R.id.apx:
                MobclickAgent.onEvent(getActivity(), "live_flash_charge");
                payReq.payType = 0;
                startPay();
                LogService.writeLog(getContext(), "限时闪充弹窗：点击支付宝");
                break;
            case R.id.aqo:
                MobclickAgent.onEvent(getActivity(), "live_flash_charge");
                payReq.payType = 1;
                startPay();
                LogService.writeLog(getContext(), "限时闪充弹窗：点击微信");
                break;
            case R.id.aqb:
                if (TextUtils.equals("huawei", "huawei")) {
                    MobclickAgent.onEvent(getActivity(), "live_flash_charge");
                    payReq.payType = 4;
                    startPay();

                    LogService.writeLog(getContext(), "限时闪充弹窗：点击华为支付");
                } else {
                    MobclickAgent.onEvent(getActivity(), "live_flash_charge");
                    payReq.payType = 0;
                    startPay();

                    LogService.writeLog(getContext(), "限时闪充弹窗：点击支付宝");
                }
                break;
            case R.id.aqh:  // 显示更多方式
                // Clearing the fold flag makes refreshPayButtons swap vMore for vWxpay when WeChat
                // pay is open.
                popFoldWechat = 0;
                refreshPayButtons();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogService.writeLog(getContext(), "弹出限时闪充弹窗");

        // App.myAccount and its data must already be loaded when the dialog view is created;
        // otherwise this chain throws.
        popFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat;

        purchaseItem = (GiveUpKeepEntity.PurchaseItem) getArguments().getSerializable("purchaseItem");
        // One request is built per view and reused, and each pay click changes only its payType.
        payReq = new PayReqV2(purchaseItem.productId, "0", 0);
        ImageUtil.loadImg(vBg, purchaseItem.picture);

        if (TextUtils.equals("huawei", "huawei")) {
            show(vHuawei);
            hide(vAlipay, vWxpay, tvRecomend);
        } else {
            refreshPayButtons();
        }

        // Runs last because it reads the button visibility set just above.
        loadButtonImages();
    }

}
