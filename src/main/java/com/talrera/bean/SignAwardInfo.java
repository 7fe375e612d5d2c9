package com.talrera.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Reply to the daily sign-in (mainSign): the coin balance after it and the rewards received.
 */
public class SignAwardInfo implements Serializable {

    public long amount;
    public List<SignAwardVosDTO> signAwardVos = new ArrayList<>();

    /**
     * One reward, as display text (awardContext).
     */
    public static class SignAwardVosDTO implements Serializable {
        public String awardContext;
        public String awardType;
        public int awardNum;
    }
}
