/*
 * Runs Huawei account sign-in and in-app purchase from a single activity, with the intent action
 * choosing the flow. The login action opens the account sign-in screen with an ID token request
 * and passes the outcome to the callback stored in HmsHelper. The pay action reads a VerifyData
 * extra into verifyData, which every later step reads: environment check, price check against rmb,
 * account sign-in, purchase screen, then server signature verification, an EventBus post and
 * consumption of the purchase. Each screen opened for a result comes back through
 * onActivityResult, which dispatches on request code, and unclear payment outcomes fall back to
 * queryOwnedPurchases.
 */
package com.talrera.compose.huawei;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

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
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;
import com.talrera.compose.bean.HwVerifyRet;
import com.talrera.huawei.LogUtil;
import com.talrera.compose.bean.VerifyData;
import com.talrera.compose.util.ToastUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 *
 * 该页面有两个入口 直接登录华为和先华为登录再支付
 * 该界面用来发起登录、支付、查单
 */
public class HmsBridgeActivity extends AppCompatActivity {

    /**
     * Request code for the sign-in resolution offered by a failed environment check;
     * onActivityResult re-runs checkEnvironment when that screen reports returnCode 0.
     */
    private static final int CODE_ENV_RESOLVE = 222;
    /**
     * Request code for the purchase screen, whose result goes to handlePayResult.
     */
    private static final int CODE_API_RESOLVE = 333;

    /**
     * Intent actions that onCreate compares to choose the flow, and that onDestroy compares to
     * decide whether to clear the auth callback.
     */
    static String ACTION_PAY = "act_pay";

    static String ACTION_LOGIN = "act_login";
    /**
     * Set only in the pay flow, from the "vdata" extra, so it stays null in the login flow and
     * when onCreate runs with saved state; handlePayResult overwrites its purchaseToken, and
     * verifyPurchase sends a copy of it when no purchase could be parsed.
     */
    private VerifyData verifyData;
    /**
     * Created through the verify interface in onCreate and dismissed in onDestroy, so it covers
     * the whole life of this screen.
     */
    private DialogFragment loadingDialog;

    /**
     * Check service enviroment
     * 检查app和支付sdk手机环境是否准备就绪
     */
    private void checkEnvironment() {
        // A ready environment leads straight to the product price check. On failure, only status
        // 60050 with a resolution keeps the screen open, by starting sign-in and returning; every
        // other failure, including a resolution that cannot be launched, reaches
        // cancelOrderAndFinish.
        Iap.getIapClient(this).isEnvReady()
                .addOnSuccessListener((IsEnvReadyResult isEnvReadyResult) -> {
                    LogUtil.d(isEnvReadyResult.toString());
                    startProductQuery();
                })
                // Process the exception.
                .addOnFailureListener((Exception e) -> {
                    LogUtil.d("华为检测环境发生异常:" + e.getMessage());
                    if (e instanceof IapApiException) {
                        IapApiException iapException = (IapApiException) e;
                        Status status = iapException.getStatus();
                        LogUtil.d("华为检测环境发生异常:  校验码为" + status);
                        if (status.getStatusCode() == 60050) {
                            // 华为帐号未登录
                            if (status.hasResolution()) {
                                LogUtil.d("华为未登录,将去登录");
                                try {
                                    status.startResolutionForResult(HmsBridgeActivity.this, CODE_ENV_RESOLVE);
                                    // Returning here skips cancelOrderAndFinish, and the flow
                                    // resumes in onActivityResult under CODE_ENV_RESOLVE.
                                    return;
                                } catch (IntentSender.SendIntentException exp) {

                                }
                            }
                        } else if (status.getStatusCode() == 60054) {
                            // 国家码错误
                            LogUtil.d("所在地区不支持华为应用内支付");
                            ToastUtil.show("您所在地区不支持华为应用内支付！");
                        } else if (status.getStatusCode() == 31) {
                            // 华为HMS核心服务版本过低导致不支持内购，需升级
                            ToastUtil.show("您的手机未安装华为 HMS Core或HMS Core版本过低！");
                        }
                    }
                    cancelOrderAndFinish();
                });
    }

