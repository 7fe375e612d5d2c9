package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;

/**
 * 开关麦上限
 * {
 * "micQueue":
 * {"username":"test-user" //上麦用户的 username
 * "micStatus":"0" //micStatus=0 生效中 =1 生效结束
 * "switchOn":"1" //switchOn=1 开通 =0 关闭
 * }
 * "authorized":"1"
 * }
 */
public class MicQueueSwitchOn {

    public int authorized;

    public MicQueue micQueue;

    /**
     * Only micStatus and switchOn are mapped; the sample's username has no field, so it is not
     * kept.
     */
    public static class MicQueue {
        /**
         * 状态，0 生效中，1 生效结束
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
