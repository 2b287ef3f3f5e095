package com.vmware.evo.sddc.lcm.model.internal.audit;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Why an audit failed: an error code, its description and details. Built with AuditErrorBuilder.
 */
@Getter
@ToString
@EqualsAndHashCode
public class AuditError {
    private final String errorCode;
    private final String errorDescription;
    private final String errorDetails;

    public AuditError(String errorCode, String errorDescription, String errorDetails) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
    }
}
