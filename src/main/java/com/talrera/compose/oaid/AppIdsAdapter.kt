/*
 * Empty implementation of AppIdsUpdater, so callers override only the identifier outcomes they
 * handle; every callback does nothing by default.
 */
package com.talrera.compose.oaid

/**
 * desc: 拿到Get oaid接口回调
 */
open class AppIdsAdapter : AppIdsUpdater {
    /**
     * 拿到oaid的值此处是异步的
     *
     * @param ids
     */
    override fun onIdsValid(ids: String?) {
    }

    /**
     * 拿不到oaid
     */
    override fun onIdsInValid() {
    }

    override fun onIdsRefuse() {
    }

    override fun onIdsHw() {
    }

    override fun onIdCertExpired() {
    }

    override fun onIdGetConfirm() {
    }

}
