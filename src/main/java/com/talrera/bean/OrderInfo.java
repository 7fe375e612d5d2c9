/*
 * Describes an order response as nested plain holders: OrderInfo wraps code, msg and Data, Data
 * holds one Order, and each Order lists its OrderDolls. All four classes implement Serializable,
 * so the whole graph can go through Java serialization together. status_msg is typed Object, so
 * that only works when its runtime value is serializable too.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

    public int code;
    public String msg;
    public Data data;

    
    public static class Data implements Serializable {

        public Order order;


        public static class Order implements Serializable {
            public int status;
            public String toname;
            public String addr;
            public String phone;
            public int dollnum;
            public String acceptTime;
            public int send_time;
            public int return_bet;
            public String send_id;
            public String comment;
            public String send_name;
            public String logisticsInfo;
            public String submitId;
            public String re_submitid;
            public String goods_score;
            public int original;
            public String send_code;
            public int goods_type;
            public int addr_time;
            public float sendMoney;
            public Object status_msg;
            public String province;
            public String city;
            public String area;
            public int post_pay_type;
            public List<OrderDolls> orderDolls;


            public static class OrderDolls implements Serializable {

                public String doll_id;
                public String dollname;
                public String image1;
                public int dollnum;
                public int goods_score;
                public int storage_status;
                public int exchange_button;

                public String extraComStr;
                public String orderId;
                public String original_doll_id;
                public List<String> order_ids;
                
                public String send_time;

                // 娃娃的图片展示索引，默认为0
                public int imgShowIndex;

                /**
                 * Starts at -1 instead of Java's default 0, so a 0 assigned later can be told
                 * apart from a value never assigned.
                 */
                public int planId = -1;
                
                /**
                 * Defaults to false, and nothing in this class ties it to planId.
                 */
                public boolean isSelectedScheme;
            }
        }
    }
}
