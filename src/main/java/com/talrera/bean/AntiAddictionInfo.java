/*
 * Holds one int field, adult, with no other logic.
 */
package com.talrera.bean;

public class AntiAddictionInfo {

    public int adult;
}
