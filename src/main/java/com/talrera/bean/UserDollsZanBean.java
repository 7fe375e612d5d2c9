package com.talrera.bean;

/**
 * Reply to liking (赞) another user's dolls: code 200 and the new like count in data.
 */
public class UserDollsZanBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
