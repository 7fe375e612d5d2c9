/*
 * Plain Serializable holder of order fields, so an instance can be passed in Intent extras or
 * Bundles.
 */
package com.talrera.module.dolls.dollsorder;

import java.io.Serializable;

public class OrderEntity implements Serializable{
    public String totalLebei;
    public String orderId;
    public long addrTime;
    public int isRmb;
    public String submitId;
}
