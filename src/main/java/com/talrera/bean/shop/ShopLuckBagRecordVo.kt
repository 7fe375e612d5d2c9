package com.talrera.bean.shop

//商店的中奖记录
data class ShopLuckBagRecordVo(var level: Int, //奖品等级
                               var levelIcon: String, //奖励等级对应的图片
                               var levelName: String, //奖励等级对应的名称
                               var dollIcon: String, //娃娃的图片
                               var dollName: String, //娃娃的名称
                               var nickname: String, //用户昵称
                               var openNum: Int, //用户开启的数量
                               var userAvatar: String //用户的头像
)
