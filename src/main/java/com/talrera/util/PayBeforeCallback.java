/*
 * A callback interface with one method that takes no arguments.
 */
package com.talrera.util;

public interface PayBeforeCallback {

    void onPayBefore();
}
