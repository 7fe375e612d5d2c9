package com.talrera.common.share.core;

/**
 * Outcome of a share, posted on EventBus: code 1 done, 2 cancelled, 3 error, 4 warning;
 * sharePlatform names where it went ("wx", "qq", ...).
 */
public class ShareRespond {
    public String sharePlatform;
    public int code;
    public String msg;
    /**
     * Kind of share the outcome belongs to; 0 unless the sender sets it.
     */
    public int type;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{sharePlatform='" + sharePlatform + "', code=" + code + ", msg='" + msg + "'}";
    }
}
