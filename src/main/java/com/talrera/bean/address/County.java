/*
 * A county node between City and District. areaName is the region name, and the district list
 * backs both getTownDtoList and getSubRegion, so setting one changes what the other returns.
 */
package com.talrera.bean.address;

import java.util.List;

public class County extends BaseRegion{

    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    @Override
    public String getRegionName() {
        return areaName;
    }

    @Override
    public List<? extends BaseRegion> getSubRegion() {
        return list;
    }

    public List<District> getTownDtoList() {
        return list;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setTownDtoList(List<District> list) {
        this.list = list;
    }

    /**
     * This is the shared list behind both getters, and it stays null until setTownDtoList is
     * called.
     */
    private List<District> list;

    public County(){}
    public County(String id,String areaName){
        this.areaName=areaName;
        setId(id);
    }
}
