package com.talrera.bean.others;

import java.io.Serializable;

/**
 * A system avatar the user can pick (from PersonaAvatarEntity.userIconList) and whether it is the
 * picked one.
 */
public class PersonaAvatarInfo implements Serializable {

    public String imgUrl;
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
