/*
 * Describes one box's drawn prizes with remaining and total prize counts.
 */
package com.talrera.bean

class FirstDrawBoxVos {
    var drawPrizeInfoVos:MutableList<ItemFirstDrawResult>? = null
    var prizeSurplusNum:Int = 0
    var prizeTotalNum:Int = 0
    var suiteId:Int = 0
}
