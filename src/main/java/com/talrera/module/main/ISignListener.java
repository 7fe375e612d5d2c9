/*
 * Callback with one no-argument method that reports a success.
 */
package com.talrera.module.main;

public interface ISignListener {
    void success();
}
