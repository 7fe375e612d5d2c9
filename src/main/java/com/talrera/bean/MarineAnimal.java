/*
 * Selectable item with an id, name, two photo ints, bet rate and counts. Only selected is private,
 * behind isSelected and setSelected.
 */
package com.talrera.bean;

public class MarineAnimal {

    public int itemId;
    public String name;
    public int photo;
    public int photoSel;
    public String betRate;
    public int supportors;
    public int winDays;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
