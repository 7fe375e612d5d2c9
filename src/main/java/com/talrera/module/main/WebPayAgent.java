/*
 * Runs in-app purchases for one BaseActivity. It creates server orders for coins, VIP, postage or
 * a held machine, then passes the signed order to the WeChat SDK, a plugin broadcast, an H5 flow
 * or the Alipay flow, and confirms the result by querying the order. mOrderId and goodsType are
 * shared state: each order response overwrites mOrderId, and queryOrder reads both to choose the
 * query endpoint and how to apply the result. Alipay results return as mHandler message 22, and
 * the onEventMainThread handlers also end in queryOrder. Each query schedules message 23 four
 * seconds later, which re-queries while the recharging toast is showing.
 */
package com.talrera.module.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.EventTypes;
import com.talrera.bean.HwVerifyRet;
import com.talrera.bean.PayEntity;
import com.talrera.bean.im.HoldMachineContent;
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
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.AliPayBean;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PayResult;
import com.talrera.module.coin.buycoin.QueryOrderBean;
import com.talrera.module.coin.buycoin.QueryProductOrderBean;
import com.talrera.module.coin.buycoin.WeiXinPayInfoBean;
import com.talrera.net.Tcallback;
import com.talrera.pay.PayCommand;
import com.talrera.pay.PayUtils;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.DkToast;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebPayAgent {
	/**
	 * 商品id
	 */
	String goodsId = "1";
	/**
	 * 判断购买的是币还是VIP
	 */
	private String goodsType = "coin";
	/**
	 * 购买输的机器号
	 */
	private String machineId;
	/**
	 * Only its non-null state is checked here; visibility is read from the static
	 * DkToast.isDkToastShow, and hiding goes through the static DkToast.hide.
	 */
	private DkToast dkToast;

	/**
	 * 为true时不显示充值成功提示
	 */
	private boolean jumpSuccessTips;
	/**
	 * Recreated on every launchWeiXinPay call from the configured WeChat app id.
	 */
	private IWXAPI wxApi;
	/**
	 * 是否是霸机状态
	 */
	private boolean holdMachine;

	/**
	 * Only stored and returned through its accessors; nothing in this class reads it otherwise.
	 */
	private boolean jumpYoungCheck;
	BaseActivity activity;


	public WebPayAgent(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Order number of the latest payment. Order responses, the 2032 MsgEvent, the H5
	 * WeiXinPaySuccess event and HwVerifyRet all overwrite it, and queryOrder does nothing while
	 * it is empty.
	 */
	public String mOrderId = "";
	/**
	 * Created without a Looper argument, so it binds to the looper of the thread that constructs
	 * this agent. The Alipay threads report through it with what 22, and queryOrder posts what 23
	 * to it as a delayed retry.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

			case 22:
				@SuppressWarnings("unchecked")
				PayResult payResult = null;
				try {
					// The unchecked cast expects obj to be the String-to-String result map from
					// the Alipay flow.
					payResult = new PayResult((Map<String, String>) msg.obj);
				} catch (Exception e) {
					e.printStackTrace();
				}
				/**
				 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
				 */
				String resultInfo = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				LogUtil.d("支付宝" + payResult.toString());
				if (TextUtils.equals(resultInfo, "9000")) {

					// Confirming with the server also starts the message-23 retry loop, which
					// keeps going while the recharging toast shown below is visible.
					queryOrder();
					ToastUtil.showToast(activity, "支付成功");

					MsgEvent msgEvent = new MsgEvent();
					msgEvent.what = 2011;
					msgEvent.obj = "支付成功";
					showRecharging();
					EventBus.getDefault().post(msgEvent);

				} else {
					// 判断resultStatus 为非"9000"则代表可能支付失败
					if (TextUtils.equals(resultInfo, "5000")) {
						ToastUtil.showToast(activity, "操作频繁,请稍候再试!");
					} else  {
						ToastUtil.showToast(activity, "支付取消");
					} 
					
					// Every result other than 9000, including 5000, posts event 2010 with the
					// cancel text.
					MsgEvent msgEvent = new MsgEvent();
					msgEvent.what = 2010;
					msgEvent.obj = "支付取消";
					EventBus.getDefault().post(msgEvent);

				}
				break;
			// Retry tick from queryOrder. It re-queries only while a toast exists and is showing,
			// and each re-query schedules the next tick. Polling therefore ends on a 200 response,
			// which removes pending ticks, or when the toast goes away. Falling through into
			// default has no further effect.
			case 23:
				if (dkToast != null && DkToast.isDkToastShow) {
					queryOrder();
				}
			default:
				break;
			}
		}

	};

	/**
	 * Plugin-mode path. Instead of calling the SDK, it sends the order fields as extras under the
	 * from_wawaji_weixin_* keys with action from_wawaji_weixin_pay, so any receiver must read
	 * exactly these keys. It also records the order number for queryOrder.
	 */
	private void sendWeiXinPayBroadcast(WeiXinPayInfoBean.Data data) {
		PayReq req = new PayReq();
		req.partnerId = data.getPartnerid();
		mOrderId = data.getOrderNum();
		req.prepayId = data.getPrepayid();
		req.packageValue = data.getPackageValue();
		req.nonceStr = data.getNoncestr();
		req.timeStamp = data.getTimestamp();
		req.sign = data.getSign();

		Intent intent = new Intent();
		intent.setAction("from_wawaji_weixin_pay");
		intent.putExtra("from_wawaji_weixin_partnerId", data.getPartnerid());
		intent.putExtra("from_wawaji_weixin_prepayId", data.getPrepayid());
		intent.putExtra("from_wawaji_weixin_packageValue", data.getPackageValue());
		intent.putExtra("from_wawaji_weixin_nonceStr", data.getNoncestr());
		intent.putExtra("from_wawaji_weixin_timeStamp", data.getTimestamp());
		intent.putExtra("from_wawaji_weixin_sign", data.getSign());
		activity.sendBroadcast(intent);

	}

	/**
	 * 支付入口
	 */
	private void launchWeiXinPay(WeiXinPayInfoBean.Data data) {
		// The app id comes from the share configuration under the "wechat" key and is used both to
		// create the API and as req.appId.
		ShareCofig shareCofig = ShareManager.getInstance().getConfig("wechat");
		wxApi = WXAPIFactory.createWXAPI(activity, shareCofig.getAppid());
		System.out.println("---mWxApi-->>" + shareCofig.getAppid());

		if (wxApi != null) {

			PayReq req = new PayReq();
			req.appId = shareCofig.getAppid();// 与生成预订单使用的appid一样
			req.partnerId = data.getPartnerid();
			// Storing the order number before sendReq lets the later WeiXinPaySuccess event query
			// this order.
			mOrderId = data.getOrderNum();
			req.prepayId = data.getPrepayid();
			req.packageValue = data.getPackageValue();
			req.nonceStr = data.getNoncestr();
			req.timeStamp = data.getTimestamp();
			req.sign = data.getSign();

			// sendReq returns no payment outcome. This class confirms the order when
			// EventTypes.WeiXinPaySuccess reaches onEventMainThread.
			wxApi.sendReq(req);
		}
	}

	public String getMachineId() {
		return this.machineId;
	}

	public void hideRecharging() {
		if (dkToast != null) {
			DkToast.hide();
		}
	}

	public boolean isHoldMachine() {
		return holdMachine;
	}

	public boolean isJumpYoungCheck() {
		return jumpYoungCheck;
	}

	/**
	 * The H5 branch of requestWXpayInfo never sets mOrderId, so in H5 mode the id comes from this
	 * event, and an empty id keeps the current one. Non-coin purchases get their success toast
	 * here because queryOrder only toasts for coins.
	 */
	public void onEventMainThread(EventTypes.WeiXinPaySuccess bean) {
		if (APPUtils.isOpenH5Pay() && !TextUtils.isEmpty(bean.orderId)) {
			mOrderId = bean.orderId;
		}

		if (!"coin".equals(goodsType)&&!jumpSuccessTips) {
			ToastUtil.showToast(App.mContext, "支付成功");
		}

		queryOrder();
	}

	/**
	 * Pulls goods_id and product_type out of a query-string-like tag, with a lazy group that stops
	 * at the next & or at the end. For example, "goods_id=12&product_type=vip" gives goodsId "12"
	 * and goodsType "vip". A key that is absent keeps the previous value, and the purchase then
	 * starts through reqHuaweiPay with step "0".
	 */
	public void pay(String tag) {
		Matcher m1 = Pattern.compile("goods_id=(.*?)(&|$)").matcher(tag);

		if (m1.find()) {
			goodsId = m1.group(1);
		}
		Matcher m2 = Pattern.compile("product_type=(.*?)(&|$)").matcher(tag);
		if (m2.find()) {
			goodsType = m2.group(1);
		}
		
		reqHuaweiPay(goodsId);
	}

	/**
	 * Pays postage (step false, addressId sent) or coins (step true, step2 sent in the address
	 * slot) through Alipay. On a positive code it posts the order number as event 3028 and sets
	 * goodsType to "rmb", so the next queryOrder takes the fallback branch. The payment runs on a
	 * new thread that reports through message 22.
	 */
	public void payExpressAli(String addressId, String receiver,
			String phoneNo, int point, boolean step, String step2) {
		
		if(PayUtils.showAntiAddiction()){
			return;
		}
		activity.showLoadingProgress();
		App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestAliPayPostage(APPUtils.getRequestId(), App.myAccount.data.sid,
				!step ? addressId : step2, App.downLoadUrl, App.platForm, String.valueOf(System.currentTimeMillis()),
				App.mContext.getString(R.string.kh),
				!step ? "postage" : "coin", receiver, phoneNo, String.valueOf(point))
				.enqueue(new Tcallback<BaseEntity<PayEntity>>() {
					@Override
					public void onCallback(BaseEntity<PayEntity> entity, int code) {
						activity.dismissLoadingProgress();
						// Codes of zero or below stop here, after the loading dialog has already
						// been dismissed.
						if (code <= 0)
							return;
						String ali = entity.data.ordersign.replace("'", "\"");
						mOrderId = entity.data.out_trade_no;

						MsgEvent msgEvent = new MsgEvent();
						msgEvent.what = 3028;
						msgEvent.obj = mOrderId;
						EventBus.getDefault().post(msgEvent);
						goodsType = "rmb";
						Thread payThread = new Thread() {
							@Override
							public void run() {
								FlavorHelper.payByAli(activity, ali, mHandler, 22);

							}
						};
						payThread.start();
					}
				});
	}

	/**
	 * Uses the same postage/coin switch as payExpressAli. The differences: the phone number is
	 * sent only for postage, and the channel becomes the ki resource on the huawei flavor. A
	 * response without data or without an order number is dropped with no message. Otherwise it
	 * posts event 3028, sets goodsType to "rmb" and sends the order as a plugin broadcast or
	 * straight to the SDK.
	 */
	public void payExpressWx(String addressId, String receiver,
			String phoneNo, int point, boolean step, String step2) {
		
		if(PayUtils.showAntiAddiction()){
			return;
		}
		activity.showLoadingProgress();
		String channel = App.mContext.getString(R.string.kh);
		if (TextUtils.equals("huawei", MyConstants.FLAVOR_FIGHING)) {
			channel = App.mContext.getString(R.string.ki);
		}
		App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestWXpayInfoPostage(APPUtils.getRequestId(),
				App.myAccount.data.sid, !step ? addressId : step2,
				App.downLoadUrl, App.platForm, String.valueOf(System.currentTimeMillis()), channel,
				!step ? "postage" : "coin", receiver, !step ? phoneNo : "", String.valueOf(point))
				.enqueue(new Tcallback<BaseEntity<WeiXinPayInfoBean.Data>>() {
					@Override
					public void onCallback(BaseEntity<WeiXinPayInfoBean.Data> entity, int code) {
						activity.dismissLoadingProgress();
						if (code <= 0 || entity == null || entity.data == null || entity.data.getOrderNum() == null) {
							return;
						}
						mOrderId = entity.data.getOrderNum();
						MsgEvent msgEvent = new MsgEvent();
						msgEvent.what = 3028;
						msgEvent.obj = mOrderId;
						EventBus.getDefault().post(msgEvent);
						goodsType = "rmb";
						if (AppConfig.isPlugin) {
							sendWeiXinPayBroadcast(entity.data);
						} else {
							launchWeiXinPay(entity.data);
						}

					}
				});
	}

	/**
	 * 调用查询接口查询订单状态
	 */
	public void queryOrder() {

		// Without an order number there is nothing to confirm, and no retry is scheduled.
		if (TextUtils.isEmpty(mOrderId)) {
			return;
		}
		// Scheduled before the request, so a slow or failed request is retried after 4000 ms while
		// the toast shows; only a 200 response cancels it.
		mHandler.sendEmptyMessageDelayed(23, 4000);

		// Held-machine orders use their own query, with channel "duimian" in plugin mode and the
		// kh resource otherwise. All other orders are queried by goodsType.
		if (isHoldMachine()) {
			App.economicRetrofit.create(IBuyCoinMVP.Model.class)
					.queryOrder(App.myAccount.data.sid, mOrderId, AppConfig.isPlugin ? "duimian" : App.mContext.getString(R.string.kh))
					.enqueue(new Callback<QueryOrderBean>() {
						@Override
						public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
							if (response == null || response.body() == null) {
								return;
							}
							if (response.body().getCode() == 200) {
								mHandler.removeMessages(23);
								// The contains check adds 5 to MyContext.bajiRecord at most once,
								// however many times the query succeeds.
								if (!MyContext.bajiRecord.contains(5)) {
									MyContext.bajiRecord.add(5);
								}
								// Updates and posts the shared account, then posts a
								// HoldMachineContent flagged isHttpSend that carries the amount,
								// effect and leftTime from the response.
								App.myAccount.data.amount = response.body().getData().getAmount();
								QueryOrderBean.Data mData = response.body().getData();
								EventBus.getDefault().post(App.myAccount);
								HoldMachineContent content = new HoldMachineContent();
								HoldMachineContent.HoldMachine machine = new HoldMachineContent.HoldMachine();
								machine.amount = mData.getAmount();
								machine.effect = String.valueOf(mData.effect);
								machine.leftTime = "" + mData.leftTime;
								machine.isHttpSend = true;
								content.holdMachine = machine;
								EventBus.getDefault().post(content);
							} else {
								LogService.writeLog(App.mContext, response.message());
							}
						}

						@Override
						public void onFailure(Call<QueryOrderBean> call, Throwable t) {

						}
					});
		}else{
		App.economicRetrofit.create(IBuyCoinMVP.Model.class).queryProductOrder(App.myAccount.data.sid, mOrderId, goodsType).enqueue(new Callback<QueryProductOrderBean>() {
				@Override
				public void onFailure(Call<QueryProductOrderBean> call, Throwable t) {
					// A failed request leaves the pending message-23 retry in place.
					ToastUtil.showToast(activity, "请求失败");
				}

				@Override
				public void onResponse(Call<QueryProductOrderBean> call, Response<QueryProductOrderBean> response) {
					if (response != null && response.body() != null) {
						if (response.body().getCode() == 200) {
							
							mHandler.removeMessages(23);

							// On 200, vip updates only the expiry time. Coin updates the balance,
							// posts the account and toasts unless jumpSuccessTips is set. Any
							// other type, such as "rmb" from the express payments, only resets
							// goodsType to "coin", so later queries default to coins.
							if (goodsType.equals("vip")) {
								App.myAccount.data.vip_expiry_time
										= response.body().getData().getExpiryTime();
							} else if (goodsType.equals("coin")) {
								App.myAccount.data.amount = response.body().getData().amount;
								EventBus.getDefault().post(App.myAccount);
								if (!jumpSuccessTips) {
									ToastUtil.showToast(activity, "充值成功！");
								}
							} else {
								goodsType = "coin";
							}
						}
					} else {
						ToastUtil.showToast(activity, "请求失败");
					}
				}
	
			});
		}
	}

	/**
	 * Each single-argument overload here and below passes step "0".
	 */
	public void reqHuaweiPay(String productId) {
		reqHuaweiPay(productId, "0");
	}

	public void requestAliPay(String id) {
		requestAliPay(id, "0");
	}

	public void requestWXpayInfo(String id) {
		requestWXpayInfo(id, "0");
	}

	public void setDkToast(DkToast dkToast) {
		this.dkToast = dkToast;
	}

	public void setGoodsType(String type) {
		goodsType = type;
	}

	/**
	 * Switches every order and query path to the held-machine endpoints, which also send
	 * machineId.
	 */
	public void setHoldMachine(boolean holdMachine) {
		this.holdMachine = holdMachine;
	}

	public void setJumpSuccessTips(boolean jumpSuccessTips) {
		this.jumpSuccessTips = jumpSuccessTips;
	}

	public void setJumpYoungCheck(boolean jumpYoungCheck) {
		this.jumpYoungCheck = jumpYoungCheck;
	}

	public void setMachineId(String machineId) {
		this.machineId = machineId;
	}

	/**
	 * 显示正在充值提示
	 */
	public void showRecharging() {
		// Only a HomeActivity host gets the 60-second toast here, and message 23 re-queries only
		// while a toast is showing.
		if (activity instanceof HomeActivity) {
			dkToast = DkToast.makeDkToast(activity,
					"正在充值，请耐心等候", 60 * 1000L);
			DkToast.show();
		}
	}
 
	/**
	 * Hands the purchase to FlavorHelper: held-machine purchases with productId and machineId,
	 * coin purchases with productId and step. Any other goods type, including vip, starts nothing.
	 * It returns at once when PayUtils.showAntiAddiction reports true.
	 */
	public void reqHuaweiPay(String productId, String step) {
		if(PayUtils.showAntiAddiction()){
			return;
		}
		String channel = activity.getString(R.string.kh);
		if (AppConfig.isPlugin) {
			channel = AppConfig.appname;
		}
		if(isHoldMachine()){
			FlavorHelper.payBaJi(activity,productId,machineId);
		}else if("coin".equals(goodsType)){
			FlavorHelper.payCoin(activity, productId,step);
			return;
		}else if("vip".equals(goodsType)){
		}
	}
	/**
	 * Creates an Alipay order through the held-machine endpoint with machineId, or the general
	 * endpoint with goodsType and step. The channel is the kh resource, or AppConfig.appname in
	 * plugin mode. A response with data stores out_trade_no as mOrderId and pays on a new thread
	 * that reports via message 22. Without data, the server message is shown.
	 */
	public void requestAliPay(String id, String step) {
		activity.showLoadingProgress();
		String channel = activity.getString(R.string.kh);
		if (AppConfig.isPlugin) {
			channel = AppConfig.appname;
		}
		if(isHoldMachine()){
			App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestholdMachineCreateOrderByAL("alipay", App.myAccount.data.sid, machineId, id, App.platForm, channel).enqueue(new Callback<AliPayBean>() {
				@Override
				public void onFailure(Call<AliPayBean> call, Throwable t) {
					activity.dismissLoadingProgress();
				}

				@Override
				public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
					activity.dismissLoadingProgress();
					// A null body only closes the loading dialog, with no message to the user.
					if (response.body() == null)return;
					if (response.body().getData() != null) {

						final String sign = response.body().getData().getOrdersign();
						mOrderId = response.body().getData().getOut_trade_no();

						Thread payThread = new Thread() {
							@Override
							public void run() {
								String aliPayReturnCode = sign.replace("'", "\"");
								FlavorHelper.payByAli(activity, aliPayReturnCode, mHandler, 22);
								
							}
						};
						payThread.start();


					} else {
						ToastUtil.showToast(App.mContext, response.body().getMsg());
					}

				}
			});
		}else {
			App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestAliPayInfo(APPUtils.getRequestId(),
					App.myAccount.data.sid, id, App.downLoadUrl,
					App.platForm, String.valueOf(System.currentTimeMillis()),
					channel, goodsType, step).enqueue(new Callback<AliPayBean>() {
						@Override
						public void onFailure(Call<AliPayBean> call, Throwable t) {
							activity.dismissLoadingProgress();
						}
	
						@Override
						public void onResponse(Call<AliPayBean> call, Response<AliPayBean> response) {
							activity.dismissLoadingProgress();
							if (response.body() == null)return;
							if (response.body().getData() != null) {
	
								final String order = response.body().getData().getOrdersign();
								mOrderId = response.body().getData().getOut_trade_no();
								Thread payThread = new Thread() {
									@Override
									public void run() {
										String aliPayReturnCode = order.replace("'", "\"");
										FlavorHelper.payByAli(activity, aliPayReturnCode, mHandler, 22);
	
	
									}
								};
								payThread.start();
	
	
							} else {
								ToastUtil.showToast(activity, response.body().getMsg());
								if (response.body().getCode() == 901 || response.body().getCode() == 509) {
									EventBus.getDefault().post(MsgEvent.obtain(2017));
								}
	
							}
	
						}
					});
			}
	}

	/**
	 * With H5 pay on, PayUtils.payUniformly receives a held-machine request with PayCommand(0, 5)
	 * or a coin request with PayCommand(0, 1); no loading dialog is shown and mOrderId is not set.
	 * Otherwise a server order is created with channel kh, or ki on the huawei flavor.
	 */
	public void requestWXpayInfo(String id, String step) {
		
		if(APPUtils.isOpenH5Pay()){
			if(isHoldMachine()){
				WxH5PayReq req = WxH5PayReq.createHoldMachine(id, machineId);
				PayUtils.payUniformly(activity, req,new PayCommand(0, 5),null);
			}else{
				WxH5PayReq req = WxH5PayReq.createCoin( id, step);
				PayUtils.payUniformly(activity, req,new PayCommand(0, 1),null);
			}
		}else{
		
		activity.showLoadingProgress();

		String channel = activity.getString(R.string.kh);
		if (TextUtils.equals("huawei", MyConstants.FLAVOR_FIGHING)) {
			channel = activity.getString(R.string.ki);
		}
		if(isHoldMachine()){
			App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestholdMachineCreateOrder("weixin", App.myAccount.data.sid, machineId, id, App.platForm, channel).enqueue(new Callback<WeiXinPayInfoBean>() {
				@Override
				public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
					activity.dismissLoadingProgress();
					ToastUtil.showToast(activity, "请求失败");
				}

				@Override
				public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
					activity.dismissLoadingProgress();
					if(response==null||response.body()==null){
						ToastUtil.showToast(activity, "请求失败");
						return;
					}
					if (response.body().getCode() == 200) {
						// Held-machine orders always go to the SDK directly, even in plugin mode,
						// unlike the general branch below.
						launchWeiXinPay(response.body().getData());
					}else{
						ToastUtil.showToast(activity, response.body().getMsg());
					}
				}
			});
		}else{
		App.economicRetrofit.create(IBuyCoinMVP.Model.class).requestWXpayInfo(APPUtils.getRequestId(),
				App.myAccount.data.sid, id, App.downLoadUrl,
				App.platForm, String.valueOf(System.currentTimeMillis()),
				channel, goodsType, step).enqueue(new Callback<WeiXinPayInfoBean>() {
					@Override
					public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {
						activity.dismissLoadingProgress();
						ToastUtil.showToast(activity, "请求失败");
					}




					@Override
					public void
					onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
						activity.dismissLoadingProgress();
						if(response==null||response.body()==null){
							ToastUtil.showToast(activity, "请求失败");
							return;
						}
						if (response.body().getCode() == 200) {
							// Plugin builds send the order as a broadcast instead of calling the
							// SDK from here.
							if(AppConfig.isPlugin){
								sendWeiXinPayBroadcast(response.body().getData());
							}else{

								launchWeiXinPay(response.body().getData());
							}

						} else {
							ToastUtil.showToast(activity, response.body().getMsg());
							// Codes 901 and 509 post event 2017 in addition to showing the server
							// message, as in requestAliPay.
							if (response.body().getCode() == 901 || response.body().getCode() == 509) {
								EventBus.getDefault().post(MsgEvent.obtain(2017));
							}

						}

					}
				});
		}
		}
	}

	/**
	 * Event 2032 replaces mOrderId with the String in obj, so the next queryOrder checks that
	 * order; other codes are ignored.
	 */
	public void onEventMainThread(MsgEvent msgEvent) {
		switch (msgEvent.what) {
		case 2032:
			mOrderId = (String) msgEvent.obj;
			break;

		default:
			break;
		}
	}
	
	/**
	 * Confirms whatever order mOrderId currently holds.
	 */
	public void onEventMainThread(EventTypes.ALPaySuccess bean) {
		queryOrder();
	}
	
	/**
	 * Takes the order id from the verification result first, so the query targets that order.
	 */
	public void onEventMainThread(HwVerifyRet ret) {
		mOrderId = ret.orderId; 
		queryOrder();
	}
	
}
