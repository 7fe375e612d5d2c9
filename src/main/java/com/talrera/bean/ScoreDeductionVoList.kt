/*
 * Holds a score count, deduction amount and price bounds, all zero by default.
 */
package com.talrera.bean

class ScoreDeductionVoList {
    var scoreNum = 0
    var deductionPrice: Number = 0
    var endPrice: Number = 0
    var startPrice: Number = 0
}
