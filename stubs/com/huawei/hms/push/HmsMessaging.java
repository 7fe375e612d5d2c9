// Stand-in for Huawei Push (com.huawei.hms.push.HmsMessaging), which no registry serves. Plain stand-in: there is
// no push service here, so subscribing to a topic fails (status 907135000, HMS Core not available).
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class HmsMessaging {

    public static final int HMS_CORE_NOT_AVAILABLE = 907135000;

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging();
    }

    public Task<Void> subscribe(String topic) {
        return Tasks.fromException(new ApiException(new Status(HMS_CORE_NOT_AVAILABLE, "HMS Core not available")));
    }
}
