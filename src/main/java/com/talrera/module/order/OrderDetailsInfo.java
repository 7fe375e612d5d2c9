/*
 * Holds the parsed order-details response: a result code and message wrapping one Order. The Order
 * carries the consignee, address, shipping and scoring fields plus the list of dolls in the order.
 * Its three goods_type helpers sort the order into ERP (0), third-party (1) or virtual (2 and
 * above). The nested OrderDolls class describes one doll entry, but the orderDolls list uses the
 * OrderDolls type from another class.
 */
package com.talrera.module.order;

import java.util.List;

public class OrderDetailsInfo {

    public int code;
    public String msg;
    public Data data;

    public static class Data {

        public Order order;

        public static class Order {

            public int original;
            public String goods_score;
            /**
             * Drives the three helpers below: 0 makes isERP true, 1 makes isTripartite true, and 2
             * or more makes isVirtualGood true; a negative value matches none of them.
             */
            public int goods_type;
            public String isRmb;
            public int status;
            /**
             * Typed as Object, so whatever value the parser produces for it is kept without a
             * fixed type.
             */
            public Object status_msg;
            public String submitId;
            public String phone;
            public String toname;
            public String addr;
            public String re_submitid;
            public String send_id;
            public int addr_time;
            public String city;
            public String province;
            public String area;
            public String send_name;
            public String send_code;
            public int send_time;
            public String acceptTime;
            public String logisticsInfo;
            public int dollnum;
            public String comment;
            /**
             * The elements use the OrderDolls type from com.talrera.bean.OrderInfo, not the nested
             * OrderDolls class declared below.
             */
            public List<com.talrera.bean.OrderInfo.Data.Order.OrderDolls> orderDolls;

            /**
             * 是否虚拟物品
             */
            public boolean isVirtualGood() {
                boolean isVirtual = false;
                try {
                    // Example: goods_type 3 gives true here, while isERP and isTripartite both
                    // give false.
                    isVirtual = this.goods_type >= 2;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return isVirtual;
            }

            public boolean isERP() {
                boolean iserp = false;
                try {
                    iserp = this.goods_type == 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return iserp;
            }

            public boolean isTripartite() {
                boolean isTri = false;
                try {
                    isTri = this.goods_type == 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return isTri;
            }

            public static class OrderDolls {
                public int doll_id;
                public int dollnum;
                public String dollname;
                public String send_time;
                // 0 未入库  1已入库
                public int storage_status;
                public String image1;
                public int exchange_button;
                public int goods_score;


            }
        }
    }
}
