package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * After-sale records of an order's dolls (getSaleList).
 */
public class AfterSaleBean implements Serializable {

    public List<SaleInfo> list;

    /**
     * One doll of the order with its after-sale state: afterSalesStatus 1 can apply, 2 in
     * progress, 3 succeeded, 4 closed, 5 applying; 0 or below none.
     */
    public static class SaleInfo implements Serializable {
        public String orderId;
        public String afterSalesOrderSn;
        public int afterSalesStatus;
        public String name;
        public String image;
    }
}
