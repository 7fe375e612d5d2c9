// Stand-in for the Huawei update SDK (com.huawei.updatesdk), which no registry serves. Details of an available
// update (never produced here, since no update check finds one).
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
