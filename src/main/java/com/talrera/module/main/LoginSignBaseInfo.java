/*
 * Serializable sign-in summary holding string totals, a description and the nested LoginSignInfo
 * detail, with plain getters and setters that do no checks.
 */
package com.talrera.module.main;

import com.talrera.bean.BaseBean;

import java.io.Serializable;

public class LoginSignBaseInfo extends BaseBean implements Serializable {

    /**
     * 累计签到
     */
    private String days;
    private String lebei;
    private String signDesc;
    /**
     * Null until it is set or filled by deserialization, so callers check it before reading its
     * fields.
     */
    private LoginSignInfo data;

    public LoginSignInfo getData() {
        return data;
    }

    public String getDays() {
        return days;
    }

    public String getLebei() {
        return lebei;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public void setData(LoginSignInfo data) {
        this.data = data;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setLebei(String lebei) {
        this.lebei = lebei;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }
}
