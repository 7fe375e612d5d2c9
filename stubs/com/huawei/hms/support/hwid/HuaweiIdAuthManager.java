// Stand-in for the Huawei ID kit (com.huawei.hms.support.hwid.HuaweiIdAuthManager), which no registry serves.
// Plain stand-in: there is no HMS Core sign-in screen here; the sign-in intent names HMS Core's action, which
// nothing on this host answers. Reading a sign-in result always answers "not signed in" (status 2012) unless a
// test has supplied the Huawei ID with setStandInHuaweiId.
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class HuaweiIdAuthManager {

    public static final int SIGN_IN_CANCELLED = 2012;

    private static volatile AuthHuaweiId standInHuaweiId;

    /** For tests only: the Huawei ID the next sign-in results carry; null goes back to "not signed in". */
    public static void setStandInHuaweiId(AuthHuaweiId huaweiId) {
        standInHuaweiId = huaweiId;
    }

    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService() {
            @Override
            public Intent getSignInIntent() {
                return new Intent("com.huawei.hms.account.signIn").setPackage("com.huawei.hwid");
            }
        };
    }

    public static Task<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        AuthHuaweiId id = standInHuaweiId;
        if (id != null) {
            return Tasks.fromResult(id);
        }
        return Tasks.fromException(new ApiException(new Status(SIGN_IN_CANCELLED, "not signed in")));
    }
}
