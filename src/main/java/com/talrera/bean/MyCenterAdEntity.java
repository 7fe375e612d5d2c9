/*
 * Holds the profile ads; mapList starts empty rather than null until replaced.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Profile page ads (reqAdList).
 */
public class MyCenterAdEntity implements Serializable {

    public List<MyCenterAdInfo> mapList = new ArrayList<>();
}
