package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

/**
 * 机器抢占通知
 */

public class HoldMachineContent {

    public HoldMachine holdMachine;

    /**
     * amount and leftTime stay strings and need parsing; if isHttpSend is absent it reads false,
     * the xmpp case.
     */
    public static class HoldMachine {
        @Attribute(required = false)
        public String username;

        @Attribute(required = false)
        public String machineId;

        @Attribute(required = false)
        public String effect;//message

        @Attribute(required = false)
        public String amount;

        @Attribute(required = false)
        public String leftTime;

        /**
         * if it was posted by http then isHttpSend=true;<br/>
         * is posted by xmpp then isHttpSend=false
         */
        @Attribute(required = false)
        public boolean isHttpSend;
    }
}
