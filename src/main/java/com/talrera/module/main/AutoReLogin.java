/*
 * An empty Serializable type with no fields or methods of its own.
 */
package com.talrera.module.main;

import java.io.Serializable;

public class AutoReLogin implements Serializable {
}
