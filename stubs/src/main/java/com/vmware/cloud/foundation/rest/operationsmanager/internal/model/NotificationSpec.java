// Stand-in for the generated REST client model of the operations manager's internal API: a notification (times
// travel as ISO-8601 text).
package com.vmware.cloud.foundation.rest.operationsmanager.internal.model;

import java.time.OffsetDateTime;

import lombok.Data;

@Data
public class NotificationSpec {
    private String type;
    private String creationTimestamp;
    private String expirationTimestamp;
    private String severity;
    private MessageSpec message;
    private NotifiableDomainSpec domain;

    public void setCreationTimestamp(OffsetDateTime creationTimestamp) {
        this.creationTimestamp = creationTimestamp == null ? null : creationTimestamp.toString();
    }

    public void setExpirationTimestamp(OffsetDateTime expirationTimestamp) {
        this.expirationTimestamp = expirationTimestamp == null ? null : expirationTimestamp.toString();
    }
}
