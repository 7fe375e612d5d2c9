package com.talrera.module.rankings;

import java.io.Serializable;

/**
 * Headwear reward window (reqHeadwearWindowData): the headwear frame earned and its description;
 * whether there is one to show.
 */
public class HeadwearEntity implements Serializable {

    public String headWearImage;
    public String desc;
    public int show;
}
