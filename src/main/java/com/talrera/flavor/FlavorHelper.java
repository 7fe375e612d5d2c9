/*
 * Static entry points for a build flavor that pays and signs in through Huawei HMS. initFlavor
 * reads the AGConnect config from an asset file and gives HmsHelper a verification factory. Each
 * pay method builds an HwPayReq, sends it as query parameters to the pre-order endpoint, and on a
 * positive callback code wraps the returned order number in a VerifyData that it passes to
 * HmsHelper.pay. Network calls use App.economicRetrofit, and messages are shown as toasts on
 * App.mContext.
 */
package com.talrera.flavor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.agconnect.config.LazyInputStream;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.HuaweiBean;
import com.talrera.bean.HwPayReq;
import com.talrera.bean.VerifyData;
import com.talrera.huawei.HmsAuthCallback;
import com.talrera.huawei.HmsHelper;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.LoginActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * flavor相关 配置
 */
public class FlavorHelper {

    /**
     * Passes all three arguments unchanged to HmsHelper, which owns the order check.
     */
    public static void checkOrder(Context context, String orderNo, boolean flag) {
        HmsHelper.checkOrder(context, orderNo, flag);
    }

    /**
     * 初始化渠道配置
     *
     * @param ctx application 上下文
     */
    public static void initFlavor(Application ctx) {
        // The lazy stream opens the asset only when the SDK asks for it; if opening fails it logs
        // and returns null instead of throwing.
        AGConnectServicesConfig config = AGConnectServicesConfig.fromContext(ctx);
        config.overlayWith(new LazyInputStream(ctx) {
            @Override
            public InputStream get(Context context) {
                try {
                    return context.getAssets().open("agconnect-services.json");
                } catch (IOException e) {
                    LogUtil.d("华为hms配置文件打开失败");
                    return null;
                }
            }
        });


        // Later verification through HmsHelper gets its VerifyImp instances from this factory, so
        // the signature check goes to FlavorService.
        HmsHelper.setVerifyFactory(new VerifyFactoryImp());
    }


