package com.talrera.util;

import com.talrera.compose.util.MD5;

/**
 * MD5 of a text as 32 lower-case hex characters (request signatures).
 */
public class ALMd5 {
    public static String encode(String text) {
        return MD5.hexDigest(text);
    }
}
