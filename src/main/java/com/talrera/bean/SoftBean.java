/*
 * Pairs two flags: isShow comes from the constructor, and isPlay starts false until setPlay
 * changes it.
 */
package com.talrera.bean;

public class SoftBean {
    private boolean isShow;
    private boolean isPlay;

    public SoftBean(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
