package com.talrera.bean;

import java.io.Serializable;

/**
 * Reply to completing a share task (completeTask): the reward banner to show, its picture and
 * link.
 */
public class SecBanner implements Serializable {

    public String id;
    public String image;
    public String url;
}
