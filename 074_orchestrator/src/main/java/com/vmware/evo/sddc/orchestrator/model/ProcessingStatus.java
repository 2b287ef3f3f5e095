/*
 * States a ProcessingContext's status field can take, including rollback outcomes.
 */
package com.vmware.evo.sddc.orchestrator.model;

public enum ProcessingStatus {
    INITIALIZED,
    IN_PROGRESS,
    ROLLBACK_SUCCESS,
    ROLLBACK_FAILURE,
    COMPLETED_WITH_SUCCESS,
    COMPLETED_WITH_FAILURE
}
