/*
 * Sends app activation reports to two ad platforms. Each report is one fire-and-forget OkHttp call
 * whose result is only logged, with no return value and no retry. requestOppoActivate posts a JSON
 * body holding the device id encrypted by encode. It signs that body with an MD5 of the same JSON
 * plus timestamp and salt. requestXiaomiActivate gets a complete GET URL from UploadInfo, and it
 * returns early when no IMEI is stored.
 */
package com.talrera.util

import android.text.TextUtils
import android.util.Base64
import com.alibaba.fastjson.JSON
import com.talrera.bean.UploadInfo
import com.talrera.constant.MyConstants
import com.tencent.smtt.utils.Md5Utils
import kotlin.jvm.JvmStatic
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 广告激活上传
 */
object AdRequest {

    /**
     * The same ts goes into the body, the signature and the timestamp header, so all three agree.
     * The body and the signature both serialize the same unchanged map.
     */
    @JvmStatic
    fun requestOppoActivate(oaid: String, pak: String, dataType: Int, adId: Long) {
        LogUtil.dx("oppo-> 广告请求,开始请求")
        val ts = System.currentTimeMillis()
        val map = HashMap<String, Any>()
        // If encode throws, ouId becomes an empty string and the request is still sent.
        map["ouId"] = encode(oaid.toByteArray(), "YOUR_OPPO_AES_KEY_BASE64")
        map["timestamp"] = ts
        map["pkg"] = pak
        map["dataType"] = dataType
        map["channel"] = "1"
        map["type"] = 0
        map["ascribeType"] = "0"
        map["adId"] = adId

        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json;charset=utf-8"),
            JSON.toJSONString(map)
        )

        val request =
            Request.Builder().url("https://api.ads.heytapmobi.com/api/uploadActiveData")
                .post(body)
                .header(
                    "signature",
                    Md5Utils.getMD5(JSON.toJSONString(map) + ts + "YOUR_OPPO_SIGN_SALT")
                )
                .header("timestamp", ts.toString()).build()


        // A new OkHttpClient is created for every call, and enqueue runs the callbacks on an
        // OkHttp worker thread, not the main thread.
        val call = OkHttpClient().newCall(request)
        LogUtil.dx("oppo-> request参数:${JSON.toJSONString(map)}")
        LogUtil.dx("oppo-> request参数 Header:${request.headers()}")
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.dx("oppo-> 广告请求 失败:${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {

                // The body is read as UTF-8 only for logging; a null body logs as null.
                val result = response.body()?.bytes()?.toString(Charsets.UTF_8)

                LogUtil.dx("oppo-> 广告请求完成:${result}")
            }

        })
    }

    /**
     * 发送小米广告激活
     */
    @JvmStatic
    fun requestXiaomiActivate() {
        LogUtil.dx("xiaomi-> 广告请求,开始请求")
        // TextUtils.isEmpty treats null and "" alike, so either one stops the report before any
        // network call.
        if (TextUtils.isEmpty(MyConstants.IMEI)) {
            LogUtil.dx("用户拒绝获取IMEI，不上传小米广告记录")
            return
        }
        val appId = 569650L
        val customer_id = 71452L

        val ts = System.currentTimeMillis()
        // UploadInfo builds the full request URL from these fields via genInfo and finalUrl;
        // convTime reuses ts.
        val url = UploadInfo.Builder()
            .oaid(MyConstants.IMEI)
            .convTime(ts)
            .clientIp(APPUtils.getIpAddress())
            .convType("APP_ACTIVE")
            .appId(appId)
            .customerId(customer_id)
            .signKey("YOUR_XIAOMI_SIGN_KEY")
            .encryptKey("YOUR_XIAOMI_ENCRYPT_KEY")
            .build()
            .genInfo()
            .finalUrl

        val request = Request.Builder().
        url(url)
            .get()
            .build()
        val call = OkHttpClient().newCall(request)
        LogUtil.dx("xiaomi-> 广告请求 url ${url}")
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                LogUtil.dx("xiaomi-> 广告请求 失败:${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {

                val result = response.body()?.bytes()?.toString(Charsets.UTF_8)

                LogUtil.dx("xiaomi-> 广告请求完成:${result}")
            }

        })
    }

    /**
     * Encrypts data with AES/ECB/PKCS5Padding under the Base64-decoded key, then Base64-encodes
     * the ciphertext. Base64.DEFAULT inserts line breaks, so CR and LF are removed to give a
     * single-line value. Example: 5 input bytes pad to one 16-byte block, which becomes 24 Base64
     * characters. Any exception, such as a key of invalid length, is printed and turns into an
     * empty string.
     */
    fun encode(data: ByteArray?, base64Key: String?): String {
        return try {
            val skey: SecretKey = SecretKeySpec(
                Base64.decode(
                    base64Key,
                    Base64.DEFAULT
                ),
                "AES"
            )
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skey)
            val encodeEncryResult: ByteArray = cipher.doFinal(data)
            Base64.encodeToString(encodeEncryResult, Base64.DEFAULT)
                .replace("\r", "")
                .replace("\n", "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }


}
