package com.talrera.bean.address;

import java.io.Serializable;
import java.util.List;

/**
 * One level of the region tree used by the address picker: province, city, county or district.
 * Every level has an id and a selected flag; subclasses give the name and the next level down.
 */
public abstract class BaseRegion implements Serializable {

    private String id;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public abstract String getRegionName();

    /**
     * The regions one level down, or null at the bottom or before they are loaded.
     */
    public abstract List<? extends BaseRegion> getSubRegion();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id='" + id + "', name='" + getRegionName() + "'}";
    }
}
