/*
 * Holds a rule title and its text, both empty by default.
 */
package com.talrera.bean

class FirstDrawRuleBean {
    var title: String = ""
    var rule: String = ""
}
