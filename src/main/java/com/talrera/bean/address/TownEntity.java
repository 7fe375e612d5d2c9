package com.talrera.bean.address;

import java.util.List;

/**
 * The towns (lowest level) of a county, loaded on demand (reqTownList).
 */
public class TownEntity {

    public List<District> list;
}
