// Stand-in for the Hyphenate helpdesk SDK (com.hyphenate.helpdesk.model.ContentFactory): makes message attachments.
package com.hyphenate.helpdesk.model;

public class ContentFactory {
    public static QueueIdentityInfo createQueueIdentityInfo(String queueName) {
        return new QueueIdentityInfo().queueName(queueName);
    }
}
