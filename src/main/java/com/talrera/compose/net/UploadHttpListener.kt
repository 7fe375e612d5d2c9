/*
 * Receives the result of an upload-token request and, when a token arrives, uploads the file
 * described by the UploadType to Qiniu. It then reports the stored file name, or a failure,
 * through the wrapped HttpAdapter. Start and failure events of the token request are passed
 * straight through, so the adapter sees one sequence of callbacks covering both the token request
 * and the upload.
 */
package com.talrera.compose.net

import android.text.TextUtils
import com.hjq.http.listener.OnHttpListener
import com.talrera.compose.bean.QiniuInfo
import com.talrera.compose.bean.UploadType
import com.talrera.compose.util.LogUtil
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import okhttp3.Call
import org.json.JSONObject

/**
 * 拿到七牛上传凭证后上传文件，并把文件名回调给 adapter
 */
class UploadHttpListener(private val adapter: HttpAdapter?, private val type: UploadType) :
    OnHttpListener<QiniuInfo> {

    override fun onHttpFail(e: Throwable?) {
        adapter?.onHttpFail(e)
    }

    override fun onHttpStart(call: Call?) {
        adapter?.onHttpStart(call)
    }

    /**
     * A null result fails at once with its own exception; otherwise the outcome comes only from
     * the Qiniu completion callback.
     */
    override fun onHttpSuccess(result: QiniuInfo?) {

        if (result != null) {
            val type = type
            val listener = adapter
            val channelCompany = "wawaji"
            val uploadManager =
                if (TextUtils.equals(channelCompany, "foreign")) UploadManager(
                    Configuration.Builder().useHttps(true).build()
                ) else UploadManager()
            // The file at type.filePath is stored under type.key with the received token, and no
            // upload options are given in the last argument.
            uploadManager.put(
                type.filePath,
                type.key,
                result.token,
                { key: String?, info: ResponseInfo?, response: JSONObject? ->

                    LogUtil.d("七牛返回key $key info的信息为$info")
                    if (response != null) {
                        try {
                            // getString throws when the response has no "key" field, and the catch
                            // below reports that as a failure with the exception.
                            var fileName = response.getString("key")
                            if (fileName != null) {
                                // Only the last path segment is reported: a key "img/user/a.jpg"
                                // gives "a.jpg", while a key ending in "/" gives an empty name and
                                // fails with a null error.
                                val split: List<String> = fileName.split("/")
                                if (!split.isEmpty()) fileName = split[split.size - 1]
                                if (fileName.isNullOrEmpty()) {
                                    listener?.onHttpFail(null)
                                } else {
                                    listener?.onHttpSuccess(fileName)
                                }
                            }
                        } catch (e: Exception) {
                            listener?.onHttpFail(e)
                        }
                    }
                    if (response == null) {
                        listener?.onHttpFail(Exception("返回值：response=null"))
                    }
                }, null
            )
        }
        if (result == null) {
            adapter?.onHttpFail(Exception("返回值：result=null"))
        }
    }
}
