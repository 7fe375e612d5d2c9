/*
 * Shows the purchase items for holding a machine, lets the user pick one and a payment channel,
 * and starts an order through ComposeManager.payV2. Items come first from the list given to
 * newInstance, then are replaced by the reqBajiItem response; both go through showPurcharseItem,
 * which auto-selects item 0. A CountDownTimer built from restoreTime posts UpdateCountDown events
 * that this same dialog receives over EventBus. On expiry it either cancels through cancelBuy (no
 * order started) or hands the collected order IDs to the "wawa" WaWaFragment. setRestoreTime must
 * be called after newInstance and before the view is created, because initData reads restoreTime
 * only once.
 */
package com.talrera.module.coin.buycoin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.EventTypes;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayReq;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.HoldMachineInfo;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.wawajiLive.WaWaFragment;
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>说明:</b>霸机购买项选择弹窗
 */
public class BajiCoinDialog extends ExposedDialogFragment implements IBuyCoinMVP.View, BaseQuickAdapter.OnItemClickListener {
	@BindView(R.id.de)
	TextView        bnHuaweiPay;
	@BindView(R.id.rl)
	ImageView       ivJian;
	@BindView(R.id.t7)
	ImageView       ivReduce;
	@BindView(R.id.uh)
	ImageView       ivWeixin;
	@BindView(R.id.ur)
	ImageView       ivZhifubao;
	@BindView(R.id.a0p)
	TextView        orderGenerating;
	@BindView(R.id.a4_)
	View            rlAlipay;
	@BindView(R.id.a5n)
	View            rlWxpay;
	@BindView(R.id.a61)
	RecyclerView    rvBuy;
	@BindView(R.id.a93)
	Space           spaceAli;
	@BindView(R.id.aan)
	TextView        tagBa;
	@BindView(R.id.aav)
	TextView        tagSeconds;
	@BindView(R.id.ada)
	TextView        tvAlipay;
	@BindView(R.id.ads)
	TextView        tvBalanceValue;
	@BindView(R.id.alf)
	TextView        tvRecomend;
	@BindView(R.id.ap9)
	ImageView       vClose;
	@BindView(R.id.apm)
	TextView        vMore;
	private IBuyCoinMVP.Presenter presenter = new BuyCoinPresenter();
	Unbinder unbinder;
	/**
	 * -1 means nothing is selected; setItemChecked skips an index equal to this, so resetting it
	 * to -1 forces the next selection to be redrawn.
	 */
	private int                      checkedIndex = -1; // 当前选中项
	private BajiCoinAdapter          adapter;
	private List<PurchaseEntity>     purchases;
	private List<PurchaseEntity>     preloadedItems;
	private String                   productId;
	/**
	 * Position last clicked, used for adapter.getItem when ordering or unfolding; while it is -1
	 * the order block in onViewClicked returns without paying.
	 */
	private int                      clickedIndex = -1; // 点击的位置
	/**
	 * Set true as soon as an order is requested and set back to false when onCreateOrder reports a
	 * non-pre-order; at countdown expiry it chooses between cancelBuy and the order-query path.
	 */
	private boolean                  orderSuccess;
	private MessageDialog            messageDialog;
	private int                      payChannel   = -1; // 支付方式 0支付宝 1微信 4华为
	private CountDownTimer           countDownTimer;
	private WaWaFragment             wawaFragment = null; // 当前fragment
	/**
	 * Countdown length in seconds; 0 or less means no timer is started.
	 */
	private long                     restoreTime;
	/**
	 * Static, so every instance shares it and the last newInstance call decides the machineId sent
	 * with each PayReqV2.
	 */
	private static String            machineId;
	/**
	 * 1 hides rlWxpay behind vMore in showPayOptions; read from the account switch data in
	 * onViewCreated and reset to 0 when vMore is clicked.
	 */
	private int                      wechatFold   = 0;

