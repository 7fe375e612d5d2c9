// Stand-in for Huawei JOS (com.huawei.hms.jos), which no registry serves. The JOS init call.
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;

public interface JosAppsClient {
    Task<Void> init(AppParams appParams);
}
