/*
 * Empty string-result HTTP listener; subclasses override only the callbacks they need.
 */
package com.talrera.compose.net

import com.hjq.http.listener.OnHttpListener

open class HttpAdapter : OnHttpListener<String> {

    override fun onHttpFail(e: Throwable?) {
    }

    override fun onHttpSuccess(result: String?) {
    }

}
