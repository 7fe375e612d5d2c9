/*
 * Holds one coinAmount value as a String.
 */
package com.talrera.bean;

public class SharedBean {
    public String coinAmount;
}
