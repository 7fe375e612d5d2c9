/*
 * Holds the taskList of ZpInfo entries with no other logic.
 */
package com.talrera.bean;

import com.talrera.bean.others.ZpInfo;

import java.util.List;

public class ChargeWardInfo {

    public List<ZpInfo> taskList;
}
