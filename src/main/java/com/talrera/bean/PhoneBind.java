/*
 * Holds whether a phone is bound and the bindingPhoneAward amount as plain fields.
 */
package com.talrera.bean;

public class PhoneBind {
    public int bindingPhoneAward;
    public boolean bind;
}
