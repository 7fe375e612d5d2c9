/*
 * Serializable holder for one reward amount, kept as text.
 */
package com.talrera.net;

import java.io.Serializable;

public class Reward implements Serializable {
    public String amount;
}
