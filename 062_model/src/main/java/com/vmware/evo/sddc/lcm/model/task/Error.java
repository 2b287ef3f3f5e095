package com.vmware.evo.sddc.lcm.model.task;

import lombok.Builder;
import lombok.Data;

/**
 * Represents an error with an error code and a description
 */
@Data
@Builder
public class Error {
    private final String errorCode;         // Error code (crucial to identify errors)
    private final String errorDescription;  // Error description (more details)
    private final ErrorType errorType;      // One of ERROR, WARNING, INFO
    private final String metadata;          // Metadata to help remediate
    /**
     * Unlike the final fields above, impact and remediation can be set after building.
     */
    private String impact;                  // Impact of not remediating
    private String remediation;             // Remediation steps

    /**
     * Declared from least to most severe, so ordinal order follows severity.
     */
    public enum ErrorType {
        INFO,
        WARNING,
        ERROR
    }
}
