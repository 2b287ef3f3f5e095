/*
 * Immutable record of one precheck finding: a code, a description, a severity, metadata, and
 * optional impact and remediation text. Lombok supplies a builder, getters and toString.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
public class PrecheckError {
    private final String errorCode;
    private final String errorDescription;
    private final PrecheckErrorType errorType;
    private final String metadata;
    private final String impact;
    private final String remediation;

    /**
     * Shortest form: impact and remediation stay null and the severity is ERROR.
     */
    public PrecheckError(String errorCode, String errorDescription, String metadata) {
        this(errorCode, errorDescription, metadata, null, null);
    }

    /**
     * Defaults the severity to ERROR; use the six-argument form or the builder for INFO or
     * WARNING.
     */
    public PrecheckError(String errorCode, String errorDescription, String metadata, String impact, String remediation) {
        this(errorCode, errorDescription, PrecheckErrorType.ERROR, metadata, impact, remediation);
    }

    public PrecheckError(String errorCode, String errorDescription, PrecheckErrorType errorType, String metadata,
                         String impact, String remediation) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorType = errorType;
        this.metadata = metadata;
        this.impact = impact;
        this.remediation = remediation;
    }

    public enum PrecheckErrorType {
        INFO,
        WARNING,
        ERROR
    }
}
