/*
 * Serializable holder of four separate public lists of UserDollsEntity.Dolls, plus noSubmitCount
 * and count ints, with no logic linking any of them.
 */
package com.talrera.bean;

import com.talrera.module.myinfo.userdolls.UserDollsEntity;

import java.io.Serializable;
import java.util.List;

public class DollWrap implements Serializable {
    public List<UserDollsEntity.Dolls> dollList;

    public List<UserDollsEntity.Dolls> chooseDollList;

    public List<UserDollsEntity.Dolls> list;

//    活动娃娃
    public List<UserDollsEntity.Dolls> activityDollList;
    public int noSubmitCount;
    public int count;
}
