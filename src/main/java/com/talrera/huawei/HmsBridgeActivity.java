/*
 * Runs a Huawei ID sign-in or a purchase of a consumable Huawei IAP product inside a short-lived
 * Activity, then finishes. For a payment, startPay passes a VerifyData. onCreate saves its order
 * number as a local row, checkEnvReady and launchPurchase open the IAP screen, and
 * onActivityResult hands the result to handlePayResult. A purchased result is sent to
 * verifyPurchase, which checks it through HmsHelper, posts the result on EventBus, consumes the
 * purchase and deletes the row. Failures either delete the row through cancelOrder or leave it
 * through abort, and queryOwnedPurchases reconciles unclear outcomes. Sign-in results go to the
 * callback stored in HmsHelper.
 */
package com.talrera.huawei;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.talrera.bean.HwVerifyRet;
import com.talrera.bean.VerifyData;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HmsBridgeActivity extends AppCompatActivity {

    /**
     * The intent action chooses the flow in onCreate and decides in onDestroy whether to clear the
     * shared auth callback.
     */
    static String loginAction = "act_login";
    static String payAction = "act_pay";

    /**
     * Set only from the pay intent in onCreate; the login path and the recreated-instance path
     * leave it null, yet launchPurchase, cancelOrder and the verifyPurchase fallback read it.
     */
    private VerifyData verifyData;

    /**
     * Shown from onCreate through the configured VerifyInterface and dismissed in onDestroy, so it
     * stays up for the whole life of this screen.
     */
    private Dialog loadingDialog;

    /**
     * 检查环境是否准备好
     */
    private void checkEnvReady() {
        //判断IAP服务是否可用
        Task<IsEnvReadyResult> task = Iap.getIapClient(this).isEnvReady();
        // Only a successful readiness check moves on to launchPurchase; every other outcome ends
        // in the failure listener below.
        task.addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult result) {
                LogUtil.d(result.toString());
                //启动支付
                launchPurchase();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    // On 60050 with a resolution, the login screen opens under request code 222,
                    // and onActivityResult runs checkEnvReady again when that screen reports
                    // returnCode 0.
                    if (status.getStatusCode() == 60050) {
                        // 用户未登录，引导用户登录，可以拉起HMS Core提供的登录界面
                        if (status.hasResolution()) {
                            try {
                                status.startResolutionForResult(HmsBridgeActivity.this, 222); // 222常量自定义
                                // Returning here keeps the saved order while the login screen is
                                // up; without it cancelOrder would delete the order and close this
                                // screen under the login UI.
                                return;
                            } catch (IntentSender.SendIntentException exp) {
                            }
                        }
                    } else if (status.getStatusCode() == 60054) {
                        LogUtil.d("所在地区不支持华为应用内支付");
                        Toast.makeText(HmsBridgeActivity.this, "您所在地区不支持华为应用内支付", Toast.LENGTH_LONG).show();
                    }
                }
                // Reached on 60054, on other error codes, on non-IAP exceptions and when the login
                // resolution cannot be sent; the saved order row is removed and the screen closes.
                cancelOrder();
            }
        });
    }

    private void queryProductInfo() {
        // Only logs what the store returns and never blocks the purchase; launchPurchase starts
        // the payment whatever this query reports.
        if (verifyData == null || verifyData.productId == null) {
            return;
        }
        List<String> productList = new ArrayList<>();
        // 设置需要查询的商品ID列表
        productList.add(verifyData.productId);
        ProductInfoReq req = new ProductInfoReq();
        //设置商品类型：0：消耗型商品
        req.setPriceType(0);
        req.setProductIds(productList);
        // 发送商品详情请求
        Task<ProductInfoResult> task = Iap.getIapClient(this).obtainProductInfo(req);
        task.addOnSuccessListener(new OnSuccessListener<ProductInfoResult>() {
            @Override
            public void onSuccess(ProductInfoResult result) {
                // 获取请求成功后的返回值
                List<ProductInfo> productList = result.getProductInfoList();
                // An empty product list only shows a toast; the purchase intent from
                // launchPurchase is already under way and is not stopped here.
                if (productList.isEmpty()) {
                    Toast.makeText(HmsBridgeActivity.this, "抱歉，商品信息错误，请联系客服", Toast.LENGTH_LONG).show();
                } else {
                    for (ProductInfo one : productList) {
                        LogUtil.d("hw检查购买项:" +one.getProductId() + " price:"+ one.getPrice() );
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    LogUtil.d("hw检查购买项错误：" + ((IapApiException) e).getStatus().toString());
                } else {
                    LogUtil.d("hw检查购买项错误：" + e.toString());
                }
            }
        });
    }


    /**
     * Reconciles when the payment outcome is unknown: it lists owned consumables that have not
     * been consumed and verifies each one that is in the purchased state.
     */
    private void queryOwnedPurchases() {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        // 商品类型仅限为：0：消耗型商品
        req.setPriceType(0);
        Task<OwnedPurchasesResult> task = Iap.getIapClient(this).obtainOwnedPurchases(req);
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                // 获取请求成功后的返回值
                if (result != null && result.getInAppPurchaseDataList() != null) {
                    int size = result.getInAppPurchaseDataList().size();
                    LogUtil.d("hw查单PurchaseDataList:" + size);
                    // With no unconsumed purchases, nothing is left to deliver, so every saved
                    // order row for the current user id is dropped.
                    if (size == 0) {
                        HmsHelper.deleteAllOrder(HmsBridgeActivity.this);
                        finish();
                        return;
                    }
                    boolean hasVerifyData = false;
                    // The purchase data list and the signature list are read by the same index i,
                    // so they are taken to be parallel.
                    for (int i = 0; i < size; i++) {
                        String purchaseData = (String) result.getInAppPurchaseDataList().get(i);
                        LogUtil.d("hw查单data:" + purchaseData);
                        String signature = result.getInAppSignature().get(i);
                        try {
                            final InAppPurchaseData inAppPurchaseData = new InAppPurchaseData(purchaseData);
                            // 非已购买状态的订单直接删除
                            if (inAppPurchaseData.getPurchaseState() != 0) {
                                // The developer payload is the order number set in launchPurchase,
                                // so it matches the key of the saved row.
                                HmsHelper.deleteOrder(HmsBridgeActivity.this, inAppPurchaseData.getDeveloperPayload());
                                continue;
                            }
                            VerifyData vdata = new VerifyData(inAppPurchaseData.getProductId(),
                                    inAppPurchaseData.getDeveloperPayload(),
                                    inAppPurchaseData.getPurchaseToken());
                            // Each purchased item starts its own verification, and each successful
                            // consume calls finish, so several requests may still be running when
                            // the first one closes the screen.
                            hasVerifyData = true;
                            //验签
                            verifyPurchase(inAppPurchaseData, vdata);
                        } catch (JSONException e) {
                            LogUtil.d("hw " + e.toString());
                        }
                    }
                    // If no item reached verification (all were non-purchased or failed JSON
                    // parsing), nothing will call finish later, so it is called here.
                    if (!hasVerifyData) {
                        finish();
                    }
                } else {
                    LogUtil.d("hw查单result null");
                    // abort, unlike cancelOrder, keeps the saved rows, so the orders still count
                    // in HmsHelper.checkOrder.
                    abort();
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // 处理异常
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                    LogUtil.d("hw查单异常：" + status + " code:" + returnCode);
                } else {
                    LogUtil.d("hw查单异常：" + e.getMessage());
                }
                abort();
            }
        });
    }


    /**
     * 消耗商品
     *
     * @param inAppPurchaseData original data of the purchase
     */
    private void consumePurchase(InAppPurchaseData inAppPurchaseData) {
        String purchaseToken = inAppPurchaseData.getPurchaseToken();
        // Captured before the async call so the success callback can delete the saved row keyed by
        // this payload, which is the order number.
        final String developerPayload = inAppPurchaseData.getDeveloperPayload();
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        // get purchaseToken from InAppPurchaseData of purchased product
        req.setPurchaseToken(purchaseToken);
        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(this).consumeOwnedPurchase(req);
        task.addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult result) {
                // Consume success
                HmsHelper.deleteOrder(HmsBridgeActivity.this, developerPayload);
                LogUtil.d("hw消耗商品 onSuccess" + result.getErrMsg());
                finish();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                    LogUtil.d("hw消耗商品 onFailure:" + returnCode);
                } else {
                    LogUtil.d("hw消耗商品 onFailure:" + e.getMessage());
                }
                // A failed consume leaves both the purchase and the saved row in place, so a later
                // owned-purchases query finds it again.
                abort();
            }
        });

    }

    private void launchPurchase() {
        // Runs alongside the purchase request below; its result is only logged.
        queryProductInfo();
        PurchaseIntentReq req = new PurchaseIntentReq();
        // 发起购买，此时会拉起IAP的UI购买界面，用户可以在界面上完成购买
        req.setProductId(verifyData.productId);
        req.setPriceType(0);
        // The order number goes out as the payload and comes back in InAppPurchaseData, which ties
        // the store record to the saved row and to the server verification.
        String developerPayload = verifyData.orderNo;
        // 使用订单ID作为developerPayload
        req.setDeveloperPayload(developerPayload);
        Task<PurchaseIntentResult> task = Iap.getIapClient(this).createPurchaseIntent(req);
        task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                Status status = result.getStatus();
                // The resolution opens the IAP payment screen under request code 333; its result
                // arrives in onActivityResult and goes to handlePayResult.
                if (status.hasResolution()) {
                    try {
                        // 333是自己定义的changeResult码
                        status.startResolutionForResult(HmsBridgeActivity.this, 333);
                        return;
                    } catch (IntentSender.SendIntentException exp) {
                        LogUtil.d("iap调用失败：" + exp.toString());
                    }
                }
                // Reached when there is no resolution or it cannot be sent; no payment has
                // started, so the order is dropped.
                cancelOrder();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    LogUtil.d("hw支付启动失败A: " + ((IapApiException) e).getStatus().toString());
                } else {
                    LogUtil.d("hw支付启动失败B: " + e.toString());
                }
                cancelOrder();
            }
        });

    }

    /**
     * Closes the screen but keeps the saved order row, unlike cancelOrder; every path with an
     * unclear or unfinished payment uses this.
     */
    private void abort() {
        finish();
    }

    private void handleAuthResult(Intent data) {
        // The process of processing the authorized login result includes the processing of the login success or login failure
        Task<AuthHuaweiId> authHuaweiIdTask = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
        // The result goes to the callback stored in HmsHelper.login; if that has been cleared,
        // only a log line remains.
        if (authHuaweiIdTask.isSuccessful()) {
            AuthHuaweiId huaweiAccount = authHuaweiIdTask.getResult();

            if (HmsHelper.getAuthCallback() != null) HmsHelper.getAuthCallback().onSuccess(huaweiAccount);

            Log.d("HMS", "onActivityResult: " + huaweiAccount.toString());
        } else {
            // The task's exception is cast straight to ApiException to read its status code for
            // the failure callback.
            int statusCode = ((ApiException) authHuaweiIdTask.getException()).getStatusCode();

            if (HmsHelper.getAuthCallback() != null) HmsHelper.getAuthCallback().onFailure(statusCode);

            Log.e("HMS", "sign in failed : " + statusCode);
        }
    }

    /**
     * Used only where no payment went through: the row saved in onCreate under verifyData.orderNo
     * is removed.
     */
    private void cancelOrder() {
        HmsHelper.deleteOrder(this, verifyData.orderNo);
        finish();
    }

    private void handlePayResult(Intent data) {
        // Without result data the outcome is unknown, so the store is asked for owned purchases
        // instead of guessing.
        if (data == null) {
            LogUtil.d("hw支付Result Intent data is null");
            queryOwnedPurchases();
            return;
        }
        PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
        LogUtil.d("hw支付Result data:" + purchaseResultInfo.getInAppPurchaseData());
        LogUtil.d("hw支付Result msg:" + purchaseResultInfo.getErrMsg() +" code:" + purchaseResultInfo.getReturnCode());
        switch (purchaseResultInfo.getReturnCode()) {
            case 60000:
                LogUtil.d("hw取消支付");
                // 用户取消支付操作
                cancelOrder();
                break;
            case -1:
            case 60051:
                // 支付失败或商品已拥有
                queryOwnedPurchases();
                break;
            case 0:
                // 订单支付成功
                String InAppPurchaseDataStr = purchaseResultInfo.getInAppPurchaseData();
                String InAppSignature = purchaseResultInfo.getInAppDataSignature();
                LogUtil.d("inAppPurchaseData " + InAppPurchaseDataStr);
                // Set first to the raw JSON string, then replaced by the parsed token; if parsing
                // fails, the raw string stays and vData stays null, so verifyPurchase falls back
                // to a clone of verifyData carrying that string.
                verifyData.purchaseToken = InAppPurchaseDataStr;
                InAppPurchaseData inAppPurchaseData = null;
                VerifyData vData = null;
                try {
                    inAppPurchaseData = new InAppPurchaseData(InAppPurchaseDataStr);
                    verifyData.purchaseToken = inAppPurchaseData.getPurchaseToken();
                    vData = new VerifyData(inAppPurchaseData.getProductId(),
                            inAppPurchaseData.getDeveloperPayload(),
                            inAppPurchaseData.getPurchaseToken()
                    );
                } catch (JSONException e) {
                    LogUtil.d("InAppPurchaseData json 解析失败" + e.getMessage());
                }
                // inAppPurchaseData is still null here if parsing failed, and verifyPurchase reads
                // it in its success branch.
                verifyPurchase(inAppPurchaseData, vData);
                break;
            default:
                LogUtil.d("hw支付结果：未知代码");
                abort();
                break;
        }
    }

    private void verifyPurchase(final InAppPurchaseData inAppPurchaseData, VerifyData vData) {
        // Uses the data parsed from the store result when present, otherwise a clone of the
        // request data, so the shared field is not passed on directly.
        HmsHelper.verifySignature(vData == null ? verifyData.clone() : vData).subscribe(new Observer<HwVerifyRet>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HwVerifyRet baseEntity) {
                // Code 200 counts as verified: the order number is stamped on the result,
                // subscribers get it through EventBus, and only then is the purchase consumed, so
                // it can be bought again.
                if (baseEntity.code == 200) {
                    baseEntity.orderId = inAppPurchaseData.getDeveloperPayload();
                    EventBus.getDefault().post(baseEntity);
                    consumePurchase(inAppPurchaseData);
                } else {
                    // A rejected verification shows the server message and aborts without
                    // consuming, so the purchase stays owned and a later reconciliation verifies
                    // it again.
                    Toast.makeText(HmsBridgeActivity.this, baseEntity.msg, Toast.LENGTH_SHORT).show();
                    abort();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("hw验签失败：" + e.toString());
                abort();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public static void startLogin(Context context) {
        context.startActivity(new Intent(context, HmsBridgeActivity.class).setAction(loginAction));
    }

    public static void startPay(Context context, VerifyData vData) {
        // The VerifyData travels as a Serializable extra under "vdata" and is read back with the
        // same key in onCreate.
        context.startActivity(new Intent(context, HmsBridgeActivity.class).setAction(payAction).putExtra("vdata", vData));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("hw onActivityResult :" + requestCode + " " + resultCode + " " + data);
        // The request codes come from this class: 111 is sign-in, 222 is the IAP login resolution
        // and 333 is the payment screen.
        switch (requestCode) {
            case 111:
                handleAuthResult(data);
                break;
            case 222:
                // A missing returnCode extra defaults to 1, so a login screen closed without a
                // result counts as an error.
                boolean isError = data == null || data.getIntExtra("returnCode", 1) != 0;
                if (!isError) {
                    checkEnvReady();
                    return;
                }
                // A failed IAP login ends in the finish below without cancelOrder, so the saved
                // order row stays.
                break;
            case 333:
                handlePayResult(data);
                // Returns without finishing because handlePayResult ends through its own chain of
                // callbacks, each ending in finish.
                return;
        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setClickable(true);
        loadingDialog = HmsHelper.getInterface().showLoading(this);
        Intent intent = getIntent();
        String action = intent.getAction();
        LogUtil.d(getLocalClassName() + " : " + action);
        // A recreated instance has no VerifyData or pending IAP callbacks, so instead of
        // restarting either flow it reconciles through owned purchases.
        if (savedInstanceState != null) {
            LogUtil.d("华为onCreate:" + savedInstanceState);
            queryOwnedPurchases();
            return;
        }
        if (loginAction.equals(action)) {
            HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setIdToken().createParams();
            HuaweiIdAuthService service = HuaweiIdAuthManager.getService(this, authParams);
            // The sign-in result comes back under request code 111 and goes to handleAuthResult.
            startActivityForResult(service.getSignInIntent(), 111);
        } else if (payAction.equals(action)) {
            verifyData = (VerifyData) intent.getSerializableExtra("vdata");
            // The order is stored before any IAP call, so a payment broken off partway still
            // leaves a row for the reconciliation checks.
            HmsHelper.saveOrder(this, verifyData.orderNo);
            checkEnvReady();
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) loadingDialog.dismiss();
        String action = getIntent().getAction();
        // Only the login instance clears the shared callback, so a payment screen closing does not
        // drop a pending sign-in callback.
        if (loginAction.equals(action)) HmsHelper.setAuthCallback(null);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent, and with it the action checked in onDestroy,
        // stays the one that created this instance.
        super.onNewIntent(intent);
        LogUtil.d("hw onNewIntent " + intent.getAction());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.d("华为save:" + outState);
    }
}
