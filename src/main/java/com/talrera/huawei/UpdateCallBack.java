/*
 * Receives the results of a Huawei app update check. When the result intent carries an
 * ApkUpgradeInfo, it shows the update dialog through the app update client of the activity it
 * holds. Every other callback has an empty body.
 */
package com.talrera.huawei;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;

public class UpdateCallBack implements CheckUpdateCallBack {
    /**
     * Used both to obtain the update client and to host the dialog, so it must still be usable
     * when the callback fires.
     */
    private Activity activity;

    public UpdateCallBack(Activity activity){
        this.activity = activity;
    }
    /**
     * APK更新信息回调
     *
     * @param intent 包含更新信息的请求
     */
    @Override
    public void onUpdateInfo(Intent intent) {
        if (intent != null) {
            int status = intent.getIntExtra("status", 0);
            int rtnCode = intent.getIntExtra("failcause", 0);
            String rtnMessage = intent.getStringExtra("failreason");
            Serializable info = intent.getSerializableExtra("updatesdk_update_info");
            // The instanceof check also rejects a null extra, so an intent without update info
            // shows nothing.
            if (info instanceof ApkUpgradeInfo) {
                ApkUpgradeInfo upgradeInfo = (ApkUpgradeInfo) info;
                JosApps.getAppUpdateClient(activity).showUpdateDialog(activity, upgradeInfo, false);
            }
        }
    }

    /**
     * 下载APK回调更新信息
     *
     * @param intent 包含APK下载详情的请求
     */
    @Override
    public void onMarketInstallInfo(Intent intent) {
    }

    /**
     * 获取更新信息错误信息回调
     *
     * @param status 更新返回状态码
     */
    @Override
    public void onUpdateStoreError(int status) {
    }

    /**
     * APK下载市场信息错误回调
     *
     * @param status 更新返回状态码
     */
    @Override
    public void onMarketStoreError(int status) {
    }
}
