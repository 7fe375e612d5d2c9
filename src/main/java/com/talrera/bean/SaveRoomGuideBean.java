package com.talrera.bean;

import org.litepal.crud.LitePalSupport;

/**
 * Local record (LitePal table) of which room guides a user has already seen.
 */
public class SaveRoomGuideBean extends LitePalSupport {

    private String userid;
    private boolean isshow1;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public boolean isIsshow1() {
        return isshow1;
    }

    public void setIsshow1(boolean isshow1) {
        this.isshow1 = isshow1;
    }
}
