// Stand-in for the generated REST client model of the operations manager's internal API: the domain a notification is about.
package com.vmware.cloud.foundation.rest.operationsmanager.internal.model;

import lombok.Data;

@Data
public class NotifiableDomainSpec {
    private String id;
    private String name;
}
