/*
 * Pairs a purchase count with its discounted price, set only through the constructor.
 */
package com.talrera.bean

class DiscountPriceList(
        var buyNum: Int,
        var discountPrice: Number
)
