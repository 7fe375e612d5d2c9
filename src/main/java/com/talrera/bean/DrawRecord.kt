/*
 * Describes one draw history entry; every field is mutable with a non-null default.
 */
package com.talrera.bean

class DrawRecord {
    var drawType = 0
    var time = 0L
    var avatar = ""
    var nickName = ""
    var prizeName = ""
    var prizeIcon = ""
    var prizeType = ""
}
