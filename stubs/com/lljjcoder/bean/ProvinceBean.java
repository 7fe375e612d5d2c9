// Stand-in for the customised citypicker (com.lljjcoder), which no registry serves.
// Working replacement: a province and its cities.
package com.lljjcoder.bean;

import java.util.ArrayList;

public class ProvinceBean {

    private String id;
    private String name;
    private ArrayList<CityBean> cityList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList == null ? new ArrayList<CityBean>() : cityList;
    }
}