    /**
     * 查询产品信息
     */
    private void queryProductInfo() {
        // Only the pay flow sets verifyData; with no product id the method returns without
        // querying or finishing.
        if (verifyData == null || verifyData.productId == null) return;
        List<String> productList = new ArrayList<>();
        productList.add(this.verifyData.productId);
        ProductInfoReq req = new ProductInfoReq();
        // priceType: 0: consumable, 1: non-consumable, 2: subscription
        req.setPriceType(0);
        req.setProductIds(productList);
        // Asks for exactly one product, the one named in verifyData, so checkProductPrice only
        // needs the first entry of the result.
        Task<ProductInfoResult> task = Iap.getIapClient(this).obtainProductInfo(req);
        task.addOnSuccessListener((ProductInfoResult result) -> {
            // Obtain the product information.
            checkProductPrice(result);
        }).addOnFailureListener((Exception e) -> {
            if (e instanceof IapApiException) {
                LogUtil.d("hw检查购买项错误：" + ((IapApiException) e).getStatus().toString());
            } else {
                // Other external errors.
                LogUtil.d("hw检查购买项错误：" + e.toString());
            }
            // Any failure, whatever its cause, is reported as a product not sold in the store, and
            // the screen closes through finishActivity, so the saved order is not deleted.
            ToastUtil.show("抱歉，此商品非华为内商品，无法购买，请联系客服");
            finishActivity();
        });
    }

    /**
     * 查询 未消耗的商品
     * 查单也在这
     */
    private void queryOwnedPurchases() {
        // Recovers purchases the store still holds unconsumed for price type 0. An empty list
        // means nothing is pending, so every local order is deleted. Each parsed entry with
        // purchase state 0 goes to verifyPurchase, whose success path consumes it and finishes the
        // screen; entries in other states only have their local order deleted. target records
        // whether any verification started, and if none did the screen finishes at once.
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(0);
        Task<OwnedPurchasesResult> task = Iap.getIapClient(this).obtainOwnedPurchases(req);
        task.addOnSuccessListener((OwnedPurchasesResult result) -> {
            // Obtain the order information.
            if (result == null || result.getInAppPurchaseDataList() == null) {
                LogUtil.d("hw查单result null");
                finishActivity();
                return;
            }
            int payloadSize = result.getInAppPurchaseDataList().size();
            LogUtil.d("hw查单PurchaseDataList:" + payloadSize);
            if (payloadSize == 0) {
                HmsHelper.deleteAllOrder(HmsBridgeActivity.this);
                finish();
                return;
            }
            boolean target = false;

            for (int i = 0; i < payloadSize; i++) {
                String payload = result.getInAppPurchaseDataList().get(i);
                LogUtil.d("hw查单data:" + payload);
                String signature = result.getInAppSignature().get(i);
                try {
                    InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(payload);

                    // The developer payload holds the order number set in launchPurchaseIntent, so
                    // it serves as the key of the local order record.
                    if (inAppPurchaseDataBean.getPurchaseState() != 0) {
                        HmsHelper.deleteOrder(this, inAppPurchaseDataBean.getDeveloperPayload());
                        continue;
                    }
                    target = true;
                    // Built from the store's record instead of verifyData, which is null when this
                    // runs after recreation; this constructor leaves rmb null.
                    VerifyData vd = new VerifyData(inAppPurchaseDataBean
                        .getProductId(), inAppPurchaseDataBean.getDeveloperPayload(),
                        inAppPurchaseDataBean.getPurchaseToken());
                    verifyPurchase(inAppPurchaseDataBean, vd);
                } catch (JSONException e) {
                    // An entry that fails to parse is skipped and does not set target.
                    LogUtil.d("hw " + e.toString());
                }
            }

            // For example, two entries in state 0 start two verifications side by side, and each
            // success path calls finish on its own.
            if (!target) finish();
        }).addOnFailureListener((Exception e) -> {
            if (e instanceof IapApiException) {
                IapApiException apiException = (IapApiException) e;
                Status status = apiException.getStatus();
                int returnCode = apiException.getStatusCode();
                LogUtil.d("hw查单异常2：" + status + " code:" + returnCode);
            } else {
                LogUtil.d("hw查单异常2：" + e.getMessage());
            }
            finishActivity();
        });
    }

