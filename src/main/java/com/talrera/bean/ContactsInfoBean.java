package com.talrera.bean;

import java.io.Serializable;

/**
 * A phone contact on the invite-by-contacts list: name, number, the coins an invite earns (lebi)
 * and state 0 not invited, 1 invited, 2 already registered.
 */
public class ContactsInfoBean implements Serializable {

    public String name;
    public String phone;
    public String lebi;
    public int state;
}
