package com.vmware.evo.sddc.rest.api.model.v1.common;

/**
 * Enum representing the status of a validation task
 */
public enum ValidationStatus {
    /**
     * Leave the constant names unchanged, since they appear as values in serialized responses.
     */
    NOT_STARTED,
    IN_PROGRESS,
    SUCCEEDED,
    FAILED,
    COMPLETED
}
