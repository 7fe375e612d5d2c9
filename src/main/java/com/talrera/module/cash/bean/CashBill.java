package com.talrera.module.cash.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the cash (red-packet) history (reqCashDetail).
 */
public class CashBill implements Serializable {

    private List<Bean> list;

    public List<Bean> getList() {
        return list;
    }

    public void setList(List<Bean> list) {
        this.list = list;
    }

    /**
     * One entry: type 0 plain, 1 Alipay withdrawal, 2 converted to coins, 3 mentor reward
     * (income), 4 charge coupon, 5 expired; status of a withdrawal; the yuan amount; when
     * (dateline, seconds).
     */
    public static class Bean implements Serializable {

        private int type;
        private int status;
        private String cash;
        private long dateline;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public long getDateline() {
            return dateline;
        }

        public void setDateline(long dateline) {
            this.dateline = dateline;
        }
    }
}
