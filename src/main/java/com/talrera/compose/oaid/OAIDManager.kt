/*
 * Looks up a device advertising identifier through MdidSdkHelper, on EMUI first checking Huawei's
 * ad-tracking setting, and reports the outcome to the AppIdsUpdater given at registration.
 * registerOAIDInner stores the updater and context, which every later step reads, then leads to
 * getDeviceIds. That method initialises the certificate, starts the SDK and arms a five-second
 * timeout; onSupport cancels the timeout and picks the callback on the main thread. When the
 * certificate is invalid the caller gets onIdCertExpired, and downloadPem can then fetch a
 * certificate and run the lookup again using the stored copy.
 */
package com.talrera.compose.oaid

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.HttpDownloadAdapter
import com.talrera.compose.util.AppExecutors
import com.talrera.compose.util.LUtils
import com.talrera.compose.util.LogUtil
import com.talrera.compose.util.RomUtil
import com.tencent.mmkv.MMKV
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

class OAIDManager : IOAIDService, IIdentifierListener {


    private var appIdsUpdater: AppIdsUpdater? = null
    /**
     * Certificate file name from the OAID_PERM meta-data, reset on each getDeviceIds; it names the
     * asset, the copy under the external "compose" directory and the download target.
     */
    private var ASSET_FILE_NAME_CERT = ""
    private var context: Context? = null
    /**
     * Stays true once a certificate is accepted, so later lookups skip loading it; onSupport
     * resets it when the SDK reports an invalid certificate.
     */
    private var isCertInit = false

    //true 可打印 false 不可打印(发布时候应该关闭)
    private val isSDKLogOn = true
    /**
     * When true, devices at API level 28 or below without SDK support get onIdsRefuse instead of
     * having the Android ID reported.
     */
    private var shouldWait: Boolean? = false

    /**
     * Counts rejected stored certificates; once it reaches 2, an invalid-certificate code no
     * longer triggers onIdCertExpired and falls through to the other branches.
     */
    private val failCount = AtomicInteger()

    /**
     * Last return value of InitSdk; if InitSdk throws, the previous value stays and onSupport
     * still reads it.
     */
    private var code = 0


    /**
     * 超时未拿到回调时通知获取失败
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs only if no onSupport call removed the delayed message within five seconds, so an
        // SDK that never calls back is reported as invalid.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            appIdsUpdater?.onIdsInValid()
        }
    }

    private fun getDeviceIds(cxt: Context) {
        //超时未回调则通知获取失败
        mHandler.sendEmptyMessageDelayed(HELPER_VERSION_CODE, 5000)
        //获取OAID证书文件assets文件中的文件名
        ASSET_FILE_NAME_CERT = LUtils.getMetaValue(cxt, "OAID_PERM")
        // The asset certificate is tried first; an Error thrown while loading or verifying it is
        // swallowed so the stored copy can be tried next.
        if (!isCertInit) {
            try {
                //InitCert 返回false时多为证书校验不通过
                isCertInit =
                    MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT))
            } catch (nothing: Error) {
            }
            if (!isCertInit) {
                // The stored copy exists only after a download, so a first run without a valid
                // asset just logs; failCount grows only when a stored certificate is also
                // rejected.
                if (isFileExits()) {
                    isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromStorage())
                    if (!isCertInit) {
                        failCount.addAndGet(1)
                        LogUtil.dx("移动设备sdk: 证书初始化失败 ")
                    }
                } else {
                    LogUtil.dx("移动设备sdk: 证书初始化失败 ")
                }
            }
        }
        MdidSdkHelper.setGlobalTimeout(5000)
        try {
            // The SDK may call onSupport on this instance later; an Error thrown here leaves code
            // at its previous value.
            code = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this)
        } catch (ex: Error) {
            ex.printStackTrace()
        }


        //打印错误码信息，SDK不会回调时手动调用onSupport
        val errMsg: String
        var hasCallOnSupport = false
        // Only 1008614 and 1008610 are treated as the SDK calling back by itself; for every other
        // code onSupport runs now with a new IdSupplierImpl, which also cancels the timeout. For
        // example, 1008616 (certificate not initialised or invalid) with failCount below 2 leads
        // to onIdCertExpired.
        when (code) {
            1008616 -> {
                errMsg = "证书未初始化或证书无效"
            }
            1008612 -> {
                errMsg = "不支持的设备"
            }
            1008613 -> {
                errMsg = "加载配置文件出错"
            }
            1008615 -> {
                errMsg = "sdk调用出错"
            }
            1008611 -> {
                errMsg = "不支持的设备厂商"
            }
            1008614 -> {
                errMsg = "获取接口是异步的,可能会延迟"
                hasCallOnSupport = true
            }
            1008610 -> {
                errMsg = "已获取到IMEI"
                hasCallOnSupport = true
            }
            else -> {
                errMsg = "sdk版本高于DemoHelper代码版本可能出现的情况，无法确定是否调用onSupport"
            }
        }
        if (!hasCallOnSupport) {
            onSupport(IdSupplierImpl())
        }
        LogUtil.dx("移动设备sdk: $errMsg")
    }

    /**
     * Re-runs the whole lookup with the context saved at registration; does nothing if none was
     * stored.
     */
    private fun getOAIDAgain() {
        context?.let {
            getDeviceIds(it)
        }
    }