    public static void secKillCreateOrder(final String bannerId, String seckillId, String is_limit_coupon) {
        // Dereferences App.myAccount and its data, so an account with a session id must be loaded
        // before this is called.
        String app_sid = App.myAccount.getData().sid;
        App.economicRetrofit.create(FlavorService.class).secKillCreateOrder(app_sid, bannerId, seckillId, "Android", is_limit_coupon)
                .enqueue(new Callback<BaseEntity<HuaweiBean>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<HuaweiBean>> call, Response<BaseEntity<HuaweiBean>> response) {
                        // A null response or body shows the generic failure toast and returns, so
                        // the code check below cannot hit a null body.
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(App.mContext, "请求失败");
                            return;
                        }
                        // Only code 200 counts as success; any other code shows the server's msg
                        // text as the toast.
                        if (response.body().code == 200) {
                            final HuaweiBean data = response.body().data;
                        } else {
                            ToastUtil.showToast(App.mContext, response.body().msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<HuaweiBean>> call, Throwable t) {
                        // A transport failure shows the same toast as an empty response.
                        ToastUtil.showToast(App.mContext, "请求失败");

                    }
                });
    }


    public static void payByAli(final Activity activity, final String orderInfo, final Handler alipayHandler, final int requestId) {

    }

    public static Map playByAL(final Activity activity, final String orderInfo) {
        return null;
    }

    /**
     * Passes the activity straight to HmsHelper, which runs the update check.
     */
    public static void checkUpdate(Activity activity) {
        HmsHelper.checkUpdate(activity);
    }


    public static boolean FirstIssue = false;


    public static void payCoin(final BaseActivity activity, final String payType, final String producyTypes) {
        // APPUtils.toMap turns the request object into the string map that hwPreOrder sends as
        // query parameters.
        HwPayReq hwPay = HwPayReq.createCoin(payType, producyTypes);
        App.economicRetrofit.create(FlavorService.class).hwPreOrder(APPUtils.toMap(hwPay)).enqueue(new Tcallback<BaseEntity<HuaweiBean>>() {
            @Override
            public void onCallback(BaseEntity<HuaweiBean> data, int code) {
                // Only a positive code from Tcallback starts payment; otherwise this callback does
                // nothing more.
                if (code > 0) {
                    HuaweiBean from = data.data;
                    // payType becomes the product id and the server's order number the order
                    // number; the purchase token stays null at this point.
                    VerifyData verifyData = new VerifyData(payType, from.getOrderNo());
                    HmsHelper.pay(activity, verifyData);
                }
            }
        });
    }


    public static void payCoinPostage(final BaseActivity activity, final String payType, final String producyTypes, final String couponIds, String addressId) {
        // Same flow as payCoin, except the request also carries the address id and coupon ids.
        HwPayReq hwPay = HwPayReq.createPostage(payType, addressId, producyTypes, couponIds);
        App.economicRetrofit.create(FlavorService.class).hwPreOrder(APPUtils.toMap(hwPay)).enqueue(new Tcallback<BaseEntity<HuaweiBean>>() {
            @Override
            public void onCallback(BaseEntity<HuaweiBean> data, int code) {
                if (code > 0) {
                    HuaweiBean from = data.data;
                    VerifyData verifyData = new VerifyData(payType, from.getOrderNo());
                    HmsHelper.pay(activity, verifyData);
                }
            }
        });
    }

    public static void payCoinSpecialPostage(final BaseActivity activity, final String payType, final String producyTypes, final String couponIds, String addressId) {
        // Same flow as payCoinPostage, but the request is built by createSpecialPostage.
        HwPayReq hwPay = HwPayReq.createSpecialPostage(payType, addressId, producyTypes, couponIds);
        App.economicRetrofit.create(FlavorService.class).hwPreOrder(APPUtils.toMap(hwPay)).enqueue(new Tcallback<BaseEntity<HuaweiBean>>() {
            @Override
            public void onCallback(BaseEntity<HuaweiBean> data, int code) {
                if (code > 0) {
                    HuaweiBean from = data.data;
                    VerifyData verifyData = new VerifyData(payType, from.getOrderNo());
                    HmsHelper.pay(activity, verifyData);
                }
            }
        });
    }


    /**
     * 霸机支付
     */
    public static void payBaJi(final BaseActivity activity, final String coin, final String machineId) {
        // The coin value serves as both the request's amount and, below, the product id in
        // VerifyData.
        HwPayReq hwPay = HwPayReq.createHoldMachine(coin, machineId);
        App.economicRetrofit.create(FlavorService.class).hwPreOrder(APPUtils.toMap(hwPay)).enqueue(new Tcallback<BaseEntity<HuaweiBean>>() {
            @Override
            public void onCallback(BaseEntity<HuaweiBean> data, int code) {
                if (code > 0) {
                    HuaweiBean from = data.data;
                    VerifyData verifyData = new VerifyData(coin, from.getOrderNo());
                    HmsHelper.pay(activity, verifyData);
                }
            }
        });
    }


    /**
     * VIP会员支付
     */
    public static void payVip(final BaseActivity activity, final String id, final String payType, final String vipType) {
        // The request is built from the id alone with 0 as its second argument; payType is used
        // only as the VerifyData product id.
        HwPayReq hwPay = HwPayReq.createVip(id, 0);
        App.economicRetrofit.create(FlavorService.class).hwPreOrder(APPUtils.toMap(hwPay)).enqueue(new Tcallback<BaseEntity<HuaweiBean>>() {
            @Override
            public void onCallback(BaseEntity<HuaweiBean> data, int code) {
                if (code > 0) {
                    HuaweiBean from = data.data;
                    VerifyData verifyData = new VerifyData(payType, from.getOrderNo());
                    HmsHelper.pay(activity, verifyData);
                }
            }
        });
    }
    /**
     * 登录授权
     */
    public static void signInFlavor(final BaseActivity baseActivity) {
        HmsHelper.login(baseActivity, new HmsAuthCallback() {
            @Override
            public void onSuccess(AuthHuaweiId authHuaweiId) {
                // Both callbacks dismiss the progress first, so the loading indicator closes
                // whether login succeeds or fails.
                baseActivity.dismissLoadingProgress();
                // Only a LoginActivity gets the result: it stores the id token first, then logs in
                // with provider "huawei", the open id, display name and avatar URI. Any other
                // activity only has its progress dismissed.
                if (baseActivity instanceof LoginActivity) {
                    ((LoginActivity) baseActivity).setHuaweiToken(authHuaweiId.getIdToken());
                    ((LoginActivity) baseActivity).login("huawei",
                            authHuaweiId.getOpenId(), authHuaweiId.getDisplayName(), authHuaweiId.getAvatarUriString());
                }
            }

            @Override
            public void onFailure(int errorCode) {
                baseActivity.dismissLoadingProgress();
                ToastUtil.showToast(App.mContext, "登录失败");
            }
        });

    }
}