    /**
     * 消耗商品
     * @param data
     */
    private void consumePurchase(InAppPurchaseData data) {
        // Consumption needs only the purchase token; the developer payload is read first so the
        // matching local order can be deleted on success. On failure the order is kept and the
        // screen just finishes, so the purchase stays unconsumed and can be found again by
        // queryOwnedPurchases.
        String purchaseToken = data.getPurchaseToken();
        String orderId = data.getDeveloperPayload();
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        req.setPurchaseToken(purchaseToken);
        Iap.getIapClient(this).consumeOwnedPurchase(req).addOnSuccessListener((ConsumeOwnedPurchaseResult result) -> {
            HmsHelper.deleteOrder(this, orderId);
            LogUtil.d("hw消耗商品 onSuccess" + result.getErrMsg());
            finish();
        }).addOnFailureListener((Exception e) -> {
            if (e instanceof IapApiException) {
                IapApiException apiException = (IapApiException) e;
                Status status = apiException.getStatus();
                int returnCode = apiException.getStatusCode();
                LogUtil.d("hw消耗商品 onFailure:" + returnCode);
            } else {
                // Other external errors.
                LogUtil.d("hw消耗商品 onFailure:" + e.getMessage());
            }
            finishActivity();
        });
    }

    /**
     * Compares the store price of the first product with verifyData.rmb as floats, after removing
     * the yen sign. For example, a store price "¥6.00" becomes 6.0 and matches an rmb of "6", so
     * sign-in starts; an rmb of "6.5" shows the price warning and closes the screen. An empty list
     * means the store does not know the product id.
     */
    private void checkProductPrice(ProductInfoResult result) {
        List<ProductInfo> productInfoList = result.getProductInfoList();
        if (productInfoList.isEmpty()) {
            ToastUtil.show("抱歉，此商品非华为内商品，无法购买，请联系客服");
            finishActivity();
        } else {
            LogUtil.d("hw检查购买项:" + productInfoList.get(0).getProductId() + " price:" + productInfoList.get(0).getPrice());
            float price = Float.parseFloat(productInfoList.get(0).getPrice().replace("\u00a5",""));
            if (price == Float.parseFloat(verifyData.rmb)) {
                startSignIn();
            } else {
                ToastUtil.show("订单价格异常，请联系客服处理！");
                finishActivity();
            }
        }
    }

    private void startProductQuery() {
        queryProductInfo();
    }

    private void finishActivity() {
        finish();
    }

    /**
     * @param intent is the sign-in result.
     */
    private void handleAuthResult(Intent intent) {
        // Obtain authentication results based on the intent.
        Task<AuthAccount> task = AccountAuthManager.parseAuthResultFromIntent(intent);
        // Result of the login entry, request 111. Success hands the AuthAccount to the stored
        // callback and failure hands it the status code; either call is skipped when no callback
        // is set, and onActivityResult finishes the screen afterwards.
        if (task.isSuccessful()) {
            // The sign-in is successful.
            AuthAccount authAccount = task.getResult();
            if (HmsHelper.getAuthCallback() != null) HmsHelper.getAuthCallback().onSuccess(authAccount);
            Log.d("HMS", "onActivityResult: " + authAccount.toString());

        } else {
            // The sign-in failed. Find the failure cause through the status code.
            ApiException apiException = (ApiException) task.getException();
            int code = apiException.getStatusCode();
            if (HmsHelper.getAuthCallback() != null) HmsHelper.getAuthCallback().onFailure(code);
            Log.e("HMS", "sign in failed : " + code);
        }
    }


    /**
     * Result of the sign-in started by the price check in the pay flow; only a successful sign-in
     * moves on to launchPurchaseIntent.
     */
    private void handleLoginResult(Intent intent) {
        Task<AuthAccount> task = AccountAuthManager.parseAuthResultFromIntent(intent);
        if (task.isSuccessful()) {
            LogUtil.d("hw归因成功,准备发起购买");
            launchPurchaseIntent();
        } else {
            // The sign-in failed. Find the failure cause through the status code.
            ToastUtil.show("登录失败，请检查华为帐号是否登录");
            ApiException apiException = (ApiException) task.getException();
            LogUtil.d("hw归因失败：" + apiException.getStatusCode());
        }
    }

    /**
     * 支付流程里出错了 关闭订单并且finish
     */
    private void cancelOrderAndFinish() {
        // Used on paths where no payment went through: the order saved in onCreate is deleted by
        // its order number before the screen closes.
        HmsHelper.deleteOrder(this, this.verifyData.orderNo);
        finish();
    }

