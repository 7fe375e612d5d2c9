// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves. Plain stand-in: there is no device id
// service here. InitCert validates nothing and answers false; InitSdk answers "device not supported" (1008612) and
// never calls the listener itself (callers then report the empty IdSupplierImpl themselves, as they do on the
// device).
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    /** Version of the SDK this stands in for (the helper code checks it). */
    public static final int SDK_VERSION_CODE = 20211018;

    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static long globalTimeout;

    public static boolean InitCert(Context context, String certPem) {
        return false;
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    public static void setGlobalTimeout(long timeoutMs) {
        globalTimeout = timeoutMs;
    }
}
