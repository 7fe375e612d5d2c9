package com.talrera.bean.others;

import java.io.Serializable;

/**
 * Answer of verifyPostage: how the postage of the chosen dolls is paid (the screen switches its
 * pay views on payPostageType).
 */
public class PayPostageTypeEntity implements Serializable {

    public int payPostageType;

    public int getPayPostageType() {
        return payPostageType;
    }
}
