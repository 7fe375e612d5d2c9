package com.talrera.bean

class FirstDrawStatusVo {
    /**
     * status : 0 活动预期
     1 活动中
     2 活动已结束
     3 活动已完成
     * num : 参加首抽人数
     * countdown : 倒计时
     * rank : (1不在排队中，2排队中)
     * subscribe : (0不可开始预约，1可开始预约)
     */
    var status = 0
    var num = 0
    var countdown = 0
    /**
     * The default 0 matches neither documented rank value, 1 or 2.
     */
    var rank = 0
    var subscribe = 0
}
