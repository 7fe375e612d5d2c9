/*
 * Groups prize list, status and activity details; each part may be null.
 */
package com.talrera.bean

class FirstDrawInfoBean {
    var firstDrawPrizeInfoVo:List<FirstDrawPrizeInfoVo>? = null
    var firstDrawStatusVo:FirstDrawStatusVo? = null
    var firstDrawVo: FirstDrawVo? = null
}
