/*
 * Wraps a DollTypeItemInfo list stored in the field list but exposed as getDollTypes and
 * setDollTypes.
 */
package com.talrera.bean;

import java.util.List;

public class DollTypeInfo {

    private List<DollTypeItemInfo> list;

    public List<DollTypeItemInfo> getDollTypes() {
        return list;
    }

    public void setDollTypes(List<DollTypeItemInfo> data) {
        this.list = data;
    }
}