    /**
     * A null intent carries no return code, so the owned-purchase query decides whether a payment
     * went through. Otherwise the return code picks the path: 0 verifies the purchase, -1 and
     * 60051 query owned purchases, 60000 (logged as a cancel) deletes the order, 60003 reports an
     * invalid product, and any other code just closes the screen.
     */
    private void handlePayResult(Intent data) {
        if (data == null) {
            LogUtil.d("hw支付Result Intent data is null");
            queryOwnedPurchases();
            return;
        }
        PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(this).parsePurchaseResultInfoFromIntent(data);
        LogUtil.d("hw支付Result data:" + purchaseResultInfo.getInAppPurchaseData());
        LogUtil.d("hw支付Result msg:" + purchaseResultInfo.getErrMsg() + " code:" + purchaseResultInfo.getReturnCode());

        switch (purchaseResultInfo.getReturnCode()) {
            case 0:
                // 支付成功
                String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                String inAppPurchaseDataSignature = purchaseResultInfo.getInAppDataSignature();
                    LogUtil.d("inAppPurchaseData " + inAppPurchaseData);

                    LogUtil.d("inAppPurchaseDataSignature " + inAppPurchaseDataSignature);

                // The raw purchase JSON is stored first and replaced by the real token only if
                // parsing succeeds. On a parse failure vd stays null, so verifyPurchase sends a
                // copy of verifyData whose token is that raw JSON.
                this.verifyData.purchaseToken = inAppPurchaseData;

                VerifyData vd = null;
                InAppPurchaseData i = null;
                // The payment is successful. Process the payment information to deliver content.

                try {
                    i = new InAppPurchaseData(inAppPurchaseData);
                    vd = new VerifyData(i.getProductId(), i
                        .getDeveloperPayload(), i.getPurchaseToken());
                    this.verifyData.purchaseToken = i.getPurchaseToken();

                } catch (JSONException e1) {
                    LogUtil.d("InAppPurchaseData json 解析失败" + e1.getMessage());
                }
                verifyPurchase(i, vd);

                break;
            case -1:
            case 60051:
                // 支付失败或商品已拥有 走查单
                queryOwnedPurchases();
                break;
            case 60000:
                LogUtil.d("hw取消支付");
                cancelOrderAndFinish();
                break;
            // Reports an invalid product and closes the screen without deleting the saved order.
            case 60003:

                ToastUtil.show("抱歉，商品购买项无效，请联系客服");
                finishActivity();

                LogUtil.d("hw支付结果：未知代码");
                finishActivity();
                break;
            default:
                LogUtil.d("hw支付结果：未知代码");
                finishActivity();
                break;
        }
    }

    /**
     * Entry for the login flow; no extra is needed because onCreate checks only the action.
     */
    public static void startLogin(Context context) {
        context.startActivity(new Intent(context, HmsBridgeActivity.class).setAction(ACTION_LOGIN));
    }

    /**
     * VerifyData travels as a Serializable extra under "vdata", which onCreate reads back into
     * verifyData.
     */
    public static void startPay(Context context, VerifyData vd) {
        Intent intent = new Intent(context, HmsBridgeActivity.class);
        intent.putExtra("vdata", vd);
        intent.setAction(ACTION_PAY);
        context.startActivity(intent);
    }

    /**
     * Request code for sign-in in the pay flow, kept apart from the 111 used by the login flow so
     * onActivityResult can tell the two results apart.
     */
    private static final int REQUEST_CODE_SIGN_IN = 555;

    /**
     * The order number goes in as the developer payload; the store returns it inside
     * InAppPurchaseData, where queryOwnedPurchases, consumePurchase and verifyPurchase read it as
     * the order id. A result with a resolution opens the purchase screen under CODE_API_RESOLVE
     * and returns, while no resolution, a launch error or a failed request all cancel the order.
     */
    private void launchPurchaseIntent() {
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(this.verifyData.productId);
        req.setPriceType(0);
        req.setDeveloperPayload(verifyData.orderNo);
        Task<PurchaseIntentResult> task = Iap.getIapClient(this).createPurchaseIntent(req);
        task.addOnSuccessListener((PurchaseIntentResult result) -> {
            Status status = result.getStatus();
            if (status.hasResolution()) {
                try {
                    status.startResolutionForResult(HmsBridgeActivity.this, CODE_API_RESOLVE);
                    return;
                } catch (IntentSender.SendIntentException exp) {
                    LogUtil.d("iap调用失败：" + exp.toString());
                }
            }
            cancelOrderAndFinish();
        }).addOnFailureListener((Exception e) -> {
            if (e instanceof IapApiException) {
                IapApiException apiException = (IapApiException) e;
                LogUtil.d("hw支付启动失败A: " + apiException.getStatus().toString());
            } else {
                // Other external errors.
                LogUtil.d("hw支付启动失败B: " + e.toString());
            }
            cancelOrderAndFinish();
        });
    }

