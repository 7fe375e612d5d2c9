/*
 * Serializable holder of settings: level and roi behind plain getters and setters, plus two public
 * string flags for customer service and ad service support.
 */
package com.talrera.module.appeal;

import java.io.Serializable;

public class SwitchInfo implements Serializable {
    private String level;
    private String roi;
    public String customService;    //是否支持客服
    public String advertisingService;   //是否支持广告服务

    public String getLevel() {
        return level;
    }

    public String getRoi() {
        return roi;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setRoi(String roi) {
        this.roi = roi;
    }
}
