package com.talrera.module.substitute;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the pay-for-me history (amountController/api/otherpayhistory): who paid for the
 * user, when and how many coins; more tells whether further pages exist.
 */
public class SubstituteEntity implements Serializable {

    private List<Record> record;
    private boolean more;

    public List<Record> getRecord() {
        return record;
    }

    public boolean isMore() {
        return more;
    }

    public static class Record implements Serializable {
        private String avatar;
        private String nick;
        /**
         * Time of the payment in ms.
         */
        private long date;
        private String coin;

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public long getDate() {
            return date;
        }

        public String getCoin() {
            return coin;
        }
    }
}
