package com.talrera.bean;

import com.talrera.module.main.MainDolls;

import java.io.Serializable;
import java.util.List;

/**
 * Recommended dolls (reqRecommend), shown where a user's own list is empty.
 */
public class RrcommedDollEntity implements Serializable {

    public boolean more;

    private List<MainDolls> dolls;

    public List<MainDolls> getDolls() {
        return dolls;
    }

    public void setDolls(List<MainDolls> dolls) {
        this.dolls = dolls;
    }
}