	private void initData() {
		APPUtils.handleDiscountPay(ivReduce, getChildFragmentManager());
		MyContext.bajiRecord.add(3);
		// Paired with unregister in onDestroy; needed so the onEventMainThread handlers below
		// receive Account and UpdateCountDown events.
		EventBus.getDefault().register(this);

		purchases = new ArrayList<>();

		adapter = new BajiCoinAdapter(R.layout.i9, purchases);
		rvBuy.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter.setOnItemClickListener(this);
		rvBuy.setAdapter(adapter);
		rvBuy.addItemDecoration(new LinearDivider(getResources().getDimensionPixelSize(R.dimen.qr)));

		// A null or empty preloaded list is ignored, leaving the list empty until requestData
		// answers.
		showPurcharseItem(preloadedItems);
		fetchBalance();
		requestData();

		LogService.writeLog(App.mContext, "霸机:购买项弹框");

		if (restoreTime > 0) {
			tagSeconds.setText(restoreTime + " s");

			// Runs in milliseconds with a tick every second, e.g. restoreTime 30 gives 30000 ms.
			// Ticks post the remaining time and onFinish posts 0, which the UpdateCountDown
			// handler treats as expiry.
			countDownTimer = new CountDownTimer(restoreTime * 1000, 1000) {
				@Override
				public void onFinish() {
					EventTypes.UpdateCountDown updateCountDown = new EventTypes.UpdateCountDown();
					updateCountDown.time = 0;
					EventBus.getDefault().post(updateCountDown);
				}

				@Override
				public void onTick(long millis) {

					EventTypes.UpdateCountDown updateCountDown = new EventTypes.UpdateCountDown();
					updateCountDown.time = millis;
					EventBus.getDefault().post(updateCountDown);
				}
			}.start();
		}
	}

	/**
	 * Lays out payment buttons according to Account.getPayType: type All shows rlAlipay and
	 * rlWxpay with folding, Zfb and Wx use the single bnHuaweiPay button layout, and any other
	 * type hides the options.
	 */
	private void showPayOptions(final PurchaseEntity product) {
		updateRecommendText(product);
		Account.PayType payType = Account.getPayType();
		if (payType == Account.PayType.All) {
			hide(bnHuaweiPay);
			// When folded, rlAlipay is chained to the left of vMore with a margin; otherwise it is
			// pinned to the parent (id 0) and to the left of rlWxpay.
			ConstraintLayout.LayoutParams zfbLayoutParams = (ConstraintLayout.LayoutParams) rlAlipay.getLayoutParams();
			if (wechatFold == 1) {
				hide(rlWxpay);
				show(vMore);
				zfbLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
				zfbLayoutParams.rightToLeft = vMore.getId();
				zfbLayoutParams.rightMargin = App.mContext.getResources().getDimensionPixelSize(R.dimen.yg);
			} else {
				hide(vMore);
				show(rlWxpay);
				zfbLayoutParams.leftToLeft = 0;
				zfbLayoutParams.rightToLeft = rlWxpay.getId();
				zfbLayoutParams.rightMargin = 0;
			}
			// The params object was changed in place, so it is set again to apply the new
			// constraints.
			rlAlipay.setLayoutParams(zfbLayoutParams);
		} else if (payType == Account.PayType.Zfb) {
			showHuaweiPayLayout(product);
		} else if (payType == Account.PayType.Wx) {
			hide(tvRecomend);
			showHuaweiPayLayout(product);
		} else {
			hide(rlWxpay, rlAlipay, tvRecomend);
		}
	}

