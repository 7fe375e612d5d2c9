/*
 * Serializable holder for a list of UserDollsEntity.Dolls entries, so it can travel as an Intent
 * extra.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.module.myinfo.userdolls.UserDollsEntity;

import java.io.Serializable;
import java.util.List;

public class DollOrderInfoEntity implements Serializable {
    public List<UserDollsEntity.Dolls> dollList;
}
