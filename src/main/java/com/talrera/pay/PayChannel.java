/*
 * Base for a payment flow. createOrder shows progress and hands off to the subclass, whose
 * response comes back through resultCallback; on success the returned msg becomes orderId and the
 * data goes to onPrepared. checkOrder then polls the order status, rescheduling itself with a 1000
 * delay, and reports the outcome to payCallback and the event bus. Subclasses are built either
 * from a PayReq, which also registers a lifecycle observer, or from a BaseReq with a PayCommand,
 * whose orderId checkOrder uses instead of the static default.
 */
package com.talrera.pay;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talrera.bean.BaseEntity;
import com.talrera.bean.EventTypes;
import com.talrera.bean.pay.BaseReq;
import com.talrera.bean.pay.PayReq;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.coin.buycoin.QueryOrderBean;
import com.talrera.net.Tcallback;
import com.talrera.pay.api.PayService;
import com.talrera.repository.AppExecutors;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

public abstract class PayChannel<T> {

    /**
     * payType is compared against these in PayUtils and checkOrder; constants from different
     * groups share values, such as Coin, WeiXin and SecKill all being 0.
     */
    public static final int Coin = 0;
    public static final int H5Coin = 1;
    public static final int H5Vip = 2;
    public static final int H5Postage = 3;

    public static final int WeiXin = 0;

    /**
     * 微信H5支付
     */
    public static final int WxH5 = 1;
    public static final int WxMini = 2;

    public static final int Postage = 2;
    public static final int Vip = 1;
    public static final int H5HoldMachine = 5;
    /**
     * 支付宝支付
     */
    public static final int Ali = 3;
    public static final int HoldMachine = 3;
    public static final int Huawei = 4;
    public static final int ValbeDor = 22;
    public static final int SecKill = 0;
    protected PayReq payReq;
    protected PayCallback payCallback;
    protected String orderId;
    /**
     * Static, so one value is shared by every channel; checkOrder falls back to it whenever
     * command is null.
     */
    protected static String defaultOrderId;
    protected final BaseActivity<?, ?> activity;
    protected final PayService payService;
    protected PayCommand command;
    protected BaseReq request;
    protected PayProxy payProxy;

    /**
     * Only this constructor registers the lifecycle observer, and it reads payReq.payType, so
     * request must not be null here.
     */
    public PayChannel(final BaseActivity activity, final PayService payService, PayReq request) {
        this.payService = payService;
        this.payReq = request;
        this.activity = activity;
        activity.getLifecycle().addObserver(new UnregisterObserver(this, this.payReq.payType));
    }

    /**
     * Registers no lifecycle observer and leaves payReq null, so checkOrder never posts its
     * give-up event for channels built this way.
     */
    public PayChannel(final BaseActivity<?, ?> activity, final PayService payService,
                      BaseReq request,
                      PayCommand command) {
        this.payService = payService;
        this.request = request;
        this.activity = activity;
        this.command = command;
    }

    protected abstract void onResumeCheck();

    /**
     * Posts checkOrder to the main thread after delay; checkOrder uses this for its retries.
     */
    protected void scheduleCheckOrder(long delay) {
        AppExecutors.mainThread().post(new Runnable() {
            @Override
            public void run() {
                checkOrder();
            }
        }, delay);
    }

    public void createOrder() {
        // The progress shown here is dismissed only inside resultCallback.
        activity.showLoadingProgress();
        createOrderInternal();
    }

    protected abstract void createOrderInternal();

    protected Tcallback<BaseEntity<T>> resultCallback = new Tcallback<BaseEntity<T>>() {

        @Override
        public void onCallback(BaseEntity<T> entity, int code) {

            activity.dismissProgress();
            if (entity != null) {
                // On success entity.msg carries the order id; it is stored before onPrepared runs
                // so subclasses can use it.
                if (entity.code == resultCallback.successCode) {
                    orderId = entity.msg;
                    PayChannel.this.onPrepared(entity.data);
                } else {
                    // These three codes show the server message and post event 2017; any other
                    // failure, like a null entity, passes empty text and so shows nothing.
                    if (entity.code == 901 || entity.code == 509 || entity.code == 931) {
                        showMessage(entity.msg);
                        EventBus.getDefault().post(MsgEvent.obtain(2017));
                    } else {
                        showMessage("");
                    }
                }
            } else {
                showMessage("");
            }
        }
    };
    private int checkCount = 0;

    /**
     * Null or empty text is dropped without a toast.
     */
    protected void showMessage(String s) {
        if (!TextUtils.isEmpty(s)) {
            ToastUtil.show(s);
        }

    }

    /**
     * Receives the data of a successful create response, called after orderId is set.
     */
    protected abstract void onPrepared(T resp);


    public void checkOrder() {
        // checkCount is never reset, so the limit counts every query this instance makes; only the
        // fifth query passes true to showToast.
        checkCount++;
        // A command's orderId takes precedence over the shared defaultOrderId.
        if (command != null) {
            orderId = command.orderId;
        } else {
            orderId = defaultOrderId;
        }
        App.economicRetrofit.create(PayService.class)
                .checkOrder(orderId).enqueue(new Tcallback<BaseEntity<QueryOrderBean.Data>>() {

            @Override
            public void onCallback(BaseEntity<QueryOrderBean.Data> entity, int paidStatus) {
                // A positive second argument means paid: the callback is told, the account amount
                // is copied from entity.data, and both a WeiXinPaySuccess event and the account
                // are posted.
                if (paidStatus > 0) {
                    if (payCallback != null) {
                        payCallback.onPayDone(true, orderId);
                    }
                    App.myAccount.data.amount = entity.data.getAmount();
                    EventBus.getDefault().post(new EventTypes.WeiXinPaySuccess(orderId));
                    EventBus.getDefault().post(App.myAccount);
                } else {
                    // Trace: unpaid queries 1 to 4 each schedule another after 1000; an unpaid
                    // fifth posts event 2001, but only for Coin, H5Coin or H5Vip pay types.
                    if (checkCount < 5) {
                        scheduleCheckOrder(1000);
                    } else {

                        if (payReq != null) {
                            if (payReq.payType == Coin || payReq.payType == H5Coin || payReq.payType == H5Vip) {
                                EventBus.getDefault().post(MsgEvent.obtain(2001));
                            }
                        }
                    }
                }
            }
        }.showToast(checkCount == 5));
    }

    public void setPayCallback(PayCallback callback) {
        this.payCallback = callback;
    }

    public void setPayProxy(PayProxy proxy) {
        this.payProxy = proxy;
    }

    /**
     * On destroy it unregisters the channel from the event bus if registered; on resume it calls
     * onResumeCheck only for the ValbeDor pay type.
     */
    public static class UnregisterObserver implements LifecycleObserver {

        int payType;
        PayChannel<?> channel;

        public UnregisterObserver(PayChannel<?> channel, int payType) {
            this.channel = channel;
            this.payType = payType;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            if (EventBus.getDefault().isRegistered(channel)) {
                EventBus.getDefault().unregister(channel);
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if (payType == ValbeDor) {
                channel.onResumeCheck();
            }
        }
    }

}
