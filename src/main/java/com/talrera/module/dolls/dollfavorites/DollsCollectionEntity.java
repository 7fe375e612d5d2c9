/*
 * One page of favorites as returned by the collections request: list holds the rows, and each
 * Collection carries server fields plus isEdit and isSelected, which the list screen sets and the
 * adapter reads.
 */
package com.talrera.module.dolls.dollfavorites;

import java.io.Serializable;
import java.util.List;

public class DollsCollectionEntity implements Serializable {

    public List<Collection> list;
    public String more;

    public static class Collection implements Serializable{

        String dollId;
        String icon;
        public String isFree;
        String name;
        String price;
        String amount;
        String vipPlayAmount;
        boolean isEdit;
        boolean isSelected;
        boolean dollStatus;
        public static final String DOWN = "0";	//下仓
        public static final String UP = "1";	//上仓
    }
}
