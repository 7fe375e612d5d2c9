package com.talrera.compose.main;

/**
 * Continues a login once the device id is known.
 */
public interface CheckListener {
    void doNext(String imei);
}
