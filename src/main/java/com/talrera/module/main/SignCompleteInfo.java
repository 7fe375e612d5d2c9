package com.talrera.module.main;

import java.io.Serializable;

/**
 * Reply to claiming a sign-in reward (signNewReward): the reward picture, the text, and the button
 * with its link.
 */
public class SignCompleteInfo implements Serializable {

    public String signImg;
    public String signContent;
    public String buttonText;
    public String buttonUrl;

    public String getSignImg() {
        return signImg;
    }

    public String getSignContent() {
        return signContent;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }
}
