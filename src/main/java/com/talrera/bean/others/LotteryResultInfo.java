/*
 * Holds one lottery result: reward name, doll details, game record, reward type and display
 * styling.
 */
package com.talrera.bean.others;

public class LotteryResultInfo {

    public String dollId;

    public String loRewName;

    public String gameRecordId;

    public String dollName;

    public String dollImg;

    public int rewardType;

    public String fontColor;

    public String bgImg;

}
