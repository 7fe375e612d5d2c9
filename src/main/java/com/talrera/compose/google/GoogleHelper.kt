package com.talrera.compose.google

import android.content.Context
import com.talrera.compose.util.LogUtil

/**
 * Google Play billing helper. The app sells through its own pay channels (and Huawei IAP in the
 * huawei flavor); no Google Play purchases are made, so there are never unfinished Google orders
 * to re-check when the network comes back.
 */
object GoogleHelper {

    fun checkOrder(context: Context?) {
        LogUtil.d("google: no play billing orders to check")
    }
}
