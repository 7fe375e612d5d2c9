// Stand-in for the Easemob help-desk SDK (com.hyphenate.helpdesk.model), which no registry serves. The queue a chat is scheduled to.
package com.hyphenate.helpdesk.model;

public class QueueIdentityInfo {

    private String queueName;

    QueueIdentityInfo() {
    }

    public QueueIdentityInfo queueName(String queueName) {
        this.queueName = queueName;
        return this;
    }

    public String getQueueName() {
        return queueName;
    }
}
