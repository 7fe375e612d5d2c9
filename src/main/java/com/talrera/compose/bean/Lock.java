package com.talrera.compose.bean;

/**
 * Shared flag: set while a quiet login runs, so the IM client does not reconnect meanwhile.
 */
public class Lock {
    public volatile boolean locking;
}
