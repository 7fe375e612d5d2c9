/*
 * Serializable holder for a list of orders, each with shipping address, courier fields, status and
 * the dolls it contains, plus a more string for the list as a whole. Every getter returns its
 * field as is, lists included, so changes made through a returned list show up in the object. No
 * serialVersionUID is declared, so Java computes one from the class shape, and adding or changing
 * fields makes copies serialized earlier fail to deserialize.
 */
package com.talrera.module.order;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable{

    /**
     * Kept as a String; nothing here parses it.
     */
    private String more;
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<OrderlistBean> orderlist;

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * Nested types must also be Serializable, because serializing OrderInfo walks into every list
     * element; the list objects themselves must be serializable as well, as ArrayList is.
     */
    public static class OrderlistBean implements Serializable{

        private String addr;
        private String isRmb;
        private String re_submitid;
        /**
         * A long, so values beyond the int range fit.
         */
        private long addr_time;
        private String area;
        private String city;
        private String comment;
        private String goods_score;
        private int dollnum;
        private String phone;
        private String province;
        /**
         * Stored as a double, so fractional amounts are binary approximations.
         */
        private double sendMoney;
        private String send_code;
        private String send_id;
        private String send_name;
        /**
         * Primitive fields such as status read 0 when never set, and a caller cannot tell that
         * from a real 0.
         */
        private int status;
        private String submitId;
        private String toname;
        /**
         * Per-doll rows of this order; each row has its own dollnum, apart from the order-level
         * dollnum above.
         */
        private List<OrderDollsBean> orderDolls;
        private int original;
        /**
         * An int, while goods_score is kept as a String.
         */
        private int goods_type;

        public String getGoods_score() {
            return goods_score;
        }

        public void setGoods_score(String goods_score) {
            this.goods_score = goods_score;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getIsRmb() {
            return isRmb;
        }

        public void setIsRmb(String isRmb) {
            this.isRmb = isRmb;
        }

        public String getRe_submitid() {
            return re_submitid;
        }

        public void setRe_submitid(String re_submitid) {
            this.re_submitid = re_submitid;
        }

        public long getAddr_time() {
            return addr_time;
        }

        public void setAddr_time(long addr_time) {
            this.addr_time = addr_time;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getDollnum() {
            return dollnum;
        }

        public void setDollnum(int dollnum) {
            this.dollnum = dollnum;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public double getSendMoney() {
            return sendMoney;
        }

        public void setSendMoney(double sendMoney) {
            this.sendMoney = sendMoney;
        }

        public String getSend_code() {
            return send_code;
        }

        public void setSend_code(String send_code) {
            this.send_code = send_code;
        }

        public String getSend_id() {
            return send_id;
        }

        public void setSend_id(String send_id) {
            this.send_id = send_id;
        }

        public String getSend_name() {
            return send_name;
        }

        public void setSend_name(String send_name) {
            this.send_name = send_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSubmitId() {
            return submitId;
        }

        public void setSubmitId(String submitId) {
            this.submitId = submitId;
        }

        public String getToname() {
            return toname;
        }

        public void setToname(String toname) {
            this.toname = toname;
        }

        public List<OrderDollsBean> getOrderDolls() {
            return orderDolls;
        }

        public void setOrderDolls(List<OrderDollsBean> orderDolls) {
            this.orderDolls = orderDolls;
        }

        public int getOriginal() {
            return original;
        }

        public void setOriginal(int original) {
            this.original = original;
        }
        /**
         * One doll in an order: name, count, image string and id.
         */
        public static class OrderDollsBean implements Serializable{

            private String dollname;
            private int dollnum;
            private String image1;
            private int doll_id;

            public int getDoll_id() {
                return doll_id;
            }

            public void setDoll_id(int doll_id) {
                this.doll_id = doll_id;
            }

            public String getDollname() {
                return dollname;
            }

            public void setDollname(String dollname) {
                this.dollname = dollname;
            }

            public int getDollnum() {
                return dollnum;
            }

            public void setDollnum(int dollnum) {
                this.dollnum = dollnum;
            }

            public String getImage1() {
                return image1;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }
        }

        /**
         * These goods_type accessors sit after the nested class but still belong to OrderlistBean.
         */
        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }
    }
}
