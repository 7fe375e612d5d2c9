/*
 * The leaf of the region tree, where divisionName is exposed both as the town name and as the
 * region name.
 */
package com.talrera.bean.address;

import java.util.List;

public class District extends BaseRegion{

    private String divisionName;

    @Override
    public String getRegionName() {
        return divisionName;
    }

    public String getTownName() {
        return divisionName;
    }

    public void setTownName(String townName) {
        this.divisionName = townName;
    }

    /**
     * This returns null rather than an empty list, so code walking the tree has to treat null as
     * having no children.
     */
    @Override
    public List<? extends BaseRegion> getSubRegion() {
        return null;
    }

    public District(){}

    public District(String id, String townName){
        setId(id);
        divisionName=townName;
    }
}
