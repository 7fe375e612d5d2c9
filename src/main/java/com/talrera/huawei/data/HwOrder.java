package com.talrera.huawei.data;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 查单用的table
 */
@Entity
public class HwOrder {

    //用户的id
    private String userId;
    //订单的id
    private String orderId;

    @Ignore
    public HwOrder(String userId, String orderId) {
        this.userId = userId;
        this.orderId = orderId;
    }

    public HwOrder() {
    }

    /**
     * Filled in by Room on read; 0 marks an order not yet stored.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    public long getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
