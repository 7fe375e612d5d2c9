/*
 * Callbacks through which the identifier lookup reports its outcomes: a valid id, failure,
 * refusal, Huawei ad-tracking limit, expired certificate or a confirmation request.
 */
package com.talrera.compose.oaid

interface AppIdsUpdater {

    /**
     * 拿到oaid的值此处是异步的
     *
     * @param ids
     */
    fun onIdsValid(ids: String?)

    /**
     * 拿不到oaid
     */
    fun onIdsInValid()

    /**
     * 用户拒绝获取IMEI，低版本手机提供设备唯一识别码
     */
    fun onIdsRefuse()

    /**
     * 华为限制广告跟踪时的提示
     */
    fun onIdsHw()


    /**
     * OAID证书失效
     */
    fun onIdCertExpired()

    /**
     * 用户再次确认是否获取IMEI
     */
    fun onIdGetConfirm()

}
