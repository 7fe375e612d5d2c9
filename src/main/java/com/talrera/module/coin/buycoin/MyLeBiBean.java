package com.talrera.module.coin.buycoin;

import java.io.Serializable;

/**
 * Coin balance (getMyLeBi): coin is the balance as text; pointcard the balance in the older
 * reply; invitingAwards the coins an invite earns.
 */
public class MyLeBiBean implements Serializable {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        private String coin;
        private String pointcard;
        private int invitingAwards;
        /** Whether the user holds a week or month card (BuyCoinFragment shows its bill icon). */
        public boolean weekOrMonthCard;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getPointcard() {
            return pointcard;
        }

        public void setPointcard(String pointcard) {
            this.pointcard = pointcard;
        }

        public int getInvitingAwards() {
            return invitingAwards;
        }

        public void setInvitingAwards(int invitingAwards) {
            this.invitingAwards = invitingAwards;
        }
    }
}
