package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

/**
 * 其他用户再排队 = 其他用户申请排队
 * {
 * "micQueue":
 * {"username":"test-user" //排队用户的 username
 * "micStatus":"0" //micStatus=2 轮询
 * "switchOn":"1" //switchOn=1 开通 =0 关闭
 * }
 * "authorized":"1"
 * }
 */
public class OtherJoinMicQueue {


    public int authorized;

    public MicQueue micQueue;

    /**
     * micStatus uses 2 for polling here, while MicQueueSwitchOn uses 0 and 1 for the same
     * attribute.
     */
    public static class MicQueue {
        /**
         * 用户名字
         */
        @Attribute(required = false)
        public String username;

        /**
         * 状态，2 轮询中
         */
        @Attribute(required = false)
        public int micStatus;

        /**
         * 1 开通 0 关闭
         */
        @Attribute(required = false)
        public int switchOn;
    }
}
