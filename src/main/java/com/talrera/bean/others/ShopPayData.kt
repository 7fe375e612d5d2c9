package com.talrera.bean.others

/**
 * What the lucky-bag pay dialog sells: the product (productId, productType "7" for the
 * constellation bag, else the bag type), its picture and name, how many draws (buyNum) for how
 * much (sumPrice, yuan as text), whether all draws go in at once (allIn), the banner it came from,
 * and the prize odds to show (status, also read as probabilityList).
 */
data class ShopPayData(
    var productId: String? = null,
    var dollImg: String? = null,
    var dollName: String? = null,
    var buyNum: Int = 1,
    var sumPrice: String? = null,
    var productType: String? = null,
    var allIn: Int = 0,
    var bannerId: String? = null,
    var status: List<ShopPayProbability> = listOf()
) {

    val probabilityList: List<ShopPayProbability>
        get() = status
}
