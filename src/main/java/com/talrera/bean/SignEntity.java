package com.talrera.bean;

import java.io.Serializable;

/**
 * New-user sign-in offer (getNewUserSign): seconds left before it expires.
 */
public class SignEntity implements Serializable {

    public long leftTime;

    public long getLeftTime() {
        return leftTime;
    }
}
