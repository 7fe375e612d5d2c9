/*
 * Gathers one game outcome: result and codes as ints, postage and catch fields as strings, a
 * lottery result, trial awards and a BasicRewardEntity guarantee.
 */
package com.talrera.bean.wawaji;

import com.talrera.bean.live.Award;
import com.talrera.bean.others.LotteryResultInfo;

import java.util.List;

public class ResultInfo {

    public String postage;
    public String catchType;
    public String roomFirstCatch;
    public LotteryResultInfo lotteryOpenVo;

    public int integral; //秒杀券返多少分
    /**
     * 0 失败  1成功
     */
    public int result;
    public int leftTime;
    public int stage;
    public List<Award> gameTrialAward;
    public BasicRewardEntity guarantee;
    public int resultCode;
    /**
     * 不为0，为弹框提示码
     */
    public int closeCode;
}
