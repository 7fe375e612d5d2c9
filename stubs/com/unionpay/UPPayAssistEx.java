// Stand-in for the UnionPay SDK (com.unionpay.UPPayAssistEx), which no registry serves. Plain stand-in: no payment
// plugin exists here, so nothing is ever paid. startPay/startSEPay return the activity to the caller as the plugin
// does when the user backs out: the calling activity's onActivityResult gets request code 10 with the extra
// pay_result = "cancel". Only a test's own call to setStandInPayResult can make it answer another result
// ("success" or "fail"). The phone-pay query answers that no SE pay is offered.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    /** Request code the plugin answers with. */
    public static final int REQUEST_CODE = 10;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String standInPayResult;

    /** For tests only: the pay_result the next payments answer with; null goes back to "cancel". */
    public static void setStandInPayResult(String payResult) {
        standInPayResult = payResult;
    }

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        answer(activity);
        return PLUGIN_VALID;
    }

    public static int startSEPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode,
                                 String seType) {
        answer(activity);
        return PLUGIN_VALID;
    }

    public static void getSEPayInfo(Context context, final UPQuerySEPayInfoCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onError(null, null, "01", "no SE pay on this device");
            }
        });
    }

    private static void answer(final Activity activity) {
        final String result = standInPayResult != null ? standInPayResult : "cancel";
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (activity == null || activity.isFinishing()) return;
                Intent data = new Intent();
                data.putExtra("pay_result", result);
                deliver(activity, data);
            }
        });
    }

    /** Calls the activity's own onActivityResult, as the system does when the plugin activity closes. */
    private static void deliver(Activity activity, Intent data) {
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                return;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