    /**
     * 判断外部存储中的证书文件是否存在
     */
    private fun isFileExits(): Boolean {
        val path = context?.getExternalFilesDir("compose")?.absolutePath
        val file = File(path, ASSET_FILE_NAME_CERT)
        return file.exists()
    }

    /**
     * 获取证书文本内容
     */
    private fun loadPemFromAssetFile(context: Context, assetFileName: String?): String {
        // Returns the asset text with every line ending in '\n', or an empty string when the name
        // is empty or the asset cannot be read.
        try {
            if (!TextUtils.isEmpty(assetFileName)) {
                val `is` = context.assets.open(assetFileName!!)
                BufferedReader(InputStreamReader(`is`)).use { reader ->
                    var line: String?
                    val sb = StringBuilder()
                    while (reader.readLine().also { line = it } != null) {
                        sb.append(line).append('\n')
                    }
                    return sb.toString()
                }
            }
        } catch (e: IOException) {
        }
        return ""
    }

    /**
     * 获取证书文本内容
     */
    private fun loadPemFromStorage(): String {
        // Reads the certificate saved under the external "compose" directory; a read error gives
        // an empty string, which InitCert then receives.
        try {
            val `is` = FileInputStream(
                context?.getExternalFilesDir("compose")?.absolutePath + '/' + ASSET_FILE_NAME_CERT
            )
            BufferedReader(
                InputStreamReader(
                    `is`
                )
            ).use { reader ->
                var line: String?
                val sb = StringBuilder()
                while (reader.readLine().also { line = it } != null) {
                    sb.append(line).append('\n')
                }
                return sb.toString()
            }
        } catch (e: IOException) {
        }
        return ""
    }

    /**
     * An empty URL or a failed download is reported as onIdsRefuse; a successful download,
     * requested under the name ASSET_FILE_NAME_CERT, restarts the lookup so getDeviceIds can load
     * the stored certificate.
     */
    override fun downloadPem(url: String?) {
        if (url.isNullOrEmpty()) {
            LogUtil.dx("移动设备sdk: 证书下载地址为空！")
            appIdsUpdater?.onIdsRefuse()
        } else {
            ComposeManager.download(
                null,
                url,
                ASSET_FILE_NAME_CERT,
                object : HttpDownloadAdapter() {
                    override fun onDownloadFail(file: File?, e: Throwable?) {
                        super.onDownloadFail(file, e)
                        appIdsUpdater?.onIdsRefuse()
                    }

                    override fun onDownloadSuccess(file: File?) {
                        super.onDownloadSuccess(file)
                        getOAIDAgain()
                    }
                }
            )
        }

    }

