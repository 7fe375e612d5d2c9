/*
 * Shows a list of coin packages and a two-column grid of cards, lets the user pick one, and opens
 * a pay dialog whose chosen method starts a WeChat, Alipay or flavor-specific payment. initData
 * builds both lists and then calls loadUserCoupons, whose callback always calls requestData, so
 * coupons are fetched before the item lists are filled. Payment results come back through the
 * Alipay handler or EventBus events, and each success path ends in queryOrder, which dismisses the
 * dialog, reloads coupons and, when an order id is known, confirms the order and refreshes the
 * balance, user info and lists. The fields productId, payType, payAmount and orderId carry state
 * from selection through payment to the order query, so an item must be selected before startPay
 * runs.
 */
package com.talrera.module.pushcoin.charge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.EventTypes;
import com.talrera.bean.HwVerifyRet;
import com.talrera.bean.im.ReceiveBenefitsIq;
import com.talrera.bean.pay.WxH5PayReq;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.flavor.FlavorHelper;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.coin.buycoin.AliPayBean;
import com.talrera.module.coin.buycoin.BuyActivity;
import com.talrera.module.coin.buycoin.BuyCoinAdapter;
import com.talrera.module.coin.buycoin.BuyCoinCardAdapter;
import com.talrera.module.coin.buycoin.BuyCoinPresenter;
import com.talrera.module.coin.buycoin.CardInfo;
import com.talrera.module.coin.buycoin.CouponBean;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PayResult;
import com.talrera.module.coin.buycoin.PurchaseData;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.module.coin.buycoin.QueryOrderBean;
import com.talrera.module.coin.buycoin.WeiXinPayInfoBean;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.GridSpacingDecoration;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.coupon.CouponPayDialog;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.module.myinfo.bean.MyInfo;
import com.talrera.net.NetCallback;
import com.talrera.pay.PayCommand;
import com.talrera.pay.PayUtils;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.handledialog.PayDialogFragment;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyCoinXFragment extends BaseFragment<IBuyCoinMVP.Model, BuyCoinPresenter> implements IBuyCoinMVP.View, BaseQuickAdapter.OnItemClickListener, PayDialogFragment.OnGoToPay {

    /**
     * Used as the message what value for FlavorHelper.payByAli and matched in payHandler to pick
     * out Alipay results.
     */
    public static final int SDK_PAY_FLAG = 21;

    /**
     * Payment method codes that the pay dialog passes to gotoPay and that startPay branches on;
     * any other value makes startPay do nothing.
     */
    public static final int PAY_WEIXIN = 100;
    public static final int PAY_ALIPAY = 200;
    public static final int PAY_HUAWEI = 300;

    /**
     * Static per-position checked flags for the coin list, recreated at the data's size in
     * showPurcharseItem; setItemChecked writes to it, so it must have been created by a successful
     * load before an item click.
     */
    public static SparseBooleanArray mBooleanArray = null;
    /**
     * Checked flags for the card grid, recreated in updateCardList whenever the card list is
     * replaced.
     */
    public static SparseBooleanArray mBooleanCard = null;
    @BindView(R.id.a64)
    ObservableScrollView mSc;
    private BuyCoinAdapter coinAdapter;
    private BuyCoinCardAdapter cardAdapter;
    /**
     * Backing lists handed to the adapters in initData; they are cleared and refilled in place so
     * the adapters keep the same list reference.
     */
    private List<PurchaseEntity> purchaseEntities;
    private List<CardInfo> cardInfos;

    /**
     * Set by onItemClick or handleCardCharge and sent by startPay with every payment request.
     */
    private String productId;

    private MessageDialog messageDialog;

    Unbinder unbinder;

    @BindView(R.id.a4u)
    RecyclerView rvBuy;

    @BindView(R.id.a4v)
    RecyclerView rvCard;

    @BindView(R.id.fl)
    View buyicon;

    private IWXAPI wxApi;


    /**
     * Full coupon list from loadUserCoupons; stays null until the first successful load and keeps
     * its old value when a later load fails.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> chargeCoupons;
    /**
     * Filtered subset handed to the pay dialog; the same list instance is reused and is cleared on
     * the next item click.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> usableCoupons = new ArrayList<>();
    private PayDialogFragment payDialog;
    /**
     * Sent as the encode parameter of the WeChat and Alipay requests: "coin" for list items,
     * "card" for charge type 4 and "monthCard" for charge type 5.
     */
    private String payType = "coin";
    /**
     * Coupon value from gotoPay, kept as a string because it is sent as a request parameter.
     */
    private String payAmount;
    /**
     * Parsed from the purchase response and compared with 1, 2 and 3 in handleCardCharge to decide
     * which card types may still be bought.
     */
    private int cardType;
    private boolean paySuccess = false;
    /**
     * Becomes true after the first purchase response and gates the 2017 refresh event.
     */
    private boolean dataLoaded;

    /**
     * Created without a looper argument, so it runs on the thread that builds the fragment; the
     * Alipay call on a background thread reports back to it.
     */
    private Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = null;

                try {
                    // msg.obj is expected to be the Map<String, String> result delivered by
                    // payByAli.
                    payResult = new PayResult((Map<String, String>) msg.obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // On success the refresh event goes first, then queryOrder uses the orderId
                    // stored when the Alipay order was created.
                    postRefreshEvent();
                    queryOrder();
                    try {
                        ToastUtil.showToast(getActivity(), "支付成功");
                    } catch (Exception e) {

                    }
                } else {
                    // 判断resultStatus 为非9000则代表可能支付失败
                    EventBus.getDefault().post(MsgEvent.obtain(2001));
                }
            }
        }
    };
    /**
     * Set by the Alipay response, launchWeixinPay, the H5 success event, event 2032 or
     * HwVerifyRet; while it is empty queryOrder skips the server query.
     */
    private String orderId = "";

    public BuyCoinXFragment() {
        // Required empty public constructor
    }

    /**
     * -1 means nothing is selected in that list.
     */
    private int checkedPosition = -1;
    private int checkedCardPosition = -1;

    /**
     * The position argument is not used; the bundle is empty.
     */
    public static BuyCoinXFragment newInstance(int position) {
        Bundle args = new Bundle();
        BuyCoinXFragment fragment = new BuyCoinXFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callback from PayDialogFragment; the coupon value must be stored as payAmount before
     * startPay, which reads it.
     */
    @Override
    public void gotoPay(int payType, int coupon) {
        payAmount = String.valueOf(coupon);
        startPay(payType);
    }

    @Override
    protected int setContentView() {
        return R.layout.mr;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Undoes the EventBus registration made in initData and drops pending handler messages, so a
     * late Alipay result does not reach a destroyed view.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        CouponPayDialog.cleanUp();
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        super.onDestroyView();
    }

    /**
     * With H5 pay the order id arrives in the event; otherwise orderId was already set by
     * launchWeixinPay.
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess payEvent) {
        if (APPUtils.isOpenH5Pay() && !TextUtils.isEmpty(payEvent.orderId))
            orderId = payEvent.orderId;

        ToastUtil.showToast(App.mContext, "支付成功");
        postRefreshEvent();
        queryOrder();
    }

    /**
     * Posts a plain Integer 2012, and only when the host is BuyActivity.
     */
    private void postRefreshEvent() {
        if (getActivity() instanceof BuyActivity) {
            EventBus.getDefault().post(2012);
        }
    }

    /**
     * Lists and adapters must exist before loadUserCoupons, because its callback calls
     * requestData, which fills them; EventBus registration comes last.
     */
    @Override
    protected void initData() {
        purchaseEntities = new ArrayList<>();
        cardInfos = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvBuy.setLayoutManager(layoutManager);
        int marHeight = APPUtils.getWidth(getContext(), 3.2f);
        rvBuy.addItemDecoration(new LinearDivider(0, marHeight, marHeight));

        coinAdapter = new BuyCoinAdapter(R.layout.iw, purchaseEntities);
        coinAdapter.setOnItemClickListener(this);

        rvBuy.setAdapter(coinAdapter);
        loadUserCoupons();

        // Two columns of cards.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 2);
        rvCard.setLayoutManager(glm);
        int row = APPUtils.getWidth(getContext(), 3.2f);
        int col = APPUtils.getWidth(getContext(), 3.5f);
        int margin = APPUtils.getWidth(getContext(), 2.9f);


        final GridSpacingDecoration gdm = new GridSpacingDecoration(row, margin, col, margin, 0);
        rvCard.addItemDecoration(gdm);

        cardAdapter = new BuyCoinCardAdapter(R.layout.iv, cardInfos);
        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectCard(position);

            }
        });
        rvCard.setAdapter(cardAdapter);
        rvBuy.setNestedScrollingEnabled(false);
        rvCard.setNestedScrollingEnabled(false);
        EventBus.getDefault().register(this);
    }

    /**
     * Charge types 4 and 5 show a tip dialog first unless App.weekCardTip is set; in that case
     * selection goes on only from the dialog's onSelected callback.
     */
    private void selectCard(int position) {
        payType = "coin";
        if (cardInfos.get(position).getChargeType() == 4 || cardInfos.get(position).getChargeType() == 5) {
            if (!App.weekCardTip) {
                DialogUtils.showWeekCardTipDialog(getActivity(), cardInfos.get(position), new DialogUtils.IDialogSelect() {
                    @Override
                    public void onSelected(EasyDialog dialog, int index) {
                        setItemCheckedCard(position);
                    }
                });
            } else {
                setItemCheckedCard(position);
            }
        } else {
            setItemCheckedCard(position);
        }
    }

    /**
     * A null or empty list leaves the current cards in place, and mBooleanCard is recreated only
     * when the list is replaced.
     */
    private void updateCardList(List<CardInfo> cardlist) {
        if (cardlist != null && cardlist.size() > 0) {
            cardInfos.clear();
            cardInfos.addAll(cardlist);
            mBooleanCard = new SparseBooleanArray(cardlist.size());
            cardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns early when the fragment is not attached. The app-name parameter is AppConfig.appname
     * when set, otherwise "duimian" in plugin mode or a string resource.
     */
    public void requestData() {

        if (!isAdded()) return;
        if (getActivity() instanceof BuyActivity) {
            ((BuyActivity) getActivity()).showLoadingProgress();
        }

        App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestPurchaseItemDate(1, App.myAccount.data.sid, App.platForm, TextUtils.isEmpty(AppConfig.appname)?AppConfig.isPlugin?"duimian":App.mContext.getString(R.string.kh):AppConfig.appname).enqueue(new Callback<BaseEntity<PurchaseData>>() {
            @Override
            public void onFailure(Call<BaseEntity<PurchaseData>> call, Throwable t) {
                if (getActivity() instanceof BuyActivity) {
                    ((BuyActivity) getActivity()).dismissLoadingProgress();
                }
                try {
                    ToastUtil.showToast(getActivity(), "请求失败");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(Call<BaseEntity<PurchaseData>> call, Response<BaseEntity<PurchaseData>> response) {
                // Set before the body is checked, so any response, even an empty one, enables
                // later 2017 refreshes.
                dataLoaded = true;
                if (getActivity() instanceof BuyActivity) {
                    ((BuyActivity) getActivity()).dismissLoadingProgress();
                }
                if (response == null || response.body() == null || response.body().data == null) {
                    ToastUtil.showToast(App.mContext, "请求失败！");
                    return;
                }

                // When both lists are present, activity entries are inserted before the cards:
                // cards [A, B] and activities [X] become [X, A, B]; with no cards the activity
                // list is used alone.
                List<CardInfo> cardInfo = response.body().data.getCardInfo();
                if (cardInfo == null || cardInfo.isEmpty()) {
                    updateCardList(response.body().data.getActivityList());
                } else if(response.body().data.getActivityList() != null && !response.body().data.getActivityList().isEmpty()) {
                    // 活动卡片放在列表最前面
                    cardInfo.addAll(0,response.body().data.getActivityList());
                    updateCardList(cardInfo);
                }else{
                    updateCardList(cardInfo);
                }

                showPurcharseItem(response.body().data.getCommonList());
                // Parsed after both lists are updated, so the lists are already shown when this
                // line runs.
                cardType = Integer.parseInt(response.body().data.getCardType());
            }
        });
    }

    /**
     * Resets payType before the early return, so clicking the same position still sets "coin".
     * When a card is checked, its flag is cleared so only one entry across both lists stays
     * checked.
     */
    public void setItemChecked(int position) {
        payType = "coin";
        if (checkedPosition == position) {
            return;
        }
        mBooleanArray.put(position, true);
        if (checkedPosition > -1) {
            mBooleanArray.put(checkedPosition, false);
            coinAdapter.notifyItemChanged(checkedPosition);
        }
        coinAdapter.notifyDataSetChanged();
        checkedPosition = position;


        if (checkedCardPosition > -1) {
            mBooleanCard.put(checkedCardPosition, false);
            cardAdapter.notifyItemChanged(checkedCardPosition);
            cardAdapter.notifyDataSetChanged();
            checkedCardPosition = -1;
        }
    }

    /**
     * Only a position inside cardInfos reaches handleCardCharge; any other position returns
     * without effect.
     */
    public void setItemCheckedCard(int position) {
        if (checkedCardPosition == position) {
            return;
        }

        if (position != cardInfos.size()) {
            if (position < cardInfos.size()) {
                handleCardCharge(cardInfos.get(position));
            }

            return;
        }

    }

    /**
     * For charge types 4 and 5, cardType 3 blocks both with a toast, 1 blocks type 4 and 2 blocks
     * type 5; for example, cardType 1 with type 5 opens the dialog. The dialog gets usableCoupons
     * as left by the last coin click, with a count of -1.
     */
    private void handleCardCharge(CardInfo cardInfo) {
        productId = cardInfo.getProductId();
        int cType = cardInfo.getChargeType();
        if (cType == 4 || cType == 5) {
            payType = cType == 4 ? "card" : cType == 5 ? "monthCard" : "coin";
            if (cardType == 3) {   // 周【1】 || 月【2】 || 周月【3】
                if (cType == 4) {
                    ToastUtil.showToast(App.mContext, App.mContext.getString(R.string.ke));
                } else if (cType == 5) {
                    ToastUtil.showToast(App.mContext, App.mContext.getString(R.string.kd));
                }
            } else if (cardType == 1 && cType == 4) {
                ToastUtil.showToast(App.mContext, App.mContext.getString(R.string.ke));
            } else if (cardType == 2 && cType == 5) {
                ToastUtil.showToast(App.mContext, App.mContext.getString(R.string.kd));
            } else {
                payDialog = new PayDialogFragment();
                payDialog.setData(usableCoupons, getString(R.string.lm, String.valueOf(cardInfo.getRmb())), -1);
                payDialog.setOnGoToPay(this);
                payDialog.show(getFragmentManager(), "pay");
            }
        } else {
            payDialog = new PayDialogFragment();
            payDialog.setData(usableCoupons, getString(R.string.lm, String.valueOf(cardInfo.getRmb())), -1);
            payDialog.setOnGoToPay(this);
            payDialog.show(getFragmentManager(), "pay");
        }
    }

    /**
     * Coupons are kept when condition / 100 is at most the item price; for example, a condition of
     * 3000 gives 30, so it applies to items priced 30 or more. Only coupons with isHuaWei equal to
     * 1 then remain; with no coupons loaded the dialog gets an empty list.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PurchaseEntity pe = purchaseEntities.get(position);
        productId = purchaseEntities.get(position).getProductId();
        setItemChecked(position);
        payType = "coin";
        usableCoupons.clear();
        if (chargeCoupons != null && chargeCoupons.size() > 0) {

            for (int i = 0; i < chargeCoupons.size(); i++) {
                CouponBean.DataBean.ChargeCouponBean couponBean = chargeCoupons.get(i);
                if (couponBean.getCondition() / 100 <= Double.parseDouble(pe.getRmb())) {
                    usableCoupons.add(couponBean);
                }
            }

            List<CouponBean.DataBean.ChargeCouponBean> huaWeiCoupon = new ArrayList<>();
            for (int i = 0; i < usableCoupons.size(); i++) {
                CouponBean.DataBean.ChargeCouponBean couponBean = usableCoupons.get(i);
                if(couponBean.getIsHuaWei() == 1) {
                    huaWeiCoupon.add(couponBean);
                }
            }
            usableCoupons.clear();
            usableCoupons.addAll(huaWeiCoupon);

        }

        payDialog = new PayDialogFragment();
        // Passes the coupon count as the last argument, where the card path passes -1; the price
        // is formatted with APPUtils.subZeroAndDot.
        payDialog.setData(usableCoupons, getString(R.string.lm, APPUtils.subZeroAndDot(String.valueOf(pe.getRmb()))), usableCoupons.size());
        payDialog.setOnGoToPay(this);
        payDialog.show(getFragmentManager(), "pay");

        Log.i("TAG", "productId == " + productId + "   rmb == " + pe.getRmb());
    }

    @Override
    public void showPurcharseItem(List<PurchaseEntity> data) {
        if (data != null && data.size() > 0) {
            purchaseEntities.clear();
            purchaseEntities.addAll(data);
            mBooleanArray = new SparseBooleanArray(data.size());
            checkedPosition = -1;
            coinAdapter.notifyDataSetChanged();
        }
    }

    // 支付类型
    public void startPay(int type) {
        String encode = payType;

        String name;
        name = getString(R.string.kh);

        if (TextUtils.equals("huawei", MyConstants.FLAVOR_FIGHING))
            name = getString(R.string.ki);

        //调取微信支付接口
        if (type == PAY_WEIXIN) {
            if (APPUtils.isOpenH5Pay()) {
                WxH5PayReq req = WxH5PayReq.createCoin(productId, payAmount);
                PayUtils.payUniformly(((BaseActivity) getActivity()), req, new PayCommand(0, 1), null);
            } else {
                // Parameters in order: request id, session id, product, download URL, platform,
                // current time in milliseconds, name, payType and payAmount.
                App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestWXpayInfo(APPUtils.getRequestId(), App.myAccount.data.sid, productId, App.downLoadUrl, App.platForm, String.valueOf(System.currentTimeMillis()),
                        name, encode, payAmount).enqueue(new Callback<WeiXinPayInfoBean>() {
                    @Override
                    public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
                        ToastUtil.showToast(App.mContext, "无法连接，请检查网络");
                    }

                    @Override
                    public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(App.mContext, "请求失败");
                            return;
                        }
                        // Only code 200 goes on to launch WeChat; other codes show the server
                        // message.
                        if (response.body().getCode() != 200) {
                            ToastUtil.showToast(App.mContext, response.body().getMsg());
                            return;
                        }
                        launchWeixinPay(response.body().getData());
                    }
                });
            }
        } else if (type == PAY_ALIPAY) {

            App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestAliPayInfo(APPUtils.getRequestId(), App.myAccount.data.sid, productId, App.downLoadUrl, App.platForm, String.valueOf(System.currentTimeMillis()), name, encode, payAmount)
                    .enqueue(new Callback<AliPayBean>() {
                        @Override
                        public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {

                            if (response.body() == null) {
                                return;
                            }
                            if (response.body().getData() != null) {
                                final String ordersign = response.body().getData().getOrdersign();
                                // Stored before payment starts, so queryOrder can use it when
                                // payHandler reports success.
                                orderId = response.body().getData().getOut_trade_no();
                                Thread aliPayThread = new Thread() {
                                    public void run() {
                                        // Single quotes in the signed order string are replaced
                                        // with double quotes before it is handed to payByAli.
                                        String orderInfo = ordersign.replace("\'", "\"");
                                        //调用支付宝支付的服务
                                        if (getActivity() != null)
                                            FlavorHelper.payByAli(getActivity(), orderInfo, payHandler, SDK_PAY_FLAG);
                                    }
                                };

                                // payByAli runs on this separate thread and reports back through
                                // payHandler with SDK_PAY_FLAG.
                                aliPayThread.start();
                            } else {
                                ToastUtil.showToast(App.mContext, response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<AliPayBean> call, Throwable t) {
                            ToastUtil.showToast(App.mContext, "无法连接，请检查网络");
                        }
                    });
        } else if (type == PAY_HUAWEI) {
            // The result arrives later as a HwVerifyRet event, which sets orderId and calls
            // queryOrder.
            FlavorHelper.payCoin(((BaseActivity) getActivity()), productId, payAmount);
        }
    }


    /**
     * Coupons are reloaded and the dialog dismissed even when orderId is empty. Because
     * loadUserCoupons also calls requestData, a confirmed order triggers requestData twice: once
     * here and once from the coupon callback.
     */
    public void queryOrder() {
        loadUserCoupons();
        if (payDialog != null && payDialog.getDialog() != null) {
            payDialog.getDialog().dismiss();
        }
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        if (TextUtils.isEmpty(App.myAccount.data.sid)) {
            return;
        }
        String payWay;
        // Same plugin check as in requestData, but without the AppConfig.appname override.
        if (AppConfig.isPlugin) {
            payWay = "duimian";
        } else {
            payWay = getString(R.string.kh);
        }
        App.economicRetrofit.create(IBuyCoinMVP.Model.class).queryOrder(App.myAccount.data.sid, orderId, payWay).enqueue(new Callback<QueryOrderBean>() {
            @Override
            public void onFailure(Call<QueryOrderBean> call, Throwable t) {
                ToastUtil.showToast(App.mContext, "无法连接，请检查网络");
            }

            @Override
            public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {

                if (response == null || response.body() == null) {
                    ToastUtil.showToast(App.mContext, "请求失败");
                    return;
                }
                if (response.body().getCode() != 200) {
                    ToastUtil.showToast(App.mContext, response.message());
                    return;
                }
                if (response.body().getData() == null) return;

                // Updates the shared account balance and posts the account object so other
                // subscribers can refresh.
                App.myAccount.data.amount = response.body().getData().getAmount();
                EventBus.getDefault().post(App.myAccount);
                CouponPayDialog.cleanUp();
                loadUserInfo();
                requestData();
                paySuccess = true;
            }
        });
    }

    /**
     * 加载用户的优惠券
     */
    private void loadUserCoupons() {
        IBuyCoinMVP.Model m = App.economicRetrofit.create(IBuyCoinMVP.Model.class);
        m.getUserCoupon(App.myAccount.data.sid).enqueue(new NetCallback<>(new BaseCallBack<com.talrera.compose.bean.BaseEntity<CouponBean.DataBean>>() {
            @Override
            public void onResult(com.talrera.compose.bean.BaseEntity<CouponBean.DataBean> data, int count) {
                if (data == null || data.getData() == null) {
                    ToastUtil.showToast(App.mContext, "请求失败");
                } else if (data.getCode() != 200) {
                    ToastUtil.showToast(App.mContext, data.getMsg());
                } else {
                    CouponBean.DataBean bean = data.getData();
                    if (bean != null)
                        chargeCoupons = bean.getCharge_coupon();
                }
                requestData();
            }
        }));


    }

    /**
     * Uses App.retrofit rather than economicRetrofit and posts the MyInfo body through EventBus
     * for other subscribers.
     */
    private void loadUserInfo() {

        App.retrofit.create(IActCenterModel.class).getUserInfoData(App.myAccount.data.sid).enqueue(new Callback<MyInfo>() {
            @Override
            public void onFailure(Call<MyInfo> call, Throwable t) {
                ToastUtil.showToast(App.mContext, "无法连接，请检查网络");
            }

            @Override
            public void onResponse(Call<MyInfo> call, Response<MyInfo> response) {
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(App.mContext, "请求失败");
                    return;
                }
                if (response.body().getCode() != 200) {
                    ToastUtil.showToast(App.mContext, response.body().getMsg());
                    return;
                }

                EventBus.getDefault().post(response.body());
            }
        });
    }

    /**
     * Only 2001 is acted on; it closes the cancel dialog. The 2012 posted by postRefreshEvent is
     * ignored here.
     */
    public void onEventMainThread(Integer id) {
        if (id == 2001) {
            if (messageDialog != null) {
                messageDialog.dismissAllowingStateLoss();
                messageDialog = null;
            }
            return;
        }
    }

    /**
     * For 2001 a per-user MMKV flag is checked, keyed by whether the host is BuyActivity; user 42
     * in BuyActivity uses "42_payed_buyActivity". The first cancellation shows the dialog and sets
     * the flag, and later ones only show a toast. 2016 reloads coupons, 2017 reloads lists after
     * the first load, and 2032 stores the order id from event.obj.
     */
    public void onEventMainThread(MsgEvent event) {
        int id = event.what;
        if (id == 2001) {

            boolean isPayed;
            if (getActivity() instanceof BuyActivity) {
                isPayed = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "_payed_buyActivity", false);
            } else {
                isPayed = MMKV.defaultMMKV().decodeBool(App.myAccount.data.user_id + "_payed", false);
            }
            if (isPayed) {
                ToastUtil.showToast(getContext(), "支付取消");
                return;
            }
            messageDialog = MessageDialog.newInstance().setTitle("取消支付~").setMsg("充值优惠进行中，忍心错过？").setButton("不差钱，任性放", "继续充值");
            messageDialog.showAllowingLoss(getChildFragmentManager(), "");
            if (getActivity() instanceof BuyActivity) {
                MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "_payed_buyActivity", true);
            } else {
                MMKV.defaultMMKV().encode(App.myAccount.data.user_id + "_payed", true);
            }
        } else if (id == 2016) {
            loadUserCoupons();
        } else if (id == 2017) {
            if (!dataLoaded) return;
            requestData();
        } else if (id == 2032) {
            orderId = (String) event.obj;
        }
    }

    /**
     * Supplies the order id of a flavor payment and confirms it right away.
     */
    public void onEventMainThread(HwVerifyRet ret) {
        orderId = ret.orderId;
        queryOrder();
    }

    public void onEventMainThread(ReceiveBenefitsIq iq) {
        if (iq != null) {
            DialogUtils.showGetBenifitsDialog(getActivity(), iq);
        }
    }

    /**
     * The app id comes from the share config named "wechat"; orderId is saved here so the later
     * WeiXinPaySuccess event can query this order.
     */
    private void launchWeixinPay(WeiXinPayInfoBean.Data wxPayData) {
        ShareCofig weChatConfig = ShareManager.getInstance().getConfig("wechat");
        wxApi = WXAPIFactory.createWXAPI(getContext(), weChatConfig.getAppid());
        System.out.println("---mWxApi-->>" + weChatConfig.getAppid());
        if (wxApi != null) {
            PayReq request = new PayReq();
            request.appId = weChatConfig.getAppid();
            request.partnerId = wxPayData.getPartnerid();
            orderId = wxPayData.getOrderNum();
            request.prepayId = wxPayData.getPrepayid();
            request.packageValue = wxPayData.getPackageValue();
            request.nonceStr = wxPayData.getNoncestr();
            request.timeStamp = wxPayData.getTimestamp();
            request.sign = wxPayData.getSign();
            wxApi.sendReq(request);
        }
    }

}
