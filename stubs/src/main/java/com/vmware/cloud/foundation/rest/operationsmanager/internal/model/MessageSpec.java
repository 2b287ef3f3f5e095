// Stand-in for the generated REST client model of the operations manager's internal API: a notification's message.
package com.vmware.cloud.foundation.rest.operationsmanager.internal.model;

import java.util.List;

import lombok.Data;

@Data
public class MessageSpec {
    private String id;
    private String defaultMessage;
    private List<String> arguments;
}
