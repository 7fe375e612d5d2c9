/*
 * Holds one purchase result: buy count, animation flag and its drawn items.
 */
package com.talrera.bean

class FirstDrawResultVo {
    var buyNum = 0
    var hasAni = false

    // 一次抽多个时，结果
    var itemVos: List<ItemFirstDrawResult> = ArrayList()
}
