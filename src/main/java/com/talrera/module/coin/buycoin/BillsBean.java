package com.talrera.module.coin.buycoin;

import java.io.Serializable;
import java.util.List;

/**
 * Coin bill of the user (charge/userCharge/bill), one page of entries in data.
 */
public class BillsBean implements Serializable {

    public static class Data implements Serializable {
        private List<History> list;

        public List<History> getList() {
            return list;
        }

        /**
         * One entry: its title, the coin change as text ("-20" for a spend, "100" for income) and
         * the time in seconds as text.
         */
        public static class History implements Serializable {
            private String title;
            private String number;
            private String time;

            public String getTitle() {
                return title;
            }

            public String getNumber() {
                return number;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
