package com.talrera.bean;

/**
 * The comment block lists the known jumpSource keys.
 */
public class TaskYIngliuBean {

    public String jumpSource;

    // display_type_piliang 普通
    // display_type_rongqi 绑定手机领50币
    // display_type_zhifubao 绑定手 机领5元支付宝红包
    // display_type_7 动画
    // display_type_order_wawa 选择娃娃兑段位详情 
    // display_type_8 商城
    // display_type_room 房间内
}
