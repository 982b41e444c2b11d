// Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.helpdesk.model.QueueIdentityInfo): the skill group a chat
// is routed to.
package com.hyphenate.helpdesk.model;

public class QueueIdentityInfo {
    private String queueName;

    public QueueIdentityInfo queueName(String queueName) {
        this.queueName = queueName;
        return this;
    }
}
