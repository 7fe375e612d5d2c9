package com.talrera.bean;

import java.io.Serializable;

/**
 * One doll of an order to exchange, as sent (JSON list) by the order-detail exchange: the doll's
 * order, the doll to get instead, the plan and its setting.
 */
public class SendChangeGoodsInfo implements Serializable {

    public String order_id;
    public String doll_id;
    public int plan_id;
    public int setting_id;
}
