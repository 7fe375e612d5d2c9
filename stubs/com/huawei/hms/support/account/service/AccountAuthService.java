// Stand-in for the Huawei account kit (com.huawei.hms.support.account), which no registry serves. Gives the intent of the sign-in screen.
package com.huawei.hms.support.account.service;

import android.content.Intent;

public interface AccountAuthService {
    Intent getSignInIntent();
}