    /**
     * Fallback for older devices: the Android ID from secure settings is reported through
     * onIdsValid as if it were the identifier.
     */
    override fun getLowIMEI() {
        val androidId =
            Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        appIdsUpdater?.onIdsValid(androidId)
    }

    override fun onSupport(idSupplier: IdSupplier?) {

        if (idSupplier == null) return
        val oaid = idSupplier.oaid
        val vaid = idSupplier.vaid
        val aaid = idSupplier.aaid

        val supportedIds = """
            support: ${if (idSupplier.isSupported) "true" else "false"}
            limit: ${if (idSupplier.isLimited) "true" else "false"}
            OAID: $oaid
            VAID: $vaid
            AAID: $aaid
            """.trimIndent()
		// Falls back to VAID when OAID is empty; the supportedIds summary is only logged.
		val ids = oaid.ifEmpty { vaid}
        LogUtil.dx("移动设备sdk: $supportedIds")
        // Removing all messages cancels the timeout, so onIdsInValid cannot follow a real result.
        mHandler.removeCallbacksAndMessages(null)
        AppExecutors.mainThread().execute {
            if (appIdsUpdater == null) return@execute
            appIdsUpdater?.run {
                // Branches in order: an invalid certificate with fewer than two rejected stored
                // copies gives onIdCertExpired and clears isCertInit so the next run loads a
                // certificate again. Otherwise a supported device gets onIdsValid, API level 28 or
                // below gets a refusal or the Android ID depending on shouldWait, and anything
                // else gets onIdsInValid.
                if (code == 1008616 && failCount.get() < 2) {
                    onIdCertExpired()
                    isCertInit = false
                } else if (idSupplier.isSupported) {
                    onIdsValid(ids)
                } else if (Build.VERSION.SDK_INT <= 28) {
                    if (shouldWait == true) {
                        onIdsRefuse()
                    } else {
                        getLowIMEI()
                    }
                } else {
                    onIdsInValid()
                }
            }

        }
    }

    /**
     * Tells the updater about the refusal and stores true in the default MMKV under imei_denied_
     * followed by today's date in yyyy-MM-dd form, giving one key per day.
     */
    override fun refuseLowIMEI() {
        appIdsUpdater?.onIdsRefuse()
        //记录当天已拒绝获取IMEI
        @SuppressLint("SimpleDateFormat")
        val format = SimpleDateFormat("yyyy-MM-dd")
        val date = format.format(Date(System.currentTimeMillis()))
        MMKV.defaultMMKV().encode("imei_denied_$date", true)
    }

    /**
     * Stores the updater and context for every later step; the context must be non-null, since
     * each path reaches a forced unwrap of it.
     */
    override fun registerOAIDInner(context: Context?, appIdsUpdater: AppIdsUpdater?) {
        this.appIdsUpdater = appIdsUpdater
        this.context = context
        if (RomUtil.isEmui()) {
            // Unless an earlier run saved hw_oaid_open as false, Huawei's advertising ID info is
            // fetched on the disk thread; limited ad tracking saves the flag as false and reports
            // onIdsHw, so later registrations go straight to getDeviceIds.
            if (MMKV.defaultMMKV().decodeBool("hw_oaid_open", true)) {
                AppExecutors.diskIO().execute {
                    val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    AppExecutors.mainThread().execute {
                        if (info != null) {
                            if (info.isLimitAdTrackingEnabled) {
                                MMKV.defaultMMKV().encode("hw_oaid_open", false)
                                appIdsUpdater!!.onIdsHw()
                            } else {
                                getDeviceIds(context!!)
                            }
                        } else {
                            getDeviceIds(context!!)
                        }

                    }
                }
            } else {
                getDeviceIds(context!!)
            }
        } else {
            getDeviceIds(context!!)
        }
    }

    override fun setShouldWait(wait: Boolean) {
        this.shouldWait = wait
    }

    companion object{
        /**
         * Used only as the message code of the timeout; the handler reports onIdsInValid for any
         * message it receives.
         */
        const val  HELPER_VERSION_CODE = 2024
    }

}
