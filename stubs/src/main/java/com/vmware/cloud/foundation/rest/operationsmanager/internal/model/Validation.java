// Stand-in for the generated REST client model of the operations manager's internal API: the result of a validation.
package com.vmware.cloud.foundation.rest.operationsmanager.internal.model;

import lombok.Data;

@Data
public class Validation {
    private String resultStatus;
    private String message;
}
