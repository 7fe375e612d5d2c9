/*
 * Gets a device identifier through the MdidSdkHelper identifier SDK and passes it to an
 * AppIdsUpdater. The constructor loads the native library and rejects a mismatched SDK version.
 * getDeviceIds loads a PEM certificate from assets on its first successful run, initialises the
 * SDK with this object as the listener, and decides from the returned code whether onSupport must
 * be called directly. onSupport prefers OAID over VAID, logs every identifier, and reports valid
 * or invalid depending on whether the supplier is supported.
 */
package com.talrera.module.main.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.talrera.service.LogService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MiitHelper implements IIdentifierListener {
    private AppIdsUpdater idsUpdater;
    public static final int HELPER_VERSION_CODE = 20211018;

    // 证书相关设置
    public static String ASSET_FILE_NAME_CERT =  "com.talrera.fastwawa.cert.pem";

    public boolean isSDKLogOn = true;

    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
        void onIdsInValid();
    }

    public MiitHelper(AppIdsUpdater idsUpdater) {
        // The native library is loaded before the version check. A mismatch throws a
        // RuntimeException from the constructor, so callers must be ready to handle it.
        System.loadLibrary("msaoaidsec");
        // 校验SDK版本是否匹配
        if (MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            throw new RuntimeException("SDK version incorrect");
        }
        this.idsUpdater = idsUpdater;
    }

    /**
     * Reads the asset line by line and appends '\n' after every line, including the last. If
     * opening or reading fails, it returns an empty string, and that empty string is what InitCert
     * then receives.
     */
    public static String loadPemFromAssetFile(Context context, String assetFileName) {
        try (InputStream is = context.getAssets().open(assetFileName);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append('\n');
            }
            return sb.toString();
        } catch (IOException e) {

            return "";
        }

    }

    /**
     * This becomes true only after InitCert succeeds, and later calls then skip reloading the
     * certificate. After a failure, the next call to getDeviceIds tries again.
     */
    private boolean certReady = false;

    public void getDeviceIds(Context cxt) {

        if(!certReady){
            String flavor = "huawei";
            if (TextUtils.equals(flavor, "fighting")) {
                ASSET_FILE_NAME_CERT = "com.wawa.fighting.cert.pem";
            }
            String certJson = loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT);

            certReady = MdidSdkHelper.InitCert(cxt, certJson);

            if (!certReady) {
                LogService.writeLogx("移动设备sdk: " + "证书初始化失败,证书内容为:" + certJson);
            }
        }

        // The global timeout is set before InitSdk on every call, so it applies to this
        // initialisation.
        MdidSdkHelper.setGlobalTimeout(5000);
        // 如需打开或关闭sdk日志，参数二设为true/false
        int errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
        IdSupplier supplier = new IdSupplierImpl();
        String errMsg = "";
        boolean isSupportCallBack = false;

        // Only codes 1008614 and 1008610 set isSupportCallBack, meaning the SDK itself will invoke
        // onSupport on this listener. For every other code, including unrecognised ones, onSupport
        // is called right here with a new IdSupplierImpl, so the updater still gets a result.
        if (errCode == 1008616) {
            errMsg = "证书未初始化或证书无效";
        } else if (errCode == 1008612) {
            errMsg = "不支持的设备";
        } else if (errCode == 1008613) {
            errMsg = "加载配置文件出错";
        } else if (errCode == 1008615) {
            errMsg = "sdk调用出错";
        } else if (errCode == 1008611) {
            errMsg = "不支持的设备厂商";
        } else if (errCode == 1008614) {
            errMsg = "获取接口是异步的,可能会延迟";
            isSupportCallBack = true;
        } else if (errCode == 1008610) {
            errMsg = "已获取到IMEI";
            isSupportCallBack = true;
        } else {
            errMsg = "sdk版本高于DemoHelper代码版本可能出现的情况，无法确定是否调用onSupport";
        }
        if (!isSupportCallBack){
            onSupport(supplier);
        }
        LogService.writeLogx("移动设备sdk: " + errMsg);
    }

    /**
     * 获取设备标识的结果回调方法
     * */
    @Override
    public void onSupport(IdSupplier supplier) {
        if (supplier == null) {
            return;
        }
        String oaid = supplier.getOAID();
        String vaid = supplier.getVAID();
        String aaid = supplier.getAAID();
        StringBuilder idBuilder = new StringBuilder();
        idBuilder.append("support: ").append(supplier.isSupported() ? "true" : "false").append("\n");
        idBuilder.append("limit: ").append(supplier.isLimited() ? "true" : "false").append("\n");
        idBuilder.append("OAID: ").append(oaid).append("\n");
        idBuilder.append("VAID: ").append(vaid).append("\n");
        idBuilder.append("AAID: ").append(aaid).append("\n");
        String idResult =  idBuilder.toString();

        // OAID wins whenever it is non-empty. For example, if OAID is "" and VAID is "v1", then id
        // is "v1". If both are empty, an empty or null id can still reach onIdsValid.
        String  id = TextUtils.isEmpty(oaid)?vaid:oaid;
        LogService.writeLogx("移动设备sdk: " + idResult);
        // With no updater, the result is only logged. Otherwise isSupported alone chooses between
        // onIdsValid and onIdsInValid.
        if(idsUpdater != null){
            if (supplier.isSupported()){
                idsUpdater.onIdsValid(id);
            }else{
                idsUpdater.onIdsInValid();
            }
        }
    }
}
