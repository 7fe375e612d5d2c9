package com.talrera.bean;

import java.io.Serializable;

/**
 * An entry of the profile page menu: title, subtitle, picture, the link a tap opens, and whether
 * it belongs to the recommended row.
 */
public class MyInfoMenu implements Serializable {

    public String title;
    public String subTitle;
    public String pic;
    public String link;
    public boolean recommend;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }

    public boolean isRecommend() {
        return recommend;
    }
}
