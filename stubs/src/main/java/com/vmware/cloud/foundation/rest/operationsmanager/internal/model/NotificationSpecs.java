// Stand-in for the generated REST client model of the operations manager's internal API: notifications posted together.
package com.vmware.cloud.foundation.rest.operationsmanager.internal.model;

import java.util.List;

import lombok.Data;

@Data
public class NotificationSpecs {
    private List<NotificationSpec> notificationSpecs;
}