	/**
	 * Opened by the close button. The click listener only shows a "querying order" toast and
	 * leaves this dialog open; the cancel listener runs cancelBuy. messageDialog is cleared on
	 * dismiss.
	 */
	private void showPayConfirmDialog() { // 支付完成提示
		(messageDialog = MessageDialog.newInx().setTitle("是否支付完成？").setMsg(getString(R.string.bm)).setButton("取消霸机",
			"已完成支付").setGravity(Gravity.LEFT).setOnClickListener(v -> ToastUtil.show("订单查询中,请耐心等待"))
			.setOnCancelListener(v -> onCancelDialog(v))).setOnDismissListening(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					messageDialog = null;
				}
			});
		messageDialog.showAllowingLoss(getChildFragmentManager(), null);
	}

	/**
	 * The arguments bundle stays empty; the preloaded items are handed over through the field and
	 * machineId through the static.
	 */
	public static BajiCoinDialog newInstance(String machineId, List<PurchaseEntity> purchases) {
		BajiCoinDialog.machineId = machineId;
		BajiCoinDialog coinBuyDialog = new BajiCoinDialog();
		coinBuyDialog.setArguments(new Bundle());
		coinBuyDialog.preloadedItems = purchases;
		return coinBuyDialog;
	}

	/**
	 * Reached from the confirm dialog and from countdown expiry when no order was made; posts
	 * GiveUpKeep and then closes this dialog.
	 */
	private void cancelBuy() {
		APPUtils.sendGameLog(23);
		LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击关闭");
		EventBus.getDefault().post(new EventTypes.GiveUpKeep());
		ToastUtil.show("已取消霸机充值");
		this.dismissAllowingStateLoss();
	}

	/**
	 * 获取余额
	 */
	private void fetchBalance() {
		App.retrofit.create(DollService.class).getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {

			@Override
			public void onCallback(BaseEntity<MyLeBiBean.Data> entity, int code) {
				if (code > 0) {
					App.myAccount.data.amount = entity.data.getCoin();

					refreshBalanceText();

					EventBus.getDefault().post(App.myAccount);
				}
			}
		});
	}

	/**
	 * Single-button layout: hides both channel rows and shows bnHuaweiPay. If zfbAward is 0 the
	 * recommend tag and ivJian are hidden; otherwise spaceAli is anchored to the button's
	 * top-right corner.
	 */
	private void showHuaweiPayLayout(PurchaseEntity item) { // 显示华为支付
		hide(rlAlipay, rlWxpay, ivZhifubao, tvAlipay);
		show(bnHuaweiPay);
		if (item.zfbAward == 0) {
			hide(tvRecomend, ivJian);
		} else {

			ConstraintLayout.LayoutParams spaceAliLayoutParams = (ConstraintLayout.LayoutParams) spaceAli.getLayoutParams();
			spaceAliLayoutParams.leftToRight = bnHuaweiPay.getId();
			spaceAliLayoutParams.bottomToTop = bnHuaweiPay.getId();
		}
	}

	private void requestData() {
		App.retrofit.create(DollService.class).reqBajiItem().enqueue(new Tcallback<BaseEntity<HoldMachineInfo>>() {

			@Override
			public void onCallback(BaseEntity<HoldMachineInfo> entity, int code) {
				// ButterKnife's unbind sets bound views to null, so a null tvRecomend means the
				// response arrived after onDestroyView and is dropped.
				if (code > 0 && tvRecomend != null) {
					List<PurchaseEntity> purchaseItems = entity.data.list;

					if (preloadedItems != null) {
						// The preloaded list already selected index 0, so without this reset
						// setItemChecked(0) would return early and the new items would not be
						// marked selected.
						checkedIndex = -1; // 重置选中项，使拉取到的数据能重新选中
						LogUtil.d("预加载霸机购买项不为空");
					}

					showPurcharseItem(purchaseItems);

					if (TextUtils.equals("wawaji", "huawei")) {
						show(bnHuaweiPay);
						hide(rlAlipay, rlWxpay, tvRecomend, ivZhifubao, tvAlipay);
					} else if (!adapter.getData().isEmpty()) {
						// Uses item 0 of the adapter, which holds items only if some list was
						// loaded.
						showPayOptions(adapter.getData().get(0));
					}
				}
			}
		});
	}

	private void onCancelDialog(View view) {
		cancelBuy();
	}

	/**
	 * Marks only the item at index as selected and clears the rest, then redraws the whole list;
	 * an index equal to checkedIndex does nothing.
	 */
	private void setItemChecked(int index) {
		if (checkedIndex == index) {
			return;
		}

		for (int i = 0; i < purchases.size(); i++) {
			if (index == i) {
				purchases.get(i).setSelected(true);
			} else {
				purchases.get(i).setSelected(false);
			}
		}

		checkedIndex = index;

		adapter.notifyDataSetChanged();
	}

	private void refreshBalanceText() {
		String money = FormatUtils.transformToLeBi(App.myAccount.data.amount);
		// Guarded because network callbacks and events can call this after the views are unbound.
		if (tvBalanceValue != null) tvBalanceValue.setText(money); // 余额
	}

	/**
	 * zfbAward 5 gives "加送5币"; 0 or a negative value gives "推荐".
	 */
	private void updateRecommendText(PurchaseEntity item) { // 显示推荐文字
		int award = item.zfbAward;
		if (award > 0) {
			tvRecomend.setText(String.format("加送%d币", award));
		} else {
			tvRecomend.setText("推荐");
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hh);

		// Together with the Back key handler in onViewCreated, this leaves only the buttons and
		// the countdown as ways to close the dialog.
		setCanceledOnTouchOutside(false);

		LogService.writeLog(App.mContext, "弹出霸机购买项选择弹窗");

		presenter.setMV(getContext(), null, this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = View.inflate(getContext(), R.layout.o0, null);

		unbinder = ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		// Cancelling stops further UpdateCountDown posts after the dialog is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	/**
	 * greenrobot EventBus finds this handler by its onEventMainThread name and calls it on the
	 * main thread.
	 */
	public void onEventMainThread(Account event) {
		if (event != null) {
			refreshBalanceText();
		}
	}

	/**
	 * Also called directly with null adapter and view for position 0 by showPurcharseItem; records
	 * the position and product id and moves the selection.
	 */
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		if (purchases == null || purchases.isEmpty()) {
			return;
		}

		if (clickedIndex != position) {
			// Recorded only when the position differs from the previous click.
			MyContext.bajiRecord.add(4);
		}
		clickedIndex = position;

		PurchaseEntity purchaseEntity = purchases.get(position);
		productId = purchaseEntity.getProductId();

		setItemChecked(position);

		if (!TextUtils.equals("wawaji", "huawei")) {
			updateRecommendText(purchaseEntity);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * The three pay buttons only set payChannel inside the switch, then all reach the shared order
	 * block below; close opens the confirm dialog and vMore unfolds the channel rows.
	 */
	@OnClick({R.id.a4_, R.id.a5n, R.id.ap9, R.id.de, R.id.apm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.a5n: { // 微信支付
				// Each pay button returns without doing anything while APPUtils.isFastClick
				// reports true.
				if (APPUtils.isFastClick()) {
					return;
				}
				payChannel = 1;

				LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击微信");
				break;
			}
			case R.id.a4_: { // 支付宝
				if (APPUtils.isFastClick()) {
					return;
				}
				payChannel = 0;

				LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击支付宝");
				break;
			}

			case R.id.ap9: { // 关闭
				showPayConfirmDialog();
				break;
			}
			case R.id.de: {
				if (APPUtils.isFastClick()) {
					return;
				}

				if (TextUtils.equals("wawaji", "huawei")) {
					payChannel = 4;
				} else {
					// Defaults to channel 1 and switches to 0 when Account.isAtLeast(Zfb) is true.
					payChannel = 1;
					if (Account.isAtLeast(Account.PayType.Zfb)) {
						payChannel = 0;
					}
				}

				LogService.writeLog(App.mContext, "霸机购买项选择弹窗：点击支付");
				break;
			}
			case R.id.apm: {
				wechatFold = 0;
				// Rebuilds the layout from the currently clicked item with wechatFold 0, so
				// rlWxpay is shown.
				showPayOptions(adapter.getItem(clickedIndex));
				break;
			}
		}

		if (view.getId() == R.id.a4_ || view.getId() == R.id.a5n || view.getId() == R.id.de) {
			if (clickedIndex == -1) {
				return;
			}
			// Set before the order exists; onCreateOrder clears it again when the result is not a
			// pre-order.
			orderSuccess = true;
			PayReqV2 payReq = new PayReqV2(adapter.getItem(clickedIndex).getProductId(), "3", payChannel);
			payReq.machineId = machineId;
			payReq.setCheckOrderAfterPay(false);
			ComposeManager.payV2((BaseActivity) getActivity(), payReq, new PayAdapter() {
				@Override
				public void onCreateOrder(@NonNull PayReq payReq, @Nullable String orderId, boolean preOrder) {
					super.onCreateOrder(payReq, orderId, preOrder);
					// Each pre-order id becomes the current bajiOrderId and is appended to
					// tempOrderId, so expiry can report every id created in this dialog.
					if (preOrder) {
						if (wawaFragment != null) {
							wawaFragment.bajiResultInfo.bajiOrderId = orderId;
							wawaFragment.bajiResultInfo.tempOrderId.add(orderId);
						}
					} else {
						orderSuccess = false;
					}
				}
			});
		}

	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Read before initData because showPayOptions, reached from requestData, depends on it.
		wechatFold = App.myAccount.data.switchData.firstPopFoldWechat;

		//拦截Back按键
		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				} else {
					return false;
				}
			}
		});

		initData();

		// The host is cast to WaWaLiveRoomActivity and the fragment is looked up by the "wawa"
		// tag; wawaFragment stays null until then, which is why its users check for null.
		FragmentActivity activity = getActivity();
		if (activity != null) {
			WaWaLiveRoomActivity wawaActivity = (WaWaLiveRoomActivity) activity;
			FragmentManager fragmentManager = wawaActivity.getSupportFragmentManager();
			Fragment fragment = fragmentManager.findFragmentByTag("wawa");
			wawaFragment = (WaWaFragment) fragment;
		}
	}

	public void setOrderSuccess(boolean orderSuccess) {
		this.orderSuccess = orderSuccess;
	}

	/**
	 * Returns this so it can be chained after newInstance.
	 */
	public BajiCoinDialog setRestoreTime(long restoreTime) {
		this.restoreTime = restoreTime;
		return this;
	}

	@Override
	public void showPurcharseItem(List<PurchaseEntity> purchaseItems) {
		// A null or empty list is ignored, so an empty server response keeps the preloaded items.
		if (purchaseItems != null && purchaseItems.size() > 0) {
			LogService.writeLog(App.mContext, "霸机:购买项加载成功");
			purchases.clear();
			purchases.addAll(purchaseItems);
			adapter.notifyDataSetChanged();

			onItemClick(null, null, 0);
		}
	}

	/**
	 * event.time is in milliseconds and integer division truncates, so 999 ms already counts as
	 * zero while 12500 ms shows "12S".
	 */
	public void onEventMainThread(EventTypes.UpdateCountDown event) {
		if (event.time / 1000 == 0) {
			if (!orderSuccess) {
				MyContext.bajiRecord.add(-4);
				cancelBuy();
			} else {
				LogUtil.d("Query1 时间已到");
				if (wawaFragment != null) {
					// Joins all collected order ids with commas, e.g. ids a and b become "a,b",
					// and marks the result for rectification.
					wawaFragment.bajiResultInfo.bajiOrderId = String.join(",", wawaFragment.bajiResultInfo.tempOrderId);
					wawaFragment.bajiResultInfo.needRectify = true;
					wawaFragment.bajiResultInfo.shouldWait = false;
					// The query dialog is shown only while that fragment reports it is resumed.
					if (wawaFragment.isResume) {
						wawaFragment.showBajiQueryDialog(0);
					}
				}
				LogUtil.dx("霸机购买项选择弹窗：时间已到");
				dismissAllowingStateLoss();
			}
		} else {
			tagSeconds.setText((event.time / 1000 + "S"));
		}
	}
}
