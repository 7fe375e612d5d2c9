// Stand-in for Huawei AppGallery Connect (com.huawei.agconnect.config.AGConnectServicesConfig), which no registry
// serves. Plain stand-in: keeps the configuration source the app overlays; nothing here reads it, since no HMS
// service runs.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    private static AGConnectServicesConfig instance;
    private LazyInputStream overlay;

    private AGConnectServicesConfig() {
    }

    public static synchronized AGConnectServicesConfig fromContext(Context context) {
        if (instance == null) {
            instance = new AGConnectServicesConfig();
        }
        return instance;
    }

    public void overlayWith(LazyInputStream input) {
        this.overlay = input;
    }
}
