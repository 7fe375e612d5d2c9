/*
 * Holds a province's name and city list, and answers BaseRegion's getRegionName and getSubRegion
 * with them, so the picker can walk every level the same way.
 */
package com.talrera.bean.address;

import java.util.List;

/**
 * Top level of the region tree: a province and its cities.
 */
public class Province extends BaseRegion {

    private String provinceName;
    private List<City> cityList;

    public Province() {
    }

    public Province(String id, String provinceName) {
        this.provinceName = provinceName;
        // The id field is private in BaseRegion, so it can only be set through setId.
        setId(id);
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getRegionName() {
        return provinceName;
    }

    @Override
    public List<? extends BaseRegion> getSubRegion() {
        // Returns the list set by setCityList itself, not a copy.
        return cityList;
    }
}
