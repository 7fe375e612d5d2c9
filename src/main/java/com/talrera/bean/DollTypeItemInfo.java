package com.talrera.bean;

import java.io.Serializable;

/**
 * A doll-type tab of the home list: the type id sent back when listing rooms, its name and icon.
 */
public class DollTypeItemInfo implements Serializable {

    public String dollType;
    public String typeName;
    public String typeIcon;

    public String getDollType() {
        return dollType;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeIcon() {
        return typeIcon;
    }
}
