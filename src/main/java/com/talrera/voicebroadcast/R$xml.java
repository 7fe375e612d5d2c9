/*
 * Compile-time-constant IDs for XML resources, passed to resource-loading APIs.
 */
package com.talrera.voicebroadcast;

public final class R$xml {
    public static final int filepaths = 2131951616;
    public static final int xg_network_security_config = 2131951623;

    private R$xml() {
    }
}
