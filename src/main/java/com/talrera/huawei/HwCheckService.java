/*
 * On each start, asks the Huawei IAP client for the user's owned purchases and sends each purchase
 * in state 0 to server verification through HmsHelper. When the server answers with code 200, the
 * result is posted on EventBus, and only then is the purchase consumed. A successful consume calls
 * HmsHelper.deleteOrder with the purchase's developer payload, which is also the orderId given to
 * EventBus subscribers. An owned list that comes back empty calls HmsHelper.deleteAllOrder
 * instead. Every step runs in an asynchronous callback, and the service keeps no state of its own
 * between them.
 */
package com.talrera.huawei;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.talrera.bean.HwVerifyRet;
import com.talrera.bean.VerifyData;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

/**
 * 华为自动查单
 */
public class HwCheckService extends Service {

    public HwCheckService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d("华为查单 onStartCommand");
        // Each start command triggers a fresh query, and the method returns at once because the
        // work happens in task listeners. Starting the service twice therefore runs two
        // independent checks.
        queryOwnedPurchases();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound, so it is driven only through start
        // intents.
        return null;
    }

    /**
     * Issues one owned-purchases request and handles its result in listeners, so nothing here
     * blocks the calling thread.
     */
    private void queryOwnedPurchases() {
        // 获取iapClient
        IapClient mClient = Iap.getIapClient(this);
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(0);
        // 向华为IAP服务请求查询用户所有已拥有的商品信息
        Task<OwnedPurchasesResult> task = mClient.obtainOwnedPurchases(req);
        // 当task成功时,获取到OwnedPurchasesResult对象
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                // Obtain the execution result.
                if (result != null && result.getInAppPurchaseDataList() != null) {
                    LogUtil.d("hw查单PurchaseDataList:" + result.getInAppPurchaseDataList().size());
                    // The data list and the signature list are read with the same index i, so the
                    // two are paired by position.
                    for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                        String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                        LogUtil.d("hw查单data:"+inAppPurchaseData);
                        String inAppSignature = result.getInAppSignature().get(i);
                        try {
                            // A malformed JSON entry throws JSONException, which is swallowed, so
                            // the loop still goes on to the remaining entries.
                            InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);

                            // 只处理purchaseState为0的订单
                            if (inAppPurchaseDataBean.getPurchaseState() == 0) {
                                // 交给服务器验签
                                VerifyData verifyData = new VerifyData(inAppPurchaseDataBean.getProductId(), inAppPurchaseDataBean.getDeveloperPayload(), inAppPurchaseDataBean.getPurchaseToken());
                                // Each qualifying purchase starts its own verification request, so
                                // with three owned purchases in state 0 there are three
                                // independent verify-then-consume chains.
                                verifyPurchase(inAppPurchaseDataBean, verifyData);
                            }
                        } catch (JSONException e) {
                            // Fail to parsing the data string AND ignore the exception
                        }
                    }
                    // Local orders are cleared only when Huawei reports no owned purchases at all.
                    // A non-empty list leaves them, even when every entry is skipped for its state
                    // or fails to parse.
                    if(result.getInAppPurchaseDataList().isEmpty()){
                        HmsHelper.deleteAllOrder(HwCheckService.this);
                    }
                }else {
                    // A null result or a null list is only logged, and no local orders are
                    // removed.
                    LogUtil.d("hw查单null");
                }
            }
        });
        // 当task失败时,获取到异常对象
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failed query ends this check, and no local orders are touched.
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    apiException.getStatus();
                    apiException.getStatusCode();
                }
            }
        });
    }

    /**
     * 消耗商品，成功后删除本地保存的订单
     */
    private void consumePurchase(InAppPurchaseData bean) {
        // The purchase token identifies what Huawei consumes. The developer payload is captured
        // here so the success listener can delete the matching local order.
        String purchaseToken = bean.getPurchaseToken();
        String developerPayload = bean.getDeveloperPayload();
        // 创建消耗商品的请求
        ConsumeOwnedPurchaseReq mReq = new ConsumeOwnedPurchaseReq();
        // 传入待消耗商品的purchaseToken
        mReq.setPurchaseToken(purchaseToken);
        // 获取iapClient
        IapClient mClient = Iap.getIapClient(this);
        // 向华为IAP服务请求消耗某个商品
        Task<ConsumeOwnedPurchaseResult> task = mClient.consumeOwnedPurchase(mReq);
        // 当task成功时,获取到ConsumeOwnedPurchaseResult对象
        task.addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {
                LogUtil.d("hw消耗商品 onSuccess"+result.getErrMsg());
                // The local order is deleted only after Huawei confirms consumption, and the
                // payload is the same value verifyPurchase set as orderId.
                HmsHelper.deleteOrder(HwCheckService.this, developerPayload);

            }
        });
        //　当task失败时获取到异常对象
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // On any failure the error is only logged, so the local record for this payload
                // stays in place.
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    apiException.getStatus();
                    LogUtil.d("hw消耗商品 onFailure:" + apiException.getStatusCode());
                } else {
                    // Other external errors
                    LogUtil.d("hw消耗商品 onFailure:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Subscribes to the observable from HmsHelper.verifySignature, so which thread these callbacks
     * run on is decided by that observable.
     */
    private void verifyPurchase(InAppPurchaseData data, VerifyData verifyData) {
        HmsHelper.verifySignature(verifyData).subscribe(new Observer<HwVerifyRet>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable e) {
                // A verification error only logs, so the purchase is neither delivered nor
                // consumed.
                LogUtil.d("hw verify "+e.toString());
            }

            // Code 200 means the server accepted the purchase. orderId is overwritten with the
            // developer payload before posting, and delivery is posted before consumption starts.
            @Override
            public void onNext(HwVerifyRet o) {
                // 验签完成之后执行消耗
                if (o.code == 200) {
                    // 验签成功
                    // 执行发货流程
                    o.orderId = data.getDeveloperPayload();
                    EventBus.getDefault().post(o);

                    // 执行消耗流程
                    consumePurchase(data );
                } else {
                    // Any other code is only logged and the purchase is not consumed.
                    LogUtil.d("服务器验证失败："+o.msg);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
