/*
 * Declares an empty public class with no fields or methods.
 */
package com.talrera.module.wawajiLive;

public class WawaPlaceholder {
}
