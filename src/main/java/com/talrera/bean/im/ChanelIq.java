/*
 * Carries one channelId value and has no Simple XML annotations.
 */
package com.talrera.bean.im;

public class ChanelIq{
    public String channelId;
}
