package com.talrera.bean

class FirstDrawPrizeInfoVo {
    /**
     * isReturn : 1
     * prizeSurplusNum : 2
     * prizeTotalNum : 5
     * awardId : 奖品id
     * position : 奖品位置
     * prizeName : 奖品名称
     * prizePic : 奖品图片
     * prizeType : 奖品等级(一番赏模式，前端按照奖品等级排列展示, A.B.C.D.E.F.已结束)
     * drawType : 开奖方式 1通过此接口开奖 2通过其他接口开奖
     * probability : 1 超稀有 2 稀有 3 不常见 4 常见
     */
    var isReturn = 0
    var prizeSurplusNum = 0
    var prizeTotalNum = 0
    var awardId = ""
    var position = ""
    var prizeName = ""
    var prizePic = ""
    var prizeType = ""
    /**
     * The Number type allows integer or decimal prices.
     */
    var awardPrice:Number = 0.0
    var drawType = 0
    /**
     * A String, though the documented codes are the numbers 1 to 4.
     */
    var probability = ""
}
