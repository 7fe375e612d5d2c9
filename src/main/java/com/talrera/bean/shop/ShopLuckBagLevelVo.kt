package com.talrera.bean.shop

//商店的奖品等级
data class ShopLuckBagLevelVo(var level: Int, //奖品等级
                              var levelIcon: String, //奖品等级图片
                              var levelName: String //奖品等级名称
)
