/*
 * Serializable page of MainDolls, with a flag that says whether more pages remain.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.List;

public class MainBaseDolls implements Serializable {
    private List<MainDolls> dolls;
    //是否还有更多
    public boolean more;

    public List<MainDolls> getDolls() {
        return dolls;
    }

    public void setDolls(List<MainDolls> dolls) {
        this.dolls = dolls;
    }
}
