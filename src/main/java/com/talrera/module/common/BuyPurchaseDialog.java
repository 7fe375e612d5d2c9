/*
 * Shows a purchase offer pop-up with payment buttons whose layout depends on the account's pay
 * type and a fold-WeChat switch. onViewCreated reads the offer and type from the arguments, builds
 * the PayReqV2, arranges the buttons, loads their images and creates the order-loading manager.
 * Each payment click sets payReq.payType before pay() hands the request to ComposeManager.payV2.
 * On success the dialog closes, and when type is 1 the home welfare icon is hidden and its timeout
 * flag cleared. loadingManager is created in onViewCreated and used in onPause and onDestroyView,
 * so both rely on that having run.
 */
package com.talrera.module.common;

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

import com.talrera.bean.ActInfo;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.MainFragment;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.OrderCreateLoadingManager;
import com.talrera.util.image.ImageUtil;

public class BuyPurchaseDialog extends ExposedDialogFragment {
    @BindView(R.id.ap4)
    ImageView vBg;
    @BindView(R.id.apg)
    ImageView vHuawei;
    @BindView(R.id.ap1)
    ImageView vAlipay;
    @BindView(R.id.apt)
    ImageView vWxpay;
    @BindView(R.id.apm)
    TextView vMore;

    @BindView(R.id.alf)
    TextView tvRecomend;
    @BindView(R.id.a93)
    Space spaceAli;
    @BindView(R.id.ak6)
    TextView tvOrderGenerating;
    @BindView(R.id.t7)
    ImageView ivReduce;

    private Unbinder binding;

    private ActInfo info;
    private PayReqV2 payReq;

    private OrderCreateLoadingManager loadingManager;


    /**
     * 1 means the WeChat button is folded behind the "more" text; tapping "more" sets it to 0.
     */
    private int foldWechat = 0;

    /**
     * For PayType.All, Alipay and WeChat are offered side by side and vHuawei is hidden, with
     * WeChat swapped for vMore while folded. Zfb and Wx use the single-button layout of
     * showHuaweiPay, Wx first hiding the bonus label. Any other type hides Alipay, WeChat and the
     * label.
     */
    private void refreshPayViews() {
        Account.PayType type = Account.getPayType();
        if (Account.PayType.All == type) {
            int moreBean = info.zfbAward;
            // The bonus label is only filled when zfbAward is positive. Example: 20 gives "加送20币";
            // 0 leaves the layout's own text.
            if (moreBean > 0) {
                tvRecomend.setText(String.format("加送%d币", moreBean));
            }
            hide(vHuawei);

            if (foldWechat == 1) {
                hide(vWxpay);
                show(vMore);
            } else {
                hide(vMore);
                show(vWxpay);
            }
        } else if (Account.PayType.Zfb == type) {
            showHuaweiPay();
        } else if (Account.PayType.Wx == type) {
            hide(tvRecomend);
            showHuaweiPay();
        } else {
            hide(vWxpay, vAlipay, tvRecomend);
        }
    }

