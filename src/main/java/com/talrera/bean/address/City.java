/*
 * A city node in the region tree. Its name is the region name, and its county list also serves as
 * the sub-region list, so getAreaDtoList and getSubRegion return the same list.
 */
package com.talrera.bean.address;

import java.util.List;

public class City extends BaseRegion{
    private String cityName;

    public List<County> getAreaDtoList() {
        return areaList;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public String getRegionName() {
        return cityName;
    }

    @Override
    public List<? extends BaseRegion> getSubRegion() {
        return areaList;
    }

    public void setAreaDtoList(List<County> areaList) {
        this.areaList = areaList;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    private List<County> areaList;
    public City(){}
    /**
     * The id goes through setId, which City does not declare itself.
     */
    public City(String id, String name){
        cityName=name;
        setId(id);
    }
}
