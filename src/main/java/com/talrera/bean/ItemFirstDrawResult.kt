package com.talrera.bean

/**
 * Holds one drawn prize's ids, counts, name, picture, level and flags; every field has a non-null
 * default.
 */
class ItemFirstDrawResult {
    var awardId = ""
    var catchId = ""
    var drawType = 0

    /** 剩余隐藏数量  */
    var prizeSurplusNum = 0
    var prizeTotalNum = 0
    var prizeName = ""
    var prizePic = ""
    var prizeType = ""
    var returnScore = 0
    /** 是否开启动画， 开启时抽不中则不显示接下来的内容 */
    var hasAni = false
    var num = 0
    /** 是否被返回，默认为 0 返回后则变成 1  */
    var isReturn = 0
    // 多选
    var selected = false
}
