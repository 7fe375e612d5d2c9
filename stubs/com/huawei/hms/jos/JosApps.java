// Stand-in for Huawei JOS (com.huawei.hms.jos.JosApps), which no registry serves. Plain stand-in: there is no HMS
// Core or Huawei app market here. init fails (status 907135000, HMS Core not available); an update check finds no
// update and calls nothing back; showing an update dialog does nothing.
package com.huawei.hms.jos;

import android.app.Activity;
import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class JosApps {

    public static final int HMS_CORE_NOT_AVAILABLE = 907135000;

    public static JosAppsClient getJosAppsClient(Activity activity) {
        return new JosAppsClient() {
            @Override
            public Task<Void> init(AppParams appParams) {
                return Tasks.fromException(new ApiException(new Status(HMS_CORE_NOT_AVAILABLE, "HMS Core not available")));
            }
        };
    }

    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return UPDATE_CLIENT;
    }

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return UPDATE_CLIENT;
    }

    private static final AppUpdateClient UPDATE_CLIENT = new AppUpdateClient() {
        @Override
        public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        }

        @Override
        public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        }
    };
}
