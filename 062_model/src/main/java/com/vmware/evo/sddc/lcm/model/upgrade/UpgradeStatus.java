/*
 * Lifecycle states of an upgrade, with predicates that group them into not-started, running,
 * final, success and failure. isFinalState and isNotStarted are instance methods, and isFinalState
 * tests its argument rather than the receiver. The other predicates are static.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

public enum UpgradeStatus {
    DRAFT,
    SCHEDULED,
    INPROGRESS,
    QUEUED,

    CANCELLING,

    /** Final states on every upgrade workflow*/
    CANCELLED,
    TIMEDOUT,
    SKIPPED,
    NOT_NEEDED,

    COMPLETED_WITH_SUCCESS,
    COMPLETED_WITH_FAILURE,
    COMPLETED_WITH_INVALID_DATA;

    public boolean isFinalState(UpgradeStatus status) {
        return status == CANCELLED ||
               status == TIMEDOUT ||
               status == SKIPPED ||
               status == NOT_NEEDED ||
               status == COMPLETED_WITH_FAILURE ||
               status == COMPLETED_WITH_SUCCESS ||
               status == COMPLETED_WITH_INVALID_DATA;
    }

    public static boolean isSuccess(UpgradeStatus status) {
        return (status == NOT_NEEDED) ||
               (status == COMPLETED_WITH_SUCCESS);
    }

    /**
     * SKIPPED counts as failure while NOT_NEEDED counts as success. CANCELLED is final but belongs
     * to neither group.
     */
    public static boolean isFailure(UpgradeStatus status) {
        return (status == TIMEDOUT) ||
               (status == COMPLETED_WITH_FAILURE) ||
               (status == COMPLETED_WITH_INVALID_DATA) ||
               (status == SKIPPED);
    }

    public boolean isNotStarted() {
        return (this == DRAFT) || (this == SCHEDULED);
    }

    /**
     * CANCELLING still counts as running until it reaches CANCELLED.
     */
    public static boolean isRunning(UpgradeStatus status) {
        return status == INPROGRESS || status == CANCELLING;
    }
}
