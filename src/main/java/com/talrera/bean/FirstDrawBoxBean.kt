/*
 * Holds a suite number and a nullable list of per-box details.
 */
package com.talrera.bean

/** 首抽多款盒子 */
class FirstDrawBoxBean {
    var suite:Int = 0
    var firstDrawBoxVos:List<FirstDrawBoxVos>? = null
}
