package com.talrera.bean;

/**
 * A filter tab of the prize-pool suite page: the reward type it stands for and whether it is the
 * selected one.
 */
public class Title {

    public String title;
    public boolean select;

    public Title(String title, boolean select) {
        this.title = title;
        this.select = select;
    }
}
