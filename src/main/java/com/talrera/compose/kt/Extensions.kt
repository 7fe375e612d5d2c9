package com.talrera.compose.kt

import com.talrera.compose.util.LogUtil
import com.talrera.compose.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Shows a toast; type 1 is the plain short toast the app uses.
 */
fun showToast(type: Int, msg: String?) {
    if (msg.isNullOrEmpty()) return
    ToastUtil.show(msg)
}

// Its own JVM name: on the JVM it would have the same signature as showToast(type, msg).
@JvmName("intShowToast")
fun Int.showToast(msg: String?) = showToast(this, msg)

/**
 * Runs the request on the IO dispatcher and returns the body, or null when the request failed or
 * the HTTP status was not successful.
 */
suspend fun <T> Call<T>.responseV2(): T? = withContext(Dispatchers.IO) {
    try {
        val response = execute()
        if (response.isSuccessful) response.body() else null
    } catch (e: Exception) {
        LogUtil.dx("responseV2 ${request().url()} : ${e.message}")
        null
    }
}
