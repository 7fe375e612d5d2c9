package com.talrera.bean.others

/**
 * 奖品概率
 */
data class ShopPayProbability(var name: String = "", var probability: String = "")
