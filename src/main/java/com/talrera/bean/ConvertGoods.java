package com.talrera.bean;

import java.io.Serializable;

/**
 * One doll to exchange (sent as JSON in exchangeGoods): the doll's order, the doll to get instead
 * (doll_id), the exchange plan and the plan setting.
 */
public class ConvertGoods implements Serializable {

    public String doll_id;
    public String order_id;
    public int plan_id;
    public int setting_id;

    public void setDoll_id(String doll_id) {
        this.doll_id = doll_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public void setSetting_id(int setting_id) {
        this.setting_id = setting_id;
    }
}
