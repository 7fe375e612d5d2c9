// Stand-in for the Easemob help-desk SDK (com.hyphenate.helpdesk.model), which no registry serves. Creates empty contents to fill in.
package com.hyphenate.helpdesk.model;

public class ContentFactory {

    public static VisitorInfo createVisitorInfo(String json) {
        return new VisitorInfo();
    }

    public static OrderInfo createOrderInfo(String json) {
        return new OrderInfo();
    }

    public static QueueIdentityInfo createQueueIdentityInfo(String json) {
        return new QueueIdentityInfo();
    }
}
