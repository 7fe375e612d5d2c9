/*
 * Holds a page of orders as plain Serializable objects. The outer bean carries the order list, an
 * after-sales value and a more flag. Each order carries counts, types, a price, several IDs and
 * codes, flags and its own list of OrderDolls items. All three classes implement Serializable,
 * because Java serialization of the outer bean also writes every nested object it reaches. Most
 * fields are private with getter and setter pairs, and a few are public fields with no accessors.
 */
package com.talrera.module.order;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {

    /**
     * Null until set; getOrderlist returns this same list reference, not a copy.
     */
    private List<Orderlist> orderlist;
    /**
     * A boxed Integer, so it can be null when no value was set, and readers must check for null
     * before unboxing.
     */
    public Integer afterSales;

    /**
     * Defaults to false, and is read through isMore and written through setMore.
     */
    private boolean more;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<Orderlist> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<Orderlist> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * One order. Private fields go through the accessors below. status is public and also has
     * accessors, and the fields from controlled onward are public only.
     */
    public static class Orderlist implements Serializable{
        private int count;
        private int modifyAddress;
        private List<OrderDolls> orderDolls;
        private int orderType;
        private int payType;
        /**
         * Stored as a float, so fractional amounts may not be held exactly.
         */
        private float price;
        private String reSubmitId;
        private String sendCode;
        private String sendId;
        private String sendName;
        private int showLogistic;
        /**
         * Public and also reachable through getStatus and setStatus; both paths use this same
         * field.
         */
        public int status;
        private String submitId;

        /**
         * Public strings with no accessors, null unless assigned.
         */
        public String controlled;
        public String controlledColor;

        // 关联订单ID
        public String relatedOrderId;
        public int goodsType;

        public int getCount() {
            return count;
        }

        public int getModifyAddress() {
            return modifyAddress;
        }

        public List<OrderDolls> getOrderDolls() {
            return orderDolls;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getPayType() {
            return payType;
        }

        public float getPrice() {
            return price;
        }

        /**
         * The accessor names end in Submitid while the field is reSubmitId; the getter and setter
         * still read and write that one field.
         */
        public String getReSubmitid() {
            return reSubmitId;
        }

        public String getSendCode() {
            return sendCode;
        }

        public String getSendId() {
            return sendId;
        }

        public String getSendName() {
            return sendName;
        }

        public int getShowLogistic() {
            return showLogistic;
        }

        public int getStatus() {
            return status;
        }

        public String getSubmitId() {
            return submitId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setModifyAddress(int modifyAddress) {
            this.modifyAddress = modifyAddress;
        }

        public void setOrderDolls(List<OrderDolls> orderDolls) {
            this.orderDolls = orderDolls;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setReSubmitid(String reSubmitid) {
            this.reSubmitId = reSubmitid;
        }

        public void setSendCode(String sendCode) {
            this.sendCode = sendCode;
        }

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public void setShowLogistic(int showLogistic) {
            this.showLogistic = showLogistic;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubmitId(String submitId) {
            this.submitId = submitId;
        }

        /**
         * One item within an order, serializable for the same reason as the outer classes.
         */
        public static class OrderDolls implements Serializable {
            private int count;
            private int dollId;

            /**
             * storageStatus, sendTime and exchangeButton are public fields with no accessors,
             * while the other item fields are private with getters and setters.
             */
            public int storageStatus;
            // 发货时间戳
            public long sendTime;
            private int goodsType;
            private String image;
            public int exchangeButton;

            public int getCount() {
                return count;
            }

            public int getDollId() {
                return dollId;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public String getImage() {
                return image;
            }

            /**
             * Reads name, which is declared just below; inside a method body, Java lets a field be
             * used before its declaration.
             */
            public String getName() {
                return name;
            }

            private String name;

            public void setCount(int count) {
                this.count = count;
            }

            public void setDollId(int dollId) {
                this.dollId = dollId;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
