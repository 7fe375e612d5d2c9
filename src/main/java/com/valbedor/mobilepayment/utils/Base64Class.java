package com.valbedor.mobilepayment.utils;

import android.util.Base64;

/**
 * Base64 used by SecurityUtils; flags as in {@link Base64} (0 = DEFAULT, lines wrapped).
 */
public class Base64Class {

    public static byte[] encode(byte[] input, int flags) {
        return Base64.encode(input, flags);
    }

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
