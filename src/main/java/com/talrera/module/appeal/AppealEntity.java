/*
 * Pairs the loaded game record with the list of appeal reasons for showMyAppeal.
 */
package com.talrera.module.appeal;

import java.io.Serializable;
import java.util.List;

public class AppealEntity implements Serializable {
    public AppealGameRecord appealInfoInfoVo;
    public List<AppealListInfo> appealCatalog;
}
