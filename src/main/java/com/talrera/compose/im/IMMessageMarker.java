/*
 * Empty marker interface with no members; implementing it adds no methods.
 */
package com.talrera.compose.im;

public interface IMMessageMarker {
}
