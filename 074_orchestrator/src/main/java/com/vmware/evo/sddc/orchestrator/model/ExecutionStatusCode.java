/*
 * Lifecycle states of an execution, each mapped to a display label by getStatusString.
 */
package com.vmware.evo.sddc.orchestrator.model;

public enum ExecutionStatusCode {
    IN_PROGRESS,
    COMPLETED_WITH_SUCCESS,
    ROLLBACK_SUCCESS,
    COMPLETED_WITH_FAILURE,
    QUEUED,
    TIMED_OUT;

    public String getStatusString() {
        switch (this) {
            case IN_PROGRESS:
                return "In Progress";
            case COMPLETED_WITH_SUCCESS:
                return "Successful";
            // Falls through, so a successful rollback is still labelled Failed.
            case ROLLBACK_SUCCESS:
            case COMPLETED_WITH_FAILURE:
                return "Failed";
            case QUEUED:
                return "Queued";
            case TIMED_OUT:
                return "Timed Out";
            // Not reached by the six current constants; a new constant without its own case would
            // show Pending.
            default:
                return "Pending";
        }
    }
}
