/*
 * Single-method callback interface that hands one string value to its implementer.
 */
package com.talrera.module.main;

public interface CheckListener {
    void doNext(String s);
}