    /**
     * Uses default account parameters, and the result returns under REQUEST_CODE_SIGN_IN to
     * handleLoginResult.
     */
    private void startSignIn() {
        AccountAuthService service = AccountAuthManager.getService(this, new AccountAuthParamsHelper().createParams());
        startActivityForResult(service.getSignInIntent(), REQUEST_CODE_SIGN_IN);
    }

    /**
     * 服务端验签 成功后发送结果并消耗商品
     */
    private void verifyPurchase(InAppPurchaseData purchaseData, VerifyData vd) {
        // Sends vd, or a copy of verifyData when vd is null, to the server check in HmsHelper.
        // Only onNext and onError act. Code 200 tags the result with the purchase's developer
        // payload as order id, posts it on the EventBus and then consumes the purchase, so the
        // result is published even if consumption later fails. Any other code shows the server
        // message and finishes, leaving the purchase unconsumed.
        HmsHelper.verifySignature(vd == null ? verifyData.clone() : vd).subscribe(new Observer<HwVerifyRet>() {
            @Override
            public void onError(Throwable e) {
                LogUtil.d("hw验签失败：" + e.toString());
                finishActivity();
            }

            @Override
            public void onNext(HwVerifyRet ret) {
                if (ret.code == 200) {
                    ret.orderId = purchaseData.getDeveloperPayload();
                    EventBus.getDefault().post(ret);
                    consumePurchase(purchaseData);
                } else {
                    Toast.makeText(HmsBridgeActivity.this, ret.msg, Toast.LENGTH_SHORT).show();
                    finishActivity();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("hw onActivityResult :" + requestCode + " " + resultCode + " " + data);
        // Cases that return leave the screen open because another asynchronous step follows, and
        // the rest fall through to finish. An environment resolution counts as successful only
        // when its intent carries returnCode 0; a missing extra reads as 1, so the screen closes.
        // Unknown request codes also finish.
        switch (requestCode) {
            case CODE_API_RESOLVE:
                handlePayResult(data);
                return;
            case CODE_ENV_RESOLVE:
                if (data != null && data.getIntExtra("returnCode", 1) == 0) {
                    checkEnvironment();
                    return;
                }
                break;
            case REQUEST_CODE_SIGN_IN:
                handleLoginResult(data);
                return;
            case 111:
                handleAuthResult(data);
                // Process account information in callbacks.
                break;
        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setClickable(true);
        // getInterface throws when neither a verify interface nor a factory was set, so
        // HmsHelper.setVerifyFactory must run before login or pay.
        loadingDialog = HmsHelper.getInterface().showLoading(this);
        Intent intent = getIntent();
        String action = intent.getAction();

        LogUtil.d(getLocalClassName() + " : " + action);
        // When the screen is recreated, verifyData is not restored, so neither flow restarts;
        // instead the screen asks the store for unconsumed purchases and verifies any it finds.
        if (savedInstanceState != null) {
            LogUtil.d("华为onCreate:" + savedInstanceState);
            queryOwnedPurchases();
            return;
        }

        if (ACTION_LOGIN.equals(action)) {
            // This request code is matched as case 111 in onActivityResult, which sends the result
            // to handleAuthResult.
            int authParams = 111;
            AccountAuthService service = AccountAuthManager.getService(this, new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setIdToken()
                .createParams());
            startActivityForResult(service.getSignInIntent(), authParams);
        } else if (ACTION_PAY.equals(action)) {
            this.verifyData = (VerifyData) intent.getSerializableExtra("vdata");
            // The order is recorded before the environment check, so the failure paths that call
            // cancelOrderAndFinish can remove it.
            HmsHelper.saveOrder(this, this.verifyData.orderNo);
            checkEnvironment();
        }
    }

    @Override
    protected void onDestroy() {
        LogUtil.d("hw onDestroy ");
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss can throw when
        // the screen is destroyed after its state was saved.
        if (loadingDialog != null) loadingDialog.dismissAllowingStateLoss();
        String action = getIntent().getAction();
        if (ACTION_LOGIN.equals(action)) {
            // Drops the static callback so it does not outlive the login screen; the pay flow
            // never sets it.
            HmsHelper.setAuthCallback(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is only logged and does not start another flow.
        LogUtil.d("hw onNewIntent " + intent.getAction());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing extra is saved, so recovery after recreation relies on queryOwnedPurchases in
        // onCreate.
        LogUtil.d("华为save:" + outState);
    }
}
