package com.talrera.bean;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * State of a hold-machine (霸机) payment while the room waits for it: the paid order ids, the
 * orders still to be confirmed, whether the next result query must wait, and whether the server
 * has to rectify the result.
 */
public class BajiResultInfo {

    public String bajiOrderId;
    public Set<String> tempOrderId = new LinkedHashSet<>();
    public boolean shouldWait;
    public boolean needRectify;
}
