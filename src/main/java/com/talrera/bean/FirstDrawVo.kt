package com.talrera.bean

class FirstDrawVo {
    var suite = 0
    /**
     *
     * id : 活动ID
     * actName : 活动名称
     * pic : 小图
     * price : 价格
     * rename : 娃娃名称
     * prizeSurplusNum : 可抽数量
     * prizeTotalNum : 总数量
     * suiteId : 机器ID
     */
    var actName:String = ""
    var id:String = ""
    var pic:String = ""
    /**
     * price defaults to the integer 0, not 0.0 as awardPrice does.
     */
    var price:Number = 0
    var rename:String = ""
    var prizeSurplusNum = 0
    var prizeTotalNum = 0
    /**
     * suiteId is a String here but an Int in FirstDrawBoxVos.
     */
    var suiteId = ""

    /**
     * deductionPrice": 0,
     * endPrice": 0,
     * startPrice": 0
     */
    var scoreDeductionVoList: List<ScoreDeductionVoList>? = null

    /** 折扣信息-多区间 */
    var discountPriceList: List<DiscountPriceList>? = null
}
