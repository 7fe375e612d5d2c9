/*
 * Carries a list of MainDolls together with a leftTime count.
 */
package com.talrera.bean;

import com.talrera.module.main.MainDolls;

import java.util.List;

public class TopicListInfo {
    /**
     * leftTime <=60 这段时间每1秒刷新一次sendTime
     * 大于60秒 5秒刷新一次
     */
    public long leftTime;
    public List<MainDolls> list;
}
