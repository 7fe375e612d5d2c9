/*
 * Serializable holder of five FloatingModel lists, stored in the fields chargepage, dollpage,
 * homepage, livepage and userpage, each with a plain getter and setter.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.List;

public class FloatInfo implements Serializable {
    /**
     * Each list stays null until its setter is called; getters return the stored list itself, with
     * no copy or null check, so callers share it.
     */
    private List<FloatingModel> chargepage;
    private List<FloatingModel> dollpage;
    private List<FloatingModel> homepage;
    private List<FloatingModel> livepage;
    private List<FloatingModel> userpage;

    public List<FloatingModel> getChargepage() {
        return chargepage;
    }

    public List<FloatingModel> getDollpage() {
        return dollpage;
    }

    public List<FloatingModel> getHomepage() {
        return homepage;
    }

    public List<FloatingModel> getLivepage() {
        return livepage;
    }

    public List<FloatingModel> getUserpage() {
        return userpage;
    }

    public void setChargepage(List<FloatingModel> chargepage) {
        this.chargepage = chargepage;
    }

    public void setDollpage(List<FloatingModel> dollpage) {
        this.dollpage = dollpage;
    }

    public void setHomepage(List<FloatingModel> homepage) {
        this.homepage = homepage;
    }

    public void setLivepage(List<FloatingModel> livepage) {
        this.livepage = livepage;
    }

    public void setUserpage(List<FloatingModel> userpage) {
        this.userpage = userpage;
    }
}
