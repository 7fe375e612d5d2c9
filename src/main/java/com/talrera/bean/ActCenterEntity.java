/*
 * Wraps a list of ActInfo entries behind a getter and setter.
 */
package com.talrera.bean;

import java.util.List;

public class ActCenterEntity {

    List<ActInfo> list;

    public List<ActInfo> getList() {
        return list;
    }

    public void setList(List<ActInfo> list) {
        this.list = list;
    }
}
