package com.talrera.bean;

import java.io.Serializable;

/**
 * An ad on the profile page banner: picture and the link a tap opens.
 */
public class MyCenterAdInfo implements Serializable {

    public String icon;
    public String url;
}
