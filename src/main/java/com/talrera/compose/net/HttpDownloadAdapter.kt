/*
 * Download listener whose success, failure and progress callbacks do nothing, letting subclasses
 * override only the callbacks they need.
 */
package com.talrera.compose.net

import com.hjq.http.listener.OnDownloadListener
import java.io.File

open class HttpDownloadAdapter : OnDownloadListener {

    override fun onDownloadSuccess(file: File?) {
    }

    override fun onDownloadFail(file: File?, e: Throwable?) {
    }

    override fun onDownloadProgressChange(file: File?, progress: Int) {
    }

}
