package com.talrera.net.im;

import com.talrera.compose.im.IMClient;

/**
 * The older IM helpers: toXml builds a stanza with the live client's serialiser and writeString
 * sends a ready stanza over the live connection.
 */
public class IMUtils {

    public static String toXml(Object object) {
        return com.talrera.compose.im.IMUtils.toXml(object);
    }

    /**
     * Returns false when toXml failed (null) or the stream is not open.
     */
    public static boolean writeString(String xml) {
        if (xml == null) {
            return false;
        }
        return IMClient.getIns().sendMessage(xml);
    }
}
