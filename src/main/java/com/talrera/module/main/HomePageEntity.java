/*
 * Serializable payload with public lists of doll groups and thematic sections.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.List;

public class HomePageEntity implements Serializable {

    //商品集合
    public List<MainDolls> dollGroupList;
    //专区集合
    public List<ThematicItemEntity> thematicList;

}
