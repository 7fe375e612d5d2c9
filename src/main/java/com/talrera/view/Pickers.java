package com.talrera.view;

import java.io.Serializable;

/**
 * One entry of a PickerScrollView: the text shown and its id.
 */
public class Pickers implements Serializable {

    private final String showConetnt;
    private final String showId;

    public Pickers(String showConetnt, String showId) {
        this.showConetnt = showConetnt;
        this.showId = showId;
    }

    public String getShowConetnt() {
        return showConetnt;
    }

    public String getShowId() {
        return showId;
    }
}
