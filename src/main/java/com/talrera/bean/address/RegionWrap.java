package com.talrera.bean.address;

import java.util.List;

/**
 * The whole region tree (region, also cached as JSON under "citys" and shipped as the asset
 * address.json): code 200 and, in data, the provinces with the tree's version.
 */
public class RegionWrap {

    public int code;
    public String msg;
    public Data data;

    public static class Data {
        public List<Province> address;
        public String addressVersion;
    }
}
