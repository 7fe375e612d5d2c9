/*
 * Static begin/end hooks that callers may pair around work; every body is empty, so nothing is
 * recorded.
 */
package com.talrera.view.glview;

/**
 * No-op trace hooks.
 */
public class Trace {
    public static final int TRACE_TAG_VIEW = 1;

    public static void traceBegin() {
    }

    public static void traceBegin(Object owner, String label) {
    }

    /**
     * The index is ignored, so begin and end calls that don't match have no effect.
     */
    public static void traceEnd(int index) {
    }
}
