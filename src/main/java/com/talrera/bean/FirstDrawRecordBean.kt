/*
 * Holds a list of draw records plus a more flag; the list defaults to empty.
 */
package com.talrera.bean

class FirstDrawRecordBean {
    var more = false
    var firstDrawRecordVoList: List<DrawRecord> = ArrayList()
}
