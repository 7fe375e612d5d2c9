/*
 * Serializable set of public fields for one floating entry; it has no methods.
 */
package com.talrera.module.main;

import java.io.Serializable;

public class FloatingModel implements Serializable {
    public String appname;
    public String url;
    public String pic;
    public String sharePic;
    public String position;
    public int status;
}
