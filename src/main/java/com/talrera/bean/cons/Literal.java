/*
 * String constants; interface fields are implicitly public static final, so OPEN's modifiers add
 * nothing.
 */
package com.talrera.bean.cons;

public interface Literal {
    String DATA = "data";
    String RECORD = "record";
    String DOLL = "doll";
    String SOURCE = "source";
    String ID = "id";
    public final static String OPEN = "open";
}
