// Stand-in for the Huawei account kit (com.huawei.hms.support.account.AccountAuthManager), which no registry
// serves. Plain stand-in: there is no HMS Core sign-in screen here; the sign-in intent names HMS Core's action,
// which nothing on this host answers. Reading a sign-in result always answers "not signed in" (status 2012)
// unless a test has supplied the account with setStandInAccount.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthManager {

    public static final int SIGN_IN_CANCELLED = 2012;
    private static final String SIGN_IN_ACTION = "com.huawei.hms.account.signIn";

    private static volatile AuthAccount standInAccount;

    /** For tests only: the account the next sign-in results carry; null goes back to "not signed in". */
    public static void setStandInAccount(AuthAccount account) {
        standInAccount = account;
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService() {
            @Override
            public Intent getSignInIntent() {
                return new Intent(SIGN_IN_ACTION).setPackage("com.huawei.hwid");
            }
        };
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        AuthAccount account = standInAccount;
        if (account != null) {
            return Tasks.fromResult(account);
        }
        return Tasks.fromException(new ApiException(new Status(SIGN_IN_CANCELLED, "not signed in")));
    }
}
