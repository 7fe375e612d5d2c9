// Stand-in for the Huawei ID kit (com.huawei.hms.support.hwid), which no registry serves. Gives the intent of the sign-in screen.
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

public interface HuaweiIdAuthService {
    Intent getSignInIntent();
}