    /**
     * Collapses the choice to the single vHuawei button. When there is a bonus, the spaceAli
     * anchor is re-constrained to span vHuawei with a 0.9 horizontal bias, moving the bonus tag
     * near that button's right edge instead of next to Alipay.
     */
    private void showHuaweiPay() {
        hide(vAlipay, vWxpay);
        show(vHuawei);
        int moreBean = info.zfbAward;
        if (moreBean == 0) {
            hide(tvRecomend);
        } else {
            tvRecomend.setText(String.format("加送%d币", moreBean));
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) spaceAli.getLayoutParams();
            params.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            params.leftToLeft = vHuawei.getId();
            params.rightToRight = vHuawei.getId();
            params.bottomToTop = vHuawei.getId();
            params.horizontalBias = 0.9f;
        }
    }

    private void pay() {
        ComposeManager.payV2((BaseActivity) getActivity(), payReq, new PayAdapter() {
            @Override
            public void onPayDone(boolean paySuccess, @Nullable String errMsg, @Nullable QueryOrderResp orderResult) {
                super.onPayDone(paySuccess, errMsg, orderResult);

                // A failed payment leaves the dialog open so another method can be tried.
                if (paySuccess) {
                    dismissAllowingStateLoss();

                    //付款成功后隐藏首页福利图标
                    if (type == 1) {
                        // The cast and the static home response chain can fail when the host is
                        // not HomeActivity or the response is missing; the exception is printed
                        // and ignored.
                        try {
                            ((HomeActivity) getActivity()).welfareview.setVisibility(View.GONE);
                            MainFragment.homeTimeOutIconResponse.body().data.showTimeOut = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Copied from the arguments in onViewCreated; 1 turns on the welfare icon cleanup after
     * payment.
     */
    int type;

    /**
     * 加载支付按钮图片
     */
    private void loadImages() {
        // Depends on visibility already set by refreshPayViews or the channel branch, so it must
        // run after them. With vHuawei shown, its image comes from aliImage or the bundled
        // drawable. Otherwise each small button loads its URL only when one is given and keeps its
        // layout image when not.
        if (vHuawei.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(info.aliImage)) {
                ImageUtil.loadInto(this, info.aliImage, vHuawei);
            } else {
                vHuawei.setImageResource(R.drawable.sj);
            }
        } else {
            if (!TextUtils.isEmpty(info.smallImageWeiXin)) {
                ImageUtil.loadInto(this, info.smallImageWeiXin, vWxpay);
            }

            if (!TextUtils.isEmpty(info.smallImageAli)) {
                ImageUtil.loadInto(this, info.smallImageAli, vAlipay);
            }
        }
    }

    /**
     * info must be Serializable to go into the arguments, where onViewCreated reads it.
     */
    public static BuyPurchaseDialog newInstance(ActInfo info, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        bundle.putInt("type", type);
        BuyPurchaseDialog dialog = new BuyPurchaseDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hg);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cm, container, false);

        binding = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        // Assumes onViewCreated created loadingManager; otherwise this call fails on null.
        loadingManager.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        loadingManager.stopTiming();
    }

    @OnClick({R.id.ap1, R.id.apg, R.id.apt, R.id.apm, R.id.pz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ap1: {
                // payType 0 requests Alipay and 1 WeChat, the same codes the single-button branch
                // uses.
                payReq.payType = 0;
                pay();
                LogService.writeLog(getContext(), "在首页弹窗进行购买--支付宝支付");
                break;
            }
            case R.id.apt: {
                payReq.payType = 1;
                pay();
                LogService.writeLog(getContext(), "在首页弹窗进行购买--微信支付");
                break;
            }
            case R.id.apm:
                // Unfolds WeChat: with foldWechat 0, refreshPayViews shows vWxpay and hides vMore,
                // when the pay type is All.
                foldWechat = 0;
                refreshPayViews();
                break;
            case R.id.pz:
                dismissAllowingStateLoss();
                break;
            case R.id.apg:
                if (TextUtils.equals("wawaji", "huawei")) {
                    payReq.payType = 4;
                    LogService.writeLog(getContext(), "在首页弹窗进行购买--华为支付");
                } else {
                    // Defaults to WeChat (1) and uses Alipay (0) when the account allows at least
                    // the Zfb pay type.
                    payReq.payType = 1;
                    if (Account.isAtLeast(Account.PayType.Zfb)) {
                        payReq.payType = 0;
                    }
                    LogService.writeLog(getContext(), "在首页弹窗进行购买--支付宝/微信支付");
                }


                pay();

                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        APPUtils.handleDiscountPay(ivReduce, getChildFragmentManager());

        // Read from the logged-in account's switch data; this needs App.myAccount populated before
        // the dialog is shown.
        foldWechat = App.myAccount.data.switchData.firstPopFoldWechat;

        info = (ActInfo) getArguments().getSerializable("info");
        type = getArguments().getInt("type", 0);

        // Starts a payment request for the offer's price id; payType is overwritten by each
        // payment click.
        payReq = new PayReqV2(info.amountPriceId, "0", 0);

        ImageUtil.loadImg(vBg, info.getImage());
        // 华为渠道直接显示华为支付
        if (TextUtils.equals("wawaji", "huawei")) {
            show(vHuawei);
            hide(vAlipay, vWxpay, tvRecomend);
        } else {
            refreshPayViews();
        }
        loadImages();

        loadingManager = new OrderCreateLoadingManager(tvOrderGenerating, getString(R.string.lw), 10);
    }
}
