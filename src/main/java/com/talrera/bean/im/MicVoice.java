package com.talrera.bean.im;

/**
 * 上下麦
 * {
 * "micVoice":"1" //1=上麦 //2=下麦 /3=抱上麦 /4=ban抱下麦
 * "authorized":"1"
 * }
 */
public class MicVoice {

    public int authorized;

    /**
     * Kept as a string; compare it with "1" to "4", not with ints.
     */
    public String micVoice;
}
