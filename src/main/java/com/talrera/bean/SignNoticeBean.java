package com.talrera.bean;

import java.io.Serializable;

/**
 * Sign-in reminder switch (getSignNotice): state 1 means the user wants the daily sign reminder
 * notifications.
 */
public class SignNoticeBean implements Serializable {

    public int state;
}
