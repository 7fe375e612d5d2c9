/*
 * Operations of the device-identifier service; the Helper annotation carries the class name of
 * OAIDManager, which implements every method.
 */
package com.talrera.compose.oaid

import android.content.Context
import com.talrera.compose.anotation.Helper

@Helper("com.talrera.compose.oaid.OAIDManager")
interface IOAIDService {

    /**
     * 下载证书文件并在下载后回调
     */
    fun downloadPem(url: String?)

    fun getLowIMEI()

    fun refuseLowIMEI()

    fun registerOAIDInner(context: Context?, appIdsUpdater: AppIdsUpdater?)

    fun setShouldWait(wait: Boolean)

}
